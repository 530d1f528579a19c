/*
 * Shop management screen: shows the shop's name, status, grade stars, brand status, logo,
 * background image and shop link, and routes taps to the related sub-screens. On every resume it
 * shows the empty state and asks the presenter to load shop info; the presenter answers through
 * showShopInfo, which fills the views, keeps the result in shopInfo and caches it under
 * "shop_info", which initData reads on the next start. The background can be replaced from a
 * bottom popup by camera or gallery. A camera shot is uploaded through OssManager in
 * onActivityResult, its URL is stored in shopBackgroundUrl and sent to the presenter, and
 * onHeaderUpdated then redraws the banner from that field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShopManageComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopManagePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理
 */

public class ShopManageActivity extends BaseNormalActivity<ShopManagePresenter> implements ShopHeaderContract.View2, CommonPopupWindow.PopupViewListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv0)
    ImageView iv0;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.tv_shop_url)
    TextView tvShopUrl;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.ll_shop_info)
    LinearLayout llShopInfo;
    @BindView(R.id.ll_shop_renzheng)
    LinearLayout llShopRenzheng;
    @BindView(R.id.tv_come)
    TextView tvCome;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.ll_shopkeeper_info)
    LinearLayout llShopkeeperInfo;
    @BindView(R.id.tv_baozheng_status)
    TextView tvBaozhengStatus;
    @BindView(R.id.ll_baozhengjin)
    LinearLayout llBaozhengjin;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_pinpai_status)
    TextView tvPinpaiStatus;
    @BindView(R.id.ll_pinpai_renzheng)
    LinearLayout llPinpaiRenzheng;
    @BindView(R.id.ll_shop_introduction)
    LinearLayout llShopIntroduction;
    @BindView(R.id.ll_shop_jibie)
    LinearLayout llShopJibie;
    @BindView(R.id.iv_top_bg)
    RoundedImageView ivTopBg;
    @BindView(R.id.ll_shop_card)
    LinearLayout llShopCard;
    @BindView(R.id.ll_shop_comment)
    LinearLayout llShopComment;
    @BindView(R.id.iv_top_bg_mengceng)
    ImageView ivTopBgMengceng;

    /**
     * Kept so a second tap on the background row does not stack another popup, and so the popup's
     * buttons can dismiss it.
     */
    private CommonPopupWindow popupWindow;

    /**
     * Target file of the last camera request; onActivityResult reads it back, so it must be set
     * before the camera is started.
     */
    private File photoFile;
    private String imagePath;

    private ShopInfoPo shopInfo;

    /**
     * Selection shared with the gallery picker; openGallery resets it before each opening and
     * refills it from the picker's result.
     */
    private List<String> selectList = new ArrayList<>();

    /**
     * Created in setupActivityComponent and used by both photo paths for runtime permission
     * requests.
     */
    private RxPermissions rxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.shop_manage_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so the permission helper exists before any click can reach
        // selectPhoto or takePhoto.
        rxPermissions = new RxPermissions(this);
        DaggerShopManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the copy saved by showShopInfo, so the header can be set before the network answer
        // arrives; it is null before the first successful load.
        ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject(
                "shop_info", ShopInfoPo.class);
        // When the status check returns true, the preview header area is made unclickable.
        if (LoginUtil.checkShopStatus(shopInfoPo)) {
            headerRight.setEnabled(false);
            headerRight.setClickable(false);
        }


        // Only shop status "1" gets the gold preview label; any other status, or no cached info,
        // leaves the label empty.
        if (shopInfoPo != null && shopInfoPo.shopStatus.equals("1")) {
            tvHeaderRight.setText("预览");
            tvHeaderRight.setTextColor(getResources().getColor(R.color.color_b8a663));
        } else {
            tvHeaderRight.setText("");
        }
    }

    @Override
    public View getStatusTargetView() {
        return sv;
    }

    @Override
    public String getTitleText() {
        return "店铺管理";
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The presenter is null-guarded because this is also called from click handlers and
        // onResume.
        if (mPresenter != null) {
            mPresenter.loadShopInfo();
        }
    }

    @Override
    public void onHeaderUpdated() {
        // Reads shopBackgroundUrl, the URL stored by the camera upload, and shows it in both the
        // large banner and the small preview with different placeholders; the overlay image is
        // visible only while a background exists.
        if (!Tools.isEmptyStr(shopBackgroundUrl)) {
            GlideUtils.getInstance().displayImage(this, ivTopBg,
                    shopBackgroundUrl, R.mipmap.image_banner);
            GlideUtils.getInstance().displayImage(this, ivBg,
                    shopBackgroundUrl, R.mipmap.dianpuguanli_morenxiaotu);
            ivTopBgMengceng.setVisibility(View.VISIBLE);
        } else {
            ivTopBgMengceng.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled here; the image is taken from
        // photoFile set in takePhoto, so a missing or unwritten file ends without any message.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (photoFile == null || !photoFile.exists()) {
                return;
            }

            imagePath = photoFile.getAbsolutePath();
            DLog.log("mPath=" + imagePath);

            OssManager.getInstance().upImage(this, imagePath, new OssManager.OnUploadListener() {
                @Override
                public void onFailed() {
                    ToastUtil.show(R.mipmap.error_expression,
                            getString(R.string.upload_image_failed));
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    //do nothing
                }

                @Override
                public void onSuccess(String imageKey, String imageUrl) {
                    // The new URL is stored before the presenter call so onHeaderUpdated can
                    // display it when the presenter reports back.
                    DLog.log("imageUrl==========" + imageUrl);
                    shopBackgroundUrl = imageUrl;
                    if (mPresenter != null) {
                        mPresenter.updateShopHeader(shopBackgroundUrl);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Switching to the empty state and reloading on every resume refreshes the screen after
        // returning from any sub-screen; showShopInfo later switches back with showContent.
        showEmpty2();
        loadData(true);
    }

    /**
     * Latest uploaded background URL; written on upload success and read in onHeaderUpdated.
     */
    String shopBackgroundUrl;

    @OnClick({R.id.ll_shop_info, R.id.ll_shop_renzheng, R.id.iv_back,
            R.id.ll_shop_introduction, R.id.ll_shop_jibie, R.id.ll_pinpai_renzheng, R.id.ll_bg,
            R.id.ll_shopkeeper_info, R.id.ll_baozhengjin, R.id.header_right, R.id.iv_copy,
            R.id.ll_shop_card, R.id.ll_shop_comment, R.id.tv_copy})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_copy:
            case R.id.tv_copy:
                // Copying works only once shop info is loaded and has a non-empty shop link;
                // otherwise the tap does nothing and shows no toast.
                if (shopInfo != null && !Tools.isEmptyStr(shopInfo.managerShopUrl)){
                    ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里
                    cm.setPrimaryClip(ClipData.newPlainText("PC链接", shopInfo.managerShopUrl));
                    ToastUtil.show("复制链接成功");
                }

               break;
            case R.id.ll_shop_card:
                // Navigation happens only when the status check returns false; the poster screen
                // gets type 2 and the shop's poster id.
                if (!LoginUtil.checkShopStatus(shopInfo)) {
                    startActivity(new Intent(this, SharePosterActivity.class)
                            .putExtra("type", 2)
                            .putExtra("poster_id",shopInfo.shopPosterId));
                }
                break;
            case R.id.ll_shop_comment:
                // When nothing is loaded yet, a reload is requested before the status check
                // decides whether to open the screen; the same pattern is repeated for the other
                // sub-screens below.
                if (shopInfo == null){
                    loadData(true);
                }
                if (!LoginUtil.checkShopStatus(shopInfo)) {
                    ShopCommentActivity.start(this);
                }
                break;
            case R.id.ll_shopkeeper_info:
                if (shopInfo == null){
                    loadData(true);
                }
                if (!LoginUtil.checkShopStatus(shopInfo)) {
                    startActivity(new Intent(this, PersonalInfoActivity.class));
                }
                break;
            case R.id.ll_bg:
                // The background row opens the camera or gallery chooser instead of a sub-screen.
                showPopupWindow();
                break;
            case R.id.ll_shop_jibie:

                break;
            case R.id.ll_shop_introduction:

                // The introduction screen opens even without loaded info, with an empty string in
                // place of the text.
                ShopIntroductionActivity.start(this, shopInfo != null ? shopInfo.shopIntroduce : "");
                break;
            case R.id.ll_baozhengjin:
                if (shopInfo == null){
                    loadData(true);
                }

                if (!LoginUtil.checkShopStatus(shopInfo)) {
                    startActivity(new Intent(this, BoldActivity.class));
                }

                break;
            case R.id.ll_pinpai_renzheng:

                break;
            case R.id.iv_back:
                LoginUtil.checkShopStatus(shopInfo);
                break;
            case R.id.header_right://预览

                if (shopInfo == null){
                    loadData(true);
                }

                if (!LoginUtil.checkShopStatus(shopInfo)) {
                    ShopPreviewActivity.start(this);
                }
                break;
            case R.id.ll_shop_info://店铺信息

                if (shopInfo == null){
                    loadData(true);
                }
                if (!LoginUtil.checkShopStatus(shopInfo)) {
                    ShopInfoActivity.start(this);
                }

                break;
            case R.id.ll_shop_renzheng:

                break;
            default:
                break;
        }
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing instance of this screen and removes the screens
     * above it; NEW_TASK is added only for non-Activity contexts, which Android requires for
     * starting an activity from outside an activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ShopManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void showPopupWindow() {
        // Returning while the popup is showing keeps a double tap from opening a second one.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The layout is inflated here only to measure its height; the builder inflates its own
        // copy from the same id, sized full width by that measured height.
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
        // Anchored to the content root at the bottom, with the window dimmed to 0.5 while shown.
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void initPopupView(View view, int layoutResId) {

        if (layoutResId == R.layout.popup_up) {
            TextView takePhotoButton = (TextView) view.findViewById(R.id.btn_take_photo);
            final TextView selectPhotoButton = (TextView) view.findViewById(R.id.btn_select_photo);
            TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
            takePhotoButton.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                takePhoto();
            });
            selectPhotoButton.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                selectPhoto();
            });
            cancelButton.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });

            // A touch anywhere on the popup's root view dismisses it and consumes the event.
            view.setOnTouchListener((v, event) -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return true;
            });
        }
    }

    @SuppressLint("CheckResult")
    private void selectPhoto() {
        rxPermissions.setLogging(true);
        // Runtime permissions exist only from API 23; below that, and when read access is already
        // granted, the gallery opens at once.
        if(Build.VERSION.SDK_INT>=23){
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // requestEach emits once per permission, so the gallery is opened only on the read
                // permission's grant, not a second time for write.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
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
        }else{
            openGallery();
        }
    }

    @SuppressLint("CheckResult")
    private void takePhoto() {
        rxPermissions.setLogging(true);
        // Camera permission is requested on every tap; only after a grant is a timestamp-named
        // .jpg created in the directory from Tools.mkFile and the camera started with it.
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                photoFile = new File(Tools.mkFile(this), System.currentTimeMillis() + ".jpg");
                Tools.camera(this, photoFile);
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
            } else {
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
            }
        });
    }

    private void openGallery() {
        GalleryPopFragment fragment = new GalleryPopFragment();
        // The shared list is emptied before it is handed to the picker, then a null entry is
        // appended to it.
        selectList.remove(null);
        selectList.clear();
        fragment.setSelectList(selectList);
        selectList.add(null);
        // Only one image can be picked, so the upload below uses just the first entry.
        fragment.setMaxCount(1);
        fragment.show(getSupportFragmentManager(), null);
        // On dismiss the picker's result replaces the shared list; an empty result uploads
        // nothing, otherwise the first path is uploaded through ShopManageUploadListener.
        fragment.setOnDismissCallback(() -> {
            ArrayList<String> selectList = fragment.getSelectList();
            ShopManageActivity.this.selectList.clear();
            ShopManageActivity.this.selectList.addAll(selectList);
            if (!Tools.isEmptyList(selectList)) {
                imagePath = selectList.get(0);
                OssManager.getInstance().upImage(this,imagePath , new ShopManageUploadListener(this));
            }
        });
    }

    @Override
    public void showShopInfo(ShopInfoPo shopInfo) {
        // Content is shown even when the answer is null, but views and the cached copy are updated
        // only for non-null info.
        showContent();
        if (shopInfo != null) {
            this.shopInfo = shopInfo;
            //保存数据
            SharedPreferencesUtil.saveSingleObject("shop_info", shopInfo);

            if (shopInfo.shopStatus.equals("1")) {
                tvHeaderRight.setText("预览");
                tvHeaderRight.setTextColor(getResources().getColor(R.color.color_b8a663));
            } else {
                tvHeaderRight.setText("");
            }
            tvShopUrl.setText(shopInfo.managerShopUrl);

            if (!Tools.isEmptyStr(shopInfo.shopBackground)) {
                GlideUtils.getInstance().displayImage(this, ivTopBg,
                        shopInfo.shopBackground, R.mipmap.image_banner);
                GlideUtils.getInstance().displayImage(this, ivBg,
                        shopInfo.shopBackground, R.mipmap.dianpuguanli_morenxiaotu);
                ivTopBgMengceng.setVisibility(View.VISIBLE);
            } else {
                ivTopBgMengceng.setVisibility(View.GONE);
            }
            GlideUtils.getInstance().displayImage(this, headIv,
                    shopInfo.logoUrl, R.mipmap.default_header);

            tvShopName.setText(shopInfo.shopName);
            // Shop status codes "0" to "4" map to labels; any other code leaves the previous label
            // unchanged.
            switch (shopInfo.shopStatus) {
                case "0":
                    tvCome.setText("删除");
                    break;
                case "1":
                    tvCome.setText("运营中");
                    break;
                case "2":
                    tvCome.setText("审核中");
                    break;
                case "3":
                    tvCome.setText("审核失败");
                    break;
                case "4":
                    tvCome.setText("封禁");
                    break;
                default:
                    break;
            }
            // The five star views are passed in order to Tools.calculatorGrade together with the
            // shop's integral.
            ImageView[] views = new ImageView[]{iv0, iv1, iv2, iv3, iv4};
            Tools.calculatorGrade(shopInfo.integral, views);
            // An empty brand status leaves the label unchanged; codes "0" and "5" both show "未认证",
            // and unknown codes change nothing.
            if (!Tools.isEmptyStr(shopInfo.brandStatus)) {
                switch (shopInfo.brandStatus) {
                    case "0":
                        tvPinpaiStatus.setText("未认证");
                        break;
                    case "1":
                        tvPinpaiStatus.setText("审核中");
                        break;
                    case "2":
                        tvPinpaiStatus.setText("已通过");
                        break;
                    case "3":
                        tvPinpaiStatus.setText("未通过");
                        break;
                    case "4":
                        tvPinpaiStatus.setText("已到期");
                        break;
                    case "5":
                        tvPinpaiStatus.setText("未认证");
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
