/*
 * Binds the filter drawer's list and its two buttons, reset and confirm, to FilterDrawerFragment.
 * Both buttons send their clicks to the single target.onViewClicked, which receives the tapped
 * view. unbind removes both click listeners and nulls the fields, and may run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class FilterDrawerFragment_ViewBinding implements Unbinder {
  private FilterDrawerFragment target;

  /**
   * Kept so that unbind can detach the click listeners from the same views.
   */
  private View tvResetView;
  private View tvSureView;

  @UiThread
  public FilterDrawerFragment_ViewBinding(final FilterDrawerFragment target,
                                          View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
   // The failure message names both the field and the click method, because this view serves both.
   View view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset it posts to the
    // main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can tell reset and confirm apart by id.
        target.onViewClicked(p0);
      }
    });
   View view2 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view2, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The confirm button reaches the same method as reset; only the view passed in differs.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDrawerFragment target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvReset = null;
    target.tvSure = null;

    // The listeners hold the fragment, so they are removed before the saved views are dropped.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
