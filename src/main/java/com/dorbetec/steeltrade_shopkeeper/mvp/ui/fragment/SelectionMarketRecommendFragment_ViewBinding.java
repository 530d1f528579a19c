/*
 * Binds a SelectionMarketRecommendFragment to its layout. The constructor looks up each view field
 * by id and type and routes clicks on the back-to-top image to the fragment's onViewClicked;
 * unbind clears those fields and that listener. The listener is a DebouncingOnClickListener, which
 * ignores clicks that come in quick succession.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class SelectionMarketRecommendFragment_ViewBinding implements Unbinder {
    private SelectionMarketRecommendFragment target;

    /**
     * Kept apart from the fragment's field so that unbind can still remove the click listener
     * after it nulls that field.
     */
    private View ivBackTopView;

    @UiThread
    public SelectionMarketRecommendFragment_ViewBinding(final SelectionMarketRecommendFragment target, View source) {
        this.target = target;

        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // Looked up first as a plain View, so the same view fills the field and also gets the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        ivBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectionMarketRecommendFragment target = this.target;
        // The first call sets target to null, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivArrow = null;
        target.ivSuccess = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.recyclerView = null;
        target.tvLoadMore = null;
        target.swipeToLoadLayout = null;
        target.ivBackTop = null;
        target.layout = null;

        // Removing the listener drops the reference it holds to the fragment through target.
        ivBackTopView.setOnClickListener(null);
        ivBackTopView = null;
    }
}
