/*
 * Binds the nine views of a GroupHotChatJoinFragment to its fields and clears them again. The
 * constructor looks up each view by id in the source view, and the lookup fails if a view is
 * missing or of the wrong type. No click listeners are set, so unbind only clears the fields, and
 * a binding can be unbound only once.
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
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class GroupHotChatJoinFragment_ViewBinding implements Unbinder {
  private GroupHotChatJoinFragment target;

  @UiThread
  public GroupHotChatJoinFragment_ViewBinding(GroupHotChatJoinFragment target, View source) {
    // The target is kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    // The view with id swipe_target is bound to the field recyclerView, which the fragment's
    // setAdapter configures.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHotChatJoinFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing fields
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.recyclerView = null;
    target.tvLoadMore = null;
    // Once swipeToLoadLayout is cleared, the fragment's showLoading and hideLoading skip their
    // view updates through their null checks.
    target.swipeToLoadLayout = null;
    target.ivBackTop = null;
    target.layout = null;
  }
}
