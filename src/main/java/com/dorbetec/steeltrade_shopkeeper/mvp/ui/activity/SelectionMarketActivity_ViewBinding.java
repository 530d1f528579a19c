/*
 * Binds SelectionMarketActivity's annotated fields to the views found by id under a root view, and
 * routes clicks on the back header and the three tappable rows to target.onViewClicked. Each
 * required lookup fails with an exception if the id is missing or the view has the wrong type; the
 * description strings name the field in that message. unbind reverses the wiring by clearing the
 * fields and detaching the listeners, and it may run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class SelectionMarketActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as a one-shot guard.
   */
  private SelectionMarketActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View headerBackView;
  private View llSelectProductView;
  private View llPurchaseHallView;
  private View llSelectListView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public SelectionMarketActivity_ViewBinding(SelectionMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionMarketActivity_ViewBinding(final SelectionMarketActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A single lookup serves both the field and the listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    headerBackView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap does not, for example, start two cart screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectProduct = Utils.findRequiredViewAsType(source, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    target.viewSelectProduct = Utils.findRequiredView(source, R.id.view_select_product, "field 'viewSelectProduct'");
    view = Utils.findRequiredView(source, R.id.ll_select_product, "field 'llSelectProduct' and method 'onViewClicked'");
    target.llSelectProduct = Utils.castView(view, R.id.ll_select_product, "field 'llSelectProduct'", LinearLayout.class);
    llSelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPurchaseHall = Utils.findRequiredViewAsType(source, R.id.tv_purchase_hall, "field 'tvPurchaseHall'", TextView.class);
    target.viewPurchaseHall = Utils.findRequiredView(source, R.id.view_purchase_hall, "field 'viewPurchaseHall'");
    view = Utils.findRequiredView(source, R.id.ll_purchase_hall, "field 'llPurchaseHall' and method 'onViewClicked'");
    target.llPurchaseHall = Utils.castView(view, R.id.ll_purchase_hall, "field 'llPurchaseHall'", LinearLayout.class);
    llPurchaseHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvPopUnread = Utils.findRequiredViewAsType(source, R.id.tv_pop_unread, "field 'tvPopUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_list, "field 'llSelectList' and method 'onViewClicked'");
    target.llSelectList = Utils.castView(view, R.id.ll_select_list, "field 'llSelectList'", LinearLayout.class);
    llSelectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionMarketActivity target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call trips the guard above.
    this.target = null;

    target.ivBack = null;
    target.headerBack = null;
    target.tvSelectProduct = null;
    target.viewSelectProduct = null;
    target.llSelectProduct = null;
    target.tvPurchaseHall = null;
    target.viewPurchaseHall = null;
    target.llPurchaseHall = null;
    target.iv1 = null;
    target.tvPopUnread = null;
    target.llSelectList = null;
    target.container = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbinding.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    llSelectProductView.setOnClickListener(null);
    llSelectProductView = null;
    llPurchaseHallView.setOnClickListener(null);
    llPurchaseHallView = null;
    llSelectListView.setOnClickListener(null);
    llSelectListView = null;
  }
}
