/*
 * Connects ObjectionHandingFragment's annotated fields to views from the fragment's layout and
 * routes clicks on four of them to its onViewClicked. The constructor looks up each view by id in
 * the source view and assigns it to the target's field. It keeps the clickable views so that
 * unbind can remove their listeners after nulling every field. Unbinding twice throws, because the
 * first call drops the target reference.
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

/**
 * Each instance serves one fragment view: it is created with the target and the inflated root and
 * must be unbound at most once.
 */
public class ObjectionHandingFragment_ViewBinding implements Unbinder {
  private ObjectionHandingFragment target;

  /**
   * The four clickable views are held here only so unbind can detach their listeners.
   */
  private View ivCancelView;

  private View placeStockView;

  private View orderTimeView;

  private View screenView;

  @UiThread
  public ObjectionHandingFragment_ViewBinding(final ObjectionHandingFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView or findRequiredViewAsType call throws, naming the field in its
    // message, when the id is missing from the layout or has the wrong type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    ivCancelView = view;
    // The debouncing listener drops rapid repeated taps before passing the view to onViewClicked,
    // which switches on the view's id.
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
    placeStockView = view;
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
    orderTimeView = view;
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
    screenView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    ObjectionHandingFragment target = this.target;
    // The target is cleared below, so a second unbind lands here instead of touching views that
    // are already released.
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

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the fragment.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    placeStockView.setOnClickListener(null);
    placeStockView = null;
    orderTimeView.setOnClickListener(null);
    orderTimeView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
