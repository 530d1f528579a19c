/*
 * Shows the account profile and lets the user edit it. initData creates the picker list and
 * permission helper, then asks the presenter to load the account; the result comes back through
 * showAccountInfo, which fills the rows and refreshes the cached chat user info. Tapping a row
 * opens a bottom popup (photo source or gender), the region picker, or an edit screen for result,
 * and onActivityResult maps each request code back to a row or to a presenter modify call. Before
 * each modify call the code sets updateType, so onAccountUpdated knows which row and caches to
 * refresh once the presenter reports success.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountSettingsContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ActivityComponent4;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UpdateHeadImgEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PersonalInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 账号基础信息
 * ================================================
 */


public class PersonalInfoActivity extends BaseNormalActivity<PersonalInfoPresenter> implements AccountSettingsContract.View2, CommonPopupWindow.PopupViewListener {


    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_we_chat)
    TextView mTvWeChat;
    @BindView(R.id.tv_qq)
    TextView mTvQq;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.rlt_nickname)
    UnderLineRelativeLayout mRltNickname;
    @BindView(R.id.rlt_gender)
    UnderLineRelativeLayout mRltGender;
    @BindView(R.id.rlt_city)
    UnderLineRelativeLayout mRltCity;
    @BindView(R.id.rlt_we_chat)
    UnderLineRelativeLayout mRltWeChat;
    @BindView(R.id.rlt_qq)
    UnderLineRelativeLayout mRltQq;
    @BindView(R.id.rlt_email)
    UnderLineRelativeLayout mRltEmail;
    @BindView(R.id.rlt_company)
    UnderLineRelativeLayout mRltCompany;
    @BindView(R.id.rlt_post)
    RelativeLayout mRltPost;
    /**
     * Target file for a camera capture. openCamera sets it before launching the camera, and the
     * camera branch (code 1) of onActivityResult reads it back.
     */
    private File photoFile;
    private String imagePath;
    /**
     * Holds the one popup currently built. Both show methods return early while it is showing, and
     * every popup button and background touch dismisses it through this field.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Shared with the gallery fragment and created in initData, so openGallery must not run before
     * initData.
     */
    private List<String> selectList;
    /**
     * URL returned by a successful avatar upload. It is sent in the modify call and read again in
     * the avatar branch of onAccountUpdated.
     */
    String headImgUrl;
    private RxPermissions rxPermissions;
    /***************************************
     * 修改账号信息请求参数
     ****************************************/
    int updateType;
    /**
     * updateType records which change is in flight: 1 avatar, 2 gender, 3 region. gender stays -1
     * until the user picks in the gender popup, because showAccountInfo never copies result.sex
     * into it, yet every modify call passes the current value along.
     */
    int gender = -1;
    /**
     * Set only by the region branch of onActivityResult, where empty extras become "", and read by
     * the region branch of onAccountUpdated.
     */
    private String province;
    private String city;

    /**
     * requestEach emits one Permission per requested permission. On grant, the camera is launched
     * into a fresh file. A denial shows one of two toasts, depending on whether the system would
     * still show the rationale, which is false after "don't ask again". The returned Disposable is
     * not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void openCamera() {
        rxPermissions.setLogging(true);
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                // The name comes from the current milliseconds, so successive captures do not
                // overwrite each other.
                photoFile = new File(Tools.mkFile(PersonalInfoActivity.this), System.currentTimeMillis() + ".jpg");
                Tools.camera(PersonalInfoActivity.this, photoFile);
            } else if (permission.shouldShowRequestPermissionRationale) {
                //只有禁止了才走这个回调
                //那么这里就要提醒用户了，告诉用户想要顺利运行必须要开启此权限，不然该应用无法使用
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
            } else {
                //只有禁止了而且还勾选了才走这个回调
                //跳到设置页面需要开启权限
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
            }
        });
    }

    /**
     * Below Android M, or when read access is already granted, the gallery opens at once.
     * Otherwise both write and read are requested.
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        rxPermissions.setLogging(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(PersonalInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        // requestEach emits once for each of the two permissions. Opening only on
                        // the READ emission keeps the gallery from opening twice when both are
                        // granted. If write is denied but read granted, the gallery still opens
                        // alongside a denial toast.
                        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name)) {
                            openGallery();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        //只有禁止了才走这个回调
                        //那么这里就要提醒用户了，告诉用户想要顺利运行必须要开启此权限，不然该应用无法使用
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                    } else {
                        //只有禁止了而且还勾选了才走这个回调
                        //跳到设置页面需要开启权限
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                    }
                });
            } else {
                openGallery();
            }
        } else {
            openGallery();
        }
    }

    /**
     * Opens the gallery fragment with an emptied selection and a limit of one image. When the
     * fragment is dismissed, its final selection replaces selectList, and the first path, if any,
     * is uploaded through OssManager with PersonalInfoUploadListener2.
     */
    private void openGallery() {
        GalleryPopFragment galleryPopFragment = new GalleryPopFragment();
        selectList.remove(null);
        selectList.clear();
        galleryPopFragment.setSelectList(selectList);
        selectList.add(null);
        galleryPopFragment.setMaxCount(1);
        galleryPopFragment.show(getSupportFragmentManager(), null);
        galleryPopFragment.setOnDismissCallback(() -> {
            ArrayList<String> finalSelectList = galleryPopFragment.getSelectList();
            this.selectList.clear();
            this.selectList.addAll(finalSelectList);
            // The list is empty when the user closes the gallery without choosing, and then
            // nothing is uploaded.
            if (!Tools.isEmptyList(finalSelectList)) {
                imagePath = finalSelectList.get(0);
                OssManager.getInstance().upImage(this, imagePath, new PersonalInfoUploadListener2(this));
            }
        });
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera, edit screen or region picker leaves the
     * screen as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //相机
                case 1:
                    // Guards against an OK result where no capture file was written.
                    if (photoFile != null && photoFile.exists()) {
                        imagePath = photoFile.getAbsolutePath();
                        DLog.log("mPath=" + imagePath);
                        OssManager.getInstance().upImage(PersonalInfoActivity.this, imagePath, new OssManager.OnUploadListener() {
                            @Override
                            public void onFailed() { //上传失败
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.upload_image_failed));
                            }

                            @Override
                            public void onSuccess(String fileKey, String imageUrl) { //上传成功
                                DLog.log("imageUrl==========" + imageUrl);
                                headImgUrl = imageUrl;
                                if (null != mPresenter) {
                                    updateType = 1;
                                    mPresenter.modifyAccountInfo(headImgUrl, gender, "", "");
                                }

                            }

                            @Override
                            public void onProgress(long progressValue, long allValue) { //上传图片的进度

                            }
                        });
                    }
                    break;
                // Codes 2 to 7 match the request codes in onViewClicked. Every edit screen returns
                // its value under the "nickname" extra. These branches only update the display and
                // make no modify call here.
                case 2:
                    mTvNickname.setText(data.getStringExtra("nickname"));
                    break;
                case 3:
                    // Once a value is filled in, rows 3 to 7 switch to the filled color; the
                    // nickname row keeps its color.
                    mTvWeChat.setText(data.getStringExtra("nickname"));
                    mTvWeChat.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case 4:
                    mTvQq.setText(data.getStringExtra("nickname"));
                    mTvQq.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case 5:
                    mTvEmail.setText(data.getStringExtra("nickname"));
                    mTvEmail.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case 6:
                    mTvCompany.setText(data.getStringExtra("nickname"));
                    mTvCompany.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case 7:
                    mTvPost.setText(data.getStringExtra("nickname"));
                    mTvPost.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                // Null or empty extras become "", so the later province.equals(city) in
                // onAccountUpdated never runs on null. The avatar argument is sent as "".
                case 201: //地区
                    province = Tools.isEmptyStr(data.getStringExtra("province")) ? "" : data.getStringExtra("province");
                    city = Tools.isEmptyStr(data.getStringExtra("city")) ? "" : data.getStringExtra("city");
                    updateType = 3;
                    if (null != mPresenter) {
                        mPresenter.modifyAccountInfo("", gender, province, city);
                    }
                    break;
            }
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public String getTitleText() {
        return "账号基础资料";
    }

    /**
     * Left empty because initData already triggers the account load.
     */
    @Override
    public void loadData(boolean isFirstLoad) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The wait dialog is given a no-op callback. hideLoading closes it through
     * DialogTool.dismissWaitDialog.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    /**
     * Builds the Dagger component from the app component and this view, and injection fills
     * mPresenter. Every presenter call in this class is null-guarded.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ActivityComponent4.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * selectList and rxPermissions are created here, before the first load request. openCamera,
     * requestStoragePermission and openGallery all rely on them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        selectList = new ArrayList<>();
        rxPermissions = new RxPermissions(this);
        if (null != mPresenter) {
            mPresenter.loadAccountInfo();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before the snackbar is shown; launchActivity does the same for its
        // intent.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Both popups use this activity as their view listener, so the layout id tells which buttons
     * to wire. Each button dismisses the popup first, then acts.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initPopupView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_up:
                TextView btnTakePhoto = (TextView) view.findViewById(R.id.btn_take_photo);
                TextView btnSelectPhoto = (TextView) view.findViewById(R.id.btn_select_photo);
                TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

                btnTakePhoto.setOnClickListener(v -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    openCamera();
                });
                btnSelectPhoto.setOnClickListener(v -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    requestStoragePermission();
                });
                btnCancel.setOnClickListener(v -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                });

                // The root consumes any touch its buttons do not handle and closes the popup, so
                // tapping the empty area dismisses it.
                view.setOnTouchListener((v, event) -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    return true;
                });

                break;
            case R.layout.popup_gender:

                TextView tvMan = (TextView) view.findViewById(R.id.tv_man);
                TextView tvWoman = (TextView) view.findViewById(R.id.tv_woman);
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

                tvMan.setOnClickListener(v -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    // 0 is man and 1 is woman, the same mapping showAccountInfo uses for
                    // result.sex. updateType 2 routes the success callback to the gender row, and
                    // the other fields go as "".
                    gender = 0;
                    updateType = 2;
                    if (null != mPresenter) {
                        mPresenter.modifyAccountInfo("", gender, "", "");
                    }
                });
                tvWoman.setOnClickListener(v -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    gender = 1;
                    updateType = 2;
                    if (null != mPresenter) {
                        mPresenter.modifyAccountInfo("", gender, "", "");
                    }
                });
                tvCancel.setOnClickListener(v -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                });

                view.setOnTouchListener((v, event) -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    return true;
                });

                break;
        }
    }


    /**
     * Each edit screen is started with type equal to its request code, 2 to 7, and gets the
     * current row text, trimmed, as its starting value, so its result lands in the matching
     * onActivityResult branch.
     */
    @OnClick({R.id.iv_header, R.id.rlt_nickname, R.id.rlt_gender, R.id.rlt_city,
            R.id.rlt_we_chat, R.id.rlt_qq, R.id.rlt_email, R.id.rlt_company, R.id.rlt_post})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header: //头像
                showPhotoPopup();
                break;
            case R.id.rlt_nickname: //昵称
                startActivityForResult(new Intent(this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvNickname.getText().toString().trim())
                        .putExtra("type", 2), 2);
                break;
            case R.id.rlt_gender: //性别
                showGenderPopup();
                break;
            case R.id.rlt_city: //地区
                // onActivityResult handles a code-201 result carrying "province" and "city" extras
                // for the region row.
                ProvinceActivity.start(this,false,false);
                break;
            case R.id.rlt_we_chat: //微信
                startActivityForResult(new Intent(this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvWeChat.getText().toString().trim())
                        .putExtra("type", 3), 3);
                break;
            case R.id.rlt_qq: //qq
                startActivityForResult(new Intent(this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvQq.getText().toString().trim())
                        .putExtra("type", 4), 4);
                break;
            case R.id.rlt_email: //邮箱
                startActivityForResult(new Intent(this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvEmail.getText().toString().trim())
                        .putExtra("type", 5), 5);
                break;
            case R.id.rlt_company:
                startActivityForResult(new Intent(this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvCompany.getText().toString().trim())
                        .putExtra("type", 6), 6);
                break;
            case R.id.rlt_post:
                startActivityForResult(new Intent(this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvPost.getText().toString().trim())
                        .putExtra("type", 7), 7);
                break;
            default:
                break;
        }
    }

    /**
     * Popup窗口 性别
     */
    private void showGenderPopup() {
        // A separate copy of the layout is inflated only to measure its height, since the popup
        // itself is built from the layout id. The popup spans full width, dims the background to
        // 0.5 and is anchored to the bottom of the content view.
        if (null != popupWindow && popupWindow.isShowing()) return;
        View roo = LayoutInflater.from(PersonalInfoActivity.this).inflate(R.layout.popup_gender, null);
        CommonUtil.measureWidthAndHeight(roo);
        popupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.popup_gender)  //设置显示的布局文件
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, roo.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)//设置ViewHolder
                .create();
        popupWindow.showAtLocation(this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 打开相机相册选择
     */
    private void showPhotoPopup() {
        // Same construction as showGenderPopup, using the photo-source layout.
        if (null != popupWindow && popupWindow.isShowing()) return;

        View roo = LayoutInflater.from(PersonalInfoActivity.this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(roo);
        popupWindow = new CommonPopupWindow.Builder(this)//设置显示的布局文件
                .setView(R.layout.popup_up).setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, roo.getMeasuredHeight())
                .setBackgroundLevel(0.5f).setAnimationStyle(R.style.AnimUp).setViewListener(this)//设置ViewHolder
                .create();
        popupWindow.showAtLocation(this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Rows with no value keep their default text and color. Only the nickname always gets text:
     * when it is empty, the phone number formatted by Tools.getPhone is shown instead.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showAccountInfo(AccountInfoBean result) {
        GlideUtils.getInstance().displayCircleImage(PersonalInfoActivity.this, mIvHeader, result.headImgUrl,R.mipmap.default_header);
        if (Tools.isEmptyStr(result.nickName)) {
            mTvNickname.setText(Tools.getPhone(result.phone));
        } else {
            mTvNickname.setText(result.nickName);
        }
        // The real name appears only when idCardStatus is 1 and the name is non-empty.
        if (result.idCardStatus == 1 && !Tools.isEmptyStr(result.userName)) {//已认证
            mTvRealName.setText(result.userName);
        }
        // A null sex, or any value other than 0 or 1, leaves the gender row untouched.
        if (result.sex != null) {
            if (result.sex == 0) {
                //男
                mTvGender.setText(R.string.man);
                mTvGender.setTextColor(getResources().getColor(R.color.color_666666));
            } else if (result.sex == 1) {
                //女
                mTvGender.setText(R.string.woman);
                mTvGender.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
        if (!Tools.isEmptyStr(result.province) && !Tools.isEmptyStr(result.city)) {
            // Both parts must be non-empty. Equal parts are shown once, so "A" and "A" display
            // "A"; otherwise they are joined without a separator, so "A" and "B" display "AB".
            if (result.province.equals(result.city)) {
                mTvCity.setText(result.province);
            } else {
                mTvCity.setText(result.province + result.city);
            }
            mTvCity.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (!Tools.isEmptyStr(result.weixin)) { //微信
            mTvWeChat.setText(result.weixin);
            mTvWeChat.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (!Tools.isEmptyStr(result.qq)) { //qq
            mTvQq.setText(result.qq);
            mTvQq.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (!Tools.isEmptyStr(result.email)) { //邮箱
            mTvEmail.setText(result.email);
            mTvEmail.setTextColor(getResources().getColor(R.color.color_666666));
        }
        /****************融云用户信息模块*************/
        SharedPreferencesUtil.saveCommonString("nickname", result.nickName);
        SharedPreferencesUtil.saveCommonString("user_header", result.headImgUrl);
        UserInfo userInfo = RongLoginUtil.refreshUserInfo();
        RongIM.getInstance().refreshUserInfoCache(userInfo);

        if (!Tools.isEmptyStr(result.company)) { //公司
            mTvCompany.setText(result.company);
            mTvCompany.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (!Tools.isEmptyStr(result.position)) { //职位
            mTvPost.setText(result.position);
            mTvPost.setTextColor(getResources().getColor(R.color.color_666666));
        }
        /****************融云用户信息模块 End*************/
    }

    /**
     * Dispatches on the updateType set just before the modify request, and updates only the row
     * that request changed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onAccountUpdated() {
        AccountInfoBean accountInfoBean;
        switch (updateType) {
            case 1: //头像
                // If no cached account object exists, a new one is created, so the stored copy may
                // then hold only the avatar URL.
                accountInfoBean = (AccountInfoBean) SharedPreferencesUtil.getSingleObject("shopkeeper_info",AccountInfoBean.class);
                if (accountInfoBean == null) {
                    accountInfoBean = new AccountInfoBean();
                }
                accountInfoBean.headImgUrl = headImgUrl;
                SharedPreferencesUtil.saveSingleObject("shopkeeper_info", accountInfoBean);
                GlideUtils.getInstance().displayCircleImage(PersonalInfoActivity.this, mIvHeader, headImgUrl,R.mipmap.default_header);
                SharedPreferencesUtil.saveCommonString("user_header", headImgUrl);
                UserInfo userInfo = RongLoginUtil.refreshUserInfo();
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                SharedPreferencesUtil.saveSingleObject("user_header", headImgUrl);
                // Tells other EventBus subscribers that the avatar changed after the local caches
                // were updated.
                EventBus.getDefault().post(new UpdateHeadImgEvent());

                break;
            case 2://性别
                // gender is 0 or 1 here, because only the popup buttons set updateType 2, and they
                // always assign gender first.
                if (gender == 0) {
                    mTvGender.setText(R.string.man);
                } else if (gender == 1) {
                    mTvGender.setText(R.string.woman);
                }
                mTvGender.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 3:
                // province and city were normalized to "" by the region branch, so equals is safe.
                // Two empty values leave the row blank.
                if (province.equals(city)) {
                    mTvCity.setText(province);
                } else {
                    mTvCity.setText(province + city);
                }
                mTvCity.setTextColor(getResources().getColor(R.color.color_666666));
                break;
        }
    }

}
