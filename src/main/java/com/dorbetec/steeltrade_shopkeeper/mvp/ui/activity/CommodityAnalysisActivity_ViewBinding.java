/*
 * Binds the views of CommodityAnalysisActivity's layout to the activity's fields and wires four
 * clickable views (tvDate, start date, end date and submit) to its single onViewClicked handler,
 * using Butter Knife's Utils lookups. The constructor looks up each view by id under a source
 * view, casts it to the field's type and stores it on the activity. The four click targets are
 * also kept in this object so their listeners can be removed later. unbind is meant to run once:
 * it clears every field and listener set here, and a second call throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.dorbetec.steeltrade_shopkeeper.R;

/**
 * Holds the bound activity until unbind; a null target marks the binding as already cleared.
 */
public class CommodityAnalysisActivity_ViewBinding implements Unbinder {
  private CommodityAnalysisActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field for the same view
   * is cleared separately.
   */
  private View tvDateView;
  private View tvStartDateView;
  private View tvEndDateView;
  private View tvSubmitView;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * already be set or the required lookups below fail.
   */
  @UiThread
  public CommodityAnalysisActivity_ViewBinding(CommodityAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityAnalysisActivity_ViewBinding(final CommodityAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted string names the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    // Click targets are found and cast in two steps so the same View reference can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding; all four targets
    // call the same onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSeven = Utils.findRequiredViewAsType(source, R.id.rb_seven, "field 'rbSeven'", RadioButton.class);
    target.rbThirty = Utils.findRequiredViewAsType(source, R.id.rb_thirty, "field 'rbThirty'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    target.tvCustomerDate = Utils.findRequiredViewAsType(source, R.id.tv_customer_date, "field 'tvCustomerDate'", TextView.class);
    target.tvCustomerVisitors = Utils.findRequiredViewAsType(source, R.id.tv_customer_visitors, "field 'tvCustomerVisitors'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.lineChartGoods = Utils.findRequiredViewAsType(source, R.id.line_chart_goods, "field 'lineChartGoods'", LineChart.class);
    target.lineChartSales = Utils.findRequiredViewAsType(source, R.id.line_chart_sales, "field 'lineChartSales'", LineChart.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", NestedScrollView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    // Start date, end date and submit follow the same pattern as tvDate, each with its own stored
    // view.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltDialog = Utils.findRequiredViewAsType(source, R.id.llt_dialog, "field 'lltDialog'", LinearLayout.class);
    target.fltContent = Utils.findRequiredViewAsType(source, R.id.flt_content, "field 'fltContent'", FrameLayout.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must call this, or the fields and listeners would
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodityAnalysisActivity target = this.target;
    // Target is read and then nulled before anything is cleared, so a second call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.tvDate = null;
    target.rbSeven = null;
    target.rbThirty = null;
    target.rbOther = null;
    target.rgDate = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.tvCustomerDate = null;
    target.tvCustomerVisitors = null;
    target.tvBrowseNumber = null;
    target.lineChartGoods = null;
    target.lineChartSales = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.tvDate1 = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSubmit = null;
    target.lltDialog = null;
    target.fltContent = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, so the
    // views no longer hold the activity through their click callbacks.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
