/*
 * Hosts one web page with JavaScript on and a JavaScriptInterface exposed to it as "App". Links on
 * the same scheme, host and port as the start URL stay inside the WebView; any other link is
 * handed to an outside app and never loaded here. Alongside the page, the presenter fetches the
 * certification status, which showCertificationStatus stores in shared preferences.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.CertificationStatusContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerWebViewComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WebViewPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.JavaScriptInterface;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;

/**
 * A web page in the app: the "url" extra is loaded, the "title" extra is the title ("type" names the caller's page kind).
 */
public class WebViewActivity extends BaseNormalActivity<WebViewPresenter> implements CertificationStatusContract.View2 {

    private WebView webView;

    /**
     * Only the title, url and type extras are set here; a caller that needs the "withdrawal" extra
     * must build its own intent.
     */
    public static void start(Context context, String title, String url, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.web_view_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        webView = findViewById(R.id.web_view);
        // Enabled before the interface is added and the page is loaded, so scripts on the first
        // page already run.
        webView.getSettings().setJavaScriptEnabled(true);
        // The withdrawal screen (type 8) passes its rules page as "withdrawal", the others as "url".
        String url = getIntent().hasExtra("withdrawal") ? getIntent().getStringExtra("withdrawal") : getIntent().getStringExtra("url");
        // With no URL startUri is null, and sameOrigin then fails for every link, so all
        // navigation goes outside.
        final Uri startUri = url != null ? Uri.parse(url) : null;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String target) {
                Uri uri = Uri.parse(target);
                // Returning false lets the WebView load the same-origin link itself.
                if (sameOrigin(startUri, uri)) {
                    return false;
                }
                // If no app can handle the link, the exception is swallowed and the tap does
                // nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                // True in both cases, so an outside link is never loaded in this WebView.
                return true;
            }
        });
        // Page scripts reach the interface's exposed methods through the global name App.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "App");
        if (url != null) {
            webView.loadUrl(url);
        }
        // Runs independently of the page load; its result lands in showCertificationStatus.
        mPresenter.loadCertificationStatus();
    }

    private static boolean sameOrigin(Uri a, Uri b) {
        return a != null && b != null && a.getHost() != null
                && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getPort() == b.getPort();
    }

    @Override
    public String getTitleText() {
        // Null when the caller passed no title.
        return getIntent().getStringExtra("title");
    }

    @Override
    public void showCertificationStatus(ShopInfoPo shopInfo) {
        if (shopInfo != null) {
            // realStatus is stored under authentication_status; a null response leaves the stored
            // value as it was.
            SharedPreferencesUtil.saveCommonString("authentication_status", shopInfo.realStatus);
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean refresh) {
    }
}
