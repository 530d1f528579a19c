/*
 * Binds the fragment's view fields to views found by ID in the inflated layout and sends clicks
 * from five of them to onViewClicked; unbind reverses all of this. The constructor needs the
 * fragment's root view. Each lookup throws when an ID is missing or has the wrong type, naming the
 * field in the message. After unbind the fragment's view fields are null, which is why the
 * fragment null-checks swipeToLoadLayout and ivBackTop.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class ShareProductFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the guard against a second unbind.
   */
  private ShareProductFragment target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners.
   */
  private View viewTopSale;

  private View viewPrice;

  private View viewAllCountry;

  private View viewStock;

  private View viewBackTop;

  @UiThread
  public ShareProductFragment_ViewBinding(final ShareProductFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a failed lookup says
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_top_sale, "field 'tvTopSale' and method 'onViewClicked'");
    target.tvTopSale = Utils.castView(view, R.id.tv_top_sale, "field 'tvTopSale'", TextView.class);
    viewTopSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price text and arrow have no listener; price clicks come from the ll_price container
    // bound below.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivTopPrice = Utils.findRequiredViewAsType(source, R.id.iv_top_price, "field 'ivTopPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The region tab's text view is only bound for updates, while clicks come from the
    // ll_all_country container.
    target.tvAllCountry = Utils.findRequiredViewAsType(source, R.id.tv_all_country, "field 'tvAllCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_country, "field 'llAllCountry' and method 'onViewClicked'");
    target.llAllCountry = Utils.castView(view, R.id.ll_all_country, "field 'llAllCountry'", LinearLayout.class);
    viewAllCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock, "field 'llStock' and method 'onViewClicked'");
    target.llStock = Utils.castView(view, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    viewStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    // The list is bound from the swipe_target ID, which the swipe layout uses to find its
    // scrolling child.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The back-to-top image is both a bound field and a click source, handled by the iv_back_top
    // case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.drawerlayoutRight = Utils.findRequiredViewAsType(source, R.id.drawerlayout_right, "field 'drawerlayoutRight'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views after its view is destroyed.
    target.tvTopSale = null;
    target.tvPrice = null;
    target.ivTopPrice = null;
    target.llPrice = null;
    target.tvAllCountry = null;
    target.llAllCountry = null;
    target.tvStock = null;
    target.llStock = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.recyclerView = null;
    target.tvLoadMore = null;
    target.swipeToLoadLayout = null;
    target.ivBackTop = null;
    target.layout = null;
    target.fl = null;
    target.drawerlayoutRight = null;
    target.drawerlayout = null;

    // Detaching the listeners drops each listener's reference to the fragment held by the views.
    viewTopSale.setOnClickListener(null);
    viewTopSale = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewAllCountry.setOnClickListener(null);
    viewAllCountry = null;
    viewStock.setOnClickListener(null);
    viewStock = null;
    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
  }
}
