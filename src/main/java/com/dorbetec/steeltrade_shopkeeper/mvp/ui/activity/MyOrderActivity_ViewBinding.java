/*
 * Connects MyOrderActivity's view fields to views found by id under a root view and sends clicks
 * on the three tab containers to onViewClicked. The constructor must run before the activity
 * touches any bound field. unbind then reverses every binding. Each required lookup fails with a
 * message naming the field if the layout lacks that id or the view has another type. A second
 * unbind throws because the target reference is cleared on the first one.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, where its null value marks bindings that have
   * already been cleared.
   */
  private MyOrderActivity target;

  /**
   * The click-bound containers are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewLltHaveHand;

  private View viewLltComplete;

  private View viewLltInvalidOrder;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source or it is not an ImageView. The quoted
    // field name becomes part of the error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mTvHaveHand = Utils.findRequiredViewAsType(source, R.id.tv_have_hand, "field 'mTvHaveHand'", TextView.class);
    // The lookup and the cast are separate steps because this one view serves both as the
    // mLltHaveHand field and as the click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.llt_have_hand, "field 'mLltHaveHand' and method 'onViewClicked'");
    target.mLltHaveHand = Utils.castView(view, R.id.llt_have_hand, "field 'mLltHaveHand'", LinearLayout.class);
    viewLltHaveHand = view;
    // DebouncingOnClickListener drops further clicks across all debounced views until the main
    // thread has processed the current one, so a fast double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_complete, "field 'mLltComplete' and method 'onViewClicked'");
    target.mLltComplete = Utils.castView(view, R.id.llt_complete, "field 'mLltComplete'", LinearLayout.class);
    viewLltComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvInvalidOrder = Utils.findRequiredViewAsType(source, R.id.tv_invalid_order, "field 'mTvInvalidOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_invalid_order, "field 'mLltInvalidOrder' and method 'onViewClicked'");
    target.mLltInvalidOrder = Utils.castView(view, R.id.llt_invalid_order, "field 'mLltInvalidOrder'", LinearLayout.class);
    viewLltInvalidOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
    target.mDrawerlayoutRight = Utils.findRequiredViewAsType(source, R.id.drawerlayout_right, "field 'mDrawerlayoutRight'", LinearLayout.class);
    target.mDrawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Guards against clearing twice. The target is nulled before the fields so a repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvHaveHand = null;
    target.mLltHaveHand = null;
    target.mTvComplete = null;
    target.mLltComplete = null;
    target.mTvInvalidOrder = null;
    target.mLltInvalidOrder = null;
    target.mAppBar = null;
    target.mFrameLayout = null;
    target.mFl = null;
    target.mDrawerlayoutRight = null;
    target.mDrawerlayout = null;

    // Removing each listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through these views.
    viewLltHaveHand.setOnClickListener(null);
    viewLltHaveHand = null;
    viewLltComplete.setOnClickListener(null);
    viewLltComplete = null;
    viewLltInvalidOrder.setOnClickListener(null);
    viewLltInvalidOrder = null;
  }
}
