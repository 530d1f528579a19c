/*
 * Lets the user view and edit a personal profile (avatar, age, gender, region, WeChat, email and
 * whether the phone number is hidden) and save it through the injected presenter. When an "id"
 * extra is present, initData asks the presenter for the stored detail, and showShareDetail fills
 * the form and the shared fields gender, province, city, phoneHidden, headImageUrl and
 * personalInfo. Gender comes from a bottom popup, the region from a result under request code 201,
 * and the avatar from the camera or gallery; the chosen image is uploaded through OssManager and
 * the returned URL is kept in headImageUrl. Saving checks the inputs, builds a
 * ShareEPersonalRequest from those fields, and on success returns RESULT_OK and finishes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShareEPersonalContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerPersonalInformationComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEPersonalRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PersonalInformationPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.kyleduo.switchbutton.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * @describe:分享E点通 个人信息
 */
public class PersonalInformationActivity extends BaseNormalActivity<PersonalInformationPresenter> implements ShareEPersonalContract.View2, CommonPopupWindow.PopupViewListener {

    @BindView(R.id.ll_header)
    UnderLineRelativeLayout llHeader;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.tv_name_tip)
    TextView tvNameTip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_age_tip)
    TextView tvAgeTip;
    @BindView(R.id.rlt_gender)
    RelativeLayout rltGender;
    @BindView(R.id.tv_gender_tip)
    TextView tvGenderTip;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.tv_area_tip)
    TextView tvAreaTip;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.et_emal)
    EditText etEmal;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlt_city)
    RelativeLayout rltCity;
    /**
     * Only shows the phone-privacy state; clicks on viewPrivacy change phoneHidden, and this
     * switch is then set to match.
     */
    @BindView(R.id.sb_privacy)
    SwitchButton sbPrivacy;
    /**
     * The click target for the privacy toggle, handled in onViewClicked.
     */
    @BindView(R.id.view_privacy)
    View viewPrivacy;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Avatar URL, taken from the loaded detail or set after an upload; it is put into the save
     * request only when non-empty.
     */
    String headImageUrl;
    /**
     * Selection list handed to the gallery fragment and refilled from it when the fragment is
     * dismissed.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Photo file created just before the camera is launched; the request code 1 branch of
     * onActivityResult uploads it if it exists.
     */
    private File cameraFile;
    private String imagePath;
    private String userId;
    /**
     * Last loaded detail; only its version is reused when saving, and the version is "" if nothing
     * was loaded.
     */
    private ShareEPersonalRequest personalInfo;
    /**
     * -1 means no gender chosen yet and blocks saving; the popup sets 1 or 0.
     */
    private int gender = -1;
    private int phoneHidden = 0; //个人电话号码是否保密 1保密 0不保密

    private String province;
    private String city;


    /**
     * Created before injection and set to null in onDestroy; both permission requests use it.
     */
    private RxPermissions permissions;

    /**
     * Creates the permission helper first, then builds the Dagger component with the app component
     * and this view, and injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        permissions = new RxPermissions(this);
        DaggerPersonalInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_information;
    }

    /**
     * Prefills the name from login data and a masked mobile from preferences, then colours the
     * asterisks in the tip and field labels. The stored detail is loaded only when an "id" extra
     * was passed; without one, the form starts empty.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userId = getIntent().getStringExtra("id");
        tvHeaderRight.setText("保存");
        tvName.setText(LoginUtil.getUserName());
        tvMobile.setText(Tools.getPhone(SharedPreferencesUtil.getCommonString("mobile")));

        String tip = getResources().getString(R.string.personal_information_tip);
        SpannableString sp = new SpannableString(tip);   // 创建字符串显示
        // Colours only the single character at the first '*'; for a text "Age*", the span covers
        // indices 3 to 4.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#D0021B")), tip.indexOf("*"), tip.indexOf("*") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(sp);

        setAsteriskTip(getResources().getString(R.string.real_names), tvNameTip);
        setAsteriskTip(getResources().getString(R.string.age), tvAgeTip);
        setAsteriskTip(getResources().getString(R.string.genders), tvGenderTip);
        setAsteriskTip(getResources().getString(R.string.region), tvAreaTip);
        setAsteriskTip(getResources().getString(R.string.phones), tvPhoneTip);

        if (!Tools.isEmptyStr(userId)) {
            // showEmpty2 is called before the request, and showShareDetail calls showError2 when
            // the result arrives.
            showEmpty2();
            mPresenter.loadDetail(userId);
        }
    }


    @OnClick({R.id.header_right, R.id.rlt_city, R.id.view_privacy, R.id.rlt_gender, R.id.ll_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Saving checks age, then gender, then city; the first check that fails shows a toast
            // and returns without sending anything. Province is not checked on its own.
            case R.id.header_right:
                if (Tools.isEmptyStr(etAge.getText().toString().trim())) {
                    ToastUtil.show("请设置年龄");
                    return;
                }
                if (gender == -1) {
                    ToastUtil.show("请设置性别");
                    return;
                }
                if (Tools.isEmptyStr(city)) {
                    ToastUtil.show("请设置地区");
                    return;
                }
                ShareEPersonalRequest request = new ShareEPersonalRequest();
                request.id = userId;
                request.version = personalInfo == null ? "" : personalInfo.version;
                request.age = etAge.getText().toString().trim();
                request.city = city;
                request.email = etEmal.getText().toString().trim();
                if (!Tools.isEmptyStr(headImageUrl)) {
                    request.headImgUrl = headImageUrl;
                }
                // Sends the raw mobile from preferences, not the masked text shown in tvMobile.
                request.phone = SharedPreferencesUtil.getCommonString("mobile");
                request.phoneIsHidden = String.valueOf(phoneHidden);
                request.province = province;
                request.sex = String.valueOf(gender);
                request.userName = tvName.getText().toString().trim();
                request.weixin = etWx.getText().toString().trim();
                mPresenter.saveDetail(request);
                break;
            case R.id.ll_header:
                Tools.hideSoftInput(view);
                showPhotoPopup();
                break;
            case R.id.rlt_city:
                Tools.hideSoftInput(view);
                ProvinceActivity.start(this, false, false);
                break;
            case R.id.rlt_gender:
                Tools.hideSoftInput(view);
                showGenderPopup();
                break;
            case R.id.view_privacy:
                // Flips phoneHidden between 0 and 1, then sets the switch to match the new value.
                if (phoneHidden == 0) {
                    phoneHidden = 1;
                } else {
                    phoneHidden = 0;
                }
                sbPrivacy.setChecked(phoneHidden == 0 ? false : true);
                break;
            default:
                break;
        }
    }

    /**
     * Sets text on tv with the first '*' drawn in the fixed highlight colour, the same way
     * initData styles tvTip.
     */
    private void setAsteriskTip(String text, TextView tv) {
        SpannableString sp = new SpannableString(text);   // 创建字符串显示
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#D0021B")), text.indexOf("*"), text.indexOf("*") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
    }


    /**
     * On grant, creates a timestamped .jpg inside the folder from Tools.mkFile and passes it to
     * Tools.camera. A denial shows one message when Android would still show a rationale and
     * another when it would not, which usually means the request can no longer be shown.
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        permissions.setLogging(true);
        permissions.requestEach(
                Manifest.permission.CAMERA)
                .subscribe(permission -> {
                            if (permission.granted) {
                                cameraFile = new File(Tools.mkFile(this), System.currentTimeMillis() + ".jpg");
                                Tools.camera(this, cameraFile);
                            }
                            else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                            } else {
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                            }
                        }
                );
    }

    /**
     * 请求存储权限(打开相册)
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        permissions.setLogging(true);
        // Below API 23, permissions are granted at install time, so the gallery opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The request is made only when read access is missing; it asks for write and read
                // storage together.
                permissions.requestEach(
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                                    if (permission.granted) {
                                        // requestEach emits one result per permission, so checking
                                        // the name makes the gallery open once, on the read grant,
                                        // rather than once per granted permission. A denial of
                                        // either permission shows a toast.
                                        if (READ_EXTERNAL_STORAGE.equals(permission.name)) {
                                            openGallery();
                                        }
                                    }
                                    else if (permission.shouldShowRequestPermissionRationale) {
                                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                                    } else {
                                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                                    }
                                }
                        );
            } else {
                openGallery();
            }
        } else {
            openGallery();
        }
    }

    /**
     * 打开图库
     */
    private void openGallery() {
        // Clears the shared selection, passes it to a new fragment limited to one image, and shows
        // the fragment.
        GalleryPopFragment galleryPopFragment = new GalleryPopFragment();
        selectList.remove(null);
        selectList.clear();
        galleryPopFragment.setSelectList(selectList);
        selectList.add(null);
        galleryPopFragment.setMaxCount(1);
        galleryPopFragment.show(getSupportFragmentManager(), null);
        // Runs after the fragment closes: it copies the fragment's selection back into selectList
        // and uploads the first path. An empty selection, for example after cancelling, uploads
        // nothing.
        galleryPopFragment.setOnDismissCallback(() -> {
            ArrayList<String> newSelectList = galleryPopFragment.getSelectList();
            selectList.clear();
            selectList.addAll(newSelectList);
            if (!Tools.isEmptyList(newSelectList)) {
                imagePath = newSelectList.get(0);
                OssManager.getInstance().upImage(PersonalInformationActivity.this, imagePath, new PersonalInfoUploadListener(this));
            }
        });
    }

    /**
     * One field holds whichever popup was shown last; both show methods return early while it is
     * showing, so the two popups never stack.
     */
    private CommonPopupWindow popupWindow;


    /**
     * Callback registered through setViewListener; it wires the content view inflated for each
     * popup layout. Each button dismisses the popup before acting, so the permission dialog or the
     * gender change happens with the popup closed.
     */
    @Override
    public void initPopupView(View contentView, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_up:
                TextView btnTakePhoto = (TextView) contentView.findViewById(R.id.btn_take_photo);
                TextView btnSelectPhoto = (TextView) contentView.findViewById(R.id.btn_select_photo);
                TextView btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
                btnTakePhoto.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    requestCameraPermission();
                });
                btnSelectPhoto.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    requestStoragePermission();

                });
                btnCancel.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });
                // Any touch that reaches the content view itself, rather than a button, dismisses
                // the popup and consumes the event.
                contentView.setOnTouchListener((v, event) -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                });
                break;
            case R.layout.popup_gender:
                TextView btnMan = (TextView) contentView.findViewById(R.id.tv_man);
                TextView btnWoman = (TextView) contentView.findViewById(R.id.tv_woman);
                TextView btnCDismiss = (TextView) contentView.findViewById(R.id.tv_cancel);
                btnMan.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // Uses the same codes as showShareDetail, where sex "0" means female and any
                    // other value means male.
                    gender = 1;
                    tvGender.setText("男");
                });
                btnWoman.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    gender = 0;
                    tvGender.setText("女");
                });
                btnCDismiss.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });
                contentView.setOnTouchListener((v, event) -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                });
                break;
            default:
                break;
        }
    }

    private void showGenderPopup() {
        if (popupWindow != null && popupWindow.isShowing()) return;
        // The layout is inflated here only to measure its height, because the builder inflates its
        // own copy from the layout id. The popup fills the width, is as tall as the measured
        // content, dims the background to 0.5 and sits at the bottom of the content view.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_gender, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_gender)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void showPhotoPopup() {
        if (popupWindow != null && popupWindow.isShowing()) return;
        // Same steps as showGenderPopup, but for the photo source choice: take a photo, pick from
        // the gallery, or cancel.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns the scroll view as the status target.
     */
    @Override
    public View getStatusTargetView() {
        return nsv;
    }

    /**
     * Keeps the result so its version can be sent back on save, and copies its avatar URL so a
     * save without a new upload keeps the old avatar.
     */
    @Override
    public void showShareDetail(ShareEPersonalRequest result) {
        showError2();
        personalInfo = result;

        headImageUrl = result.headImgUrl;
        GlideUtils.getInstance().displayImage(PersonalInformationActivity.this, ivHeader, result.headImgUrl, R.mipmap.default_image);
        if (!Tools.isEmptyStr(result.userName)) {
            tvName.setText(result.userName);
        } else {
            tvName.setText(LoginUtil.getUserName());
        }

        // An age of "0" counts as unset, like an empty age, and only shows a hint.
        if (!Tools.isEmptyStr(result.age) && !result.age.equals("0")) { //未设置  有些年龄是'0'
            etAge.setText(result.age);
        } else {
            etAge.setHint("未设置");
        }
        // An empty sex leaves gender at -1, so the user must pick one before saving.
        if (!Tools.isEmptyStr(result.sex)) {  // 0是女  其他是男
            tvGender.setText(result.sex.equals("0") ? "女" : "男");
            gender = result.sex.equals("0") ? 0 : 1;
        }
        // Shows a hint only when both parts are empty; otherwise null parts are treated as "". For
        // example, province "A" with city null displays "A".
        if (Tools.isEmptyStr(result.province) && Tools.isEmptyStr(result.city)) { //未设置
            tvArea.setHint("未设置");
        } else {
            tvArea.setText((result.province == null ? "" : result.province) + (result.city == null ? "" : result.city));
        }
        // Copied even when null; a null or empty city still blocks saving until a region result
        // arrives.
        province = result.province;
        city = result.city;

        etWx.setText(result.weixin);
        etEmal.setText(result.email);
        // The stored flag drives both phoneHidden and the switch, so a later save sends the same
        // value unless the user toggles it.
        phoneHidden = Integer.parseInt(result.phoneIsHidden);
        sbPrivacy.setChecked(phoneHidden == 0 ? false : true);
    }

    /**
     * Returns RESULT_OK to the caller, which start launched with request code 1122.
     */
    @Override
    public void onSaveSucceeded() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Left empty; loading starts from initData.
     */
    @Override
    public void loadData(boolean pullToRefresh) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled region pick or photo leaves every field
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 201: //地址
                    if (data != null) {
                        // Missing or empty extras become "", so displaying province + city never
                        // shows "null".
                        province = Tools.isEmptyStr(data.getStringExtra("province")) ? "" : data.getStringExtra("province");
                        city = Tools.isEmptyStr(data.getStringExtra("city")) ? "" : data.getStringExtra("city");

                        tvArea.setText(province + city);
                    }
                    break;
                case 1: // 拍照
                    // The photo is uploaded only if the file exists, since the camera may return
                    // without writing it.
                    if (cameraFile != null && cameraFile.exists()) {
                        imagePath = cameraFile.getAbsolutePath();
                        DLog.log("mPath=" + imagePath);
                        OssManager.getInstance().upImage(PersonalInformationActivity.this, imagePath, new OssManager.OnUploadListener() {
                            @Override
                            public void onSuccess(String filePath, String imageUrl) {
                                DLog.log("imageUrl==========" + imageUrl);
                                // The URL is stored as soon as the upload succeeds, while the
                                // avatar display is posted with runOnUiThread.
                                headImageUrl = imageUrl;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GlideUtils.getInstance().displayImage(PersonalInformationActivity.this, ivHeader, headImageUrl, R.mipmap.default_image);

                                    }
                                });
                            }

                            @Override
                            public void onFailed() {
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.upload_image_failed));
                            }

                            @Override
                            public void onProgress(long currentSize, long totalSize) {

                            }
                        });
                    }

                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Calls the base class first, then drops the permission helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.permissions = null;
    }

    /**
     * Puts the id into the "id" extra that initData reads and adds FLAG_ACTIVITY_NEW_TASK when the
     * context is not an Activity. It then starts this screen for a result with request code 1122.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, PersonalInformationActivity.class);
        starter.putExtra("id", id);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ((BaseNormalActivity) context).startActivityForResult(starter, 1122);
    }

    /**
     * Title shown by the base activity's header.
     */
    @Override
    public String getTitleText() {
        return "个人信息";
    }
}
