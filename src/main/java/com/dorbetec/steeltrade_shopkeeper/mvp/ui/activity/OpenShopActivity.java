/*
 * Lets a shopkeeper open a shop by choosing a logo image, a nickname and a main product, then
 * submitting them through the presenter. Tapping the header shows a bottom popup whose buttons
 * lead to the camera, after a CAMERA permission check, or to a one-image gallery picker, after
 * storage permissions on API 23 and up; both paths upload the chosen image through OssManager.
 * Nickname and main product are edited in other activities started for results with request codes
 * 2 and 3, and onActivityResult writes the returned text back into the labels. On success it posts
 * HomeOpenShopEvent, stores the logo URL and moves to the success screen. initData must run before
 * any image path, since it creates selectList and rxPermissions and registers with EventBus, which
 * onDestroy undoes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.HomeOpenShopEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopPresenter;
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
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Implements OpenShopView so the presenter can report back, and PopupViewListener so the photo
 * popup can hand its inflated view to initPopupView for wiring.
 */
public class OpenShopActivity extends BaseNormalActivity<OpenShopPresenter> implements OpenShopContract2.OpenShopView,
        CommonPopupWindow.PopupViewListener {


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
    /**
     * Last popup built by showImagePopup; it is checked there to avoid stacking a second one, and
     * each popup button dismisses it before acting.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Target of the camera shot, set in takePhoto and read back in onActivityResult for request
     * code 1; stays unchanged when the permission is denied.
     */
    private File photoFile;
    private String imagePath;
    private RxPermissions rxPermissions;
    /**
     * Selection shared with GalleryPopFragment; it is created in initData, so openGallery needs
     * initData to have run first.
     */
    private List<String> selectList;
    /**
     * Logo URL assigned by the camera upload callback; submit and onOpenShopSuccess read it as it
     * stands, so it may be null when no upload has set it.
     */
    String imageUrl;


    /**
     * 打开相册
     */
    private void openGallery() {
        // The picker is limited to one image; when it closes, its list replaces selectList and the
        // first entry, if any, becomes imagePath and is uploaded with an OpenShopUploadListener.
        GalleryPopFragment galleryPopFragment = new GalleryPopFragment();

        // The list is emptied before it is handed to the fragment, so each opening starts with
        // nothing preselected; a null entry is appended afterwards.
        selectList.remove(null);
        selectList.clear();
        galleryPopFragment.setSelectList(selectList);
        selectList.add(null);
        galleryPopFragment.setMaxCount(1);

        galleryPopFragment.show(getSupportFragmentManager(), null);
        // Registered after show(); it runs on every dismiss, and an empty result skips the upload.
        galleryPopFragment.setOnDismissCallback(() -> {
            ArrayList<String> temps = galleryPopFragment.getSelectList();
            selectList.clear();
            selectList.addAll(temps);
            if (!Tools.isEmptyList(temps)) {
                imagePath = temps.get(0);
                OssManager.getInstance().upImage(this, imagePath, new OpenShopUploadListener(OpenShopActivity.this));
            }
        });
    }


    @SuppressLint("CheckResult")
    private void takePhoto() {
        // requestEach emits one Permission for CAMERA; denial with a rationale flag and permanent
        // denial show different messages.
        rxPermissions.setLogging(true);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {

                        // The file name comes from the current time in milliseconds, inside the
                        // directory from Tools.mkFile, and is kept so onActivityResult can find
                        // the shot.
                        photoFile = new File(Tools.mkFile(this), System.currentTimeMillis() + ".jpg");
                        Tools.camera(OpenShopActivity.this, photoFile);

                    } else if (permission.shouldShowRequestPermissionRationale) {

                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                    } else {

                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                    }
                });
    }


    @SuppressLint("CheckResult")
    private void choosePhotoFromGallery() {

        rxPermissions.setLogging(true);
        // Runtime checks apply only on API 23 and above; below that, and when read access is
        // already granted, the gallery opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only READ_EXTERNAL_STORAGE is checked, but both write and read are requested
            // together when it is missing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // requestEachCombined emits once for both permissions together, so this callback
                // runs a single time.
                rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {

                                openGallery();

                            } else if (permission.shouldShowRequestPermissionRationale) {

                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                            } else {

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

    @Override
    public String getTitleText() {
        return getString(R.string.open_shop);
    }


    private void showImagePopup() {
        // A second tap while the popup is showing returns without rebuilding it.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }


        // This copy is inflated only to measure its height; the builder inflates its own copy from
        // the layout id, and that copy is what initPopupView receives.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);

        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        // Full width, the measured height, background dimmed to half, slide-up animation, with
        // this activity as the view listener.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackgroundLevel(0.5f)//透明度
                .setAnimationStyle(R.style.AnimUp)//设置动画
                .setViewListener(this)
                .create();
        //在内容区域底部显示窗口
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1 is handled as the camera result; it uploads only if the file from
                // takePhoto exists.
                case 1:
                    //拍照
                    if (photoFile != null && photoFile.exists()) {
                        imagePath = photoFile.getAbsolutePath();
                        DLog.log("mPath=" + imagePath);
                        OssManager.getInstance().upImage(this, imagePath, new OssManager.OnUploadListener() {
                            @Override
                            public void onSuccess(String objectName, String url) {
                                DLog.log("imageUrl==========" + url);
                                imageUrl = url;
                                // runOnUiThread moves the image load onto the main thread, since
                                // the view can only be touched there.
                                runOnUiThread(() -> {
                                    GlideUtils.getInstance().displayCircleImage(OpenShopActivity.this, mIvHeader, imageUrl, R.mipmap.default_header);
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
                // Codes 2 and 3 match the startActivityForResult calls in onViewClicked; their
                // extras "nickname" and "main_product" replace the label text.
                case 2:
                    mTvNickname.setText(data.getStringExtra("nickname"));
                    break;
                case 3:
                    mTvMainType.setText(data.getStringExtra("main_product"));
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_header, R.id.rlt_nickname, R.id.rlt_main_type, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
                showImagePopup();
                break;
            case R.id.rlt_nickname:
                // The trimmed current nickname is sent so the editor can start from it; the result
                // returns as request code 2.
                startActivityForResult(new Intent(OpenShopActivity.this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvNickname.getText().toString().trim())
                        .putExtra("type", 8), 2);
                break;
            case R.id.rlt_main_type:
                startActivityForResult(new Intent(OpenShopActivity.this, MainProductActivity.class)
                        .putExtra("main_product", mTvMainType.getText().toString().trim()), 3);
                break;
            case R.id.tv_complete:
                // The null check skips the submit when no presenter is set; all three values are
                // trimmed, and imageUrl may be null.
                if (null != mPresenter) {
                    mPresenter.submitOpenShop(imageUrl, mTvNickname.getText().toString().trim(), mTvMainType.getText().toString().trim());
                }
                break;
        }
    }


    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onOpenShopSuccess() {
        /*
        首页刷新
         */
        EventBus.getDefault().post(new HomeOpenShopEvent());

        // The logo URL is saved under "shop_logo" before navigating; finish() then removes this
        // screen, so Back from the success screen skips it.
        SharedPreferencesUtil.saveCommonString("shop_logo", imageUrl);

        startActivity(new Intent(OpenShopActivity.this, OpenShopSuccessActivity.class));
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OpenShopActivity.class);
        // A non-activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK
        // there.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate.
        return R.layout.open_shop_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the module, then
        // injects into this activity.
        com.dorbetec.steeltrade_shopkeeper.di.component.OpenShopComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
        // Both are created here, before any click can reach openGallery or takePhoto.
        selectList = new ArrayList<>();
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initPopupView(View view, int layoutResId) {
        // Only popup_up is wired; any other layout is left as it is.
        switch (layoutResId) {
            case R.layout.popup_up:
                TextView tvTakePhoto = view.findViewById(R.id.btn_take_photo);
                TextView tvSelectPhoto = view.findViewById(R.id.btn_select_photo);
                TextView tvCancel = view.findViewById(R.id.btn_cancel);
                //拍照
                tvTakePhoto.setOnClickListener(btn -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    takePhoto();
                });
                //选择照片
                tvSelectPhoto.setOnClickListener(btn -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    choosePhotoFromGallery();

                });
                //取消
                tvCancel.setOnClickListener(btn -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });
                // A touch anywhere on the popup root dismisses it, and returning true consumes the
                // event.
                view.setOnTouchListener((v, event) -> {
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


}
