/*
 * Connects a data-analysis screen's fields to the views in its layout and wires two clickable rows
 * to the screen's click handler. The constructor looks up each required view under a root view,
 * checks its type and stores it in the matching field of the target. The two rows `rlt_goods_info`
 * and `rlt_transaction_info` also get debounced listeners that forward to `onViewClicked`, and
 * those raw views are kept here. `unbind` later clears every field and detaches both listeners,
 * and it can run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class DataAnalysisMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound screen. It is non-null from construction until `unbind`, and null afterwards marks
   * the bindings as cleared.
   */
  private DataAnalysisMainActivity target;

  /**
   * Kept apart from the target's typed fields so `unbind` can still reach both rows to remove
   * their listeners after those fields are nulled.
   */
  private View goodsInfoView;
  private View transactionInfoView;

  @UiThread
  public DataAnalysisMainActivity_ViewBinding(DataAnalysisMainActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    // The content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataAnalysisMainActivity_ViewBinding(final DataAnalysisMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text only
    // names the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    target.tvGoodsDate = Utils.findRequiredViewAsType(source, R.id.tv_goods_date, "field 'tvGoodsDate'", TextView.class);
    target.rltGoodsAnalysis = Utils.findRequiredViewAsType(source, R.id.rlt_goods_analysis, "field 'rltGoodsAnalysis'", RelativeLayout.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    // Found as a plain `View` first and cast afterwards, because the same view is both stored in
    // the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.rlt_goods_info, "field 'rltGoodsInfo' and method 'onViewClicked'");
    target.rltGoodsInfo = Utils.castView(view, R.id.rlt_goods_info, "field 'rltGoodsInfo'", RelativeLayout.class);
    goodsInfoView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both rows call the same `onViewClicked`, which has to tell them apart by the id of `v`.
        target.onViewClicked(v);
      }
    });
    target.lltGoods = Utils.findRequiredViewAsType(source, R.id.llt_goods, "field 'lltGoods'", LinearLayout.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.tvPaymentOrders = Utils.findRequiredViewAsType(source, R.id.tv_payment_orders, "field 'tvPaymentOrders'", TextView.class);
    target.tvLowerSingular = Utils.findRequiredViewAsType(source, R.id.tv_lower_singular, "field 'tvLowerSingular'", TextView.class);
    target.tvPaymentConversionRate = Utils.findRequiredViewAsType(source, R.id.tv_payment_conversion_rate, "field 'tvPaymentConversionRate'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    // Same find, cast, keep and listen sequence as the goods row, for the transaction row.
    view = Utils.findRequiredView(source, R.id.rlt_transaction_info, "field 'rltTransactionInfo' and method 'onViewClicked'");
    target.rltTransactionInfo = Utils.castView(view, R.id.rlt_transaction_info, "field 'rltTransactionInfo'", RelativeLayout.class);
    transactionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lltTransaction = Utils.findRequiredViewAsType(source, R.id.llt_transaction, "field 'lltTransaction'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ScrollView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.lltContent = Utils.findRequiredViewAsType(source, R.id.llt_content, "field 'lltContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataAnalysisMainActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bindings read as cleared even while the fields below are being nulled.
    this.target = null;

    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.tvGoodsDate = null;
    target.rltGoodsAnalysis = null;
    target.tvGoodsTotal = null;
    target.tvSalesVolume = null;
    target.rltGoodsInfo = null;
    target.lltGoods = null;
    target.tvTransactionDate = null;
    target.tvPaymentOrders = null;
    target.tvLowerSingular = null;
    target.tvPaymentConversionRate = null;
    target.tvProfit = null;
    target.rltTransactionInfo = null;
    target.lltTransaction = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.lltContent = null;

    // The anonymous listeners capture `target`, so removing them stops these views from holding on
    // to the screen after unbinding.
    goodsInfoView.setOnClickListener(null);
    goodsInfoView = null;
    transactionInfoView.setOnClickListener(null);
    transactionInfoView = null;
  }
}
