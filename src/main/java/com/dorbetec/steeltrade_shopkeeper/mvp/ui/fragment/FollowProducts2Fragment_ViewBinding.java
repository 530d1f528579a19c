/*
 * Looks up the follow-products fragment's eight views by id in its inflated layout and stores them
 * in the fragment's @BindView fields. findRequiredViewAsType throws if an id is missing or the
 * view has the wrong type. unbind nulls the same fields once, so the fragment stops holding the
 * views, and a second call throws. No click listeners are set here, so unbind has nothing else to
 * undo.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class FollowProducts2Fragment_ViewBinding implements Unbinder {
  private FollowProducts2Fragment fragment;

  @UiThread
  public FollowProducts2Fragment_ViewBinding(FollowProducts2Fragment fragment, View source) {
    this.fragment = fragment;

    fragment.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    fragment.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    fragment.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    fragment.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    // The recyclerView field is filled from the swipe_target id, which is the content child that
    // the SwipeToLoadLayout library expects.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    fragment.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    fragment.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    fragment.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowProducts2Fragment fragment = this.fragment;
    // fragment is cleared before the fields are nulled, which makes unbind single-use: a repeat
    // call throws IllegalStateException.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.ivArrow = null;
    fragment.ivSuccess = null;
    fragment.progressbar = null;
    fragment.tvRefresh = null;
    fragment.recyclerView = null;
    fragment.tvLoadMore = null;
    fragment.swipeToLoadLayout = null;
    fragment.layout = null;
  }
}
