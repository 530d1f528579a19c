/*
 * Drives the second step of opening a shop, where the user picks a logo photo, a nickname and a
 * main product type, then submits them. Tapping the header image opens a bottom popup whose
 * buttons, wired in initPopupView, lead to takePhoto or choosePhotoWithPermission. A camera shot
 * comes back through onActivityResult request 1, while a gallery pick is uploaded from
 * openGallery's dismiss callback; the uploaded URL is kept in imageUrl. The nickname and type come
 * back from child screens as request codes 2 and 3 and are held only in their TextViews. The
 * complete button hands all three values to the presenter, which reports success through
 * onShopOpened.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerOpenShopSecondComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.HomeOpenShopEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopSecondPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 开通商铺2
 */
public class OpenShopSecondActivity extends BaseNormalActivity<OpenShopSecondPresenter> implements OpenShopContract.View2, CommonPopupWindow.PopupViewListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.rlt_nickname)
    UnderLineRelativeLayout mRltNickname;
    @BindView(R.id.tv_main_type)
    TextView mTvMainType;
    @BindView(R.id.rlt_main_type)
    UnderLineRelativeLayout mRltMainType;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    // 上传后的图片地址
    String imageUrl;
    //上传图片的地址
    private String photoPath;
    /**
     * Target file for the camera shot; takePhoto creates it and onActivityResult request 1 reads
     * it back once the camera returns.
     */
    private File photoFile;
    /**
     * Photo-source popup built by showPhotoPopup; every button handler dismisses it before acting.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Created in initData, so takePhoto and choosePhotoWithPermission must not run before
     * initData.
     */
    private RxPermissions rxPermissions;
    /**
     * Gallery selection handed to GalleryPopFragment; created in initData and refilled from the
     * fragment's picks each time the gallery is dismissed.
     */
    private List<String> selectList;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.open_shop);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, so a cancelled camera shot leaves imageUrl with
        // whatever it held before.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The request codes match the launches in this class: 2 comes from the nickname screen, 3
        // from the main-product screen, and 1 is the camera return that relies on photoFile.
        switch (requestCode) {
            case 1:
                // 拍照返回
                if (photoFile != null && photoFile.exists()) {
                    photoPath = photoFile.getAbsolutePath();
                    DLog.log("mPath=" + photoPath);
                    // On success imageUrl is replaced by the uploaded path and the header is
                    // redrawn as a circle, falling back to default_header.
                    OssManager.getInstance().upImage(this, photoPath, new OssManager.OnUploadListener() {
                        @Override
                        public void onSuccess(String key, String imagePath) {
                            DLog.log("imageUrl==========" + imagePath);
                            imageUrl = imagePath;
                            // Posted with runOnUiThread so mIvHeader is touched only on the UI
                            // thread, whatever thread the upload callback runs on.
                            runOnUiThread(() -> GlideUtils.getInstance().displayCircleImage(OpenShopSecondActivity.this, mIvHeader, imageUrl, R.mipmap.default_header));
                        }

                        @Override
                        public void onFailed() {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.upload_image_failed));
                        }

                        @Override
                        public void onProgress(long currentProgress, long totalProgress) {

                        }
                    });
                }
                break;
            case 2:
                // The child screen returns the edited value under the same extra key this activity
                // launched it with.
                String nickName = data.getStringExtra("nickname");
                mTvNickname.setText(nickName);
                break;
            case 3:
                String mainType = data.getStringExtra("main_product");
                mTvMainType.setText(mainType);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initData, so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_header, R.id.rlt_nickname, R.id.rlt_main_type, R.id.tv_complete})
    public void onViewClicked(View view) {
        // All four bound views reach this method through the click listeners set up by the binding
        // class.
        switch (view.getId()) {
            case R.id.iv_header:
                showPhotoPopup();
                break;
            case R.id.rlt_nickname:
                // The trimmed current nickname is passed in together with type 8, and result code
                // 2 brings the edited value back to onActivityResult.
                startActivityForResult(new Intent(this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvNickname.getText().toString().trim())
                        .putExtra("type", 8), 2);
                break;
            case R.id.rlt_main_type:
                startActivityForResult(new Intent(this, MainProductActivity.class)
                        .putExtra("main_product", mTvMainType.getText().toString().trim()), 3);
                break;
            case R.id.tv_complete:
                // Submission is skipped if injection left no presenter; imageUrl is still null
                // when no upload has succeeded, and it is passed as it is.
                if (mPresenter != null) {
                    // 申请开通
                    mPresenter.submitOpenShop(imageUrl, mTvNickname.getText().toString().trim(), mTvMainType.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onShopOpened() {
        EventBus.getDefault().post(new HomeOpenShopEvent());
        // 保存店铺 logo
        SharedPreferencesUtil.saveCommonString("shop_logo", imageUrl);
        startActivity(new Intent(this, OpenShopSuccessActivity.class));
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger supplies mPresenter; the module receives this activity as the view the presenter
        // talks to.
        DaggerOpenShopSecondComponent.builder().appComponent(appComponent)
                .openShopSecondModule(this)
                .build().inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        selectList = new ArrayList<>();
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_shop_second;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @SuppressLint("CheckResult")
    private void takePhoto() {
        rxPermissions.setLogging(true);
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                // `permission.name` is granted !
                photoFile = new File(Tools.mkFile(OpenShopSecondActivity.this), System.currentTimeMillis() + ".jpg");
                //请求相机
                Tools.camera(OpenShopSecondActivity.this, photoFile);
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied permission without ask never again
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
            } else {
                // Denied permission with ask never again
                // Need to go to the settings
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
            }
        });
    }

    @SuppressLint("CheckResult")
    private void choosePhotoWithPermission() {
        rxPermissions.setLogging(true);
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)// ask multiple permissions
                        .subscribe(permission -> {// will emit 2 Permission objects
                            if (permission.granted) {
                                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name)) {
                                    openGallery();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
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

    private void openGallery() {
        // A fresh fragment is built on every call and limited to one image.
        GalleryPopFragment pop = new GalleryPopFragment();
        // The shared list is emptied before it is handed to the fragment, and a null entry is
        // appended after the hand-off.
        selectList.remove(null);
        selectList.clear();
        pop.setSelectList(selectList);
        selectList.add(null);
        // 最大图片选择数量
        pop.setMaxCount(1);
        pop.show(getSupportFragmentManager(), null);
        // Inside the callback the local selectList, holding the fragment's picks, shadows the
        // field, which is why the field is written as this.selectList when it is refilled.
        pop.setOnDismissCallback(() -> {
            ArrayList<String> selectList = pop.getSelectList();
            this.selectList.clear();
            this.selectList.addAll(selectList);
            // With an empty selection nothing is uploaded and imageUrl keeps its value; otherwise
            // the first path, which is the only one under a maximum of one, is uploaded.
            if (!Tools.isEmptyList(selectList)) {
                photoPath = selectList.get(0);
                //上传图片
                OssManager.getInstance().upImage(OpenShopSecondActivity.this, photoPath, new OpenShopSecondUploadListener(this));
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initPopupView(View view, int viewId) {
        // Called by CommonPopupWindow with the inflated view; only popup_up is handled, and any
        // other layout id is ignored.
        switch (viewId) {
            case R.layout.popup_up:
                TextView btnTakePhoto = (TextView) view.findViewById(R.id.btn_take_photo);
                TextView btnSelectPhoto = (TextView) view.findViewById(R.id.btn_select_photo);
                TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
                // Each button dismisses the popup first; the camera and gallery buttons then start
                // their permission flows.
                btnTakePhoto.setOnClickListener(view1 -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    takePhoto();
                });
                btnSelectPhoto.setOnClickListener(view12 -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    choosePhotoWithPermission();
                });
                btnCancel.setOnClickListener(view13 -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });
                // Touches that reach the root view itself also dismiss the popup, and returning
                // true consumes them.
                view.setOnTouchListener((view14, motionEvent) -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                });
                break;
        }
    }

    private void showPhotoPopup() {
        // A new popup is built only when none exists or the last one is no longer showing, so
        // repeated taps do not stack popups.
        if (popupWindow == null || !popupWindow.isShowing()) {
            // This inflated copy is only measured: its height sizes the window, while the builder
            // inflates popup_up again for display, stretched to full width, with the background
            // dimmed to 0.5 and anchored at the bottom of the content view.
            View view = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
            CommonUtil.measureWidthAndHeight(view);
            // The listener is this activity, whose initPopupView wires up the three buttons.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_up)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight())
                    .setBackgroundLevel(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewListener(this)
                    .create();
            popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }
}
