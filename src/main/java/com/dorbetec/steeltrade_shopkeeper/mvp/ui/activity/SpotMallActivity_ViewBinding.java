/*
 * Wires SpotMallActivity's view fields to views found under a root view, and routes taps on seven
 * of those views to the activity's single onViewClicked method. The constructor looks up each
 * required view by resource id and casts it to the field's type. A missing id or a wrong type
 * therefore throws during construction, not later at first use. The seven clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind clears every
 * activity field and listener, and it must run only once: a second call throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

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

public class SpotMallActivity_ViewBinding implements Unbinder {
  /**
   * Bound target; unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  private SpotMallActivity activity;

  /**
   * This field and the six like it below hold the clickable views only so unbind can remove their
   * listeners; they are not read anywhere else.
   */
  private View llSearchView;

  private View llSelectListView;

  private View tvTopSaleView;

  private View llPriceView;

  private View llAllCountryView;

  private View llStockView;

  private View ivBackTopView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * place or every required lookup fails.
   */
  @UiThread
  public SpotMallActivity_ViewBinding(SpotMallActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * The activity parameter is final because each anonymous click listener below captures it.
   */
  @UiThread
  public SpotMallActivity_ViewBinding(final SpotMallActivity activity, View source) {
    this.activity = activity;

    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    activity.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    activity.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
    // One local is reused for every clickable view: find it, cast it into the activity field,
    // remember it here, then attach the listener.
    View view;
    // The description string only appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    activity.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables clicks
    // after a handled tap, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this handler, so the activity must tell them apart by
        // the clicked view's id.
        activity.onViewClicked(p0);
      }
    });
    activity.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    activity.tvPopUnread = Utils.findRequiredViewAsType(source, R.id.tv_pop_unread, "field 'tvPopUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_list, "field 'llSelectList' and method 'onViewClicked'");
    activity.llSelectList = Utils.castView(view, R.id.ll_select_list, "field 'llSelectList'", LinearLayout.class);
    llSelectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_sale, "field 'tvTopSale' and method 'onViewClicked'");
    activity.tvTopSale = Utils.castView(view, R.id.tv_top_sale, "field 'tvTopSale'", TextView.class);
    tvTopSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    activity.ivTopPrice = Utils.findRequiredViewAsType(source, R.id.iv_top_price, "field 'ivTopPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    activity.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvAllCountry = Utils.findRequiredViewAsType(source, R.id.tv_all_country, "field 'tvAllCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_country, "field 'llAllCountry' and method 'onViewClicked'");
    activity.llAllCountry = Utils.castView(view, R.id.ll_all_country, "field 'llAllCountry'", LinearLayout.class);
    llAllCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock, "field 'llStock' and method 'onViewClicked'");
    activity.llStock = Utils.castView(view, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    llStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    activity.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    activity.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    activity.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    // The field name and the id differ here: recyclerView is looked up under R.id.swipe_target.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    activity.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    activity.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    activity.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    activity.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    activity.drawerlayoutRight = Utils.findRequiredViewAsType(source, R.id.drawerlayout_right, "field 'drawerlayoutRight'", LinearLayout.class);
    activity.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so any later call sees null
    // and throws instead of clearing twice.
    SpotMallActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Setting the view fields to null lets the activity drop its references to the views once they
    // are unbound.
    target.ivBack = null;
    target.headerBack = null;
    target.etSearchContent = null;
    target.llSearch = null;
    target.iv1 = null;
    target.tvPopUnread = null;
    target.llSelectList = null;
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

    // Each listener is an anonymous object that holds the activity, so removing the listeners
    // breaks the link from the views back to the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llSelectListView.setOnClickListener(null);
    llSelectListView = null;
    tvTopSaleView.setOnClickListener(null);
    tvTopSaleView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llAllCountryView.setOnClickListener(null);
    llAllCountryView = null;
    llStockView.setOnClickListener(null);
    llStockView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
  }
}
