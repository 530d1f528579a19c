/*
 * Binds the praise-analysis activity's layout views into the activity's fields and sends clicks
 * from four text views to its single onViewClicked handler. The constructor looks up every view
 * under a root view, which is the window's decor view by default. It fails at bind time if an ID
 * is absent or names a view of another class. It also keeps the four clickable views so unbind can
 * detach their listeners. unbind nulls every field it set, and a second call throws because target
 * is already cleared.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PraiseAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. It is set in the constructor and nulled by unbind, which
   * treats null as a sign that unbind was already called.
   */
  private PraiseAnalysisActivity target;

  /**
   * Held apart from the activity's own field so unbind can still remove this view's click listener
   * after the activity fields have been nulled; the next three fields serve the same purpose.
   */
  private View viewTvDate;

  private View viewTvStartDate;

  private View viewTvEndDate;

  private View viewTvSubmit;

  @UiThread
  public PraiseAnalysisActivity_ViewBinding(PraiseAnalysisActivity target) {
    // Searches the window's decor view, so every ID must already be in the activity's content
    // view; binding has to happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PraiseAnalysisActivity_ViewBinding(final PraiseAnalysisActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast into the activity field,
    // kept for unbind, and then given a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the ID is missing
    // under source or the view is of another class. A layout that drops any of these IDs therefore
    // fails here rather than later with a null field.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'mIvSuccess'", ImageView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'mTvRefresh'", TextView.class);
    // The description names both the field and the method, so an error about a missing view
    // reports both of its uses.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    viewTvDate = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task posted
    // to the view re-enables them, so a quick double tap reaches onViewClicked once. The handler
    // is shared, so it must tell the sources apart by the ID of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRbSeven = Utils.findRequiredViewAsType(source, R.id.rb_seven, "field 'mRbSeven'", RadioButton.class);
    target.mRbThirty = Utils.findRequiredViewAsType(source, R.id.rb_thirty, "field 'mRbThirty'", RadioButton.class);
    target.mRbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'mRbOther'", RadioButton.class);
    target.mRgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'mRgDate'", RadioGroup.class);
    target.mTvPraiseDate = Utils.findRequiredViewAsType(source, R.id.tv_praise_date, "field 'mTvPraiseDate'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    target.mTvReturnRate = Utils.findRequiredViewAsType(source, R.id.tv_return_rate, "field 'mTvReturnRate'", TextView.class);
    target.mTvRateAcclaim = Utils.findRequiredViewAsType(source, R.id.tv_rate_acclaim, "field 'mTvRateAcclaim'", TextView.class);
    target.mLltPraise = Utils.findRequiredViewAsType(source, R.id.llt_praise, "field 'mLltPraise'", LinearLayout.class);
    target.mLineChartCollection = Utils.findRequiredViewAsType(source, R.id.line_chart_collection, "field 'mLineChartCollection'", LineChart.class);
    target.mTvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'mTvDate1'", TextView.class);
    // The start-date, end-date and submit views feed the same handler as tv_date, so each arrives
    // at onViewClicked with its own view.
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
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", FrameLayout.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field so the rest of the method can still clear
    // the activity's views. The null check turns a repeated unbind into an IllegalStateException.
    PraiseAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mIvArrow = null;
    target.mIvSuccess = null;
    target.mProgressbar = null;
    target.mTvRefresh = null;
    target.mTvDate = null;
    target.mRbSeven = null;
    target.mRbThirty = null;
    target.mRbOther = null;
    target.mRgDate = null;
    target.mTvPraiseDate = null;
    target.mTvCollection = null;
    target.mTvReturnRate = null;
    target.mTvRateAcclaim = null;
    target.mLltPraise = null;
    target.mLineChartCollection = null;
    target.mTvDate1 = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvSubmit = null;
    target.mLltDialog = null;
    target.mSwipeTarget = null;
    target.mSwipeToLoadLayout = null;

    // Listeners are taken from the stored views because the activity fields are already null at
    // this point. This also releases the anonymous listeners, which each hold a reference to the
    // activity.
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
