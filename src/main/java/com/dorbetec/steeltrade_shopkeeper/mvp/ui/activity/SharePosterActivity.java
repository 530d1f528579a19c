/*
 * Shows a product or shop poster in a web view, lets the user pick among poster templates in a
 * horizontal list, and shares or saves a snapshot of the rendered poster. initData reads the
 * intent extras and asks the presenter for the template list and the first poster. The presenter
 * answers through showPosterList, showPosterUrl or showStorePosterUrl, and the last two load the
 * result into the web view. The header button opens a bottom popup; each share or save handler
 * requests storage permission, captures the web view into a bitmap and passes it to WeChat, a
 * Umeng share target or the gallery. selectionStates is shared with the adapter and decides which
 * template shows as checked.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.StorePosterContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSharePosterComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SharePosterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.PosterAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyWebView;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.JavaScriptInterface;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.dorbetec.steeltrade_shopkeeper.utils.UMShareUtil;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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
import java.util.HashMap;
import java.util.List;

/**
 * The presenter comes from setupActivityComponent; every call to mPresenter is guarded against
 * null, so the screen still opens without requests if injection left it unset.
 */
public class SharePosterActivity extends BaseNormalActivity<SharePosterPresenter> implements StorePosterContract.StorePosterView, CommonPopupWindow.PopupViewListener {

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
    @BindView(R.id.webView)
    MyWebView mWebView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.llt)
    LinearLayout mLlt;
    private IWXAPI wxApi;
    private UMShareAPI shareApi;
    private RxPermissions rxPermissions;
    private CommonPopupWindow sharePopup;
    private PosterAdapter posterAdapter;
    /**
     * Maps a list position to whether that template is checked. The same map instance is handed to
     * the adapter, and each update writes an entry for every position.
     */
    private HashMap<Integer, Boolean> selectionStates;
    /**
     * 1 selects a product poster and 2 a shop poster, read from the "type" extra. Any other value,
     * including the -1 default, sets no title and requests nothing.
     */
    private int shareType;
    private int posterPage;
    /**
     * Template id to select at start; showPosterList marks the list entry whose id equals it. It
     * is -1 when the extra is absent.
     */
    private int posterId;
    private String productId;
    private List<CreativePosterBean> posters;

    // 截屏图片
    private Bitmap cachedBitmap = null;

    /**
     * Turns Umeng share outcomes into success, failure or cancel toasts. It is attached to the
     * moments, QQ and QZone shares only; the WeChat friend share goes through UMShareUtil and
     * never reaches it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.show(SharePosterActivity.this.getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show(SharePosterActivity.this.getString(R.string.share_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show(SharePosterActivity.this.getString(R.string.share_cancel));
        }
    };


    // 调用系统自带的保存文件
    public void saveBitmap(Bitmap bitmap){
        DLog.log("保存图片");
        // The file goes in the external storage root, named by the current time in milliseconds,
        // so an existing file with that name is removed first.
        String path= Environment.getExternalStorageDirectory().getAbsolutePath();
        File appDir=new File(path,System.currentTimeMillis()+".png");
        if(appDir.exists()){
            appDir.delete();
        }
        // Open, compress and flush errors are only printed. The method still goes on to the
        // gallery insert and the success toast.
        FileOutputStream fos=null;
        try {
            fos=new FileOutputStream(appDir);
            if(fos!=null){
                bitmap.compress(Bitmap.CompressFormat.PNG,90,fos);
                fos.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Adds the same bitmap to the system image collection, then broadcasts a media scan for
        // the written file so gallery apps list it.
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
        SharePosterActivity.this.sendBroadcast(new Intent
                (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(appDir.getAbsolutePath()))));
        ToastUtil.show("图片保存成功");
    }

    /**
     * Forces the layout width and an exact 203 dp measure width with unspecified height, then
     * reads the drawing cache. Bitmap.createBitmap copies the cache, so the returned bitmap stays
     * usable after the cache is disabled on the next line.
     */
    private Bitmap captureView(View view) {
        ViewGroup.LayoutParams params=view.getLayoutParams();
        // 按固定宽度测量后截取视图的绘制缓存
        params.width= Tools.dip2px(203f,this);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(Tools.dip2px(203f,this), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cachedBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return cachedBitmap;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_poster;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * posters and selectionStates are created before the presenter is asked for data, because
     * showPosterList adds to both.
     */
    @SuppressLint({"UseSparseArrays", "SetTextI18n"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each extra falls back to -1 when the starting intent does not carry it.
        shareType = getIntent().getIntExtra("type", -1);
        posterPage = getIntent().getIntExtra("poster_page", -1);
        posterId = getIntent().getIntExtra("poster_id", -1);

        mTvHeaderRight.setText(R.string.share);
        mTvHeaderRight.setVisibility(View.VISIBLE);

        rxPermissions = new RxPermissions(this);
        shareApi = UMShareAPI.get(this);
        selectionStates = new HashMap<>();
        posters = new ArrayList<>();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // Both cases first request the template list for the type, then the poster for posterId. A
        // product poster also needs the product_id extra, and a shop poster is requested through
        // savePoster.
        switch (shareType) {
            case 1:
                // 商品海报
                mTvTitle.setText(getString(R.string.goods_poster));
                productId = getIntent().getStringExtra("product_id");
                if (mPresenter != null) {
                    mPresenter.loadPoster(shareType);
                    mPresenter.loadGoodsPoster(posterId, productId, posterPage);
                }
                break;
            case 2:
                // 店铺海报
                mTvTitle.setText(getString(R.string.shop_poster));
                if (mPresenter != null) {
                    mPresenter.loadPoster(shareType);
                    mPresenter.savePoster(posterId);
                }
                break;
        }

        // The adapter holds the same posters list and selectionStates map, so later additions and
        // put calls show after notifyDataSetChanged.
        posterAdapter = new PosterAdapter(R.layout.item_share_poster, posters);
        posterAdapter.setCheckedMap(selectionStates);
        LinearLayoutManager manager =  new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(posterAdapter);
        // Writes every position so only the clicked one is true. Clicking position 2 of 4 gives
        // {0:false, 1:false, 2:true, 3:false}. It then requests the poster for that template's id:
        // loadGoodsPoster when shareType is 1, savePoster for any other type.
        posterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 更新选中状态
            for (int i = 0; i < posters.size(); i++) {
                if (i == position) {
                    selectionStates.put(position, true);
                } else {
                    selectionStates.put(i, false);
                }
            }
            posterAdapter.setCheckedMap(selectionStates);
            posterAdapter.notifyDataSetChanged();

            if (mPresenter != null) {
                if (shareType == 1) {
                    mPresenter.loadGoodsPoster(posters.get(position).id, productId, posterPage);
                } else {
                    mPresenter.savePoster(posters.get(position).id);
                }
            }
        });
    }

    /**
     * Reapplies all web view settings on every call, then loads the given string.
     */
    private void loadWebPage(String url) {
        //支持JavaScript
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is needed both by the page and by the App bridge registered below.
        webSettings.setJavaScriptEnabled(true);

        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //支持本地数据存储
        webSettings.setDomStorageEnabled(true);

        // Page access to the file scheme is turned off in all three of its forms.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //支持通过JS打开新的视图
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Images load on their own from API 19 on; older versions hold them back.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        //不使用缓存
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);

        // 缩放设置
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        //去除边缘渐变效果
        mWebView.setHorizontalFadingEdgeEnabled(false);
        mWebView.setVerticalFadingEdgeEnabled(false);

        // Pages reach this JavaScriptInterface, bound to the activity, as the global object App.
        mWebView.addJavascriptInterface(new JavaScriptInterface(SharePosterActivity.this), "App");

        //加载需要显示的网页
        mWebView.loadDataWithBaseURL(url, url, "text/html", "utf-8", null);
    }

    @OnClick(R.id.header_right)
    public void onViewClicked() {
        showSharePopup();
    }

    /**
     * Returns early while the popup is showing, so repeated taps do not stack popups. The layout
     * is inflated here only to measure its height; the Builder inflates it again and uses that
     * height at full width.
     */
    private void showSharePopup() {
        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
        CommonUtil.measureWidthAndHeight(view);
        sharePopup = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_share)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(SharePosterActivity.this)
                .create();
        // Anchored to the content root at the bottom edge with no offset.
        sharePopup.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Called through the PopupViewListener registered in showSharePopup, with the popup's inflated
     * view. Only popup_share is handled.
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void initPopupView(View view, int layoutResId) {
        if (layoutResId == R.layout.popup_share) {
            TextView wechat = view.findViewById(R.id.tv_we_chat);
            TextView friend = view.findViewById(R.id.tv_friend);
            TextView qq = view.findViewById(R.id.tv_qq);
            TextView qZone = view.findViewById(R.id.tv_qzone);
            TextView save = view.findViewById(R.id.tv_save);
            TextView cancel = view.findViewById(R.id.tv_cancel);
            // 微信
            wechat.setOnClickListener(v -> {
                // Checks first that WeChat is installed, then asks for permission; without WeChat
                // only a toast is shown.
                if (shareApi.isInstall(SharePosterActivity.this, SHARE_MEDIA.WEIXIN)) {
                    // The permission result arrives in the subscriber, so capture and share run
                    // only when both storage permissions are granted. A denial shows a toast and
                    // leaves the popup open.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Bitmap bitmap = captureView(mWebView);
                            UMShareUtil.shareBitmapToWX(SharePosterActivity.this, wxApi, bitmap, 100, 200);
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                        }
                    });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
            });
            // 朋友圈
            friend.setOnClickListener(v -> {
                // Moments use the same WeChat install check, but send the capture through a Umeng
                // ShareAction with shareListener.
                if (shareApi.isInstall(SharePosterActivity.this, SHARE_MEDIA.WEIXIN)) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Bitmap bitmap = captureView(mWebView);
                            UMImage image = new UMImage(this, bitmap);
                            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                        }
                    });

                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
            });
            // QQ好友
            qq.setOnClickListener(v -> {
                // QQ and QZone both check only that QQ is installed.
                if (shareApi.isInstall(SharePosterActivity.this, SHARE_MEDIA.QQ)) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Bitmap bitmap = captureView(mWebView);
                            UMImage image = new UMImage(this, bitmap);
                            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                        }
                    });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
            });
            // QQ空间
            qZone.setOnClickListener(v -> {
                if (shareApi.isInstall(SharePosterActivity.this, SHARE_MEDIA.QQ)) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Bitmap bitmap = captureView(mWebView);
                            UMImage image = new UMImage(this, bitmap);
                            new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                        }
                    });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
            });
            // 保存海报
            save.setOnClickListener(v -> rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    Bitmap bitmap = captureView(mWebView);
                    saveBitmap(bitmap);
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                }
            }));
            // 取消
            cancel.setOnClickListener(v -> {
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
            });
            // 点击消失
            view.setOnTouchListener((v, event) -> {
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                return true;
            });
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Rejects a null message before it is shown as a snackbar.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter through Dagger, supplying this activity as the presenter's view.
        DaggerSharePosterComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to Umeng so shares started through ShareAction can finish and report
        // to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPosterList(List<CreativePosterBean> posterList) {
        posters.addAll(posterList);
        for (int i = 0; i < posters.size(); i++) {
            if (posterId == posterList.get(i).id) {
                selectionStates.put(i , true);
            } else {
                selectionStates.put(i, false);
            }
        }
        posterAdapter.setCheckedMap(selectionStates);
        posterAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPosterUrl(String url) {
        loadWebPage(url);
    }

    @Override
    public void showStorePosterUrl(String url) {
        loadWebPage(url);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }
}
