/*
 * Runs an identity-verification form where the user types a name and an ID number, fills three
 * photo slots (front, back and hand-held), and submits all five values to the presenter. Tapping a
 * photo stores its slot number in imageSlot and opens a bottom popup. From there the user can take
 * a camera shot after a CAMERA permission request, or pick one gallery image after a storage
 * permission check on API 23 and above. The chosen file goes to OssManager.upImage. For camera
 * shots, the success callback writes the returned URL into the field for the current imageSlot and
 * shows it with Glide. Delete buttons reset a slot to an empty URL and its placeholder. When the
 * presenter reports success through onIdentitySaved, an UpdateToolIdEvent is posted and the result
 * screen replaces this one.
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
import com.dorbetec.steeltrade_shopkeeper.contract.IdentityContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerIdentityAuthenticationComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UpdateToolIdEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.IdentityAuthenticationPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The presenter is injected in setupActivityComponent. This class is also the PopupViewListener,
 * so the popup built in showPopupWindow calls back into initPopupView to wire its buttons.
 */
public class IdentityAuthenticationActivity extends BaseNormalActivity<IdentityAuthenticationPresenter> implements IdentityContract.View2, CommonPopupWindow.PopupViewListener {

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
    @BindView(R.id.iv_delete_positive)
    ImageView mIvDeletePositive;
    @BindView(R.id.iv_opposite)
    RoundedImageView mIvOpposite;
    @BindView(R.id.tv_opposite)
    TextView mTvOpposite;
    @BindView(R.id.iv_delete_opposite)
    ImageView mIvDeleteOpposite;
    @BindView(R.id.iv_hand_identity)
    RoundedImageView mIvHandIdentity;
    @BindView(R.id.tv_hand_identity)
    TextView mTvHandIdentity;
    @BindView(R.id.iv_delete_hand_identity)
    ImageView mIvDeleteHandIdentity;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Path of the image most recently sent for upload, set by both the gallery path and the camera
     * path.
     */
    private String imagePath;
    /**
     * Upload URLs for the three slots. Each is null until its first upload, and delete sets it to
     * an empty string. Whatever they hold is passed to the presenter unchanged on submit.
     */
    String positiveImageUrl, oppositeImageUrl, handImageUrl;
    /**
     * Working list handed to GalleryPopFragment. It is created in initData, so openGallery must
     * not run before initData has been called.
     */
    private List<String> selectList;
    private RxPermissions rxPermissions;
    /**
     * Set in takePhoto and read back in onActivityResult, so it must still point at the capture
     * target when the camera returns.
     */
    private File cameraFile;//拍照保存的图片文件
    private CommonPopupWindow popupWindow;
    /**
     * Set by the photo taps before the popup opens and only read when an upload succeeds, so it
     * holds whichever slot was tapped last.
     */
    int imageSlot;//放置上传身份证的上传插槽 1 - 正面 2 - 反面 3 - 手持

    /**
     * Empties selectList, hands it to a gallery fragment limited to one image, and shows the
     * fragment. On dismiss, it copies the fragment's selection back and uploads the first path
     * behind a wait dialog.
     */
    private void openGallery() {
        GalleryPopFragment popFragment = new GalleryPopFragment();
        selectList.remove(null);
        selectList.clear();
        popFragment.setSelectList(selectList);
        selectList.add(null);
        popFragment.setMaxCount(1);
        popFragment.show(getSupportFragmentManager(), null);
        // The callback is registered after show() but only runs on dismiss, so it always sees the
        // fragment's final selection.
        popFragment.setOnDismissCallback(() -> {
            List<String> list = popFragment.getSelectList();
            selectList.clear();
            selectList.addAll(list);
            // Nothing is uploaded when the user closes the gallery without picking an image.
            if (!Tools.isEmptyList(list)) {
                DialogTool.showWaitDialog(IdentityAuthenticationActivity.this, "", () -> {
                });
                imagePath = list.get(0);
                // Gallery uploads report through IdentityAuthUploadListener, not through the
                // inline listener used for camera returns in onActivityResult.
                OssManager.getInstance().upImage(this, imagePath, new IdentityAuthUploadListener(this));
            }
        });
    }


    @SuppressLint("CheckResult")
    private void takePhoto() {
        rxPermissions.setLogging(true);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        cameraFile = new File(Tools.mkFile(this), System.currentTimeMillis() + ".jpg");
                        Tools.camera(this, cameraFile);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                    } else {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                    }
                });
    }

    //跳转图库界面之前针对6.0以上进行权限判断
    @SuppressLint("CheckResult")
    private void pickFromGallery() {
        rxPermissions.setLogging(true);
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Both storage permissions are requested, but requestEach emits once per
                // permission. The filter keeps only the READ result, so the gallery opens or a
                // toast shows at most once per request.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .filter(permission -> Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name))
                        .subscribe(permission -> {
                            if (permission.granted) {
                                openGallery();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                            } else {
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                            }
                        });
            } else openGallery();
        } else openGallery();
    }

    //实名认证成功后的回调
    @Override
    public void onIdentitySaved() {
        // The event is posted before finish(), and the result screen is launched with type 1.
        EventBus.getDefault().post(new UpdateToolIdEvent());
        startActivity(new Intent(this, IdentityAuthenticationResultActivity.class).putExtra("type", 1));
        finish();
    }

    private void showPopupWindow() {
        //进行判断，如果已经在显示，则不重复显示
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The layout is inflated once here only to measure its height. The builder inflates it
        // again from the id and sizes the window to full width by that measured height.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        // The popup dims the screen behind it to 0.5 and slides up with AnimUp. Passing this as
        // the view listener makes initPopupView run for R.layout.popup_up.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)
                .create();
        //设置显示的位置
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        selectList = new ArrayList<>();
        rxPermissions = new RxPermissions(this);
    }

    //身份认证
    @OnClick({R.id.iv_positive, R.id.iv_delete_positive, R.id.iv_opposite,
            R.id.iv_delete_opposite, R.id.iv_hand_identity, R.id.iv_delete_hand_identity, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Photo taps hide the keyboard, record imageSlot (1 front, 2 back, 3 hand-held) and show
        // the chooser. Delete taps clear the URL to an empty string, restore the placeholder and
        // hide the delete icon. Submit hands the inputs to the presenter.
        switch (view.getId()) {
            case R.id.iv_positive:
                //身份证正面照片
                Tools.hideSoftInput(mEtIdentity);
                imageSlot = 1;
                showPopupWindow();
                break;

            case R.id.iv_delete_positive:
                Tools.hideSoftInput(mEtIdentity);

                //删除身份证正面照片
                positiveImageUrl = "";
                mIvPositive.setImageResource(R.mipmap.shengfenzheng_zheng);
                mIvDeletePositive.setVisibility(View.GONE);

                break;
            case R.id.iv_opposite:
                //身份证反面照片
                Tools.hideSoftInput(mEtIdentity);
                imageSlot = 2;
                showPopupWindow();
                break;
            case R.id.iv_delete_opposite:
                Tools.hideSoftInput(mEtIdentity);

                //删除身份证反面照片
                oppositeImageUrl = "";
                mIvOpposite.setImageResource(R.mipmap.shenfenzheng_fan);
                mIvDeleteOpposite.setVisibility(View.GONE);

                break;
            case R.id.iv_hand_identity:
                //手持身份证
                Tools.hideSoftInput(mEtIdentity);
                imageSlot = 3;
                showPopupWindow();
                break;
            case R.id.iv_delete_hand_identity:
                Tools.hideSoftInput(mEtIdentity);
                //删除手持身份证照片
                handImageUrl = "";
                mIvDeleteHandIdentity.setVisibility(View.GONE);
                mIvHandIdentity.setImageResource(R.mipmap.shengfenzheng_shouchi);
                break;
            case R.id.tv_submit:
                //提交数据
                if (mPresenter != null) {
                    // Name and ID are trimmed, so leading or trailing spaces never reach the
                    // presenter. Empty or null URLs are passed as they are.
                    mPresenter.submitIdentity(mEtRealName.getText().toString().trim(),
                            mEtIdentity.getText().toString().trim(), positiveImageUrl, oppositeImageUrl,
                            handImageUrl);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 1 is handled as the camera return. A cancelled
        // capture leaves every slot unchanged, and the exists() check skips uploads when no file
        // was written.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //拍照返回
                    if (cameraFile != null && cameraFile.exists()) {
                        imagePath = cameraFile.getAbsolutePath();
                        DLog.log("mPath=" + imagePath);
                        DialogTool.showWaitDialog(IdentityAuthenticationActivity.this, "", () -> {
                        });
                        OssManager.getInstance().upImage(this, imagePath, new OssManager.OnUploadListener() {
                            @Override
                            public void onSuccess(String path, String imageUrl) {
                                DLog.log("imageUrl==========" + imageUrl);
                                DialogTool.dismissWaitDialog();
                                // The target field and view are chosen by imageSlot as read when
                                // the upload finishes. Any value other than 1, 2 or 3 updates
                                // nothing.
                                switch (imageSlot){
                                    case 1:
                                        // The field write and view changes are posted to the UI
                                        // thread, whichever thread delivers the upload callback.
                                        runOnUiThread(() -> {
                                            positiveImageUrl = imageUrl;
                                            mIvDeletePositive.setVisibility(View.VISIBLE);
                                            GlideUtils.getInstance().displayImage(IdentityAuthenticationActivity.this, mIvPositive, positiveImageUrl,
                                                    R.mipmap.shengfenzheng_zheng);
                                        });
                                        break;
                                    case 2:
                                        runOnUiThread(() -> {
                                            oppositeImageUrl = imageUrl;
                                            mIvDeleteOpposite.setVisibility(View.VISIBLE);
                                            GlideUtils.getInstance().displayImage(IdentityAuthenticationActivity.this, mIvOpposite, oppositeImageUrl,
                                                    R.mipmap.shenfenzheng_fan);
                                        });
                                        break;
                                    case 3:
                                        runOnUiThread(() -> {
                                            handImageUrl = imageUrl;
                                            mIvDeleteHandIdentity.setVisibility(View.VISIBLE);
                                            GlideUtils.getInstance().displayImage(IdentityAuthenticationActivity.this, mIvHandIdentity, handImageUrl,
                                                    R.mipmap.shengfenzheng_shouchi);
                                        });
                                        break;
                                }
                            }

                            // Progress is ignored, because the wait dialog has no progress
                            // display.
                            @Override
                            public void onProgress(long currentSize, long totalSize) {
                            }

                            @Override
                            public void onFailed() {
                                DialogTool.dismissWaitDialog();
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.upload_image_failed));
                            }
                        });

                    }
                    break;
            }
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.identity_authentication);
    }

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
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerIdentityAuthenticationComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initPopupView(View view, int layoutId) {
        if (layoutId == R.layout.popup_up) {
            TextView takePhotoButton = view.findViewById(R.id.btn_take_photo);
            TextView selectPhotoButton = view.findViewById(R.id.btn_select_photo);
            TextView cancelButton = view.findViewById(R.id.btn_cancel);
            takePhotoButton.setOnClickListener(view1 -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                takePhoto();
            });

            selectPhotoButton.setOnClickListener(view12 -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                pickFromGallery();
            });

            cancelButton.setOnClickListener(view13 -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });

            // A touch on the popup's root view dismisses it, and returning true consumes the
            // event.
            view.setOnTouchListener((v, event) -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return true;
            });
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_authentication;
    }
}
