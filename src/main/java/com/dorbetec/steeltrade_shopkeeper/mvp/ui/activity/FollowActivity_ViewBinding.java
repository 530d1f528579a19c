/*
 * Connects FollowActivity's annotated view fields to views found by id under a source view and
 * sends clicks on the product tab, seller tab and header-right area to onViewClicked. The
 * one-argument constructor searches the activity's window decor view, so it needs the content view
 * to be set already. Each lookup throws if the id is missing or has the wrong type. Clicks go
 * through DebouncingOnClickListener, which drops a repeat click that arrives before the previous
 * one has been handled. unbind clears the fields and listeners.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  /**
   * Kept only so unbind can remove their click listeners. header_right has no activity field, so
   * this is its only reference here.
   */
  private View llProductView;
  private View headerRightView;
  private View llSellerView;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.viewProduct = Utils.findRequiredView(source, R.id.view_product, "field 'viewProduct'");
    // ll_product is both a field and a click target, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onViewClicked'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    llProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.viewSeller = Utils.findRequiredView(source, R.id.view_seller, "field 'viewSeller'");
    // header_right is bound only for clicks. Its id reaches onViewClicked, which switches on it.
    view = Utils.findRequiredView(source, R.id.header_right, "method 'onViewClicked'");
    headerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seller, "method 'onViewClicked'");
    llSellerView = view;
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
    FollowActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvHeaderRight = null;
    target.tvProduct = null;
    target.viewProduct = null;
    target.llProduct = null;
    target.tvSeller = null;
    target.viewSeller = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click classes.
    llProductView.setOnClickListener(null);
    llProductView = null;
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    llSellerView.setOnClickListener(null);
    llSellerView = null;
  }
}
