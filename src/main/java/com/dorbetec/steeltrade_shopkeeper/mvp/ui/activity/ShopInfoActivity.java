/*
 * Shows and edits a shop's basic profile: logo, name, main product types and a verification badge.
 * loadData asks the presenter for the shop info, which comes back through showHeaderShopInfo and
 * is also cached in shared preferences under "shop_info". The logo row opens a bottom popup whose
 * buttons either take a camera photo or pick one image from the gallery, each behind a runtime
 * permission request; the chosen file is uploaded with OssManager, and on the camera path the
 * returned URL goes to the presenter's updateHeader2. Results returned under request codes 111 and
 * 222 update the name and main product labels.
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
import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShopInfoComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShopInfoActivity extends BaseNormalActivity<ShopInfoPresenter> implements
        ShopHeaderContract2.ShopHeaderView, CommonPopupWindow.PopupViewListener {

    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.iv_v)
    ImageView ivV;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.ll_logo)
    UnderLineRelativeLayout llLogo;
    @BindView(R.id.ll_shop_name)
    LinearLayout llShopName;
    @BindView(R.id.ll_main_product)
    LinearLayout llMainProduct;
    @BindView(R.id.layout)
    LinearLayout layout;


    /**
     * Last uploaded logo URL; onHeaderUpdated draws whatever is stored here, and the camera upload
     * sets it before calling the presenter.
     */
    String logoUrl;
    /**
     * Target file of the current camera capture, read back in onActivityResult once the camera
     * returns.
     */
    private File photoFile;
    private CommonPopupWindow photoPopup;
    private RxPermissions rxPermissions;
    /**
     * Gallery selection shared with GalleryPopFragment; it is created in initData, so openGallery
     * must not run before that.
     */
    private List<String> selectedImages;
    /**
     * Local path of the image most recently sent for upload, from either the camera or the
     * gallery.
     */
    private String imagePath;

    @Override
    public View getStatusTargetView() {
        return layout;
    }


    @Override
    public void loadData(boolean isRefresh) {
        if(null != mPresenter){
            mPresenter.loadShopInfo();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.shop_info_activity;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // takePhoto and selectPhotoFromGallery both use this instance, so it must exist before
        // either popup button can fire.
        rxPermissions = new RxPermissions(this);
        ShopInfoComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showLoading2();
        loadData(true);
        selectedImages = new ArrayList<>();
    }

    @Override
    public String getTitleText() {
        return "店铺基础资料";
    }

    @SuppressLint("CheckResult")
    private void takePhoto() {
        rxPermissions.setLogging(true);
        // requestEach reports the camera permission: a grant starts the capture into a new file
        // named from the current milliseconds with a .jpg suffix in the Tools.mkFile directory, a
        // denial that may still be asked again shows deny_permission, and a denial without
        // rationale (no further prompts) shows deny_permission_app.
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                photoFile = new File(Tools.mkFile(this), System.currentTimeMillis() + ".jpg");
                Tools.camera(ShopInfoActivity.this, photoFile);
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
            } else {
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
            }
        });
    }

    @Override
    public void onHeaderUpdated() {
        GlideUtils.getInstance().displayCircleImage(this, ivHeader, logoUrl, R.mipmap.tongyong_touxiang);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 carries a new shop name in the "shopName" extra; a non-empty name
        // replaces the label and hides the verification badge, while an empty one changes nothing.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    final String shopName = data.getStringExtra("shopName");
                    if (!Tools.isEmptyStr(shopName)) {
                        tvShopName.setText(shopName);
                        ivV.setVisibility(View.GONE);
                    }
                }
            }
        } else if (requestCode == 222) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    final String mainProduct = data.getStringExtra("mainProduct");
                    if (!Tools.isEmptyStr(mainProduct)) {
                        tvMain.setText(mainProduct);
                    }
                }
            }
        }
        // Request code 1 is handled as the camera result, and the upload starts only when the
        // capture file exists on disk.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {//拍照
            if (photoFile != null && photoFile.exists()) {
                imagePath = photoFile.getAbsolutePath();
                DLog.log("mPath=" + imagePath);
                OssManager.getInstance().upImage(this, imagePath, new OssManager.OnUploadListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        DLog.log("imageUrl==========" + url);
                        logoUrl = url;
                        if(null != mPresenter){
                            mPresenter.updateHeader2(logoUrl);
                        }
                    }

                    @Override
                    public void onFailed() {
                        ToastUtil.show(R.mipmap.error_expression,getString(R.string.upload_image_failed));
                    }
                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                });
            }
        }
    }


    private void showPhotoPopup() {
        // Returns early while a popup is already showing, so repeated taps never stack popups.
        if (photoPopup != null && photoPopup.isShowing()) {
            return;
        }
        // Inflated only to measure its height; the builder inflates popup_up again from the
        // resource id, and the measured height sizes the full-width popup, which dims the
        // background to 0.5 and is shown at the bottom of the content view.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(view);
        photoPopup = new CommonPopupWindow
                .Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener((CommonPopupWindow.PopupViewListener) this)
                .create();
        photoPopup.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initPopupView(View view, int layoutResId) {
        // Only popup_up is wired: each button dismisses the popup before acting, and a touch that
        // reaches the root view outside the buttons dismisses it and is consumed.
        switch (layoutResId) {
            case R.layout.popup_up:
                TextView btnTakePhoto = view.findViewById(R.id.btn_take_photo);//拍照
                TextView btnSelectPhoto = view.findViewById(R.id.btn_select_photo);//从相册中选择
                TextView btnCancel = view.findViewById(R.id.btn_cancel);//取消
                btnTakePhoto.setOnClickListener(v -> {
                    if (photoPopup != null) {
                        photoPopup.dismiss();
                    }
                    takePhoto();
                });
                btnSelectPhoto.setOnClickListener(v -> {
                    if (photoPopup != null) {
                        photoPopup.dismiss();
                    }
                    selectPhotoFromGallery();
                });
                btnCancel.setOnClickListener(v -> {
                    if (photoPopup != null) {
                        photoPopup.dismiss();
                    }
                });
                view.setOnTouchListener((v, event) -> {
                    if (photoPopup != null) {
                        photoPopup.dismiss();
                    }
                    return true;
                });
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void selectPhotoFromGallery() {
        rxPermissions.setLogging(true);
        // On API 23 and above the gallery opens at once if read access is already granted;
        // otherwise write and read are requested together. requestEach reports each permission
        // separately, so openGallery is called only for the read grant, which keeps the gallery
        // from opening twice, while each denied permission shows its own toast. Below API 23
        // permissions are granted at install time, so the gallery opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name)) {
                                    openGallery();
                                }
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

    private void openGallery() {
        GalleryPopFragment f = new GalleryPopFragment();
        // selectListTemp is the same list object as selectedImages, so clearing it empties the
        // previous selection before it is handed to the fragment, which allows at most one image.
        List<String> selectListTemp = selectedImages;
        selectListTemp.remove(null);
        selectListTemp.clear();
        f.setSelectList(selectListTemp);
        selectedImages.add(null);
        f.setMaxCount(1);
        f.show(getSupportFragmentManager(), null);
        // When the gallery closes, its selection replaces selectedImages and, if an image was
        // chosen, its path is uploaded with ShopInfoUploadListener receiving the result.
        f.setOnDismissCallback(() -> {
            ArrayList<String> selectList = f.getSelectList();
            selectedImages.clear();
            selectedImages.addAll(selectList);
            if (!Tools.isEmptyList(selectList)) {
                imagePath = selectList.get(0);
                OssManager.getInstance().upImage(ShopInfoActivity.this, imagePath, new ShopInfoUploadListener(ShopInfoActivity.this));
            }
        });
    }


    @OnClick({R.id.ll_logo, R.id.ll_shop_name, R.id.ll_main_product})
    public void onViewClicked(View view) {
        // The shop name screen gets "未设置" when the label is blank and otherwise the trimmed
        // current name; the main product screen gets the trimmed current text even when it is
        // empty.
        switch (view.getId()) {
            case R.id.ll_logo://更新店铺头像
                showPhotoPopup();
                break;
            case R.id.ll_shop_name://更新店铺名称
                ShopNameUpdateActivity.start(this, Tools.isEmptyStr(tvShopName.getText().toString().trim()) ? "未设置" : tvShopName.getText().toString().trim());
                break;
            case R.id.ll_main_product://更新主营品种
                ShopMainProductsActivity.launch(this, tvMain.getText().toString().trim());
                break;
        }
    }


    /**
     * Expects a non-null shopInfoPo: it switches to the content state, closes the wait dialog,
     * caches the object under "shop_info" and fills in the name, logo and main type. The
     * verification badge shows only when brandStatus is exactly "2"; an empty or any other status
     * hides it.
     */
    @Override
    public void showHeaderShopInfo(ShopInfoPo shopInfoPo) {
        showContent();
        DialogTool.dismissWaitDialog();
        SharedPreferencesUtil.saveSingleObject("shop_info", shopInfoPo);
        tvShopName.setText(shopInfoPo.shopName);
        GlideUtils.getInstance().displayImage(this, ivHeader, shopInfoPo.logoUrl, R.mipmap.tongyong_touxiang);
        tvMain.setText(shopInfoPo.mainType);
        /**
         * 店铺认证状态
         */
        if (!Tools.isEmptyStr(shopInfoPo.brandStatus) && shopInfoPo.brandStatus.equals("2")) {
            ivV.setVisibility(View.VISIBLE);
        } else {
            ivV.setVisibility(View.GONE);
        }

    }

    @Override
    public void hideLoading() {
        // Also dismisses the modal wait dialog that showLoading opens.
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The wait dialog gets an empty callback, so nothing extra runs when that callback fires.
        DialogTool.showWaitDialog(ShopInfoActivity.this, getString(R.string.loading), () -> {
        });
    }

}
