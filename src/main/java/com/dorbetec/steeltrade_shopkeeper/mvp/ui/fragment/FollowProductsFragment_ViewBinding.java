/*
 * Connects FollowProductsFragment's @BindView fields and @OnClick handler to views in its inflated
 * layout. The constructor looks up each view by id and fails if a view is missing or has the wrong
 * type. Clicks on ll_del and ll_select_all are routed to onViewClicked through debouncing
 * listeners. unbind reverses all of this and can run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class FollowProductsFragment_ViewBinding implements Unbinder {
  private FollowProductsFragment target;

  /**
   * References to the clickable views are kept so that unbind can detach their listeners.
   */
  private View llDelView;

  private View selectAllView;

  @UiThread
  public FollowProductsFragment_ViewBinding(final FollowProductsFragment target, View source) {
    this.target = target;

    View view;
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.llBottomEdit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edit, "field 'llBottomEdit'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    llDelView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after one already
    // handled, which keeps a double tap from opening two delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // ll_select_all is bound only to the click handler, so no field in the fragment receives it.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowProductsFragment target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null checks on swipeToLoadLayout are what keep
    // late presenter callbacks from crashing.
    target.ivSelectAll = null;
    target.llBottomEdit = null;
    target.tvDel = null;
    target.llDel = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.layout = null;

    llDelView.setOnClickListener(null);
    llDelView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
