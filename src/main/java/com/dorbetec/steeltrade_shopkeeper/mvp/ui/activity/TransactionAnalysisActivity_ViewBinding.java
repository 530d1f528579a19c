/*
 * Looks up the transaction-analysis screen's views and assigns them to fields of a
 * TransactionAnalysisActivity, sends clicks on four of them to its onViewClicked method, and
 * undoes all of this in unbind. The one-argument constructor searches the activity's whole window,
 * and the two-argument constructor does every lookup. That constructor also keeps its own
 * references to the four clickable views, so unbind can detach their listeners after the
 * activity's fields are nulled. Unbind works once; a second call throws IllegalStateException
 * because target is cleared first.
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

public class TransactionAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private TransactionAnalysisActivity target;

  /**
   * Kept here because unbind nulls the activity's mTvDate field before it removes this view's
   * click listener.
   */
  private View viewTvDate;

  private View viewTvStartDate;

  private View viewTvEndDate;

  private View viewTvSubmit;

  @UiThread
  public TransactionAnalysisActivity_ViewBinding(TransactionAnalysisActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionAnalysisActivity_ViewBinding(final TransactionAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup searches source for the id and casts the result. If the id is missing or the
    // view has the wrong type, ButterKnife throws an IllegalStateException whose message includes
    // the quoted description.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    // Fetched as a plain View first because this one view feeds both a field and a click listener,
    // as the description string says.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    viewTvDate = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable, posted
    // after the previous click, has run on the main thread; that previous click may be on any of
    // these views. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets one handler on the activity serve all four clickable
        // views.
        target.onViewClicked(v);
      }
    });
    target.mRbSeven = Utils.findRequiredViewAsType(source, R.id.rb_seven, "field 'mRbSeven'", RadioButton.class);
    target.mRbThirty = Utils.findRequiredViewAsType(source, R.id.rb_thirty, "field 'mRbThirty'", RadioButton.class);
    target.mRgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'mRgDate'", RadioGroup.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'mIvSuccess'", ImageView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'mTvRefresh'", TextView.class);
    target.mTvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'mTvTransactionDate'", TextView.class);
    target.mTvLowerSingular = Utils.findRequiredViewAsType(source, R.id.tv_lower_singular, "field 'mTvLowerSingular'", TextView.class);
    target.mTvPaymentOrders = Utils.findRequiredViewAsType(source, R.id.tv_payment_orders, "field 'mTvPaymentOrders'", TextView.class);
    target.mTvObjectionOrders = Utils.findRequiredViewAsType(source, R.id.tv_objection_orders, "field 'mTvObjectionOrders'", TextView.class);
    target.mTvPaymentConversionRate = Utils.findRequiredViewAsType(source, R.id.tv_payment_conversion_rate, "field 'mTvPaymentConversionRate'", TextView.class);
    target.mLineChartLowerSingular = Utils.findRequiredViewAsType(source, R.id.line_chart_lower_singular, "field 'mLineChartLowerSingular'", LineChart.class);
    target.mLineChartPaymentOrders = Utils.findRequiredViewAsType(source, R.id.line_chart_payment_orders, "field 'mLineChartPaymentOrders'", LineChart.class);
    target.mLineChartTransactionClients = Utils.findRequiredViewAsType(source, R.id.line_chart_transaction_clients, "field 'mLineChartTransactionClients'", LineChart.class);
    target.mLineChartPaymentAmount = Utils.findRequiredViewAsType(source, R.id.line_chart_payment_amount, "field 'mLineChartPaymentAmount'", LineChart.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", NestedScrollView.class);
    target.mTvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'mTvDate1'", TextView.class);
    // Start date, end date and submit are wired the same way as tv_date, and each is stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate' and method 'onViewClicked'");
    target.mTvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    viewTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onViewClicked'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLltDialog = Utils.findRequiredViewAsType(source, R.id.llt_dialog, "field 'mLltDialog'", LinearLayout.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mFltContent = Utils.findRequiredViewAsType(source, R.id.flt_content, "field 'mFltContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so an exception
    // later in this method still leaves the binding marked as released.
    TransactionAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields are null, so activity code that runs later
    // must check them before use.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvDate = null;
    target.mRbSeven = null;
    target.mRbThirty = null;
    target.mRgDate = null;
    target.mIvArrow = null;
    target.mIvSuccess = null;
    target.mProgressbar = null;
    target.mTvRefresh = null;
    target.mTvTransactionDate = null;
    target.mTvLowerSingular = null;
    target.mTvPaymentOrders = null;
    target.mTvObjectionOrders = null;
    target.mTvPaymentConversionRate = null;
    target.mLineChartLowerSingular = null;
    target.mLineChartPaymentOrders = null;
    target.mLineChartTransactionClients = null;
    target.mLineChartPaymentAmount = null;
    target.mSwipeTarget = null;
    target.mTvDate1 = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvSubmit = null;
    target.mLltDialog = null;
    target.mSwipeToLoadLayout = null;
    target.mFltContent = null;

    // Removing the listeners stops these views from holding listener objects that reference the
    // activity; the binding's own references are used because the activity's fields are already
    // null.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
