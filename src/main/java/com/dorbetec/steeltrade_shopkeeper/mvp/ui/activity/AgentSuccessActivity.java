/*
 * Shows the agent-success screen for one seller product: a horizontally paged product list
 * supplied by the presenter, plus three poster previews rendered in WebViews that can be shared or
 * saved as images. initData reads the seller product id from the launch intent and asks the
 * presenter for data. The presenter answers through setAdapter, showMessage, showError and
 * showPosterList. Tapping one of the three poster rows stores its position in selectedIndex and
 * opens a bottom share popup. The popup's buttons capture that WebView as a bitmap and hand it to
 * the Umeng share SDK or write it to external storage, and onDestroy tears the WebViews down.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.CreativePosterContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerAgentSuccessComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AgentSuccessPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.AgentSuccessAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：代理成功页面
 */
public class AgentSuccessActivity extends BaseNormalActivity<AgentSuccessPresenter> implements CreativePosterContract.View2, CommonPopupWindow.PopupViewListener {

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
    @BindView(R.id.tv_success)
    TextView mTvSuccess;
    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.llt)
    LinearLayout mLlt;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.webView1)
    WebView mWebView1;
    @BindView(R.id.webView2)
    WebView mWebView2;
    @BindView(R.id.webView3)
    WebView mWebView3;
    @BindView(R.id.llt1)
    LinearLayout mLlt1;
    @BindView(R.id.llt2)
    LinearLayout mLlt2;
    @BindView(R.id.llt3)
    LinearLayout mLlt3;


    /**
     * Seller product id taken from the launch intent; loadData passes it to the presenter's
     * loadProducts on every call.
     */
    private String sellerProductId;
    /**
     * Last id delivered through showMessage; product defaults are requested for it as soon as it
     * is stored.
     */
    private String productId;
    /**
     * Assigned only in setAdapter, while hideLoading and showError dereference it, so both rely on
     * setAdapter having run first.
     */
    private AgentSuccessAdapter adapter;
    /**
     * 分享平台绑定
     */
    private UMShareAPI shareApi;
    /**
     * Collects every poster list the presenter delivers; only its first three entries are ever
     * displayed.
     */
    private List<CreativePosterBean> posters;
    /**
     * RxPermissions
     */
    private RxPermissions permissions;
    /**
     * 分享弹出框
     */
    private CommonPopupWindow sharePopup;
    /**
     * 当前选中的模板
     */
    private int selectedIndex;
    /**
     * 分享结果监听器
     */
    private UMShareListener shareListener = new UMShareListener() {
        // Nothing is shown when a share starts; the user only hears about the outcome in the
        // callbacks below.
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            ToastUtil.show(getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            ToastUtil.show(getString(R.string.share_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            ToastUtil.show(getString(R.string.share_cancel));
        }
    };

    /**
     * The extra key "sellerProductId" is the one initData reads back, so the two must change
     * together.
     */
    public static void start(Context context, String sellerProductId) {
        Intent intent = new Intent(context, AgentSuccessActivity.class);
        intent.putExtra("sellerProductId", sellerProductId);
        //如果跳转的context是activity,startActivity不需要添加FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.agent_success_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter, which initData uses right away.
        DaggerAgentSuccessComponent.builder()
                .appComponent(appComponent)
                .agentSuccessModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Null if the activity was launched without this extra; the value is still passed
        // unchanged to loadProducts.
        sellerProductId = getIntent().getStringExtra("sellerProductId");
        mTvHeaderRight.setText("完成");
        // Order here: the presenter's data request and the product load go out first, then the
        // permission helper, the share API, the poster list and the WebView settings are set up,
        // all before initData returns.
        mPresenter.requestData();
        showEmpty2();
        loadData(true);
        permissions = new RxPermissions(this);
        shareApi = UMShareAPI.get(this);
        posters = new ArrayList<>();
        // All three WebViews get identical settings before showPosterList loads any poster content
        // into them.
        initWebView(mWebView1);
        initWebView(mWebView2);
        initWebView(mWebView3);
    }

    /**
     * 测量View的宽高后，将其绘制缓存转为bitmap.
     */
    private Bitmap viewToBitmap(final View view) {
        // Forces the layout width to 100 dp so the captured poster has that fixed width, whatever
        // size the view has on screen.
        view.getLayoutParams().width = Tools.dip2px(100, this);
        DLog.log("Tools.screenWidth=" + Tools.screenWidth);
        DLog.log("Tools.dip2px(200, this)=" + Tools.dip2px(200, this));
        view.setDrawingCacheEnabled(true);
        // Width is measured exactly at 100 dp and height as unspecified, so the view reports the
        // full height its content wants; layout then places it at the origin with that measured
        // size.
        view.measure(View.MeasureSpec.makeMeasureSpec(Tools.dip2px(100, this), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The bitmap is built from the drawing cache while caching is still on; caching is
        // switched off immediately after.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Runs when loading ends; with at least one item the adapter marks the first one selected,
        // and an empty list leaves the selection untouched.
        if (!Tools.isEmptyList(adapter.getData())) {
            adapter.selectFirst();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setAdapter(BaseQuickAdapter adapter2) {
        // A horizontal list with a PagerSnapHelper attached, so a fling settles on a single item,
        // as in a pager.
        FastScrollManger gridLayoutManager = new FastScrollManger(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSwipeTarget.setLayoutManager(gridLayoutManager);
        // The cast requires the presenter to supply an AgentSuccessAdapter; any other adapter type
        // throws ClassCastException here.
        adapter = (AgentSuccessAdapter) adapter2;
        mSwipeTarget.setAdapter(adapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mSwipeTarget);
    }


    @Override
    public void showMessage(String message) {
        // Here the message carries a product id: it is stored, then the presenter loads that
        // product's defaults.
        productId = message;
        if (mPresenter != null) mPresenter.loadProductDefaults(productId);
    }

    @Override
    public void showError(String message) {
        // The message is used as the id of the product to highlight: the adapter marks it current,
        // every item is redrawn, and the presenter loads that product's defaults.
        adapter.setCurrentId(message);
        adapter.notifyDataSetChanged();
        if (mPresenter != null) mPresenter.loadProductDefaults(message);
    }

    @Override
    public void loadData(boolean isReLoad) {
        // isReLoad is not read; every call reloads products for the same sellerProductId.
        if (mPresenter != null) mPresenter.loadProducts(sellerProductId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share API, so share flows that come back through an
        // activity result can reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 销毁WebView
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each WebView is loaded with empty content, its history is cleared, and it is detached
        // from its parent before destroy. The field is then nulled, so the null check skips it on
        // any later pass, and it also skips a field that unbind has already cleared.
        if (null != mWebView1) {
            mWebView1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView1.clearHistory();
            ((ViewGroup) mWebView1.getParent()).removeView(mWebView1);
            mWebView1.destroy();
            mWebView1 = null;
        }
        if (null != mWebView2) {
            mWebView2.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView2.clearHistory();
            ((ViewGroup) mWebView2.getParent()).removeView(mWebView2);
            mWebView2.destroy();
            mWebView2 = null;
        }
        if (null != mWebView3) {
            mWebView3.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView3.clearHistory();
            ((ViewGroup) mWebView3.getParent()).removeView(mWebView3);
            mWebView3.destroy();
            mWebView3 = null;
        }
    }

    @OnClick({R.id.header_right,R.id.tv_more, R.id.llt1, R.id.llt2, R.id.llt3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_right:
                // The header's right action, labelled 完成 in initData, only closes this screen.
                finish();
                break;
            case R.id.tv_more:
                // Opens the poster screen without passing any extras.
                startActivity(new Intent(this, PosterActivity.class));
                break;
            case R.id.llt1:
                // initPopupView reads selectedIndex (1 to 3) to pick the WebView to capture, so
                // it must be set before showSharePopup.
                selectedIndex = 1;
                showSharePopup();
                break;
            case R.id.llt2:
                selectedIndex = 2;
                showSharePopup();
                break;
            case R.id.llt3:
                selectedIndex = 3;
                showSharePopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPosterList(final List<CreativePosterBean> posters) {
        // New posters are appended, not swapped in, so after several deliveries the WebViews still
        // show the first three ever received.
        this.posters.addAll(posters);
        // If fewer than three posters have arrived in total, none of the WebViews is loaded.
        if (!Tools.isEmptyList(this.posters) && this.posters.size() >= 3) {
            // Poster 1, 2 and 3 go to WebView 1, 2 and 3; each poster's htmlUrl string is passed
            // both as the base URL and as the content.
            mWebView1.loadDataWithBaseURL(this.posters.get(0).htmlUrl, this.posters.get(0).htmlUrl, "text/html", "utf-8", null);
            mWebView2.loadDataWithBaseURL(this.posters.get(1).htmlUrl, this.posters.get(1).htmlUrl, "text/html", "utf-8", null);
            mWebView3.loadDataWithBaseURL(this.posters.get(2).htmlUrl, this.posters.get(2).htmlUrl, "text/html", "utf-8", null);
        }
    }

    @Override
    public String getTitleText() {
        return "代理成功";
    }

    /**
     * 显示分享弹出框
     */
    private void showSharePopup() {
        // A tap while the popup is already showing is ignored; otherwise each tap builds a new
        // popup and stores it in sharePopup.
        if (null != sharePopup && sharePopup.isShowing()) return;
        // This inflated copy is used only to measure the layout's natural height, which becomes
        // the popup height; the popup itself is given the layout id.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
        CommonUtil.measureWidthAndHeight(popupView);
        // Full width, background dimmed to 0.5, slide-up animation; this activity is the view
        // listener, so initPopupView wires up the buttons.
        sharePopup = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_share)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, popupView.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)
                .create();
        sharePopup.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public View getStatusTargetView() {
        // This screen supplies no status-bar target view.
        return null;
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void initPopupView(View containView, int layoutId) {
        // Only the share layout is handled; any other layout id gets no listeners.
        if (layoutId == R.layout.popup_share) {
            TextView tvWeixin = containView.findViewById(R.id.tv_we_chat);
            TextView tvFriendCircle = containView.findViewById(R.id.tv_friend);
            TextView tvQQ = containView.findViewById(R.id.tv_qq);
            TextView tvQQZone = containView.findViewById(R.id.tv_qzone);
            TextView tvSave = containView.findViewById(R.id.tv_save);
            TextView tvCancel = containView.findViewById(R.id.tv_cancel);
            UMImage shareImage = null;
            // The share image is captured once, when the popup is built, from the WebView chosen
            // by selectedIndex; an index outside 1 to 3 leaves it null.
            switch (selectedIndex) {
                case 1:
                    shareImage = new UMImage(this, viewToBitmap(mWebView1));
                    break;
                case 2:
                    shareImage = new UMImage(this, viewToBitmap(mWebView2));
                    break;
                case 3:
                    shareImage = new UMImage(this, viewToBitmap(mWebView3));
                    break;
                default:
                    break;
            }
            // An effectively-final copy, so the click lambdas below can capture it.
            UMImage finalShareImage = shareImage;
            // WeChat and Moments both check for the WeChat client, and QQ and QZone both check for
            // the QQ client. Each share needs the storage permissions granted, and the popup
            // closes only once a share has been started.
            tvWeixin.setOnClickListener(v -> {
                if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(integrationList -> {
                                if (integrationList) {
                                    new ShareAction(this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(finalShareImage)
                                            .setCallback(shareListener)
                                            .share();
                                    if (sharePopup != null) sharePopup.dismiss();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
            });
            // Same flow as the WeChat button, but shares to the Moments platform.
            tvFriendCircle.setOnClickListener(v -> {
                if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(integrationList -> {
                                if (integrationList) {
                                    new ShareAction(this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(finalShareImage)
                                            .setCallback(shareListener)
                                            .share();
                                    if (sharePopup != null) sharePopup.dismiss();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
            });
            tvQQ.setOnClickListener(v -> {
                if (shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(integrationList -> {
                                if (integrationList) {
                                    new ShareAction(this)
                                            .setPlatform(SHARE_MEDIA.QQ)
                                            .withMedia(finalShareImage)
                                            .setCallback(shareListener)
                                            .share();
                                    if (sharePopup != null) sharePopup.dismiss();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
            });
            // Checks for the QQ client, then shares to QZone.
            tvQQZone.setOnClickListener(v -> {
                if (shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(integrationList -> {
                                if (integrationList) {
                                    new ShareAction(this)
                                            .setPlatform(SHARE_MEDIA.QZONE)
                                            .withMedia(finalShareImage)
                                            .setCallback(shareListener)
                                            .share();
                                    if (sharePopup != null) sharePopup.dismiss();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
            });
            // Saving skips any client check; unlike the share buttons, it captures the selected
            // WebView again at tap time instead of reusing finalShareImage.
            tvSave.setOnClickListener(v ->
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(integrationList -> {
                                if (integrationList) {
                                    switch (selectedIndex) {
                                        case 1:
                                            saveImage(viewToBitmap(mWebView1));
                                            break;
                                        case 2:
                                            saveImage(viewToBitmap(mWebView2));
                                            break;
                                        case 3:
                                            saveImage(viewToBitmap(mWebView3));
                                            break;
                                        default:
                                            break;
                                    }
                                    if (sharePopup != null) sharePopup.dismiss();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            }));
            tvCancel.setOnClickListener(v -> {
                if (sharePopup != null) sharePopup.dismiss();
            });
            // Any touch that reaches the popup's root view closes the popup and consumes the
            // event.
            containView.setOnTouchListener((v, event) -> {
                if (sharePopup != null) sharePopup.dismiss();
                return true;
            });
        }
    }

    /**
     * 保存图片
     */
    public void saveImage(Bitmap bmp) {
        DLog.log("保存图片");
        // Files go straight into the external storage root, named with the current time in
        // milliseconds plus ".png".
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File appDir = new File(path, System.currentTimeMillis() + ".png");
        if (appDir.exists()) appDir.delete();
        try (FileOutputStream fos = new FileOutputStream(appDir)) {
            // PNG is lossless, so the quality value of 90 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show("图片保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show("图片保存失败");
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(appDir.getPath()))));
        ToastUtil.show("图片保存成功");
    }

    /**
     * 初始化WebView
     */
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // A wide viewport together with overview mode scales the page to fit the WebView's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);// 允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Images load automatically only on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // With caching off, each load fetches its resources again instead of reading them from the
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Zoom is disabled for the user; built-in zoom controls are enabled, but their on-screen
        // buttons stay hidden.
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
    }
}
