/*
 * Finds the views of MyProductResourceActivity's layout, stores them in the activity's fields, and
 * routes taps on ten of them to the activity's single onViewClicked handler. The constructor looks
 * up each id under a root view and fails at once if a required view is missing or has the wrong
 * type. Each clickable view is also kept in a private field of this binding, so unbind can detach
 * its listener. Construct the binding once, after the layout is in place, and call unbind at most
 * once, because a second call throws.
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

public class MyProductResourceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it stays set until unbind, and null means the bindings
   * are already cleared.
   */
  private MyProductResourceActivity target;

  /**
   * The clickable views are held here as well as on the activity, so unbind can still reach them
   * after it has nulled the activity's fields.
   */
  private View viewHeaderRight;

  private View viewLlSale;

  private View viewLlCancel;

  private View viewLlDown;

  private View viewLlSelectAll;

  private View viewTvChangePrice;

  private View viewTvDel;

  private View viewTvProxy;

  private View viewLlGo;

  private View viewTvCancelProxy;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window; the content view must already be set or the required lookups throw.
   */
  @UiThread
  public MyProductResourceActivity_ViewBinding(MyProductResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProductResourceActivity_ViewBinding(final MyProductResourceActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary holder for each clickable view while its listener is attached.
    View view;
    // A required lookup throws if the id is absent or the view is not an ImageView, and the
    // message names the field from the description string.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    // The raw View is fetched first and cast separately, so the same object can be stored in
    // viewHeaderRight for later listener removal.
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    viewHeaderRight = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view passes itself to the same handler, so onViewClicked has to tell the
        // ten sources apart from the view it receives.
        target.onViewClicked(clicked);
      }
    });
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'llSale' and method 'onViewClicked'");
    target.llSale = Utils.castView(view, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    viewLlSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    viewLlCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "field 'llDown' and method 'onViewClicked'");
    target.llDown = Utils.castView(view, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    viewLlDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivSelectAll gets no listener; only llSelectAll, bound next, reports taps.
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    viewLlSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_price, "field 'tvChangePrice' and method 'onViewClicked'");
    target.tvChangePrice = Utils.castView(view, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    viewTvChangePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    viewTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proxy, "field 'tvProxy' and method 'onViewClicked'");
    target.tvProxy = Utils.castView(view, R.id.tv_proxy, "field 'tvProxy'", TextView.class);
    viewTvProxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound for the activity to read or change, with no click handling.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTopSale = Utils.findRequiredViewAsType(source, R.id.tv_top_sale, "field 'tvTopSale'", TextView.class);
    target.tvTopCancel = Utils.findRequiredViewAsType(source, R.id.tv_top_cancel, "field 'tvTopCancel'", TextView.class);
    target.tvTopDown = Utils.findRequiredViewAsType(source, R.id.tv_top_down, "field 'tvTopDown'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // llGo is clickable, but ivGo, bound just above, is not.
    view = Utils.findRequiredView(source, R.id.ll_go, "field 'llGo' and method 'onViewClicked'");
    target.llGo = Utils.castView(view, R.id.ll_go, "field 'llGo'", LinearLayout.class);
    viewLlGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_proxy, "field 'tvCancelProxy' and method 'onViewClicked'");
    target.tvCancelProxy = Utils.castView(view, R.id.tv_cancel_proxy, "field 'tvCancelProxy'", TextView.class);
    viewTvCancelProxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The lookup expects drawerlayoutRight to be a LinearLayout and throws if the layout declares
    // another type.
    target.drawerlayoutRight = Utils.findRequiredViewAsType(source, R.id.drawerlayout_right, "field 'drawerlayoutRight'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any cleanup, so a repeated
    // unbind fails the null check instead of clearing twice.
    MyProductResourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views are not
    // held beyond this point.
    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.llSearch = null;
    target.container = null;
    target.tvPerson = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.llSale = null;
    target.llCancel = null;
    target.llDown = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.tvChangePrice = null;
    target.tvDel = null;
    target.tvProxy = null;
    target.llBottom = null;
    target.tvTopSale = null;
    target.tvTopCancel = null;
    target.tvTopDown = null;
    target.ivGo = null;
    target.appBar = null;
    target.llGo = null;
    target.fl = null;
    target.tvCancelProxy = null;
    target.drawerlayoutRight = null;
    target.drawerlayout = null;

    // Removing each listener matters because the anonymous listeners capture the activity; a view
    // that outlives the activity would otherwise keep it reachable.
    viewHeaderRight.setOnClickListener(null);
    viewHeaderRight = null;
    viewLlSale.setOnClickListener(null);
    viewLlSale = null;
    viewLlCancel.setOnClickListener(null);
    viewLlCancel = null;
    viewLlDown.setOnClickListener(null);
    viewLlDown = null;
    viewLlSelectAll.setOnClickListener(null);
    viewLlSelectAll = null;
    viewTvChangePrice.setOnClickListener(null);
    viewTvChangePrice = null;
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
    viewTvProxy.setOnClickListener(null);
    viewTvProxy = null;
    viewLlGo.setOnClickListener(null);
    viewLlGo = null;
    viewTvCancelProxy.setOnClickListener(null);
    viewTvCancelProxy = null;
  }
}
