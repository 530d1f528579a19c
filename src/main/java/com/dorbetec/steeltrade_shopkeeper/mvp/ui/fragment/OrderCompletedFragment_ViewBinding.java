/*
 * Connects OrderCompletedFragment's annotated fields and click handler to its inflated layout. The
 * constructor finds each view by id and assigns it to the field, failing with the field name in
 * the message when a view is missing or of the wrong type. The four clickable views get debounced
 * listeners that forward to onViewClicked. unbind reverses this: it nulls every field, detaches
 * those listeners, and fails if it is called twice.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class OrderCompletedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on this to reject a second call.
   */
  private OrderCompletedFragment target;

  /**
   * The four clickable views, kept so unbind can remove their listeners.
   */
  private View viewRequired1;
  private View viewRequired2;
  private View viewRequired3;
  private View viewRequired4;

  @UiThread
  public OrderCompletedFragment_ViewBinding(final OrderCompletedFragment target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The message names both the field and the handler, so a missing view points to both uses.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    viewRequired1 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlaceStock = Utils.findRequiredViewAsType(source, R.id.tv_place_stock, "field 'mTvPlaceStock'", TextView.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llt_place_stock, "field 'mLltPlaceStock' and method 'onViewClicked'");
    target.mLltPlaceStock = Utils.castView(view, R.id.llt_place_stock, "field 'mLltPlaceStock'", LinearLayout.class);
    viewRequired2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llt_order_time, "field 'mLltOrderTime' and method 'onViewClicked'");
    target.mLltOrderTime = Utils.castView(view, R.id.llt_order_time, "field 'mLltOrderTime'", LinearLayout.class);
    viewRequired3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'mTvScreen'", TextView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llt_screen, "field 'mLltScreen' and method 'onViewClicked'");
    target.mLltScreen = Utils.castView(view, R.id.llt_screen, "field 'mLltScreen'", LinearLayout.class);
    viewRequired4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'mIvSuccess'", ImageView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'mTvRefresh'", TextView.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mTvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'mTvLoadMore'", TextView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  /**
   * Subclasses overriding this must call it so the fragment's view references are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderCompletedFragment target = this.target;
    // Clearing target first makes any second call fail here instead of touching views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mEtContent = null;
    target.mIvCancel = null;
    target.mTvPlaceStock = null;
    target.mImage1 = null;
    target.mLltPlaceStock = null;
    target.mTvOrderTime = null;
    target.mImage2 = null;
    target.mLltOrderTime = null;
    target.mTvScreen = null;
    target.mImage3 = null;
    target.mLltScreen = null;
    target.mIvArrow = null;
    target.mIvSuccess = null;
    target.mProgressbar = null;
    target.mTvRefresh = null;
    target.mSwipeTarget = null;
    target.mTvLoadMore = null;
    target.mSwipeToLoadLayout = null;

    // Removing each click listener frees the anonymous listener that holds the fragment.
    viewRequired1.setOnClickListener(null);
    viewRequired1 = null;
    viewRequired2.setOnClickListener(null);
    viewRequired2 = null;
    viewRequired3.setOnClickListener(null);
    viewRequired3 = null;
    viewRequired4.setOnClickListener(null);
    viewRequired4 = null;
  }
}
