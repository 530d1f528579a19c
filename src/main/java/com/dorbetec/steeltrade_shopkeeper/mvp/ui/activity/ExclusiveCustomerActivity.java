/*
 * Shows the shop's exclusive customer card (logo, name, share code and a QR code built from that
 * code) and lets the shopkeeper share a picture of the card to WeChat, WeChat Moments, QQ or
 * QZone. initData asks the injected presenter to load the shop info, and the presenter hands it
 * back through showShopInfo to fill the card. Tapping the share text opens a bottom popup whose
 * buttons initPopupView wires up. Each button checks that the target app is installed, requests
 * storage permissions and then shares a snapshot of the card through the Umeng share API. Results
 * from other activities are forwarded to that API in onActivityResult, and shareListener turns
 * each share outcome into a toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerExclusiveCustomerComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ExclusiveCustomerPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.QRCodeUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Description 专属客户二维码
 */

public class ExclusiveCustomerActivity extends BaseNormalActivity<ExclusiveCustomerPresenter> implements ShopInfoContract.View2, CommonPopupWindow.PopupViewListener {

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
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_exclusive_code)
    TextView mTvExclusiveCode;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.llt)
    LinearLayout mLlt;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    /**
     * Requests the storage permissions that every share button asks for; created in initData.
     */
    private RxPermissions permissions;
    /**
     * Umeng share entry point, used by the share buttons to check whether the target app is
     * installed.
     */
    private UMShareAPI shareApi;
    /**
     * The share popup most recently created; null until the share text is first tapped, and
     * checked by showSharePopup and dismissPop.
     */
    private CommonPopupWindow sharePopup;





    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.exclusive_customer);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Closes the wait dialog opened by showLoading after the base class has done its own
        // handling.
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // An empty callback is passed, so the dialog triggers nothing extra in this screen.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK, so that a share which goes through another
        // app's activity can finish and reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exclusive_customer;
    }

    @Override
    public void loadData(boolean isPullDown) {

    }

    @OnClick({R.id.tv_share})
    public void onViewClicked() {
        //显示分享弹窗
        showSharePopup();
    }

    /**
     * 展示弹窗
     */
    private void showSharePopup() {
        // Returns while the popup is open, so a second tap cannot stack another popup on top of
        // it.
        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        // A separate copy of the layout is inflated and measured only to learn its natural height,
        // because the popup is given an explicit height while its width fills the screen.
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_window_share, null);
        CommonUtil.measureWidthAndHeight(popView);
        sharePopup = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_window_share)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, popView.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this).create();
        // Anchored to the content root at the bottom edge with no offset; the AnimUp style and the
        // 0.5 background level were set on the builder.
        sharePopup.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showShopInfo(ShopInfoPo shopInfo) {
        // Loads the logo cropped to a circle, with default_header passed as the fallback image.
        GlideUtils.getInstance().displayCircleImage(this, mIvHeader, shopInfo.logoUrl, R.mipmap.default_header);
        mTvShopName.setText(shopInfo.shopName);
        mTvExclusiveCode.setText(shopInfo.shareCode);
        // The QR code encodes the share code behind a fixed text prefix and is drawn 103 dp
        // square, matching the dip2px conversion used for both width and height.
        mIvQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap("ganglaigangwang:"+shopInfo.shareCode, Tools.dip2px(103, this), Tools.dip2px(103, this)));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // mPresenter is filled by the injection in setupActivityComponent; the null check skips
        // loading when it was not set.
        if (mPresenter != null) {
            mPresenter.loadShopInfo();
        }
        // Both are created here, before any share button can be tapped, because every share
        // handler in initPopupView dereferences them.
        permissions = new RxPermissions(this);
        shareApi = UMShareAPI.get(this);
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void initPopupView(View popupView, int layoutResId) {
        // Only the share layout is handled; any other layout passed to this listener is left
        // untouched.
        if (layoutResId == R.layout.popup_window_share) {
            //微信好友
            TextView weChat = popupView.findViewById(R.id.tv_we_chat);
            //朋友圈
            TextView friend = popupView.findViewById(R.id.tv_friend);
            //QQ好友
            TextView QQ = popupView.findViewById(R.id.tv_qq);
            //QQ空间
            TextView QZone = popupView.findViewById(R.id.tv_qzone);
            //取消
            TextView cancel = popupView.findViewById(R.id.tv_cancel);
            //需要分享的图片
            UMImage image = new UMImage(this,viewToBitmap(mLlt));
            // Each platform button follows the same steps: check that the app is installed,
            // request both storage permissions, then share and close the popup only when they are
            // granted. A denial or a missing app shows a toast and leaves the popup open.
            weChat.setOnClickListener(v -> {
                //首先判断手机是否安装了微信
                boolean wechatInstall = shareApi.isInstall(this, SHARE_MEDIA.WEIXIN);
                if (wechatInstall) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // RxPermissions emits true only when every requested permission is
                                // granted.
                                if (granted) {
                                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(image).setCallback(shareListener).share();
                                    dismissPop();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
            });
            // Same flow as the WeChat button, with the same WEIXIN install check, but it posts to
            // WEIXIN_CIRCLE.
            friend.setOnClickListener(v -> {
                //首先判断手机是否安装了微信
                boolean wechatInstall = shareApi.isInstall(this, SHARE_MEDIA.WEIXIN);
                if (wechatInstall) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(image).setCallback(shareListener).share();
                                    dismissPop();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
            });
            // Same flow for QQ friends, with the QQ install check and its own install toast.
            QQ.setOnClickListener(v -> {
                //首先判断手机是否安装了QQ
                boolean wechatInstall = shareApi.isInstall(this, SHARE_MEDIA.QQ);
                if (wechatInstall) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                                            .withMedia(image).setCallback(shareListener).share();
                                    dismissPop();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
            });
            // QZone sharing also checks for the QQ app before posting to QZONE.
            QZone.setOnClickListener(v -> {
                //首先判断手机是否安装了QQ
                boolean wechatInstall = shareApi.isInstall(this, SHARE_MEDIA.QQ);
                if (wechatInstall) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                                            .withMedia(image).setCallback(shareListener).share();
                                    dismissPop();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
            });
            // Cancel only closes the popup.
            cancel.setOnClickListener(v -> dismissPop());
            //点击空白部分
            popupView.setOnTouchListener((v, event) -> {
                // Touches that no child button handles reach the popup root and close it;
                // returning true consumes them.
                dismissPop();
                return true;
            });
        }
    }

    /**
     * 关闭弹窗
     */
    private void dismissPop() {
        // The null check covers a call made before any popup has been created.
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
    }

    /**
     * One listener is shared by all four platforms: onStart does nothing, and each end state shows
     * one toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.show(getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show(getString(R.string.share_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show(getString(R.string.share_cancel));
        }
    };

    /**
     * Holds the latest snapshot made by viewToBitmap; each call replaces it.
     */
    private Bitmap shareBitmap = null;

    /**
     * view生成一个bitmap
     */
    private Bitmap viewToBitmap(View view) {
        // The view is rendered at a fixed 320 dp width and whatever height its content needs,
        // whatever its size on screen. The width in its layout params is also set to 320 dp and
        // stays that way. Measure and layout run before the drawing cache is read, so the cache
        // holds the view at that size, and caching is turned off again once the bitmap has been
        // taken.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = Tools.dip2px(320, this);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(Tools.dip2px(320, this), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        shareBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return shareBitmap;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which fills the mPresenter read in initData.
        DaggerExclusiveCustomerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before ArmsUtils starts anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


}
