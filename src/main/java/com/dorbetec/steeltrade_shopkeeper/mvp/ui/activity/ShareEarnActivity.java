/*
 * Runs a share-to-earn screen for one product or several. It reads the launch extras, asks the
 * presenter for share data, certification status and poster templates, and shows the results as an
 * editable share text, up to three poster thumbnails and a poster page in a WebView. The view
 * callbacks showShareEarn, showShopInfo, showPosterList and showPosterUrl fill shareEarnData,
 * shopInfo, posterList and the WebView content; the WebView client then sets pageUrl. The click
 * handler reads this state to copy the text, share a product link through the Umeng share API, or
 * share a bitmap captured from the poster page. All poster work is skipped when several products
 * are shared.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.PosterShareContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareEarnComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEarnPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEarnPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyWebView;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.JavaScriptInterface;
import com.dorbetec.steeltrade_shopkeeper.utils.ShareUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.dorbetec.steeltrade_shopkeeper.utils.UMShareUtil;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the poster-share view for the injected presenter and as the listener for the poster
 * radio group, so presenter results and template changes both arrive as callbacks on this
 * activity.
 */
public class ShareEarnActivity extends BaseNormalActivity<ShareEarnPresenter> implements PosterShareContract.PosterShareView,RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.tv_commission_estimate)
    TextView mTvCommissionEstimate;
    @BindView(R.id.rg_poster)
    RadioGroup mRgPoster;
    @BindView(R.id.rb_poster2)
    RadioButton mRbPoster2;
    @BindView(R.id.rb_poster3)
    RadioButton mRbPoster3;
    @BindView(R.id.tv_more_poster)
    TextView mTvMorePoster;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_copy_text)
    TextView mTvCopyText;
    @BindView(R.id.rlt_copy)
    RelativeLayout mRltCopy;
    @BindView(R.id.tv_see_details)
    TextView mTvSeeDetails;
    @BindView(R.id.tv_poster_circle_friends)
    TextView mTvPosterCircleFriends;
    @BindView(R.id.tv_poster_we_chat)
    TextView mTvPosterWeChat;
    @BindView(R.id.tv_poster_qq)
    TextView mTvPosterQq;
    @BindView(R.id.tv_circle_friends)
    TextView mTvCircleFriends;
    @BindView(R.id.tv_we_chat)
    TextView mTvWeChat;
    @BindView(R.id.tv_qq)
    TextView mTvQq;
    @BindView(R.id.llt)
    LinearLayout mLlt;
    @BindView(R.id.ll_wenan)
    LinearLayout llWenan;
    @BindView(R.id.ll_poster)
    LinearLayout llPoster;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.rb_poster1)
    RadioButton mRbPoster1;
    @BindView(R.id.rlt_poster)
    RelativeLayout mRltPoster;
    @BindView(R.id.llt1)
    LinearLayout llt1;
    @BindView(R.id.llt2)
    LinearLayout llt2;
    @BindView(R.id.llt3)
    LinearLayout llt3;
    /**
     * Renders the generated poster page; poster shares capture it into a bitmap, and onDestroy
     * tears it down.
     */
    @BindView(R.id.webView)
    MyWebView webView;
    /**
     * These three ImageViews show thumbnails of the first three poster templates, one above each
     * radio button in rg_poster.
     */
    @BindView(R.id.webView1)
    ImageView webView1;
    @BindView(R.id.webView2)
    ImageView webView2;
    @BindView(R.id.webView3)
    ImageView webView3;
    /**
     * true=多商品分享
     */
    private boolean multiple;
    /**
     * productId and muchMoney come from the launch intent; muchMoney is only shown in the
     * commission text, while productId is sent with every share-data and poster request.
     */
    private String productId, muchMoney;
    /**
     * Starts as the intent's "type" (-1 when absent), is overwritten by onCheckedChanged with 1
     * for the first poster and 2 for the others, and picks which analytics event id the link
     * buttons report.
     */
    private int type;
    /**
     * Set in initData; the poster buttons use it to check that WeChat or QQ is installed before
     * sharing.
     */
    private UMShareAPI umShareAPI;
    private ShopInfoPo shopInfo;
    /**
     * Null until showShareEarn runs with data; shareToPlatform returns at once while it is null.
     */
    private ShareEarnPo shareEarnData;
    private IWXAPI wxApi;
    private RxPermissions rxPermissions;
    private ShareUtil shareUtil;
    /**
     * Only set by startWithUrl; when the activity comes through start() it is null when passed to
     * the presenter.
     */
    private String shareUrl;
    private String shareText;
    /**
     * Holds the URL of the last page the WebView finished loading; the poster share buttons do
     * nothing while it is empty, and onCheckedChanged clears it so a share waits for the newly
     * chosen poster to load.
     */
    private String pageUrl;
    private List<CreativePosterBean> creativePosters = new ArrayList<>();
    /**
     * Poster templates from the presenter; radio button N maps to posterList.get(N - 1), and the
     * "more posters" button uses the first one.
     */
    private List<CreativePosterBean> posterList = new ArrayList<>();

    /**
     * Only onPageFinished does anything, recording the loaded URL as the signal that a poster is
     * ready to capture.
     */
    private WebViewClient webViewClient=new WebViewClient(){
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            pageUrl=url;
        }
    };


    /**
     * The result is forwarded to UMShareAPI so the share SDK receives what the WeChat or QQ
     * screens return and can fire its listener callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.share_earn);
    }

    /**
     * Asks for the link-share data, which comes back through showShareEarn; poster templates
     * (group 1) are only requested for a single product, and their reply arrives in
     * showPosterList.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        if (mPresenter != null) {
            ((ShareEarnPresenter)mPresenter).shareEarn2(productId,shareUrl);
            if(!multiple){
                mPresenter.loadPoster(1);
            }
        }
    }

    /**
     * Builds the link-share description from shareEarnData and hands the product URL, a title and
     * the shop logo to UMShareUtil.shareWeb for the chosen platform.
     */
    @SuppressLint("CheckResult")
    private void shareToPlatform(SHARE_MEDIA share_media, String toast) {
        if (shareEarnData == null) {
            return;
        }
        if (!UMShareAPI.get(this).isInstall(this, share_media)) {
            ToastUtil.show(R.mipmap.error_expression, toast);
        }
        // Reset on every call, so an empty shareInfoList leaves it null instead of keeping text
        // from an earlier share.
        shareText = null;
        // One item gives "product material specification factory" separated by single spaces,
        // taken from the first entry.
        if (!Tools.isEmptyList(shareEarnData.shareInfoList) && shareEarnData.shareInfoList.size() == 1) {
            shareText = new StringBuilder()
                    .append(shareEarnData.shareInfoList.get(0).productName)
                    .append(" ")
                    .append(shareEarnData.shareInfoList.get(0).materialName)
                    .append(" ")
                    .append(shareEarnData.shareInfoList.get(0).specificationsName)
                    .append(" ")
                    .append(shareEarnData.shareInfoList.get(0).factoryName)
            .toString();
        } else if (!Tools.isEmptyList(shareEarnData.shareInfoList) && shareEarnData.shareInfoList.size() > 1) {
            // For more than one item the first item's text is followed by an ellipsis and the
            // count; with 3 items it ends in "……等3件商品".
            shareText = new StringBuilder()
                    .append(shareEarnData.shareInfoList.get(0).productName)
                    .append(" ")
                    .append(shareEarnData.shareInfoList.get(0).materialName)
                    .append(" ")
                    .append(shareEarnData.shareInfoList.get(0).specificationsName)
                    .append(" ")
                    .append(shareEarnData.shareInfoList.get(0).factoryName)
                   .append("……")
                    .append("等").append(shareEarnData.shareInfoList.size()).append("件商品")
                    .toString();
        }

        rxPermissions.setLogging(true);
        // requestEach emits one Permission per requested permission; the lambda does not read
        // permission.granted, so shareWeb runs once for the single emitted result.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    // A shop whose realStatus is "1" shares under the stored username, falling
                    // back to Tools.getPhone of the stored mobile when the username is empty; any
                    // other shop always uses the mobile.
                    if (shopInfo != null && "1".equals(shopInfo.realStatus)) {
                        UMShareUtil.shareWeb(this,
                                shareEarnData.productUrl,
                                (Tools.isEmptyStr(SharedPreferencesUtil.getCommonString("username")) ? Tools.getPhone(SharedPreferencesUtil.getCommonString("mobile")) : SharedPreferencesUtil.getCommonString("username")) + "为你推荐好货清单", shareText, shopInfo.shopLogo, R.mipmap.image_tupianjiazaishibai, share_media);
                    } else {
                        // shopInfo may still be null here if the certification status has not
                        // arrived, so the logo falls back to null.
                        UMShareUtil.shareWeb(this,
                                shareEarnData.productUrl,
                                 Tools.getPhone(SharedPreferencesUtil.getCommonString("mobile")) + "为你推荐好货清单", shareText, shopInfo != null ? shopInfo.shopLogo : null, R.mipmap.image_tupianjiazaishibai, share_media);
                    }
                });
    }
    /**
     * Holds the most recent capture made by captureView; onViewClicked declares a local of the
     * same name that hides this field.
     */
    private Bitmap bitmap=null;
    /**
     * Forces the view to a 100dp width, measures it at exactly that width with an unbounded
     * height, and copies its drawing cache into a new Bitmap.
     */
    private Bitmap captureView(View container) {
        container.getLayoutParams().width= Tools.dip2px(100,this);
        DLog.log("Tools.screenWidth="+Tools.screenWidth);
       DLog.log("Tools.dip2px(200, this)="+Tools.dip2px(200,this));
        container.setDrawingCacheEnabled(true);
        container.measure(View.MeasureSpec.makeMeasureSpec(Tools.dip2px(100,this), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // createBitmap copies the cache, so the returned bitmap stays usable after the cache is
        // turned off on the next line.
        bitmap = Bitmap.createBitmap(container.getDrawingCache());
        container.setDrawingCacheEnabled(false);
        return bitmap;
    }
    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // rxPermissions is created here, and shareToPlatform and the poster buttons use it for
        // their storage permission requests.
        rxPermissions = new RxPermissions(this);
        DaggerShareEarnComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_earn;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extras written by start or startWithUrl are read here; missing ones default to
        // false, null or -1.
        multiple = getIntent().getBooleanExtra("multiple", false);
        productId = getIntent().getStringExtra("productId");
        muchMoney = getIntent().getStringExtra("muchMoney");
        shareUrl=getIntent().getStringExtra("shareUrl");
        type = getIntent().getIntExtra("type", -1);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        umShareAPI = UMShareAPI.get(this);
        mRgPoster.setOnCheckedChangeListener(this);
        // When this changes the checked state it fires onCheckedChanged, which sets type to 1;
        // posterList is still empty then, so no poster is loaded yet.
        mRbPoster1.setChecked(true);
        if (mPresenter != null) {
            // The certification status decides, in shareToPlatform, whether the share title uses
            // the username.
            mPresenter.loadCertificationStatus();
        }

        // Share data and posters are only fetched when a product id was passed in.
        if(!Tools.isEmptyStr(productId)){
            loadData(true);
        }

        // With several products no per-ton commission can be shown and the whole poster section is
        // hidden; a single product shows muchMoney followed by a per-ton unit.
        if (multiple) {
            mTvCommissionEstimate.setText("您分享的是多商品，佣金预计在买家下单后计算");
            mRltPoster.setVisibility(View.GONE);
        } else {
            mTvCommissionEstimate.setText(
                    new StringBuilder().append("您的佣金预计为").append(muchMoney).append("元/吨").toString());
        }
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.tv_more_poster, R.id.tv_see_details, R.id.tv_copy_text, R.id.tv_poster_circle_friends,
            R.id.tv_poster_we_chat, R.id.tv_poster_qq, R.id.tv_circle_friends, R.id.tv_we_chat,
            R.id.tv_qq})
    public void onViewClicked(View view) {
        // For a single product the WebView is captured on every click, even for copy-text or the
        // more-posters button; it is captured twice, one copy wrapped in a UMImage for Umeng and
        // one kept raw for the WeChat friend share.
        Bitmap bitmap=null;
        UMImage umImage=null;
        if(!multiple){
            umImage=new UMImage(this, captureView(webView));
            bitmap=captureView(webView);
        }
        switch (view.getId()) {
            case R.id.tv_more_poster:
                // Opens the poster gallery starting from the first template; type 1 and the
                // product id go along as extras.
                startActivity(new Intent(this, SharePosterActivity.class)
                        .putExtra("poster_id", posterList.get(0).id)
                        .putExtra("type", 1)
                        .putExtra("product_id", productId)
                );
                break;
            case R.id.tv_copy_text:
                // type 1 and 2 map to different analytics event ids; any other value, such as the
                // default -1, records no event.
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(this, "sharing_copy_text", getString(R.string.sharing_copy_text));
                        break;
                    case 2:
                        MobclickAgent.onEvent(this, "hyperlink_copy_text", getString(R.string.hyperlink_copy_text));
                        break;
                }
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the trimmed text from mEtContent, so edits the user made to the generated
                // text are what ends up on the clipboard.
                ClipData clipData = ClipData.newPlainText("转换后链接", mEtContent.getText().toString().trim());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.tv_circle_friends:
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(this, "sharing_circle_friends_sharing", getString(R.string.sharing_circle_friends_sharing));
                        break;
                    case 2:
                        MobclickAgent.onEvent(this, "hyperlink_circle_friends_sharing", getString(R.string.hyperlink_circle_friends_sharing));
                        break;
                }
                // The install toast string is passed along so shareToPlatform can warn when the
                // app is missing.
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, getResources().getString(R.string.toast_install_we_chat));
                break;
            case R.id.tv_we_chat:
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(this, "sharing_we_chat_sharing", getString(R.string.sharing_we_chat_sharing));
                        break;
                    case 2:
                        MobclickAgent.onEvent(this, "hyperlink_we_chat_sharing", getString(R.string.hyperlink_we_chat_sharing));
                        break;
                }
                shareToPlatform(SHARE_MEDIA.WEIXIN, getResources().getString(R.string.toast_install_we_chat));
                break;
            case R.id.tv_qq:
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(this, "sharing_qq_sharing", getString(R.string.sharing_qq_sharing));
                        break;
                    case 2:
                        MobclickAgent.onEvent(this, "hyperlink_qq_sharing", getString(R.string.hyperlink_qq_sharing));
                        break;
                }
                shareToPlatform(SHARE_MEDIA.QQ, getResources().getString(R.string.toast_install_qq));
                break;
            case R.id.tv_poster_circle_friends:
                MobclickAgent.onEvent(this, "poster_circle_friends_share", getString(R.string.poster_circle_friends_share));
                // The WeChat moments share is gated on the WEIXIN install check, since both
                // targets need the same app.
                if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    // An empty pageUrl means the poster page has not finished loading, so there is
                    // nothing meaningful to capture and the click is ignored.
                    if (Tools.isEmptyStr(pageUrl)) {
                        return;
                    }
                    // The captured image is copied into a final local so the permission lambda can
                    // use it.
                    UMImage finalUmImage = umImage;
                    // request with two permissions emits a single boolean that is true only when
                    // both are granted.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    new ShareAction(this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(finalUmImage).setCallback(shareListener).share();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });

                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
                break;
            case R.id.tv_poster_we_chat:
                MobclickAgent.onEvent(this, "poster_we_chat_share", getString(R.string.poster_we_chat_share));
                if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    if (Tools.isEmptyStr(pageUrl)) {
                        return;
                    }
                    // The friend share skips Umeng and sends the raw bitmap through the WeChat API
                    // object made in initData; shareListener is not used on this path.
                    Bitmap finalBitmap = bitmap;
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    UMShareUtil.shareBitmapToWX(this,
                                            wxApi,
                                            finalBitmap,
                                            100,200);
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });

                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
                break;
            case R.id.tv_poster_qq:
                MobclickAgent.onEvent(this, "poster_qq_share", getString(R.string.poster_qq_share));
                // The QQ poster share follows the same steps as the moments share: install check,
                // a loaded poster page, both storage permissions, then a Umeng ShareAction.
                if (umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    if (Tools.isEmptyStr(pageUrl)) {
                        return;
                    }
                    UMImage finalUmImage1 = umImage;
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    new ShareAction(this)
                                            .setPlatform(SHARE_MEDIA.QQ)
                                            .withMedia(finalUmImage1).setCallback(shareListener).share();
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
                break;
        }
    }

    @Override
    public void showPosterUrl(String posterUrl) {
        // The poster content from the presenter goes straight into the WebView; pageUrl is set
        // once that load finishes.
        initWebView(posterUrl);
    }

    @Override
    public void showPosterList(List<CreativePosterBean> creativePosters) {
        // Fills thumbnails in order for up to three templates and hides the radio buttons that
        // have none; for example, two templates fill webView1 and webView2 and hide rb_poster3.
        if (!Tools.isEmptyList(creativePosters)) {
            posterList = creativePosters;
            if (creativePosters.size() == 1) {
                GlideUtils.getInstance().displayImage(this, webView1, creativePosters.get(0).url, -1);
                // INVISIBLE keeps the button's space, so the remaining buttons keep their
                // positions in the row.
                mRbPoster2.setVisibility(View.INVISIBLE);
                mRbPoster3.setVisibility(View.INVISIBLE);
            } else if (creativePosters.size() == 2) {
                GlideUtils.getInstance().displayImage(this, webView1, creativePosters.get(0).url, -1);
                GlideUtils.getInstance().displayImage(this, webView2, creativePosters.get(1).url, -1);
                mRbPoster3.setVisibility(View.INVISIBLE);
            } else if (creativePosters.size() > 2) {
                GlideUtils.getInstance().displayImage(this, webView1, creativePosters.get(0).url, -1);
                GlideUtils.getInstance().displayImage(this, webView2, creativePosters.get(1).url, -1);
                GlideUtils.getInstance().displayImage(this, webView3, creativePosters.get(2).url, -1);
            }
            // The first template matches the default selection, so its poster is requested for
            // this product right away.
            if (mPresenter != null && !multiple&&!Tools.isEmptyList(creativePosters)) {
                mPresenter.loadGoodsPoster(creativePosters.get(0).id, productId);
            }
        } else {
            // With no templates the poster block is hidden and no poster page is ever loaded.
            mRltPoster.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo) {
        this.shopInfo = shopInfoPo;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio button sets type and, for a single product with templates loaded, clears
        // pageUrl and asks for the poster of the template at the same position (button 1 to index
        // 0, button 2 to index 1, button 3 to index 2).
        if (group.getId() == R.id.rg_poster) {
            switch (checkedId) {
                case R.id.rb_poster1:
                    type = 1;
                    if (mPresenter != null && !multiple&&!Tools.isEmptyList(posterList)) {
                        pageUrl=null;
                        mPresenter.loadGoodsPoster(posterList.get(0).id, productId);
                    }
                    break;
                case R.id.rb_poster2:
                    type = 2;
                    if (mPresenter != null && !multiple&&!Tools.isEmptyList(posterList)) {
                        pageUrl=null;
                        mPresenter.loadGoodsPoster(posterList.get(1).id, productId);
                    }
                    break;
                case R.id.rb_poster3:
                    type = 2;
                    if (mPresenter != null && !multiple&&!Tools.isEmptyList(posterList)) {
                        pageUrl=null;
                        mPresenter.loadGoodsPoster(posterList.get(2).id, productId);
                    }
                    break;
            }
        }
    }

    /**
     * Stores the data for shareToPlatform and writes an editable share text into mEtContent; a
     * null argument leaves both the field and the text unchanged.
     */
    @Override
    public void showShareEarn(ShareEarnPo shareEarnData) {
        if (shareEarnData != null) {
            this.shareEarnData = shareEarnData;
            StringBuilder stringBuilder = new StringBuilder();
            // A single product gets five labelled parts, each of the first four ending in a
            // newline: product description (fields separated by two spaces), warehouse, seller,
            // price with the currency sign and a per-ton unit, and the order short link.
            if(shareEarnData.shareInfoList.size()==1){
                String s = new StringBuilder()
                        .append("【商品】")
                        .append(shareEarnData.shareInfoList.get(0).productName)
                        .append("  ")
                        .append(shareEarnData.shareInfoList.get(0).materialName)
                        .append("  ")
                        .append(shareEarnData.shareInfoList.get(0).specificationsName)
                        .append("  ")
                        .append(shareEarnData.shareInfoList.get(0).factoryName)
                        .append("\n")
                        .toString();
                String s1 = new StringBuilder()
                                .append("【仓库】")
                                .append(shareEarnData.shareInfoList.get(0).storehouseName)
                                .append("\n")
                                .toString();
                String s2 = new StringBuilder()
                                .append("【卖家】")
                                .append(shareEarnData.shareInfoList.get(0).enterpriseName)
                                .append("\n")
                                .toString();
                // The price line combines the money_flag resource with unitPrice, so the currency
                // symbol follows the app's string resources.
                String s3 = new StringBuilder()
                                        .append("【抢购价】")
                                        .append(getResources().getString(R.string.money_flag))
                                        .append(shareEarnData.shareInfoList.get(0).unitPrice)
                                        .append("/吨")
                                        .append("\n")
                                        .toString();
                String s4 = new StringBuilder()
                                                .append("【下单链接】")
                                                .append(shareEarnData.shortUrl)
                                                .toString();

                stringBuilder.append(s);
                stringBuilder.append(s1);
                stringBuilder.append(s2);
                stringBuilder.append(s3);
                stringBuilder.append(s4);
            }else {
                String s = new StringBuilder()
                        .append("【商品】")
                        .append(shareEarnData.shareInfoList.get(0).productName)
                        .append("  ")
                        .append(shareEarnData.shareInfoList.get(0).materialName)
                        .append("  ")
                        .append(shareEarnData.shareInfoList.get(0).specificationsName)
                        .append("  ")
                        .append(shareEarnData.shareInfoList.get(0).factoryName)
                        .toString();
                String s4 = new StringBuilder()
                        .append("【下单链接】")
                        .append(shareEarnData.shortUrl)
                        .toString();

                stringBuilder.append(s);
                // For 4 items this appends "……等4件商品" and a newline right after the first product's
                // description.
                stringBuilder.append("……等"+shareEarnData.shareInfoList.size()+"件商品\n");
                stringBuilder.append(s4);
            }

            // The text stays editable, and the copy button reads it back from mEtContent.
            mEtContent.setText(stringBuilder.toString());
        }
    }

    private void initWebView(String webViewData) {

        WebSettings settings = webView.getSettings();

        // JavaScript and DOM storage are turned on so the poster page's scripts can run and use
        // storage, while file access and file-URL cross-origin access are turned off.
        settings.setJavaScriptEnabled(true);
        //设置自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        // LOAD_NO_CACHE means each poster request is fetched fresh instead of being served from
        // the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
        // Exposes a JavaScriptInterface bound to this activity to page scripts under the name
        // "App".
        webView.addJavascriptInterface(new JavaScriptInterface(this), "App");
        // The same poster string is passed as both the base URL and the HTML content, with the
        // type fixed to text/html in UTF-8.
        webView.loadDataWithBaseURL(webViewData, webViewData, "text/html", "utf-8", null);
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Launches the screen without a shareUrl extra; FLAG_ACTIVITY_NEW_TASK is added when the
     * context is not an Activity, since Android requires a new task for starts from such contexts.
     */
    public static void start(Context context, boolean multiple, String productId, String muchMoney, int type) {
        Intent intent = new Intent(context, ShareEarnActivity.class);
        intent.putExtra("multiple", multiple);
        intent.putExtra("productId", productId);
        intent.putExtra("muchMoney", muchMoney);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start but also passes shareUrl, which loadData forwards to the presenter's share
     * request.
     */
    public static void startWithUrl(Context context, boolean multiple, String productId, String muchMoney,String shareUrl, int type) {
        Intent intent = new Intent(context, ShareEarnActivity.class);
        intent.putExtra("multiple", multiple);
        intent.putExtra("productId", productId);
        intent.putExtra("muchMoney", muchMoney);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loads empty content and clears history before detaching the WebView from its parent
            // and destroying it; the field is then nulled so nothing uses the destroyed view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
    /**
     * Only the ShareAction poster shares to WeChat moments and QQ attach this listener; the link
     * shares and the WeChat friend bitmap share do not pass it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
           // Success, failure and cancel each show a toast built from a string resource, and the
           // start callback does nothing.
           ToastUtil.show(getString (R.string.share_success));
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(getString (R.string.share_failed));
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show( getString(R.string.share_cancel));
        }
    };
}
