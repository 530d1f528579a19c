/*
 * Looks up the settlement screen's views and assigns them to fields of a
 * TransactionSettlementActivity, then nulls all of those fields in unbind. No click listeners are
 * attached, so unbinding only clears references. Every lookup is required: a missing id or a view
 * of the wrong type throws an exception that names the field. A second unbind call throws
 * IllegalStateException.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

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

public class TransactionSettlementActivity_ViewBinding implements Unbinder {
  private TransactionSettlementActivity target;

  @UiThread
  public TransactionSettlementActivity_ViewBinding(TransactionSettlementActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionSettlementActivity_ViewBinding(TransactionSettlementActivity target,
      View source) {
    this.target = target;

    // Each call finds the id under source and casts it to the given class; the quoted text appears
    // only in the error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'mIvSuccess'", ImageView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'mTvRefresh'", TextView.class);
    // Here swipe_target must be a RecyclerView, because the activity sets a layout manager and an
    // adapter on it.
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mTvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'mTvLoadMore'", TextView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mIvBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionSettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields makes any repeated unbind call throw at the check
    // above.
    this.target = null;

    // These fields stay null afterwards, which is why the activity checks mSwipeToLoadLayout
    // before using the swipe views.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mIvArrow = null;
    target.mIvSuccess = null;
    target.mProgressbar = null;
    target.mTvRefresh = null;
    target.mSwipeTarget = null;
    target.mTvLoadMore = null;
    target.mSwipeToLoadLayout = null;
    target.mIvBackTop = null;
    target.mLayout = null;
  }
}
