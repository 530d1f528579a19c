/*
 * Binds HotEventsDetailActivity's views with ButterKnife and routes clicks on the header_right
 * view to the activity's onViewClicked. The constructor stores each view found in the source into
 * the activity's fields. It keeps the clicked view in its own field so unbind can detach the
 * listener, which holds a reference to the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class HotEventsDetailActivity_ViewBinding implements Unbinder {
    private HotEventsDetailActivity target;

    /**
     * Holds the header_right view so unbind can remove its click listener.
     */
    private View view;

    @UiThread
    public HotEventsDetailActivity_ViewBinding(HotEventsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotEventsDetailActivity_ViewBinding(final HotEventsDetailActivity target, View source) {
        this.target = target;

        // This local shadows the field above; it is copied into the field once the click target is
        // found.
        View view;
        // Bound as a plain View with no type check, unlike the other lookups.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'layout'", RelativeLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLlt = Utils.findRequiredViewAsType(source, R.id.llt, "field 'mLlt'", RelativeLayout.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
        target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
        target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
        // Looked up untyped first because the same view is both stored in a field and given the
        // click listener; castView then checks that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
        target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", LinearLayout.class);
        this.view = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one is
        // released, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws, because target is cleared on the first.
        HotEventsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mView = null;
        target.mWebView = null;
        target.mProgressBar = null;
        target.layout = null;
        target.mIvBack = null;
        target.mHeaderBack = null;
        target.mTvTitle = null;
        target.mLlt = null;
        target.tvHeaderRight = null;
        target.ivHeaderRightL = null;
        target.ivHeaderRightR = null;
        target.headerRight = null;

        // The listener is removed before the view reference is dropped, because the anonymous
        // listener captures the activity.
        view.setOnClickListener(null);
        view = null;
    }
}
