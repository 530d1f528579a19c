/*
 * Connects SelectionMarketSearchActivity's annotated fields to views found by id under a root
 * view. Clicks on the clear-history view and the image view are routed to onViewClicked. Every
 * lookup is a required one, so binding must run after the layout is set. unbind reverses each step
 * and throws if it is called a second time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.AutoContainerView;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;

public class SelectionMarketSearchActivity_ViewBinding implements Unbinder {
  private SelectionMarketSearchActivity target;

  private View view2131296485;

  private View view2131297487;

  @UiThread
  public SelectionMarketSearchActivity_ViewBinding(SelectionMarketSearchActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionMarketSearchActivity_ViewBinding(final SelectionMarketSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchContentEt = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'searchContentEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'mTvClearHistory' and method 'onViewClicked'");
    target.mTvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'mTvClearHistory'", ImageView.class);
    // The view is kept here so unbind can still remove its listener after the activity's field has
    // been nulled.
    view2131297487 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.autoContainerView = Utils.findRequiredViewAsType(source, R.id.auto_container_view, "field 'autoContainerView'", AutoContainerView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionMarketSearchActivity target = this.target;
    // A null target marks bindings that were already released, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContentEt = null;
    target.mTvClearHistory = null;
    target.autoContainerView = null;
    target.mImage = null;

    // Detaching the listeners stops these views from holding a reference back to the activity.
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
