/*
 * Links the activity's view fields to views in its layout and releases them again. The constructor
 * looks up each id in source, by default the window's decor view, using required lookups that
 * check the id and type, and assigns the typed fields. header_right is also given a debouncing
 * click listener that calls onViewClicked. unbind nulls every field, detaches that listener and
 * clears target, so a second call throws IllegalStateException.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class BuyerCommunicationProductsActivity_ViewBinding implements Unbinder {
    private BuyerCommunicationProductsActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View headerRightView;

    @UiThread
    public BuyerCommunicationProductsActivity_ViewBinding(BuyerCommunicationProductsActivity target) {
        // Uses the decor view so ids anywhere in the window, including the drawer and header, are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyerCommunicationProductsActivity_ViewBinding(final BuyerCommunicationProductsActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
        target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
        target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
        // The view is stored before the cast because the listener below and unbind both need the
        // plain View.
        headerRightView = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
        target.headerRight = Utils.castView(headerRightView, R.id.header_right, "field 'headerRight'", LinearLayout.class);
        // Debouncing drops rapid repeat taps so one tap opens at most one confirm dialog or
        // sharing screen.
        headerRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.drawerlayoutRight = Utils.findRequiredViewAsType(source, R.id.drawerlayout_right, "field 'drawerlayoutRight'", LinearLayout.class);
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyerCommunicationProductsActivity target = this.target;
        // target doubles as a flag: once null, bindings are gone and repeating unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.headerBack = null;
        target.tvTitle = null;
        target.tvHeaderRight = null;
        target.ivHeaderRightL = null;
        target.ivHeaderRightR = null;
        target.headerRight = null;
        target.rltTitle = null;
        target.ivArrow = null;
        target.ivSuccess = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.recyclerView = null;
        target.tvLoadMore = null;
        target.swipeToLoadLayout = null;
        target.ivBackTop = null;
        target.layout = null;
        target.fl = null;
        target.drawerlayoutRight = null;
        target.drawerlayout = null;

        headerRightView.setOnClickListener(null);
        headerRightView = null;
    }
}
