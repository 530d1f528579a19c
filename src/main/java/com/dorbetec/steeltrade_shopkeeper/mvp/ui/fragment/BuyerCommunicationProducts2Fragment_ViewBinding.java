/*
 * Fills BuyerCommunicationProducts2Fragment's ten view fields from an inflated layout and clears
 * them again. The constructor looks up each id under source and casts the view to the field's
 * type, failing at once if either step fails. unbind nulls the same fields and forgets the target,
 * so a second unbind throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class BuyerCommunicationProducts2Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are already cleared.
     */
    private BuyerCommunicationProducts2Fragment target;

    @UiThread
    public BuyerCommunicationProducts2Fragment_ViewBinding(BuyerCommunicationProducts2Fragment target, View source) {
        this.target = target;

        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
        // The field name differs from its id: recyclerView is the view with id swipe_target, the
        // content view that SwipeToLoadLayout scrolls.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        // drawerlayout is bound as a LinearLayout, so the layout's view with that id must be one.
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyerCommunicationProducts2Fragment target = this.target;
        // The target is copied and then nulled before the fields are cleared, so only the first
        // unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's swipe-layout null checks and the back-to-top null checks in
        // its scroll listener skip their work.
        target.ivArrow = null;
        target.ivSuccess = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.recyclerView = null;
        target.tvLoadMore = null;
        target.swipeToLoadLayout = null;
        target.ivBackTop = null;
        target.layout = null;
        target.drawerlayout = null;
    }
}
