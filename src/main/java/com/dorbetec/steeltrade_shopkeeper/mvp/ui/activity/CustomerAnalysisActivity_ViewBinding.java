/*
 * Binds CustomerAnalysisActivity's widget fields to views looked up by id in a source view tree,
 * and routes clicks on four text views (date, start date, end date, submit) to the activity's
 * single onViewClicked method. The one-argument constructor passes the window's decor view to the
 * two-argument constructor, which assigns every field and attaches listeners in one pass. The four
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners after the activity's fields have been cleared. unbind reverses the binding and may
 * succeed only once; the target field records whether it has already run.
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

public class CustomerAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value means the bindings have already been
     * cleared, which unbind uses to reject a second call.
     */
    private CustomerAnalysisActivity target;

    /**
     * These four references exist only so unbind can remove the click listeners; the activity's
     * own fields for the same views are nulled first, so they could not be used for that.
     */
    private View tvDateView;
    private View tvStartDateView;
    private View tvEndDateView;
    private View tvSubmitView;

    @UiThread
    public CustomerAnalysisActivity_ViewBinding(CustomerAnalysisActivity target) {
        // The decor view is the root of the activity window, so ids in the activity's content
        // layout can be found from it; this only works once that layout has been set on the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerAnalysisActivity_ViewBinding(final CustomerAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup searches the source tree by id and casts to the given class; if the id is
        // absent, the library throws and uses the quoted description to name the field in the
        // error.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
        target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
        target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
        target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
        target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
        // The clickable views are looked up and cast in two steps because the uncast view is also
        // stored for unbind and receives the listener; the description names both the field and
        // the method so a missing id is reported against both.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        tvDateView = view;
        // The debouncing listener suppresses rapid repeat clicks, so one tap does not open the
        // date picker or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same activity method with the clicked view, so the
                // activity must tell the cases apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.mRbSeven = Utils.findRequiredViewAsType(source, R.id.rb_seven, "field 'mRbSeven'", RadioButton.class);
        target.mRbThirty = Utils.findRequiredViewAsType(source, R.id.rb_thirty, "field 'mRbThirty'", RadioButton.class);
        target.mRbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'mRbOther'", RadioButton.class);
        target.mRgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'mRgDate'", RadioGroup.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
        target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'mIvSuccess'", ImageView.class);
        target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
        target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'mTvRefresh'", TextView.class);
        target.mTvCustomerDate = Utils.findRequiredViewAsType(source, R.id.tv_customer_date, "field 'mTvCustomerDate'", TextView.class);
        target.mTvCustomerVisitors = Utils.findRequiredViewAsType(source, R.id.tv_customer_visitors, "field 'mTvCustomerVisitors'", TextView.class);
        target.mTvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'mTvBrowseNumber'", TextView.class);
        target.mTvNewCustomers = Utils.findRequiredViewAsType(source, R.id.tv_new_customers, "field 'mTvNewCustomers'", TextView.class);
        target.mTvPotentialCustomers = Utils.findRequiredViewAsType(source, R.id.tv_potential_customers, "field 'mTvPotentialCustomers'", TextView.class);
        target.mTvRecurrentCustomers = Utils.findRequiredViewAsType(source, R.id.tv_recurrent_customers, "field 'mTvRecurrentCustomers'", TextView.class);
        target.mTvCustomerTransactionClients = Utils.findRequiredViewAsType(source, R.id.tv_customer_transaction_clients, "field 'mTvCustomerTransactionClients'", TextView.class);
        target.mLineChartVisitors = Utils.findRequiredViewAsType(source, R.id.line_chart_visitors, "field 'mLineChartVisitors'", LineChart.class);
        target.mRbNewCustomer = Utils.findRequiredViewAsType(source, R.id.rb_new_customer, "field 'mRbNewCustomer'", RadioButton.class);
        target.mRbPotentialCustomer = Utils.findRequiredViewAsType(source, R.id.rb_potential_customer, "field 'mRbPotentialCustomer'", RadioButton.class);
        target.mRbRecurrentCustomer = Utils.findRequiredViewAsType(source, R.id.rb_recurrent_customer, "field 'mRbRecurrentCustomer'", RadioButton.class);
        target.mRgCustomer = Utils.findRequiredViewAsType(source, R.id.rg_customer, "field 'mRgCustomer'", RadioGroup.class);
        target.mLineChartAllCustomers = Utils.findRequiredViewAsType(source, R.id.line_chart_all_customers, "field 'mLineChartAllCustomers'", LineChart.class);
        target.mLineChartBrowse = Utils.findRequiredViewAsType(source, R.id.line_chart_browse, "field 'mLineChartBrowse'", LineChart.class);
        target.mLineChartTransactionClients = Utils.findRequiredViewAsType(source, R.id.line_chart_transaction_clients, "field 'mLineChartTransactionClients'", LineChart.class);
        target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", NestedScrollView.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mTvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'mTvDate1'", TextView.class);
        // Start and end date follow the same pattern as the date view above: bound field, stored
        // reference for unbind, and a debounced listener to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate' and method 'onViewClicked'");
        target.mTvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
        tvStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onViewClicked'");
        target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
        tvEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit view is wired the same way and reaches the same onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLltDialog = Utils.findRequiredViewAsType(source, R.id.llt_dialog, "field 'mLltDialog'", LinearLayout.class);
        target.mFltContent = Utils.findRequiredViewAsType(source, R.id.flt_content, "field 'mFltContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerAnalysisActivity target = this.target;
        // Calling unbind twice throws here instead of failing later on the already-nulled listener
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else so that even if a later step fails, a repeat
        // call still hits the guard.
        this.target = null;

        // Nulling each field lets the views be released once the activity is done with them, and
        // any later access from the activity shows up as a null rather than touching a stale view.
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
        target.mRbOther = null;
        target.mRgDate = null;
        target.mIvArrow = null;
        target.mIvSuccess = null;
        target.mProgressbar = null;
        target.mTvRefresh = null;
        target.mTvCustomerDate = null;
        target.mTvCustomerVisitors = null;
        target.mTvBrowseNumber = null;
        target.mTvNewCustomers = null;
        target.mTvPotentialCustomers = null;
        target.mTvRecurrentCustomers = null;
        target.mTvCustomerTransactionClients = null;
        target.mLineChartVisitors = null;
        target.mRbNewCustomer = null;
        target.mRbPotentialCustomer = null;
        target.mRbRecurrentCustomer = null;
        target.mRgCustomer = null;
        target.mLineChartAllCustomers = null;
        target.mLineChartBrowse = null;
        target.mLineChartTransactionClients = null;
        target.mSwipeTarget = null;
        target.mSwipeToLoadLayout = null;
        target.mTvDate1 = null;
        target.mTvStartDate = null;
        target.mTvEndDate = null;
        target.mTvSubmit = null;
        target.mLltDialog = null;
        target.mFltContent = null;

        // The anonymous listeners capture the activity, so they are removed from the views to stop
        // the views from holding the activity; the references are then dropped as well.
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
