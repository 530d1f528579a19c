/*
 * Binds the views of the HaveHandFragment layout into the fragment's fields and wires four
 * containers to the fragment's single click handler. The constructor looks up each view by id in
 * the source hierarchy, checks its type and assigns it. For the clickable views it also keeps the
 * view in a private field so unbind can detach the listener later. unbind is one-shot: it clears
 * the target first, so a second call fails, then nulls every view field and removes each stored
 * listener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class HaveHandFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is what marks the bindings as cleared.
   */
  private HaveHandFragment target;

  /**
   * Kept only so unbind can remove the click listeners, because the fragment's own fields are
   * nulled before that happens.
   */
  private View cancelClickView;
  private View placeStockClickView;
  private View orderTimeClickView;
  private View screenClickView;

  /**
   * Must run on the UI thread because it touches views. Each lookup throws IllegalStateException
   * naming the quoted field when the id is missing or the view has another type, so a layout
   * without one of these ids fails here rather than later with a null field.
   */
  @UiThread
  public HaveHandFragment_ViewBinding(final HaveHandFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The raw view is fetched first and cast second, so the same instance can be assigned to the
    // field and also given a listener. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    cancelClickView = view;
    // All four listeners call the same onViewClicked, which has to tell the sources apart by the
    // View passed in, for example by its id. The debouncing base class ignores a repeat click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlaceStock = Utils.findRequiredViewAsType(source, R.id.tv_place_stock, "field 'mTvPlaceStock'", TextView.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    // Same pattern as the cancel icon: the row container, not its text or image, receives the
    // click.
    view = Utils.findRequiredView(source, R.id.llt_place_stock, "field 'mLltPlaceStock' and method 'onViewClicked'");
    target.mLltPlaceStock = Utils.castView(view, R.id.llt_place_stock, "field 'mLltPlaceStock'", LinearLayout.class);
    placeStockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    // The order-time row is bound as a clickable LinearLayout like the place-stock row.
    view = Utils.findRequiredView(source, R.id.llt_order_time, "field 'mLltOrderTime' and method 'onViewClicked'");
    target.mLltOrderTime = Utils.castView(view, R.id.llt_order_time, "field 'mLltOrderTime'", LinearLayout.class);
    orderTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'mTvScreen'", TextView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    // The last clickable row. After this, the stored view fields hold all four listener owners.
    view = Utils.findRequiredView(source, R.id.llt_screen, "field 'mLltScreen' and method 'onViewClicked'");
    target.mLltScreen = Utils.castView(view, R.id.llt_screen, "field 'mLltScreen'", LinearLayout.class);
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and get no listeners. They are the refresh header, the
    // list, the load-more footer and the root frame.
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'mIvSuccess'", ImageView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'mTvRefresh'", TextView.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mTvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'mTvLoadMore'", TextView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mIvBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", FrameLayout.class);
  }

  /**
   * Clearing this.target before touching the fields makes a repeated call see null and throw
   * "Bindings already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    HaveHandFragment target = this.target;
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
    target.mIvBackTop = null;
    target.mLayout = null;

    // Detaching the listeners releases the anonymous classes, which capture the target. Nulling
    // the stored views then drops the last references this binding holds.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    placeStockClickView.setOnClickListener(null);
    placeStockClickView = null;
    orderTimeClickView.setOnClickListener(null);
    orderTimeClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;
  }
}
