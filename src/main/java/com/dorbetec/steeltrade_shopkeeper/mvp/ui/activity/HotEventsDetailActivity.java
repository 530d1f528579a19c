/*
 * Shows a campaign or invitation web page in a WebView and lets the page call native code through
 * a JavaScript bridge registered as "App". initData reads the page URL, share URL, invite code and
 * an optional BannerEntity from the launching Intent, sets header and share-icon visibility,
 * configures the WebView, then starts the certification-status request whose results arrive
 * through the contract callbacks showShopInfo and showShopStatus. Bridge calls and the header
 * share icon open one of two bottom share dialogs; page-supplied share fields are stored on the
 * activity and later handed to UMShareUtil after a storage permission request. Another bridge path
 * launches or downloads a second app, and messageHandler exits the whole app two seconds after a
 * denied permission or an install intent nobody handles. onDestroy blanks, detaches and destroys
 * the WebView.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopCertificationContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerHotEventsDetailComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HotEventsDetailPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BottomDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.dorbetec.steeltrade_shopkeeper.utils.UMShareUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * desc :热门活动详情
 */
public class HotEventsDetailActivity extends BaseNormalActivity<HotEventsDetailPresenter> implements ShopCertificationContract.View2 {

    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.llt)
    RelativeLayout mLlt;
    @BindView(R.id.rl)
    RelativeLayout layout;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.view)
    View mView;
    ProgressDialog progressDialog;

    /**
     * webUrl is the loaded page and must be non-empty or initData finishes the activity; shareUrl
     * and inviteCode are read only by the invitation share built in shareToPlatform.
     */
    private String webUrl, shareUrl, inviteCode;
    /**
     * Kept as fields so the click handlers created inside each dialog's view listener can dismiss
     * the dialog that contains them; each show call replaces the previous reference.
     */
    private BaseBottomDialog shareDialog;
    private BaseBottomDialog wxShareDialog;
    /**
     * Written by the bridge's toWxchatShare and read later by shareCustomPage when a dialog item
     * is tapped, so the last page call wins.
     */
    public String wxShareUrl, wxShareTitle, wxShareContent;
    private String wxShareImage;
    public String statisticsLabel, statisticsId;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;

    /**
     * Stays null until showShopInfo runs; shareToPlatform checks for null before reading
     * realStatus or shopLogo.
     */
    private ShopInfoPo shopInfo;
    /**
     * Created in initData and shared by both share methods; downloadApk builds its own
     * RxPermissions instance instead.
     */
    private RxPermissions rxPermissions;
    /**
     * Null when the launcher passed no banner; every reader in this class checks for null first.
     */
    private BannerEntity bannerEntity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.hot_events_detail_activity;
    }

    @Override
    public String getTitleText() {
        return "邀请有奖";
    }

    /**
     * The extra keys "url", "shareUrl", "code" and "BannerEntity" must match the ones initData
     * reads. CLEAR_TOP with SINGLE_TOP reuses an instance already at the top of the stack, and
     * NEW_TASK is added only for a non-Activity context, which cannot start an activity without
     * it.
     */
    public static void start2(Context context, String url, String shareUrl, String inviteCode, BannerEntity bannerEntity) {
        Intent intent = new Intent(context, HotEventsDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("code", inviteCode);
        intent.putExtra("BannerEntity", bannerEntity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter; view(this) binds this activity as
        // the View2 the presenter reports to.
        DaggerHotEventsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showEmpty2();
        webUrl = getIntent().getStringExtra("url");
        shareUrl = getIntent().getStringExtra("shareUrl");
        inviteCode = getIntent().getStringExtra("code");
        bannerEntity = (BannerEntity) getIntent().getSerializableExtra("BannerEntity");
        rxPermissions = new RxPermissions(this);
        // A missing or empty url ends the activity at once, so every later webUrl.contains call
        // can rely on a non-null value.
        if (Tools.isEmptyStr(webUrl)) {
            finish();
            return;
        }
        // The share icon shows when the banner carries a share URL or the page URL contains
        // "/doubletwelve". INVISIBLE rather than GONE keeps its space in the header, so the layout
        // does not shift. Example: no banner and url ".../doubletwelve?id=5" gives a visible icon.
        if ((bannerEntity != null && !Tools.isEmptyStr(bannerEntity.shareUrl)) || webUrl.contains("/doubletwelve")) {
            ivHeaderRightR.setVisibility(View.VISIBLE);
            ivHeaderRightR.setImageResource(R.mipmap.icon_detail_share);
        } else {
            ivHeaderRightR.setVisibility(View.INVISIBLE);
        }
        // The top bar is hidden for any URL containing "invitation"; otherwise it shows unless a
        // banner is present with hasTopBar false. Example: no banner and no "invitation" in the
        // url gives VISIBLE.
        if (!webUrl.contains("invitation")) {
            if (bannerEntity == null || bannerEntity.hasTopBar) {
                mLlt.setVisibility(View.VISIBLE);
            } else {
                mLlt.setVisibility(View.GONE);
            }
        } else {
            mLlt.setVisibility(View.GONE);
        }
        WebSettings settings = mWebView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // On KITKAT and later images load automatically; below that automatic image loading is
        // switched off.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        // LOAD_NO_CACHE makes each load fetch from the network instead of the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//显示缩放工具
        settings.setDisplayZoomControls(false);// 隐藏缩放工具
        // Page scripts reach the bridge as window.App, for example App.toReBack(); only methods
        // marked @JavascriptInterface are exposed to them.
        mWebView.addJavascriptInterface(new JsBridge(this), "App");
        mWebView.loadUrl(webUrl);
        mWebView.setWebViewClient(webViewClient);
        // The header title follows the page's title; an empty title clears the text instead of
        // keeping the previous one.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (!Tools.isEmptyStr(s))
                    mTvTitle.setText(s);
                else
                    mTvTitle.setText("");
            }
        });
        // Starts the certification-status fetch; loadData ignores the true flag.
        loadData(true);
    }


    /**
     * requestEachCombined emits one combined result for both storage permissions. If granted, the
     * download is written to getDownloadDirectory() plus "/glgw.apk" with a
     * HotEventsDetailDownloadListener. If denied, with or without a rationale, a toast is shown
     * and message 1 is posted 2000 ms later, which exits the app.
     */
    @SuppressLint("CheckResult")
    private void downloadApk() {
        new RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        FileDownloader.getImpl().create("https://downloads.example/product/app-buyer-release.apk")
                                .setPath(getDownloadDirectory() + "/glgw.apk").setListener(new HotEventsDetailDownloadListener(HotEventsDetailActivity.this)).start();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                        messageHandler.sendEmptyMessageDelayed(1, 2000);
                    } else {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                        messageHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                });
    }

    /**
     * The WebView calls these methods on its own background thread, not the UI thread. context is
     * the activity passed in initData.
     */
    public class JsBridge {
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toReBack() {
            closePage();
        }


        /**
         * 跳转买家端
         */
        @JavascriptInterface
        public void Jump2Buyer() {
            // If the other package is installed, confirming the dialog starts its launch intent.
            // Otherwise confirming shows the non-cancelable progress dialog and then calls
            // downloadApk. Cancel only dismisses the dialog in both cases.
            if (Tools.isApplicationAvilible(HotEventsDetailActivity.this, "com.dorbetec.steeltrade")) {
                new CommonDialog2.Builder(HotEventsDetailActivity.this).setTitle("提示").setMessage("请登录“材联通”APP参与活动，即将离开店铺管家，打开材联通").setPositiveButton("确定", dialog -> {
                    dialog.dismiss();
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.dorbetec.steeltrade");
                    startActivity(intent);
                }).setNegativeButton("取消", dialog -> dialog.dismiss()).show();
            } else {
                new CommonDialog2.Builder(HotEventsDetailActivity.this).setTitle("提示").setMessage("请登录“材联通”APP参与活动，即将下载材联通APP").setPositiveButton("确定", dialog -> {
                    dialog.dismiss();
                    showLoadingDialog(HotEventsDetailActivity.this);
                    downloadApk();
                }).setNegativeButton("取消", dialog -> dialog.dismiss()).show();
            }
        }

        /**
         * 查看我的权益
         */
        @JavascriptInterface
        public void inviteCashOut() {
            openBenefits();
        }

        /**
         * 前往实名认证
         */
        @JavascriptInterface
        public void toAppCertification() {
            // The value is written by showShopInfo from realStatus. "0" opens
            // IdentityAuthenticationActivity; "3", "2" and "1" open the result screen with type 2,
            // 1 and 3. Any other value does nothing. Example: after showShopInfo saves "2", this
            // call opens the result screen with type 1.
            String statusValue = SharedPreferencesUtil.getCommonString("authentication_status");
            switch (statusValue) {
                case "0":
                    startActivity(new Intent(HotEventsDetailActivity.this, IdentityAuthenticationActivity.class));
                    break;
                case "3":
                    startActivity(new Intent(HotEventsDetailActivity.this, IdentityAuthenticationResultActivity.class).putExtra("type", 2));
                    break;
                case "2":
                    startActivity(new Intent(HotEventsDetailActivity.this, IdentityAuthenticationResultActivity.class).putExtra("type", 1));
                    break;
                case "1":
                    startActivity(new Intent(HotEventsDetailActivity.this, IdentityAuthenticationResultActivity.class).putExtra("type", 3));
                    break;
            }
        }

        /**
         * 跳转市场选择
         */
        @JavascriptInterface
        public void toPickingMarket() {
            // Starts the screen with the activity stored in the bridge's context field.
            SelectionMarketActivity.start(context);
        }

        @JavascriptInterface
        public void toWxchatShare(String wxShareUrl, String wxShareTitle, String wxShareContent, String wxShareImage, String statisticsLabel, String statisticsId) {
            HotEventsDetailActivity.this.wxShareUrl = wxShareUrl;
            HotEventsDetailActivity.this.wxShareTitle = wxShareTitle;
            HotEventsDetailActivity.this.wxShareContent = wxShareContent;
            HotEventsDetailActivity.this.wxShareImage = wxShareImage;
            HotEventsDetailActivity.this.statisticsLabel = statisticsLabel;
            HotEventsDetailActivity.this.statisticsId = statisticsId;
            if (Tools.isEmptyStr(HotEventsDetailActivity.this.statisticsId) || Tools.isEmptyStr(HotEventsDetailActivity.this.statisticsLabel)) {
                MobclickAgent.onEvent(HotEventsDetailActivity.this, "share_in_h5", HotEventsDetailActivity.this.getString(R.string.share_in_h5));
            } else {
                MobclickAgent.onEvent(HotEventsDetailActivity.this, statisticsId, statisticsLabel);
            }
            showWeChatShareDialog(true);
        }

        @JavascriptInterface
        public void toWchatShare() {
            // Logs a fixed event and opens the four-target invitation dialog, whose items end in
            // shareToPlatform.
            MobclickAgent.onEvent(HotEventsDetailActivity.this, "share_invitation_link", HotEventsDetailActivity.this.getString(R.string.share_invitation_link));
            showShareDialog();
        }
    }

    /**
     * The share runs inside the permission subscription. With shop info whose realStatus is "1",
     * the title starts with the stored username; otherwise it starts with Tools.getPhone applied
     * to the stored mobile. The description embeds inviteCode. The logo is shopLogo, or "" when
     * shopInfo is null, with image_tupianjiazaishibai as the fallback resource.
     */
    @SuppressLint("CheckResult")
    private void shareToPlatform(SHARE_MEDIA share_media) {
        rxPermissions.setLogging(true);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (shopInfo != null && "1".equals(shopInfo.realStatus)) {
                        UMShareUtil.shareWeb(HotEventsDetailActivity.this, shareUrl, SharedPreferencesUtil.getCommonString("username") + "邀请您注册材联通", "我的邀请码是" + inviteCode + "，下载材联通APP，现货超市，钢厂直销，全品类现货，货权有保障，交易有担保", shopInfo.shopLogo, R.mipmap.image_tupianjiazaishibai,
                                share_media);
                    } else {
                        UMShareUtil.shareWeb(HotEventsDetailActivity.this, shareUrl, Tools.getPhone(SharedPreferencesUtil.getCommonString("mobile")) + "邀请您注册材联通", "我的邀请码是" + inviteCode + "，下载材联通APP，现货超市，钢厂直销，全品类现货，货权有保障，交易有担保", shopInfo != null ? shopInfo.shopLogo : "", R.mipmap.image_tupianjiazaishibai, share_media);
                    }
                });
    }

    /**
     * 底部弹窗
     */
    private void showShareDialog() {
        // Four targets: WEIXIN, WEIXIN_CIRCLE, QQ and QZONE. Each item dismisses the dialog first
        // and then checks that the client is installed, showing a toast if not. The QZONE item
        // checks that QQ is installed.
        shareDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> {
                    view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> shareDialog.dismiss());
                    view.findViewById(R.id.ll_wx).setOnClickListener(view1 -> {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                        if (UMShareAPI.get(HotEventsDetailActivity.this).isInstall(HotEventsDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                            shareToPlatform(SHARE_MEDIA.WEIXIN);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                        }
                    });
                    view.findViewById(R.id.ll_circle).setOnClickListener(view1 -> {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                        if (UMShareAPI.get(HotEventsDetailActivity.this).isInstall(HotEventsDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                        }

                    });
                    view.findViewById(R.id.ll_qq).setOnClickListener(view1 -> {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                        if (UMShareAPI.get(HotEventsDetailActivity.this).isInstall(HotEventsDetailActivity.this, SHARE_MEDIA.QQ)) {
                            shareToPlatform(SHARE_MEDIA.QQ);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                        }
                    });
                    view.findViewById(R.id.ll_qq_space).setOnClickListener(view1 -> {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                        if (UMShareAPI.get(HotEventsDetailActivity.this).isInstall(HotEventsDetailActivity.this, SHARE_MEDIA.QQ)) {
                            shareToPlatform(SHARE_MEDIA.QZONE);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                        }
                    });

                })
                .setLayoutRes(R.layout.hot_events_dialog_share)
                .setDimAmount(0.5f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * 底部分享弹窗
     */
    private void showWeChatShareDialog(boolean isCustom) {
        // Offers two targets, WEIXIN and WEIXIN_CIRCLE; the isCustom argument is captured by the
        // item lambdas and passed on to shareCustomPage.
        wxShareDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> {
                    view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> wxShareDialog.dismiss());
                    view.findViewById(R.id.ll_wx).setOnClickListener(view1 -> {
                        if (wxShareDialog != null) {
                            wxShareDialog.dismiss();
                        }
                        if (UMShareAPI.get(HotEventsDetailActivity.this).isInstall(HotEventsDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                            shareCustomPage(SHARE_MEDIA.WEIXIN, isCustom);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                        }
                    });
                    view.findViewById(R.id.ll_circle).setOnClickListener(view1 -> {
                        if (wxShareDialog != null) {
                            wxShareDialog.dismiss();
                        }
                        if (UMShareAPI.get(HotEventsDetailActivity.this).isInstall(HotEventsDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                            shareCustomPage(SHARE_MEDIA.WEIXIN_CIRCLE, isCustom);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                        }
                    });
                })
                .setLayoutRes(R.layout.activity_web_view_share)
                .setDimAmount(0.5f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * With isCustom, nothing is shared when wxShareUrl is empty; an empty title or content is
     * replaced by a default, and an empty image falls back to icon_logo. Without isCustom, the
     * banner is used and nothing happens if it is null; an empty banner shareUrl falls back to
     * webUrl plus "&share". Example: webUrl ".../doubletwelve?id=5" gives
     * ".../doubletwelve?id=5&share".
     */
    @SuppressLint("CheckResult")
    private void shareCustomPage(SHARE_MEDIA share_media, boolean isCustom) {
        rxPermissions.setLogging(true);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (isCustom) {
                        if (!Tools.isEmptyStr(wxShareUrl)) {
                            UMShareUtil.shareWeb(HotEventsDetailActivity.this, wxShareUrl, !Tools.isEmptyStr(wxShareTitle) ? wxShareTitle : "分享标题",
                                    !Tools.isEmptyStr(wxShareContent) ? wxShareContent : "分享内容", !Tools.isEmptyStr(wxShareImage) ? wxShareImage : "",
                                    R.mipmap.icon_logo, share_media);
                        }
                    } else {
                        if (bannerEntity != null) {
                            UMShareUtil.shareWeb(HotEventsDetailActivity.this, !Tools.isEmptyStr(bannerEntity.shareUrl) ? bannerEntity.shareUrl : (webUrl + "&share"), !Tools.isEmptyStr(bannerEntity.shareTitle) ? bannerEntity.shareTitle : "双12冬储钜献",
                                    !Tools.isEmptyStr(bannerEntity.shareContent) ? bannerEntity.shareContent : "千元好礼任你选，快来围观～", "",
                                    R.mipmap.icon_logo, share_media);
                        }
                    }

                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history while it can and returns true to consume the key.
        // With no history, or for any other key, the default handling runs.
        if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWebView.goBack();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public View getStatusTargetView() {
        // Hands the rl container to the base class as its status target view.
        return layout;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // mPresenter is set only by injection, hence the null guard before
        // fetchCertificationStatus.
        if (mPresenter != null)
            mPresenter.fetchCertificationStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loads a blank page and clears history, then removes the WebView from its parent before
        // destroy, because a WebView must be detached from the view tree before it is destroyed.
        // The field is nulled afterwards so later null checks see it is gone.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /***
     关闭页面 */
    private void closePage() {
        // Reached from toReBack on the bridge thread.
        finish();
    }

    @Override
    public void showShopStatus(boolean status) {
        if (status) {
            openBenefits();
        } else {
            WeStoreWebsiteActivity.start(this);
        }
    }

    private void openBenefits() {
        Intent intent = new Intent(this, MyBenefitsActivity.class);
        startActivity(intent);
    }

    /**
     * onPageStarted shows the progress bar and hides mView; onPageFinished reverses both and then
     * calls showError2. Each view is null-checked before use.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
            if (mView != null)
                mView.setVisibility(View.VISIBLE);
            showError2();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            if (mView != null)
                mView.setVisibility(View.GONE);
        }

    };

    /**
     * Uses the banner's statisticsId and statistics for the analytics event only when both are
     * non-empty, otherwise the generic "share_in_h5" event. It then opens the two-target dialog
     * with isCustom false, so the banner data is what gets shared.
     */
    @OnClick(R.id.iv_header_right_r)
    public void onViewClicked() {
        if (bannerEntity != null && !Tools.isEmptyStr(bannerEntity.statisticsId) && !Tools.isEmptyStr(bannerEntity.statistics)) {
            MobclickAgent.onEvent(this, bannerEntity.statisticsId, bannerEntity.statistics);
        } else {
            MobclickAgent.onEvent(this, "share_in_h5", this.getString(R.string.share_in_h5));
        }
        showWeChatShareDialog(false);
    }

    @Override
    public void showShopInfo(ShopInfoPo shopInfo) {
        this.shopInfo = shopInfo;
        if (shopInfo != null) {
            SharedPreferencesUtil.saveCommonString("authentication_status", shopInfo.realStatus);
        }
    }

    /**
     * A horizontal progress dialog starting at 0 is stored in progressDialog so other code can
     * update it. setCancelable(false) after show still applies to the dialog already on screen.
     */
    public void showLoadingDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(getString(R.string.loading_apk));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);

    }

    /**
     * Returns null when external storage is not mounted. Otherwise it ensures "app/hjsk" under the
     * external storage root exists, deleting any glgw.apk already in it. It also deletes a
     * leftover file under "glgw/" if that folder exists, then returns the absolute path of
     * "app/hjsk".
     */
    private String getDownloadDirectory() {
        String downloadPath = null;
        //组装目标路径
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File updateFileDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "app/hjsk");
            File residualUpdatePathFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "glgw/");
            //判断残留文件夹是否存在，存在则删除其中的旧安装包
            if (residualUpdatePathFile.exists() && residualUpdatePathFile.isDirectory()) {
                File residualUpdateApkFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "glgw/" + "storage/emulated/0/glgw.apk");
                if (residualUpdateApkFile.exists()) {
                    residualUpdateApkFile.delete();
                }
            }
            //判断目录下是否存在下载的安装包，存在则删除，不存在则创建文件夹
            if (updateFileDir.exists() && updateFileDir.isDirectory()) {
                File updateApkFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "app/hjsk/" + "glgw.apk");
                if (updateApkFile.exists()) {
                    updateApkFile.delete();
                }
            } else {
                updateFileDir.mkdirs();
            }
            downloadPath = updateFileDir.getAbsolutePath();
        }
        return downloadPath;
    }

    /**
     * Only what == 1 is handled, and it exits the whole app through AppManager. Callers post it
     * 2000 ms after a toast, so the toast shows before the exit.
     */
    Handler messageHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                AppManager.getAppManager().appExit();
            }
        }
    };


    public void installApk(File file) {
        // The MIME type comes from the text after the last dot; "glgw.apk" gives "apk". It is used
        // only below N.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf(".") + 1 ));
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // From N on, file URIs passed to other apps are rejected, so a FileProvider content
            // URI is used instead; its authority string must match the provider declared for the
            // app. setFlags replaces earlier flags with the read grant, and NEW_TASK is added to
            // it afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //调用getUriForFile()方法，将File对象转换成Uri对象
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(this, "com.dorbetec.steeltrade_shopkeeper.FileProvider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                //低版本直接使用文件Uri
                intent.setDataAndType(Uri.fromFile(file), type);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            ToastUtil.show(R.mipmap.error_expression, getString(R.string.update_failed));
            messageHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }
}
