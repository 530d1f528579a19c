/*
 * Shows a shop's customer statistics as totals plus four line charts: visitors, page views,
 * transacting clients, and one chart that switches between new, potential and returning customers.
 * initData creates the shared lists and asks the presenter for the seven-day figures. The
 * presenter answers through showSevenDayStatistics, showThirtyDayStatistics or
 * showRangeStatistics; each copies the totals into the text views, rebuilds the per-day Entry
 * lists and redraws every chart with initChart, configXAxis, configYAxis, setMarkerView and
 * setLineData in that order. dateRange records which request pull-to-refresh should repeat, and
 * the three show flags record which series the fourth chart shows across reloads.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerCustomerAnalysisComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CustomerAnalysisPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyMarkerView;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类描述： 数据统计 - 客户分析
 */
public class CustomerAnalysisActivity extends BaseNormalActivity<CustomerAnalysisPresenter> implements StatisticsContract.View2, RadioGroup.OnCheckedChangeListener
        , OnRefreshListener {
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.flt_content)
    FrameLayout mFltContent;
    @BindView(R.id.swipe_target)
    NestedScrollView mSwipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_date1)
    TextView mTvDate1;
    @BindView(R.id.tv_customer_visitors)
    TextView mTvCustomerVisitors;
    @BindView(R.id.tv_browse_number)
    TextView mTvBrowseNumber;
    @BindView(R.id.tv_new_customers)
    TextView mTvNewCustomers;
    @BindView(R.id.tv_potential_customers)
    TextView mTvPotentialCustomers;
    @BindView(R.id.tv_recurrent_customers)
    TextView mTvRecurrentCustomers;
    @BindView(R.id.tv_customer_transaction_clients)
    TextView mTvCustomerTransactionClients;
    @BindView(R.id.line_chart_visitors)
    LineChart mLineChartVisitors;
    @BindView(R.id.line_chart_browse)
    LineChart mLineChartBrowse;
    @BindView(R.id.line_chart_transaction_clients)
    LineChart mLineChartTransactionClients;
    @BindView(R.id.line_chart_all_customers)
    LineChart mLineChartAllCustomers;
    @BindView(R.id.rb_seven)
    RadioButton mRbSeven;
    @BindView(R.id.rb_thirty)
    RadioButton mRbThirty;
    @BindView(R.id.rb_other)
    RadioButton mRbOther;
    @BindView(R.id.rg_date)
    RadioGroup mRgDate;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_customer_date)
    TextView mTvCustomerDate;
    @BindView(R.id.rb_new_customer)
    RadioButton mRbNewCustomer;
    @BindView(R.id.rb_potential_customer)
    RadioButton mRbPotentialCustomer;
    @BindView(R.id.rb_recurrent_customer)
    RadioButton mRbRecurrentCustomer;
    @BindView(R.id.rg_customer)
    RadioGroup mRgCustomer;
    @BindView(R.id.llt_dialog)
    LinearLayout mLltDialog;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Per-day series, one Entry per element of dataList with the element's index as x. The three
     * show callbacks clear and refill them together, so all six always have the same length. The
     * customer radio group redraws the fourth chart from these lists without a new request.
     */
    private ArrayList<Entry> visitUserEntries;
    private ArrayList<Entry> visitCountEntries;
    private ArrayList<Entry> transUserEntries;
    private ArrayList<Entry> newUserEntries;
    private ArrayList<Entry> latentUserEntries;
    private ArrayList<Entry> backUserEntries;

    /**
     * Created once in initData and never reassigned, so the x-axis formatters and every
     * MyMarkerView built from it keep reading the same list object. Callbacks clear and refill it
     * rather than replacing it.
     */
    private List<StatisticsDataBean.DataListBean> dataList;
    private StatisticsDataBean statisticsData;

    /**
     * A new picker is built on every start-date or end-date tap; the click handler calls show()
     * right after showDatePicker assigns it.
     */
    private com.bigkoo.pickerview.view.TimePickerView datePicker;

    /**
     * Milliseconds. The seven-day and thirty-day callbacks overwrite both with the server's range,
     * and the picker callback sets one of them. Submit validation and the custom-range refresh
     * read them.
     */
    private long startDate; // 开始时间
    private long endDate; // 结束时间

    /**
     * Short texts that are joined as "start-end" in both date headers. The picker callback
     * replaces only one half and reuses the other as it stands.
     */
    private String startDateText;    // 开始时间 - 中文
    private String endDateText;    // 结束时间 - 中文

    /**
     * In the customer radio switch, each case sets exactly one flag to true. Every show callback
     * redraws the fourth chart for whichever flag is set, so the chosen series survives a reload.
     */
    private boolean showNewCustomers = true;//显示新增客户的图例
    private boolean showPotentialCustomers = false;//显示潜在客户的图例
    private boolean showRecurrentCustomers = false;//显示回头客户的图例
    /**
     * Only the two date radio cases and a successful submit change it. onRefresh switches on it to
     * repeat the matching request.
     */
    private int dateRange = 1;  // 如果没有操作，默认是7天，1-代表7天；2-代表30天；3-代表自定义时间

    @Override
    public View getStatusTargetView() {
        return mFltContent;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_analysis;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.customer_analysis);
    }

    /**
     * Closes the wait dialog that showLoading opens, in addition to the base class's own handling.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();

        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();

        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public void loadData(boolean clearState) {
        showEmpty2();

        if (mPresenter != null) {
            mPresenter.loadSevenDayStatistics();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (radioGroup.getId() == R.id.rg_date) {
            switch (id) {
                case R.id.rb_seven: // 7天
                    dateRange = 1;
                    // Turns on the refresh indicator; the matching show callback turns it off when
                    // the data arrives. rb_other has no case here, because a custom range is
                    // requested only through the submit button.
                    mSwipeToLoadLayout.setRefreshing(true);
                    if (mPresenter != null) {
                        mPresenter.loadSevenDayStatistics();
                    }
                    break;
                case R.id.rb_thirty: // 30天
                    dateRange = 2;
                    mSwipeToLoadLayout.setRefreshing(true);
                    if (mPresenter != null) {
                        mPresenter.loadThirtyDayStatistics();
                    }
                    break;
                default:
                    break;
            }
        } else if (radioGroup.getId() == R.id.rg_customer) {
            // Each case sets its flag, then rebuilds the fourth chart with a fixed pairing: new
            // customers use marker 4 and colour 1, potential customers use 5 and 2, returning
            // customers use 6 and 3.
            switch (id) {
                case R.id.rb_new_customer:  // 新增客户
                    showNewCustomers = true;
                    showPotentialCustomers = false;
                    showRecurrentCustomers = false;

                    initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
                    configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
                    configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
                    setMarkerView(mLineChartAllCustomers, 4);// 设置点击选中时显示的控件
                    setLineData(mLineChartAllCustomers, newUserEntries, 1);

                    break;
                case R.id.rb_potential_customer:    // 潜在客户
                    showNewCustomers = false;
                    showPotentialCustomers = true;
                    showRecurrentCustomers = false;

                    initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
                    configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
                    configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
                    setMarkerView(mLineChartAllCustomers, 5);// 设置点击选中时显示的控件
                    setLineData(mLineChartAllCustomers, latentUserEntries, 2);

                    break;
                case R.id.rb_recurrent_customer:    // 回头客户
                    showNewCustomers = false;
                    showPotentialCustomers = false;
                    showRecurrentCustomers = true;

                    initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
                    configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
                    configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
                    setMarkerView(mLineChartAllCustomers, 6);// 设置点击选中时显示的控件
                    setLineData(mLineChartAllCustomers, backUserEntries, 3);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            switch (dateRange) {
                case 1: // 7天
                    mPresenter.loadSevenDayStatistics();
                    break;
                case 2: // 30天
                    mPresenter.loadThirtyDayStatistics();
                    break;
                case 3: // 自定义
                    mPresenter.loadRangeStatistics(startDate, endDate);
                    break;
            }
        }
    }

    @OnClick({R.id.tv_date, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:  // 显示日期选择框
                mLltDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_start_date:    // 选择开始日期
                // The current field value is passed in as the picker's initial date; type 1 makes
                // the picker write back to the start fields.
                showDatePicker(startDate, 1);
                datePicker.show();
                break;
            case R.id.tv_end_date:    // 选择结束时间
                showDatePicker(endDate, 2);
                datePicker.show();
                break;
            case R.id.tv_submit:    // 提交
                // Rejects a range when the two displayed dates have the same text (the same day
                // picked for both) or when start is later than end. The panel then stays open and
                // a toast is shown.
                if (mTvStartDate.getText().toString().trim().equals(mTvEndDate.getText().toString().trim())
                        || startDate > endDate) {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_end_date_start_date));
                } else {
                    // dateRange is set before the request so that a later pull-to-refresh repeats
                    // this custom range. The panel is hidden only on this success path.
                    dateRange = 3;
                    mSwipeToLoadLayout.setRefreshing(true);
                    if (mPresenter != null) {
                        mPresenter.loadRangeStatistics(startDate, endDate);
                    }

                    mLltDialog.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerAnalysisComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSevenDayStatistics(StatisticsDataBean data) {
        showError2();
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        statisticsData = data;
        // The server's range replaces any dates chosen earlier in the picker, so the next picker
        // opens on the returned range.
        startDate = statisticsData.startDate;
        endDate = statisticsData.endDate;
        startDateText = Tools.millisTimeToDates(startDate);
        endDateText = Tools.millisTimeToDates(statisticsData.endDate);

        mTvDate.setText(startDateText + "-" + endDateText);
        mTvDate1.setText(startDateText + "-" + endDateText);
        // The picker fields use a different Tools helper from the header text, so the same range
        // appears in two formats.
        mTvStartDate.setText(Tools.milliTimeToDates(startDate));
        mTvEndDate.setText(Tools.milliTimeToDates(endDate));
        mTvCustomerDate.setText(String.format(getString(R.string.statistical_time), Tools.timeMillisToDate(statisticsData.dataDate)));
        mTvCustomerVisitors.setText(String.valueOf(statisticsData.visitUserTotal));
        mTvBrowseNumber.setText(String.valueOf(statisticsData.visitTotal));
        mTvNewCustomers.setText(String.valueOf(statisticsData.newUserTotal));
        mTvPotentialCustomers.setText(String.valueOf(statisticsData.latentUserTotal));
        mTvRecurrentCustomers.setText(String.valueOf(statisticsData.backUserTotal));
        mTvCustomerTransactionClients.setText(String.valueOf(statisticsData.transUserTotal));

        // Clearing and refilling, rather than assigning a new list, keeps the list object shared
        // with the axis formatters and markers current.
        dataList.clear();
        dataList.addAll(statisticsData.dataList);

        visitUserEntries.clear();
        visitCountEntries.clear();
        transUserEntries.clear();
        newUserEntries.clear();
        latentUserEntries.clear();
        backUserEntries.clear();

        // Element i becomes x = i in every series. For example, seven days give x from 0 to 6, and
        // the x-axis formatter maps each x back to dataList.get(x).dataDate.
        if (!Tools.isEmptyList(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                visitUserEntries.add(new Entry((float) i, dataList.get(i).visitUser));
                visitCountEntries.add(new Entry((float) i, dataList.get(i).visitCount));
                transUserEntries.add(new Entry((float) i, dataList.get(i).transUser));
                newUserEntries.add(new Entry((float) i, dataList.get(i).newUser));
                latentUserEntries.add(new Entry((float) i, dataList.get(i).latentUser));
                backUserEntries.add(new Entry((float) i, dataList.get(i).backUser));
            }
        }

        // dataList must already be refilled at this point, because initChart sizes the zoom from
        // it and setMarkerView hands it to the marker.
        initChart(mLineChartVisitors);  // 初始化图表控件的状态
        configXAxis(mLineChartVisitors);//加载展示x轴的显示样式
        configYAxis(mLineChartVisitors);//加载展示y轴的显示样式
        setMarkerView(mLineChartVisitors, 1);// 设置点击选中时显示的控件
        setLineData(mLineChartVisitors, visitUserEntries, 1);

        initChart(mLineChartBrowse);  // 初始化图表控件的状态
        configXAxis(mLineChartBrowse);//加载展示x轴的显示样式
        configYAxis(mLineChartBrowse);//加载展示y轴的显示样式
        setMarkerView(mLineChartBrowse, 2);// 设置点击选中时显示的控件
        setLineData(mLineChartBrowse, visitCountEntries, 1);

        initChart(mLineChartTransactionClients);  // 初始化图表控件的状态
        configXAxis(mLineChartTransactionClients);//加载展示x轴的显示样式
        configYAxis(mLineChartTransactionClients);//加载展示y轴的显示样式
        setMarkerView(mLineChartTransactionClients, 3);// 设置点击选中时显示的控件
        setLineData(mLineChartTransactionClients, transUserEntries, 1);

        // Only the series whose flag is set is drawn into the shared fourth chart, so the reload
        // keeps the user's customer tab.
        if (showNewCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 4);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, newUserEntries, 1);
        }

        if (showPotentialCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 5);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, latentUserEntries, 2);
        }

        if (showRecurrentCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 6);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, backUserEntries, 3);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showThirtyDayStatistics(StatisticsDataBean data) {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        statisticsData = data;
        startDate = statisticsData.startDate;
        endDate = statisticsData.endDate;
        startDateText = Tools.millisTimeToDates(startDate);
        endDateText = Tools.millisTimeToDates(statisticsData.endDate);

        mTvDate.setText(startDateText + "-" + endDateText);
        mTvDate1.setText(startDateText + "-" + endDateText);
        mTvStartDate.setText(Tools.milliTimeToDates(startDate));
        mTvEndDate.setText(Tools.milliTimeToDates(endDate));
        mTvCustomerDate.setText(String.format(getString(R.string.statistical_time), Tools.timeMillisToDate(statisticsData.dataDate)));
        mTvCustomerVisitors.setText(String.valueOf(statisticsData.visitUserTotal));
        mTvBrowseNumber.setText(String.valueOf(statisticsData.visitTotal));
        mTvNewCustomers.setText(String.valueOf(statisticsData.newUserTotal));
        mTvPotentialCustomers.setText(String.valueOf(statisticsData.latentUserTotal));
        mTvRecurrentCustomers.setText(String.valueOf(statisticsData.backUserTotal));
        mTvCustomerTransactionClients.setText(String.valueOf(statisticsData.transUserTotal));

        // All lists are emptied before dataList is refilled. An empty response therefore leaves
        // every series empty, and the charts draw no line.
        dataList.clear();
        visitUserEntries.clear();
        visitCountEntries.clear();
        transUserEntries.clear();
        newUserEntries.clear();
        latentUserEntries.clear();
        backUserEntries.clear();

        dataList.addAll(statisticsData.dataList);
        if (!Tools.isEmptyList(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                visitUserEntries.add(new Entry((float) i, dataList.get(i).visitUser));
                visitCountEntries.add(new Entry((float) i, dataList.get(i).visitCount));
                transUserEntries.add(new Entry((float) i, dataList.get(i).transUser));
                newUserEntries.add(new Entry((float) i, dataList.get(i).newUser));
                latentUserEntries.add(new Entry((float) i, dataList.get(i).latentUser));
                backUserEntries.add(new Entry((float) i, dataList.get(i).backUser));
            }
        }

        initChart(mLineChartVisitors);  // 初始化图表控件的状态
        configXAxis(mLineChartVisitors);//加载展示x轴的显示样式
        configYAxis(mLineChartVisitors);//加载展示y轴的显示样式
        setMarkerView(mLineChartVisitors, 1);// 设置点击选中时显示的控件
        setLineData(mLineChartVisitors, visitUserEntries, 1);

        initChart(mLineChartBrowse);  // 初始化图表控件的状态
        configXAxis(mLineChartBrowse);//加载展示x轴的显示样式
        configYAxis(mLineChartBrowse);//加载展示y轴的显示样式
        setMarkerView(mLineChartBrowse, 2);// 设置点击选中时显示的控件
        setLineData(mLineChartBrowse, visitCountEntries, 1);

        initChart(mLineChartTransactionClients);  // 初始化图表控件的状态
        configXAxis(mLineChartTransactionClients);//加载展示x轴的显示样式
        configYAxis(mLineChartTransactionClients);//加载展示y轴的显示样式
        setMarkerView(mLineChartTransactionClients, 3);// 设置点击选中时显示的控件
        setLineData(mLineChartTransactionClients, transUserEntries, 1);

        if (showNewCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 4);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, newUserEntries, 1);
        }

        if (showPotentialCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 5);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, latentUserEntries, 2);
        }

        if (showRecurrentCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 6);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, backUserEntries, 3);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        visitUserEntries = new ArrayList<>();
        visitCountEntries = new ArrayList<>();
        transUserEntries = new ArrayList<>();
        newUserEntries = new ArrayList<>();
        latentUserEntries = new ArrayList<>();
        backUserEntries = new ArrayList<>();

        dataList = new ArrayList<>();

        // Pull-to-refresh runs onRefresh, which repeats the request selected by dateRange.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        showEmpty2();

        if (mPresenter != null) {
            mPresenter.loadSevenDayStatistics();
        }

        // The radio listeners are registered after the initial request, so building the view sends
        // no extra request through onCheckedChanged.
        mRgDate.setOnCheckedChangeListener(this);
        mRgCustomer.setOnCheckedChangeListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showRangeStatistics(StatisticsDataBean data) {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        statisticsData = data;
        // Checking rb_other fires onCheckedChanged, but the date switch has no case for it, so no
        // further request starts.
        mRbOther.setChecked(true);
        mTvCustomerDate.setText(String.format(getString(R.string.statistical_time), Tools.timeMillisToDate(statisticsData.dataDate)));
        mTvCustomerVisitors.setText(String.valueOf(statisticsData.visitUserTotal));
        mTvBrowseNumber.setText(String.valueOf(statisticsData.visitTotal));
        mTvNewCustomers.setText(String.valueOf(statisticsData.newUserTotal));
        mTvPotentialCustomers.setText(String.valueOf(statisticsData.latentUserTotal));
        mTvRecurrentCustomers.setText(String.valueOf(statisticsData.backUserTotal));
        mTvCustomerTransactionClients.setText(String.valueOf(statisticsData.transUserTotal));

        dataList.clear();
        visitUserEntries.clear();
        visitCountEntries.clear();
        transUserEntries.clear();
        newUserEntries.clear();
        latentUserEntries.clear();
        backUserEntries.clear();

        dataList.addAll(statisticsData.dataList);
        if (!Tools.isEmptyList(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                visitUserEntries.add(new Entry((float) i, dataList.get(i).visitUser));
                visitCountEntries.add(new Entry((float) i, dataList.get(i).visitCount));
                transUserEntries.add(new Entry((float) i, dataList.get(i).transUser));
                newUserEntries.add(new Entry((float) i, dataList.get(i).newUser));
                latentUserEntries.add(new Entry((float) i, dataList.get(i).latentUser));
                backUserEntries.add(new Entry((float) i, dataList.get(i).backUser));
            }
        }

        initChart(mLineChartVisitors);  // 初始化图表控件的状态
        configXAxis(mLineChartVisitors);//加载展示x轴的显示样式
        configYAxis(mLineChartVisitors);//加载展示y轴的显示样式
        setMarkerView(mLineChartVisitors, 1);// 设置点击选中时显示的控件
        setLineData(mLineChartVisitors, visitUserEntries, 1);

        initChart(mLineChartBrowse);  // 初始化图表控件的状态
        configXAxis(mLineChartBrowse);//加载展示x轴的显示样式
        configYAxis(mLineChartBrowse);//加载展示y轴的显示样式
        setMarkerView(mLineChartBrowse, 2);// 设置点击选中时显示的控件
        setLineData(mLineChartBrowse, visitCountEntries, 1);

        initChart(mLineChartTransactionClients);  // 初始化图表控件的状态
        configXAxis(mLineChartTransactionClients);//加载展示x轴的显示样式
        configYAxis(mLineChartTransactionClients);//加载展示y轴的显示样式
        setMarkerView(mLineChartTransactionClients, 3);// 设置点击选中时显示的控件
        setLineData(mLineChartTransactionClients, transUserEntries, 1);

        if (showNewCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 4);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, newUserEntries, 1);
        }

        if (showPotentialCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 5);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, latentUserEntries, 2);
        }

        if (showRecurrentCustomers) {
            initChart(mLineChartAllCustomers);  // 初始化图表控件的状态
            configXAxis(mLineChartAllCustomers);//加载展示x轴的显示样式
            configYAxis(mLineChartAllCustomers);//加载展示y轴的显示样式
            setMarkerView(mLineChartAllCustomers, 6);// 设置点击选中时显示的控件
            setLineData(mLineChartAllCustomers, backUserEntries, 3);
        }
    }

    /**
     * 配置X轴属性
     */
    private void configXAxis(LineChart chart) {
        // Styles the x-axis at the bottom with 10-unit grey labels and no vertical grid lines. The
        // formatter turns each index back into the date of that day's data element.
        XAxis mXAxis = chart.getXAxis();
        mXAxis.setTextColor(getResources().getColor(R.color.color_888888));// 设置字体颜色
        mXAxis.setTextSize(10f);// 设置字体大小
        mXAxis.setDrawAxisLine(true);// 表示是否绘制坐标轴的线
        mXAxis.setDrawGridLines(false);// 表示是否将此轴置于顶部
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 表示坐标轴位置

        // 设置坐标轴线的宽度
        mXAxis.i(1f);
        mXAxis.d(1f);

        mXAxis.h(0f);// X轴左右两端，不空出
        mXAxis.setLabelCount(6);// 设置X轴显示的坐标数，实际可能和设置数有偏差
        mXAxis.setGridColor(R.color.color_e4e4e4);// X轴上的网格坐标竖线的颜色
        mXAxis.setGridColor(getResources().getColor(R.color.color_999999));
        mXAxis.i(true);// 设置此轴上的网格线
        mXAxis.setEnabled(true);
        mXAxis.f(true);

        // 自定义刻度显示
        mXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x is truncated to an index, for example 3.0 becomes element 3. An
                // index outside the list gives an empty label. An empty list falls back to the
                // library's default number text.
                int i = (int) value;
                if (!Tools.isEmptyList(dataList)) {
                    if (dataList.size() > i && i >= 0) {
                        return Tools.timeDate(dataList.get(i).dataDate);
                    }

                    return "";
                }

                return super.getFormattedValue(value);
            }
        });

        // Redraws the chart so the new axis settings and formatter take effect.
        chart.invalidate();
    }

    /**
     * 配置Y轴属性
     */
    private void configYAxis(LineChart chart) {
        // Only the left axis shows labels, with a dashed horizontal grid.
        YAxis mYAxis = chart.getAxisLeft();
        YAxis mYAxisRight = chart.getAxisRight();
        // The right axis is disabled, which is why setLineData ties each data set to the left
        // axis.
        mYAxisRight.setEnabled(false);
        mYAxis.setTextColor(getResources().getColor(R.color.color_888888));
        mYAxis.setTextSize(10f);
        mYAxis.h(0f);// Y轴上下两端，不空出
        mYAxis.setDrawGridLines(true);// Y轴仅从0开始
        mYAxis.setDrawAxisLine(false);// Y轴上的数值显示在线以内
        mYAxis.setLabelCount(6);// Y轴显示线条数，实际可能有偏差
        mYAxis.h(false);// Y轴横向网格线
        mYAxis.i(1f);
        // Dashes are 5 units long with 10-unit gaps and no phase offset.
        mYAxis.enableGridDashedLine(5f, 10f, 0f);
        mYAxis.j(false);
    }

    /**
     * 配置统计图表属性
     */
    private void initChart(LineChart chart) {
        // Applies the shared touch and look settings. Dragging is on and scaling is off, so the
        // user pans through a zoomed chart but cannot pinch-zoom it.
        chart.getDescription().setEnabled(false); // 关闭右下角描述
        chart.getLegend().setEnabled(false); // 取消左下方颜色，表示位置，文字的控件
        chart.setDrawBorders(false); // 不绘制边框
        chart.setDrawGridBackground(false); // 不绘制网格背景色
        chart.setTouchEnabled(true); // 图表是否可以被触摸，如果为false，则不能拖动、缩放等
        chart.setDragDecelerationFrictionCoef(0.9f); // 拖拽后图表的消散系数，范围是[0,1]，值为0意味着立即停止，值为1意味着在消散结束之前永远不会停止
        chart.setDragEnabled(true); // 是否可以拖拽
        chart.setScaleEnabled(false); // 是否可以缩放
        chart.setHighlightPerDragEnabled(true); // 是否高亮拖拽的十字线
        chart.setPinchZoom(true); // 是否同时在向量中缩放 X 轴和 Y 轴（设置为 false 以独立控制 X 轴和 Y 轴缩放）
        chart.setDoubleTapToZoomEnabled(false); // 是否可以通过双击放大/缩小

        // Multiplying the x scale by 0 drops it to the library's minimum scale. This undoes the
        // zoom from the previous call, which would otherwise compound each time the same chart is
        // rebuilt.
        chart.zoom(0f, 1f, 0f, 0f); // 设置最近的视图范围（仅X轴）

        if (!Tools.isEmptyList(dataList)) {
            // Zooms so that about seven points fit on screen. Thirty days give 30 / 7 ≈ 4.29
            // times, and seven days give 1.0, so no zoom.
            chart.zoom(((float) dataList.size() / 7f), 1f, 0f, 0f);
        }

        // Animates both axes over 1500 ms each.
        chart.animateXY(1500, 1500, Easing.l, Easing.l);
    }

    /**
     * 设置点击折线进行选择浮动框的布局样式
     */
    private void setMarkerView(LineChart chart, int showPosition) {
        // Builds a new marker each time, given the shared dataList and a position number that
        // differs per chart (1 to 6). setChartView lets the marker keep within the chart's bounds.
        MyMarkerView mMarkerView = new MyMarkerView(this, R.layout.custom_marker_view, dataList, showPosition);
        mMarkerView.setChartView(chart); // for bounds control
        chart.setMarker(mMarkerView); // Set the marker to the chart
    }

    /**
     * 配置显示数据、曲线图样式
     */
    private void setLineData(LineChart chart, ArrayList<Entry> chartData, int color) {
        chart.M();

        // 创建数据列集合
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Builds a single data set from the given entries, with a 3-unit line, no point circles
        // and highlighting enabled so a tap selects a point for the marker.
        LineDataSet mLineDataSet = new LineDataSet(chartData, "");
        //设置y轴左边显示
        mLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mLineDataSet.setHighlightEnabled(true); // 点击选中点，显示十字架
        mLineDataSet.setLineWidth(3f);// 折线宽度
        mLineDataSet.n(R.color.color_65acff);// 标点数值颜色
        mLineDataSet.o(R.color.color_65acff);// 折点颜色
        mLineDataSet.setDrawCircles(false);// 是否绘制折点上的圆
        mLineDataSet.g(1f);
        mLineDataSet.k(Color.parseColor("#eeeeee"));
        dataSets.add(mLineDataSet);

        mLineDataSet.g(false);
        // 圆滑曲线
        mLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // Sets line colour by code: 1 is blue, 2 is gold and 3 is red. Any other value keeps the
        // data set's default colour.
        switch (color) {
            case 1: // 蓝色
                mLineDataSet.setColor(getResources().getColor(R.color.color_157bf3));
                mLineDataSet.n(getResources().getColor(R.color.color_157bf3));
                break;
            case 2: // 金黄色
                mLineDataSet.setColor(getResources().getColor(R.color.color_ffbf66));
                mLineDataSet.n(getResources().getColor(R.color.color_ffbf66));
                break;
            case 3: // 红色
                mLineDataSet.setColor(getResources().getColor(R.color.color_ec5353));
                mLineDataSet.n(getResources().getColor(R.color.color_ec5353));
                break;
        }

        mLineDataSet.setCubicIntensity(0.1f);// 设置线的宽度
        mLineDataSet.j(true);// 连线的模式
        mLineDataSet.setDrawFilled(false); // 用于确定是否填充线下方的区域

        // Value labels are turned off, so numbers appear only in the marker when a point is
        // tapped.
        ChartData<ILineDataSet> mLineData = new LineData(dataSets);
        mLineData.setDrawValues(false);// 设置MarkerView对于数值的显示

        // Replaces whatever data the chart had before, then redraws.
        chart.setData(mLineData);
        chart.invalidate();
    }

    /**
     * 加载日期选择器
     *
     * @param time      日期
     * @param type      1：开始时间；2：结束时间
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void showDatePicker(long time, final int type) {
        // Splits the given time and today into year, month and day by formatting each part
        // separately. It then opens a year-month-day picker on the given day, limited so that no
        // day after today can be chosen.
        Date nowDate = new Date(System.currentTimeMillis());
        Date historyDate = new Date(time);

        SimpleDateFormat nowYearFormat = new SimpleDateFormat("yyyy");
        // Parsing the formatted text yields the plain number, for example "09" becomes 9.
        int nowYear = (int) Double.parseDouble(nowYearFormat.format(nowDate));
        int historyYear = (int) Double.parseDouble(nowYearFormat.format(historyDate));

        SimpleDateFormat nowMonthFormat = new SimpleDateFormat("MM");
        int nowMonth = (int) Double.parseDouble(nowMonthFormat.format(nowDate));
        int historyMonth = (int) Double.parseDouble(nowMonthFormat.format(historyDate));

        SimpleDateFormat nowDayFormat = new SimpleDateFormat("dd");
        int nowDay = (int) Double.parseDouble(nowDayFormat.format(nowDate));
        int historyDay = (int) Double.parseDouble(nowDayFormat.format(historyDate));

        Calendar dateCalendar = Calendar.getInstance();
        // Calendar months start at 0, so a month of 9 is set as 8.
        dateCalendar.set(historyYear, historyMonth - 1, historyDay);

        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.set(1900, 0, 1);

        Calendar endCalendar = Calendar.getInstance();
        // The end of the allowed range is today's date, built from today's year, month and day.
        endCalendar.set(nowYear, nowMonth - 1, nowDay);
        // Runs when a date is confirmed. Type 1 writes the start fields and type 2 the end fields.
        // Both headers are rebuilt from the new half and the other half already stored.
        datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            SimpleDateFormat sdfm = new SimpleDateFormat("MM.dd");
            
            // Only the chosen half's millis, field text and header text change. No request starts
            // until submit.
            if (type == 1) {
                startDate = date.getTime();
                mTvStartDate.setText(sdf.format(date));
                startDateText = sdfm.format(date);
                mTvDate.setText(startDateText + "-" + endDateText);
                mTvDate1.setText(startDateText + "-" + endDateText);
            } else {
                endDate = date.getTime();
                mTvEndDate.setText(sdf.format(date));
                endDateText = sdfm.format(date);
                mTvDate.setText(startDateText + "-" + endDateText);
                mTvDate1.setText(startDateText + "-" + endDateText);
            }
        }).setLayoutRes(R.layout.picker_view_custom_time,
                v -> {
                    // 加载日期选择器
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                    final TextView tvTitle = v.findViewById(R.id.text);
                    if (type == 1) {
                        tvTitle.setText(R.string.selector_date);
                    } else {
                        tvTitle.setText(R.string.selector_date_end);
                    }

                    // 取消加载
                    tvCancel.setOnClickListener(v1 -> datePicker.dismiss());

                    // 确认加载
                    tvSubmit.setOnClickListener(v12 -> {
                        // returnData passes the date on the wheels to the selection callback above
                        // before the picker closes. Cancel closes it without writing anything.
                        datePicker.returnData();
                        datePicker.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21)
                .setDate(dateCalendar)
                .setRangDate(beginCalendar, endCalendar)
                .e(false)
                .build();

        // The back key does not close the picker, so it is dismissed only through the layout's
        // cancel or confirm buttons.
        datePicker.setKeyBackCancelable(false);
    }
}
