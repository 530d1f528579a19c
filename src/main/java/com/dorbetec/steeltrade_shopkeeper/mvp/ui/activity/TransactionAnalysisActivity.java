/*
 * Shows transaction statistics for a chosen date range as four totals and four line charts, and
 * lets the user switch between a seven-day, a thirty-day or a custom range. A radio choice or the
 * date panel's submit button sets dateRangeType and starts the swipe layout's refresh, and
 * onRefresh asks the presenter for the matching statistics. The presenter answers through one of
 * three show methods, all of which call bindData. bindData fills the text views, rebuilds the
 * entry lists from the day list, and configures and redraws every chart. dataList is shared by the
 * x-axis formatter, the marker views and the zoom, so all of them index the same days.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import com.dorbetec.steeltrade_shopkeeper.contract.TransactionStatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerActivityComponent3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TransactionStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.TransactionAnalysisPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MineMarkerView;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Function：成交分析-图形化页面
 */
public class TransactionAnalysisActivity extends BaseNormalActivity<TransactionAnalysisPresenter> implements TransactionStatisticsContract.TransactionStatisticsView, RadioGroup.OnCheckedChangeListener, OnRefreshListener {

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_date1)
    TextView mTvDate1;
    @BindView(R.id.tv_lower_singular)
    TextView mTvLowerSingular;
    @BindView(R.id.tv_payment_orders)
    TextView mTvPaymentOrders;
    @BindView(R.id.tv_objection_orders)
    TextView mTvObjectionOrders;
    @BindView(R.id.line_chart_lower_singular)
    LineChart mLineChartLowerSingular;
    @BindView(R.id.line_chart_payment_orders)
    LineChart mLineChartPaymentOrders;
    @BindView(R.id.tv_payment_conversion_rate)
    TextView mTvPaymentConversionRate;
    @BindView(R.id.line_chart_transaction_clients)
    LineChart mLineChartTransactionClients;
    @BindView(R.id.line_chart_payment_amount)
    LineChart mLineChartPaymentAmount;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.rb_seven)
    RadioButton mRbSeven;
    @BindView(R.id.rb_thirty)
    RadioButton mRbThirty;
    @BindView(R.id.rg_date)
    RadioGroup mRgDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.llt_dialog)
    LinearLayout mLltDialog;
    @BindView(R.id.tv_transaction_date)
    TextView mTvTransactionDate;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.flt_content)
    FrameLayout mFltContent;
    @BindView(R.id.swipe_target)
    NestedScrollView mSwipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    /**
     * One series per chart, cleared and refilled on each bind; each entry's x value is its index
     * into dataList.
     */
    private ArrayList<Entry> payOrderCountEntries;
    private ArrayList<Entry> totalSalesEntries;
    private ArrayList<Entry> payTotalAmountEntries;
    private ArrayList<Entry> incomeEntries;

    /**
     * Range bounds in milliseconds, first set from the response in bindData and then overwritten
     * by the date pickers; the custom-range load sends them to the presenter.
     */
    private long startTime;
    private long endTime;

    /**
     * Marker type codes handed to MineMarkerView; the third and fourth charts pass TYPE_Y+1 and
     * TYPE_Y+2, that is 3 and 4.
     */
    private static final int TYPE_X = 1;
    private static final int TYPE_Y = 2;

    /**
     * Rebuilt on every showDatePicker call, so the cancel and submit handlers of its layout act on
     * the picker built for the field just tapped.
     */
    private com.bigkoo.pickerview.view.TimePickerView timePicker; //时间选择器
    /**
     * Short date texts joined as "start-end" in both date labels; each picker updates only its own
     * side and reuses the other side as last set.
     */
    private String startDateText;
    private String endDateText;
    private int dateRangeType=1;//日期范围类型，1是近七日，2是近三十日，3是自定义
    /**
     * Days of the latest response. The same list instance is passed to every marker view and read
     * by the axis formatter, so it is cleared and refilled rather than replaced.
     */
    private List<TransactionStatisticsDataBean.DataListBean> dataList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's Dagger component with this activity as the view and injects into
        // it, which supplies mPresenter.
        DaggerActivityComponent3
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transaction_analysis;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The lists are created here because bindData clears and refills them rather than
        // allocating new ones.
        payOrderCountEntries = new ArrayList<>();
        totalSalesEntries = new ArrayList<>();
        payTotalAmountEntries = new ArrayList<>();
        incomeEntries = new ArrayList<>();
        dataList = new ArrayList<>();
        // The listener is registered before any setRefreshing(true) call, because those calls
        // start loads only through onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        showEmpty2();
        if (mPresenter != null) {
            // The first load is the seven-day range, which matches the initial dateRangeType of 1.
            mPresenter.loadSevenDayStatistics();
        }
        mRgDate.setOnCheckedChangeListener(this);
    }

    @Override
    public void loadData(boolean showLoading) {
        // Reloads the seven-day statistics whatever dateRangeType currently holds.
        showEmpty2();
        if (mPresenter != null) {
            mPresenter.loadSevenDayStatistics();
        }
    }

    @Override
    public View getStatusTargetView() {
        return mFltContent;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.transaction_analysis);
    }

    /**
     * 绘制视图
     */
    private void bindData(TransactionStatisticsDataBean data){
        // Stops the spinner that a radio choice or the submit button started with
        // setRefreshing(true).
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        // The range is taken from the response, so the pickers later open on the dates the server
        // actually returned.
        statisticsData = data;
        startTime = statisticsData.startDate;
        endTime = statisticsData.endDate;

        // The header labels use one Tools format joined with a dash, and the start and end fields
        // use another.
        startDateText = Tools.millisTimeToDates(startTime);
        endDateText = Tools.millisTimeToDates(statisticsData.endDate);
        mTvDate.setText( startDateText+ "-" + endDateText);
        mTvDate1.setText(startDateText + "-" +endDateText );
        mTvStartDate.setText(Tools.milliTimeToDates(startTime));
        mTvEndDate.setText(Tools.milliTimeToDates(endTime));
        mTvTransactionDate.setText("统计时间："+Tools.timesToMillis(data.dataDate));

        mTvLowerSingular.setText(String.valueOf(data.payOrderTotal));
        mTvPaymentOrders.setText(String.valueOf(data.totalSalesTotal));
        mTvObjectionOrders.setText(String.valueOf(data.payTotalAmountTotal));
        mTvPaymentConversionRate.setText(String.valueOf(data.incomeTotal));

        // Refilled in place so the markers and the formatter, which hold this list, see the new
        // days.
        dataList.clear();
        dataList.addAll(data.dataList);
        payOrderCountEntries.clear();
        totalSalesEntries.clear();
        payTotalAmountEntries.clear();
        incomeEntries.clear();
        // Each day becomes one point per series, with x equal to its position; for example, three
        // days give x values 0, 1 and 2. The amounts are cast to float for Entry.
        if (!Tools.isEmptyList(dataList)) {
            for (int index = 0; index < dataList.size(); index++) {
                payOrderCountEntries.add(new Entry(index, dataList.get(index).payOrderCount));
                totalSalesEntries.add(new Entry(index, (float)dataList.get(index).totalSales));
                payTotalAmountEntries.add(new Entry(index,(float)dataList.get(index).payTotalAmount));
                incomeEntries.add(new Entry(index, (float)dataList.get(index).income));
            }
        }

        // Every chart goes through the same four steps. configureChart reads dataList for its zoom
        // factor, so dataList has to be refilled before this point.
        configureChart(mLineChartLowerSingular);
        configureXAxis(mLineChartLowerSingular);
        configureYAxis(mLineChartLowerSingular);
        addMarkerView(mLineChartLowerSingular,TYPE_X);
        setChartData(mLineChartLowerSingular,payOrderCountEntries);

        configureChart(mLineChartPaymentOrders);
        configureXAxis(mLineChartPaymentOrders);
        configureYAxis(mLineChartPaymentOrders);
        addMarkerView(mLineChartPaymentOrders,TYPE_Y);
        setChartData(mLineChartPaymentOrders,totalSalesEntries);

        configureChart(mLineChartTransactionClients);
        configureXAxis(mLineChartTransactionClients);
        configureYAxis(mLineChartTransactionClients);
        addMarkerView(mLineChartTransactionClients,TYPE_Y+1);
        setChartData(mLineChartTransactionClients,payTotalAmountEntries);

        configureChart(mLineChartPaymentAmount);
        configureXAxis(mLineChartPaymentAmount);
        configureYAxis(mLineChartPaymentAmount);
        addMarkerView(mLineChartPaymentAmount,TYPE_Y+2);
        setChartData(mLineChartPaymentAmount,incomeEntries);
    }

    private TransactionStatisticsDataBean statisticsData;
    @Override
    @SuppressLint("SetTextI18n")
    public void showSevenDayStatistics(TransactionStatisticsDataBean data) {
        // Only the seven-day callback calls showError2 before binding; the other two bind
        // directly.
        showError2();
        bindData(data);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void showThirtyDayStatistics(TransactionStatisticsDataBean data) {
        bindData(data);
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void showRangeStatistics(TransactionStatisticsDataBean data) {
        bindData(data);
    }


    @OnClick({R.id.tv_date, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_submit,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // clearCheck fires onCheckedChanged with -1, which matches no case there, so
                // opening the panel starts no load.
                mRgDate.clearCheck();
                mLltDialog.setVisibility(View.VISIBLE);//点击日期控件后展示日期选择器面板
                break;
            case R.id.tv_start_date:
                // Type 1 makes the picker write the start side, and it opens on the current
                // startTime.
                showDatePicker(startTime, 1);
                timePicker.show();
                break;
            case R.id.tv_end_date:
                showDatePicker(endTime, 2);
                timePicker.show();
                break;
            case R.id.tv_submit:
                // The two fields are compared as text, so any two picks on the same calendar day
                // are refused, as is a start later than the end. In either case the panel stays
                // open.
                if (mTvStartDate.getText().toString().trim().equals(mTvEndDate.getText().toString().trim())
                        || startTime > endTime) {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_end_date_start_date));
                    return;
                }
                // The type is set first because setRefreshing(true) leads to onRefresh, which
                // reads it and loads startTime to endTime.
                dateRangeType = 3;
                mSwipeToLoadLayout.setRefreshing(true);
                mLltDialog.setVisibility(View.GONE); //点击提交后隐藏日期选择器面板
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Chooses the load from dateRangeType: 1 is seven days, 2 is thirty days, 3 is the picked
        // range. Any other value loads nothing.
        if (mPresenter != null) {
            switch (dateRangeType){
                case 1:
                    mPresenter.loadSevenDayStatistics();
                    break;
                case 2:
                    mPresenter.loadThirtyDayStatistics();
                    break;
                case 3:
                    mPresenter.loadRangeStatistics(startTime,endTime);
                    break;
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rg_date is handled. A checkedId of -1 from clearCheck matches no inner case, so
        // nothing happens.
        switch (group.getId()) {
            case R.id.rg_date:
                switch (checkedId) {
                    case R.id.rb_seven:
                        // dateRangeType is set before the refresh starts because onRefresh reads
                        // it to pick the load.
                        dateRangeType=1;
                        mSwipeToLoadLayout.setRefreshing(true);
                        break;
                    case R.id.rb_thirty:
                        dateRangeType=2;
                        mSwipeToLoadLayout.setRefreshing(true);
                        break;
                }
                break;
        }
    }


    /**
     * A new marker is built for the chart on every bind, given the shared day list and the chart's
     * type code.
     */
    private void addMarkerView(LineChart chart, int type) {
        //marker view
        MineMarkerView mv = new MineMarkerView(this, R.layout.custom_marker_view,dataList,type);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * Applies the common look and touch behaviour to a chart, then zooms and animates it; it runs
     * on every bind.
     */
    private void configureChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);

        chart.setDrawGridBackground(false);

        // 启用触摸
        chart.setTouchEnabled(true);

        // 设置拖动减速摩擦因子
        chart.setDragDecelerationFrictionCoef(0.9f);

        // 设置为true后可以实现横向滑动
        chart.setDragEnabled(true);

        // 设置是否可以缩放
        chart.setScaleEnabled(false);
        chart.setHighlightPerDragEnabled(true);

        chart.setPinchZoom(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.zoom(0f, 1f, 0f, 0f);

        //图表整体超过屏幕规定范围显示,7是设定的每屏显示的数目
        if (!Tools.isEmptyList(dataList)){
            // Widens the x range by dataList.size()/7 so that about seven days fill one screen.
            // For example, 30 days give a factor of 30/7, about 4.29, and 7 days give 1.
            chart.zoom(dataList.size() / 7f, 1f, 0f, 0f);
        }


        Easing.EasingFunction easing = Easing.l;
        // Both axes animate over 1500 ms with the same easing.
        int duration = 1500;
        // 动画

        chart.animateXY(duration,duration,easing,easing);
    }

    /**
     * Styles the x axis and installs a formatter that turns point indexes into the dates of
     * dataList.
     */
    private void configureXAxis(LineChart chart) {
        XAxis xAxis = chart.getXAxis();
        //设置轴标签颜色
        xAxis.setTextColor(getResources().getColor(R.color.color_888888));
        //设置轴标签字体大小
        xAxis.setTextSize(10f);
        //是否绘制与X轴线平行的网格线
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Places the date labels under the plot.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.i(1f);
        //设置间隔为1
        xAxis.d(1f);
        xAxis.h(0f);
        //设置要绘制的标签数
        xAxis.setLabelCount(6);
        //设置网格线颜色
        xAxis.setGridColor(R.color.color_e4e4e4);
        xAxis.setGridColor(getResources().getColor(R.color.color_999999));
        xAxis.i(true);
        xAxis.setEnabled(true);
        xAxis.f(true);
        // Maps an x value to the date of that day. The cast truncates, so 2.6 reads index 2. An
        // index outside the list gives an empty label, and an empty list falls back to the default
        // formatting.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if(Tools.isEmptyList(dataList)){
                    return super.getFormattedValue(value);
                }
                if(dataList.size()>index&&index>=0) {
                    String time = Tools.timeDate(dataList.get(index).date);
                    return time;
                }else {
                    return "";
                }

            }
        });
        // Redraws so the new axis settings take effect.
        chart.invalidate();
    }

    /**
     * Only the left axis is drawn; the right one is disabled so values are labelled on one side.
     */
    private void configureYAxis(LineChart chart) {
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        //设置y轴颜色
        leftAxis.setTextColor(getResources().getColor(R.color.color_888888));
        //设置y轴字号
        leftAxis.setTextSize( 10f);

        leftAxis.h(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(6);
        leftAxis.h(false);
        leftAxis.i(1f);
        // Dashed horizontal grid lines with 5-pixel dashes and 10-pixel gaps.
        leftAxis.enableGridDashedLine(5f, 10f, 0f);
        leftAxis.j(false);
    }


    /**
     * Wraps one series in a single left-axis data set styled as a smooth blue line and hands it to
     * the chart.
     */
    private void setChartData(LineChart chart,ArrayList<Entry> values) {
        chart.M();

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet ldSet;
        // The label is empty because configureChart disables the legend.
        ldSet = new LineDataSet(values, "");
        ldSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        ldSet.setHighlightEnabled(true);
        ldSet.setLineWidth(3f);
        //拐点属性
        ldSet.n(R.color.color_65acff);
        ldSet.o(R.color.color_65acff);
        //顶部数值
        ldSet.setDrawCircles(false);
        ldSet.g(1f);
        ldSet.k(Color.parseColor("#eeeeee"));
        dataSets.add(ldSet);
        //是否显示坐标点上的数字
        ldSet.g(false);
        //设置曲线为平滑的
        ldSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        ldSet.setColor(getResources().getColor(R.color.color_157bf3)); //线条颜色
        ldSet.n(getResources().getColor(R.color.color_157bf3)); //点的颜色
        ldSet.j(true);
        ldSet.setCubicIntensity(0.10f);
        // 是否填充颜色
        ldSet.setDrawFilled(false);

        // Turns off value labels for all data sets at the data level too.
        ChartData<ILineDataSet> data = new LineData(dataSets);
        data.setDrawValues(false);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Builds a year, month and day picker that opens on time and allows dates from 1 Jan 1900 to
     * today. type 1 writes the start side and any other value writes the end side.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void showDatePicker(long time, final int type) { //1为开始日期和参考日期,2为结束日期
        Date currentDate = new Date(System.currentTimeMillis());//当前日期
        Date endDate = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        // Each field is read by formatting the date with a single-field pattern and parsing it, so
        // "07" becomes 7.
        int currentYear = (int)Double.parseDouble(formatter.format(currentDate));
        int endYear = (int)Double.parseDouble(formatter.format(endDate));
        formatter = new SimpleDateFormat("MM");

        int currentMonth = (int)Double.parseDouble(formatter.format(currentDate));
        int endMonth = (int)Double.parseDouble(formatter.format(endDate));
        formatter = new SimpleDateFormat("dd");

        int currentDay = (int)Double.parseDouble(formatter.format(currentDate));
        int endDay = (int)Double.parseDouble(formatter.format(endDate));
        Calendar selectedDate = Calendar.getInstance();
        // The month is reduced by one because Calendar months count from zero. The time of day
        // stays that of getInstance.
        selectedDate.set(endYear, endMonth - 1, endDay);

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endpDate = Calendar.getInstance();
        endpDate.set(currentYear, currentMonth - 1, currentDay);
        //时间选择器
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {//选中事件回调
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy.MM.dd");
            SimpleDateFormat formatter2 = new SimpleDateFormat("MM.dd");
            if (type == 1) {
                startTime = date.getTime(); //开始日期
                mTvStartDate.setText(formatter1.format(date));
                startDateText = formatter2.format(date);   //文本开始日期
                // The other side of the label comes from the last bind or the last pick.
                mTvDate.setText(startDateText + "-" + endDateText);
                mTvDate1.setText(startDateText + "-" + endDateText);
            } else {
                endTime = date.getTime();
                mTvEndDate.setText(formatter1.format(date));
                endDateText = formatter2.format(date);  //文本结束日期
                mTvDate.setText(startDateText + "-" + endDateText);
                mTvDate1.setText(startDateText + "-" + endDateText);
            }

        }).setLayoutRes(R.layout.picker_view_custom_time, v -> { //版面配置自定义
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            TextView tvSubmit = v.findViewById(R.id.tv_submit);
            TextView text = v.findViewById(R.id.text);
            if (type == 1) {
                text.setText(R.string.selector_date);
            } else {
                text.setText(R.string.selector_date_end);
            }
            // timePicker is read when tapped, by which time build() has assigned it.
            tvCancel.setOnClickListener(v1 -> timePicker.dismiss());
            tvSubmit.setOnClickListener(v12 -> {
                timePicker.returnData();
                timePicker.dismiss();
            });
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endpDate)
                .e(false)
                .build();
        // The back key does not close the picker; only the layout's cancel and submit buttons do.
        timePicker.setKeyBackCancelable(false);
    }
}
