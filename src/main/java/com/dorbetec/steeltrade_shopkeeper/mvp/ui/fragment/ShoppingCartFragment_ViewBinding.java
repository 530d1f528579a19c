/*
 * Connects ShoppingCartFragment's fields to the views inside source when constructed, and
 * disconnects them in unbind. Twenty-one fields are looked up and assigned; four of the views also
 * get click listeners that forward to the fragment. The four clicked views are kept in fields of
 * this object, so unbind can still reach them after the fragment's fields are cleared.
 * Construction happens on the UI thread, and unbind may run once per binding.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/**
 * Binds the views of ShoppingCartFragment. Back, delete, select-all and settlement all call
 * onViewClicked, which tells them apart by view id.
 */
public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;
  /**
   * These references let unbind remove the listeners. The fragment's own fields are nulled first
   * and can't be used for that.
   */
  private View view_tv_settlement;
  private View view_ll_select_all;
  private View view_ll_delete;
  private View view_header_back;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the message
   * names the field. Fields assigned before the failing lookup stay set.
   */
  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    // Reused for each of the four clickable views in turn.
    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The list is the view with id swipe_target, the child that SwipeToLoadLayout scrolls, so it
    // is bound from the same layout as swipeToLoadLayout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.selectAllIv = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'selectAllIv'", ImageView.class);
    // The view is found untyped first so the same reference serves both the cast field and the
    // listener. tvSettlement is bound as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", LinearLayout.class);
    view_tv_settlement = view;
    // Each anonymous listener holds target, so the view keeps the fragment reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    view_ll_select_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener only get their field set.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view_ll_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    // The header's back area is the fourth view sent to onViewClicked, so the handler must tell
    // header_back apart from the three bottom-bar ids.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    view_header_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second call throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's bound fields read null until a new binding is made; the fragment
    // must not use them in between.
    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.ivBack = null;
    target.titleTv = null;
    target.selectAllIv = null;
    target.tvSettlement = null;
    target.llSelectAll = null;
    target.llBottom = null;
    target.llDelete = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.tvHeaderRight = null;
    target.headerBack = null;
    target.headerRight = null;
    target.progressbar = null;
    target.rltTitle = null;
    target.tvRefresh = null;
    target.tvLoadMore = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.llContent = null;

    // Listeners are removed through the saved references, each of which is then dropped so this
    // object no longer holds the views.
    view_tv_settlement.setOnClickListener(null);
    view_tv_settlement = null;
    view_ll_select_all.setOnClickListener(null);
    view_ll_select_all = null;
    view_ll_delete.setOnClickListener(null);
    view_ll_delete = null;
    view_header_back.setOnClickListener(null);
    view_header_back = null;
  }
}
