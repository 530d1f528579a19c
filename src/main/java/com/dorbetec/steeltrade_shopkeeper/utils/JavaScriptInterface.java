/*
 * Exposes methods to JavaScript in a WebView; only methods marked @JavascriptInterface can be
 * called from the page.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketActivity;

/**
 * 提供给H5调用的与app一些交互的方法
 */
public class JavaScriptInterface {
    public Context context;

    public JavaScriptInterface(Context c) {
        context = c;
    }

    /**
     * 跳转选市场
     */
    @JavascriptInterface
    public void toPickingMarket(){
        // Hands the stored Context to SelectionMarketActivity.start.
        SelectionMarketActivity.start(context);
    }

}
