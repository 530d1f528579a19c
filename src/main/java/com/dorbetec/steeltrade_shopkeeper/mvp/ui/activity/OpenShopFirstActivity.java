/*
 * Collects the shop owner's real name, ID number and three ID photos (front, back and hand-held)
 * and submits them through the presenter to open a shop. Tapping a photo slot records the slot in
 * uploadType and opens a bottom popup offering camera, gallery or cancel, and each source first
 * asks for its runtime permission. A camera shot returns through onActivityResult as photoFile and
 * is uploaded with OssManager. On success the returned URL is stored in the field for the slot
 * named by uploadType and shown in that slot. The next-step button sends the trimmed text and the
 * three URLs to the presenter, and onOpenShopSuccess moves on to OpenShopSecondActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerOpenShopFirstComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopFirstContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopFirstPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 开店-用户信息
 */
public class OpenShopFirstActivity extends BaseNormalActivity<OpenShopFirstPresenter> implements OpenShopFirstContract.View2, CommonPopupWindow.PopupViewListener {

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
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_identity)
    EditText mEtIdentity;
    @BindView(R.id.iv_positive)
    RoundedImageView mIvPositive;
    @BindView(R.id.tv_positive)
    TextView mTvPositive;
    @BindView(R.id.iv_positive_identification)
    ImageView mIvPositiveIdentification;
    @BindView(R.id.iv_opposite)
    RoundedImageView mIvOpposite;
    @BindView(R.id.tv_opposite)
    TextView mTvOpposite;
    @BindView(R.id.iv_opposite_identification)
    ImageView mIvOppositeIdentification;
    @BindView(R.id.iv_hand_identity)
    RoundedImageView mIvHandIdentity;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_hand_identity)
    TextView mTvHandIdentity;
    @BindView(R.id.iv_hand_identity_identification)
    ImageView mIvHandIdentityIdentification;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    /**
     * Latest photo-source popup; showPhotoPopup checks it to avoid stacking a second popup, and
     * each popup button dismisses it.
     */
    private CommonPopupWindow popupWindow;
    private List<String> selectedImages; //选定的照片列表
    /**
     * Target file for the camera shot, created in requestCameraPermission and read back in
     * onActivityResult; it must be a field because the result arrives in a later callback.
     */
    private File photoFile;
    private RxPermissions mRPermission;
    /**
     * Local path of the image most recently sent for upload, from either the camera or the
     * gallery.
     */
    private String imagePath;
    /**
     * The three URLs stay null until the upload for their slot succeeds, and they are passed to
     * openShop as they are, so any slot not yet filled reaches the presenter as null.
     */
    String frontImageUrl;
    String oppositeImageUrl;
    String handImageUrl;
    /**
     * Set on each slot tap and read only when a camera upload succeeds, to pick which URL field
     * and which image view receive the result.
     */
    int uploadType = 0;//上传图片类型，为0时为未选择，为1时，为正面。为2时为反面。为3时为手持

    /**
     * Every photo slot follows the same steps: hide the keyboard, record the slot, then open the
     * source popup. The next-step button reads the text fields at click time.
     */
    @OnClick({R.id.iv_positive, R.id.iv_opposite, R.id.iv_hand_identity, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_positive:
                // Hides the soft keyboard opened from the ID number field before the bottom popup
                // appears.
                Tools.hideSoftInput(mEtIdentity);
                uploadType = 1;
                showPhotoPopup();
                break;
            case R.id.iv_opposite:
                Tools.hideSoftInput(mEtIdentity);
                uploadType = 2;
                showPhotoPopup();
                break;
            case R.id.iv_hand_identity:
                Tools.hideSoftInput(mEtIdentity);
                uploadType = 3;
                showPhotoPopup();
                break;
            case R.id.tv_next_step:
                // Submission is skipped while no presenter has been injected.
                if (mPresenter != null){
                    mPresenter.openShop(mEtRealName.getText().toString().trim(), mEtIdentity.getText().toString().trim(),
                            frontImageUrl, oppositeImageUrl, handImageUrl);
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both objects are created here, before any click can reach the gallery or permission code
        // that uses them.
        super.initData(savedInstanceState);
        //用来存储选择好的照片
        selectedImages = new ArrayList<>();
        //用来 提示获取权限
        mRPermission = new RxPermissions(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only request code 1 is handled, which is the camera
        // shot written to photoFile.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // If the camera reports success but no file was written, nothing is uploaded
                    // and no dialog is shown.
                    if (photoFile != null && photoFile.exists()) {
                        imagePath = photoFile.getAbsolutePath();
                        //上传图片
                        DialogTool.showWaitDialog(this, "", () -> {

                        });
                        DLog.log("mPath=" + imagePath);
                        OssManager.getInstance().upImage(this, imagePath, new OssManager.OnUploadListener() {
                            @Override
                            public void onProgress(long currentSize, long totalSize) {

                            }

                            @Override
                            public void onSuccess(String objectKey, final String imageUrl) {
                                DLog.log("imageUrl==========" + imageUrl);
                                DialogTool.dismissWaitDialog();
                                // The slot is chosen by uploadType at the moment the upload
                                // succeeds. For example, tapping the back slot sets uploadType to
                                // 2, so the URL goes to oppositeImageUrl and mIvOpposite with its
                                // check marker. With 0 the URL is discarded.
                                switch (uploadType) {
                                    case 0:

                                        break;
                                    case 1:
                                        // Field writes and view updates are posted to the UI
                                        // thread, so they run there whatever thread calls the
                                        // listener.
                                        runOnUiThread(() -> {
                                            frontImageUrl = imageUrl;
                                            mIvPositiveIdentification.setVisibility(View.VISIBLE);
                                            GlideUtils.getInstance().displayImage(OpenShopFirstActivity.this, mIvPositive, frontImageUrl, R.mipmap.shengfenzheng_zheng);
                                        });
                                        break;
                                    case 2:
                                        runOnUiThread(() -> {
                                            oppositeImageUrl = imageUrl;
                                            mIvOppositeIdentification.setVisibility(View.VISIBLE);
                                            GlideUtils.getInstance().displayImage(OpenShopFirstActivity.this, mIvOpposite, oppositeImageUrl, R.mipmap.shenfenzheng_fan);
                                        });

                                        break;
                                    case 3:
                                        runOnUiThread(() -> {
                                            handImageUrl = imageUrl;
                                            // The hand-held slot also hides mImage once a photo is
                                            // shown.
                                            mImage.setVisibility(View.GONE);
                                            mIvHandIdentityIdentification.setVisibility(View.VISIBLE);
                                            GlideUtils.getInstance().displayImage(OpenShopFirstActivity.this, mIvHandIdentity, handImageUrl, R.mipmap.shengfenzheng_shouchi);
                                        });

                                        break;
                                }

                            }

                            @Override
                            public void onFailed() {
                                // On failure the stored URL for the slot is left unchanged, so an
                                // earlier successful upload for that slot still counts.
                                DialogTool.dismissWaitDialog();
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.upload_image_failed));
                            }
                        });
                    }
                    break;
            }

        }
    }


    /**
     * 跳转到本地相册
     */

    private void openGallery() {
        // A new gallery fragment is built for each pick and limited to one image. The shared list
        // is cleared before it is handed over, so the gallery opens with nothing preselected.
        GalleryPopFragment fragment = new GalleryPopFragment();
        selectedImages.remove(null);
        selectedImages.clear();
        fragment.setSelectList(selectedImages);
        selectedImages.add(null);
        fragment.setMaxCount(1);
        fragment.show(getSupportFragmentManager(), null);
        // When the gallery closes, its selection is copied back. An empty selection means nothing
        // was picked, so no dialog is shown and nothing is uploaded. A picked image is uploaded
        // with OpenShopFirstUploadListener instead of the inline listener used for camera shots.
        fragment.setOnDismissCallback(() -> {
            ArrayList<String> selectList = fragment.getSelectList();
            selectedImages.clear();
            selectedImages.addAll(selectList);
            if (!Tools.isEmptyList(selectList)) {
                DialogTool.showWaitDialog(this, "", () -> {

                });
                // Only the first path is used, which matches the maximum count of 1.
                imagePath = selectList.get(0);
                OssManager.getInstance().upImage(this, imagePath, new OpenShopFirstUploadListener(this));
            }

        });

    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        mRPermission
                .setLogging(true);
        // requestEach emits one result for CAMERA. If granted, a file named from the current time
        // in milliseconds plus ".jpg" is created in the Tools.mkFile directory and the camera is
        // launched into it. A denial that can still show a rationale gets one toast, and a
        // permanent denial gets another.
        mRPermission.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        photoFile = new File(Tools.mkFile(this), System.currentTimeMillis() + ".jpg");
                        Tools.camera(OpenShopFirstActivity.this, photoFile);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                    } else {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                    }
                });
    }

    /**
     * 动态请求读取手机存储的权限，获得后从相册选照片
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        mRPermission.setLogging(true);
        // Below Android M, permissions are granted at install, so the gallery opens directly. From
        // M on, only READ_EXTERNAL_STORAGE is checked, and if it is missing both storage
        // permissions are requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                //多个权限一起申请
                mRPermission
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            // requestEachCombined emits a single combined result, which is granted
                            // only when every requested permission was granted.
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

    private void showPhotoPopup() {
        // A second tap while the popup is showing does nothing.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // This copy of popup_up is inflated only to measure its height. The builder inflates its
        // own copy of the same layout, so the measured height fits the popup that is shown.
        View upView = LayoutInflater.from(OpenShopFirstActivity.this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        // Full width, measured height, background dimmed to 0.5, and this activity as the listener
        // that wires the buttons in initPopupView.
        popupWindow = new CommonPopupWindow.Builder(OpenShopFirstActivity.this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(OpenShopFirstActivity.this)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Called by CommonPopupWindow with its inflated view and layout id, and only popup_up is
     * wired. Each source button dismisses the popup before requesting its permission, so the
     * permission dialog or the next screen does not appear under the popup.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initPopupView(View layoutResId, int popupLayoutId) {
        if (popupLayoutId == R.layout.popup_up) {
            //处理拍摄照片
            TextView takePhotoBtn = layoutResId.findViewById(R.id.btn_take_photo);
            //处理选择照片
            TextView selectPhotoBtn = layoutResId.findViewById(R.id.btn_select_photo);
            //取消
            TextView cancelBtn = layoutResId.findViewById(R.id.btn_cancel);
            takePhotoBtn.setOnClickListener(view -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                requestCameraPermission();
            });

            selectPhotoBtn.setOnClickListener(view -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                requestStoragePermission();
            });

            cancelBtn.setOnClickListener(view -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });

            //触摸弹窗视图时关闭弹窗
            layoutResId.setOnTouchListener((view, motionEvent) -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Returning true consumes the touch so it goes no further.
                return true;
            });

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_shop_first;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * Nothing is loaded on entry, because the screen starts empty and fills as the user types and
     * uploads.
     */
    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that holds this view,
        // then injects this activity.
        DaggerOpenShopFirstComponent
                .builder()
                .appComponent(appComponent)
                .openShopFirstModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here rather than inside the snackbar call.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows a wait dialog with the loading text; hideLoading closes it through DialogTool.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {

        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    /**
     * Finishing after starting the second step removes this screen from the back stack, so Back
     * does not return to it.
     */
    @Override
    public void onOpenShopSuccess() {
        startActivity(new Intent(this, OpenShopSecondActivity.class));
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.open_shop);
    }

}
