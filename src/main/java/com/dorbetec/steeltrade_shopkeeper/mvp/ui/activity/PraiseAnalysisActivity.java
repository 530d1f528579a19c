/*
 * Shows a statistics screen with a count total, two percentage rates and a line chart of per-day
 * counts for a chosen date range. The range comes from a radio group (seven or thirty days) or
 * from a custom start and end that are picked in a date picker and confirmed with a submit button.
 * Each choice records rangeType and asks the presenter for data, and pull-to-refresh repeats the
 * request for the current rangeType. The presenter answers through one of three show methods. Each
 * one copies the response into the shared dataList and entries lists and then rebuilds the chart,
 * whose axis formatter and marker read dataList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerPraiseAnalysisComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PraiseAnalysisPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyMarkerView;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as its own listener for the date radio group and for pull-to-refresh; initData registers
 * both.
 */
public class PraiseAnalysisActivity extends BaseNormalActivity<PraiseAnalysisPresenter> implements StatisticsContract2.View2, RadioGroup.OnCheckedChangeListener, OnRefreshListener {

    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    /**
     * Only rb_seven and rb_thirty start a load when checked; rb_other is checked by
     * showRangeStatistics after a custom range has loaded.
     */
    @BindView(R.id.rb_seven)
    RadioButton mRbSeven;
    @BindView(R.id.rb_thirty)
    RadioButton mRbThirty;
    @BindView(R.id.rb_other)
    RadioButton mRbOther;
    @BindView(R.id.rg_date)
    RadioGroup mRgDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    /**
     * The custom-range panel: tapping tv_date shows it, and only a valid submit hides it again.
     */
    @BindView(R.id.llt_dialog)
    LinearLayout mLltDialog;
    @BindView(R.id.line_chart_collection)
    LineChart mLineChartCollection;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.tv_praise_date)
    TextView mTvPraiseDate;
    @BindView(R.id.tv_date1)
    TextView mTvDate1;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.tv_return_rate)
    TextView mTvReturnRate;
    @BindView(R.id.tv_rate_acclaim)
    TextView mTvRateAcclaim;
    @BindView(R.id.llt_praise)
    LinearLayout mLltPraise;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.swipe_target)
    FrameLayout mSwipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    //当前显示的统计数据
    private StatisticsDataBean statisticsData;
    //起始时间 结束时间
    private long startDate;
    /**
     * Both values are epoch milliseconds. Seven- and thirty-day results overwrite them with the
     * server's range, the picker overwrites one of them, and a range result leaves them as they
     * are, so a refresh repeats the user's range.
     */
    private long endDate;
    //折线图集合
    private ArrayList<Entry> entries;
    /**
     * Points of the last result in chart order; entries[i] is built from dataList[i], and the
     * x-axis formatter, the zoom and each new marker view read this list.
     */
    private List<StatisticsDataBean.DataListBean> dataList;
    /**
     * Short labels joined with "-" for mTvDate and mTvDate1; a result sets both through
     * Tools.millisTimeToDates, while the picker rewrites only the side it changed, as MM.dd.
     */
    private String startDateText;
    private String endDateText;
    /**
     * Rebuilt by showDatePicker on every start or end tap, so it holds the picker for the side
     * tapped last; its cancel and submit buttons act through this field.
     */
    private com.bigkoo.pickerview.view.TimePickerView pickerView;
    /**
     * 统计范围：1 近7天（默认），2 近30天，3 自定义时间段
     */
    private int rangeType = 1;

    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.praise_analysis);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The wait dialog gets an empty callback; hideLoading removes it through
        // DialogTool.dismissWaitDialog.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not read: this always calls showEmpty2 and requests the seven-day figures,
        // whatever rangeType holds, whereas onRefresh follows rangeType.
        showEmpty2();
        if (mPresenter != null) {
            mPresenter.loadSevenDayStatistics();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only rg_date is handled, and rb_other has no case, so checking it loads nothing; a
        // custom range loads only from tv_submit, and showRangeStatistics can check mRbOther
        // without starting another load.
        switch (radioGroup.getId()) {
            case R.id.rg_date:
                switch (i) {
                    case R.id.rb_seven:
                        rangeType = 1;
                        // Shows the refresh spinner for a load started from the radio group; each
                        // show method turns it off when the result arrives.
                        mSwipeToLoadLayout.setRefreshing(true);
                        if (mPresenter != null) {
                            mPresenter.loadSevenDayStatistics();
                        }
                        break;
                    case R.id.rb_thirty:
                        rangeType = 2;
                        mSwipeToLoadLayout.setRefreshing(true);
                        if (mPresenter != null) {
                            mPresenter.loadThirtyDayStatistics();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Case 3 reuses startDate and endDate, which showRangeStatistics does not overwrite, so
        // the custom range survives refreshes; any other rangeType value requests nothing.
        if (mPresenter != null) {
            switch (rangeType) {
                case 1:
                    mPresenter.loadSevenDayStatistics();
                    break;
                case 2:
                    mPresenter.loadThirtyDayStatistics();
                    break;
                case 3:
                    mPresenter.loadRangeStatistics(startDate, endDate);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.tv_date, R.id.tv_submit, R.id.tv_start_date, R.id.tv_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date://之前已选中的时间范围
                mLltDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_submit:
                //开始时间与结束时间相同，或者开始时间大于结束时间时，做无效处理
                if (mTvStartDate.getText().toString().trim().equals(mTvEndDate.getText().toString().trim()) || startDate > endDate) {
                    // Comparing the shown texts also rejects a start and end on the same calendar
                    // day whose millisecond values differ; on rejection the panel stays open and
                    // rangeType is unchanged.
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_end_date_start_date));
                    return;
                }
                // rangeType becomes 3 only after validation, so later refreshes repeat this range.
                rangeType = 3;
                mSwipeToLoadLayout.setRefreshing(true);
                if (mPresenter != null) {
                    mPresenter.loadRangeStatistics(startDate, endDate);
                }
                mLltDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_start_date://时间选择器
                showDatePicker(startDate, 1);
                // showDatePicker must run first: it assigns a new pickerView preset to startDate
                // and tagged as side 1, which its callback writes back to startDate.
                pickerView.show();
                break;
            case R.id.tv_end_date:
                // Side 2 makes the picker's callback write endDate and the end labels.
                showDatePicker(endDate, 2);
                pickerView.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; every presenter call in this class is guarded by a null check.
        DaggerPraiseAnalysisComponent.builder()
                .appComponent(appComponent)
                .initialize(this)
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSevenStatistics(StatisticsDataBean statisticsData) {
        showError2();
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
        this.statisticsData = statisticsData;
        // Takes the range from the server so the picker and the custom-range panel open on the
        // range that is shown.
        startDate = this.statisticsData.startDate;
        endDate = this.statisticsData.endDate;

        startDateText = Tools.millisTimeToDates(startDate);
        endDateText = Tools.millisTimeToDates(this.statisticsData.endDate);
        //最左标
        mTvDate.setText(startDateText + "-" + endDateText);
        mTvDate1.setText(startDateText + "-" + endDateText);
        //时间选择器的初始值
        mTvStartDate.setText(Tools.milliTimeToDates(startDate));
        mTvEndDate.setText(Tools.milliTimeToDates(endDate));
        //折线表图的上下
        mTvPraiseDate.setText(String.format(getString(R.string.statistical_time), Tools.timeMillisToDate(statisticsData.dataDate)));
        mTvCollection.setText(String.valueOf(statisticsData.keepTotal));
        // Only this handler rounds the rates: setScale(2, ROUND_HALF_UP) turns 0.125 into "0.13%",
        // while the thirty-day and range handlers append the raw value.
        mTvReturnRate.setText(new BigDecimal(statisticsData.backRateTotal).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        mTvRateAcclaim.setText(new BigDecimal(statisticsData.commentRateTotal).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        //绘制折线图
        dataList.clear();
        entries.clear();
        // dataList is filled before entries and before initChart, because the zoom, labels and
        // marker read it; each Entry uses the index as x and keepCount as y, so 7 days give x
        // values 0 to 6.
        dataList.addAll(statisticsData.dataList);
        if (!Tools.isEmptyList(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                entries.add(new Entry(i, dataList.get(i).keepCount));
            }
        }
        // The chart is set up in full on every result: chart settings, both axes, a new marker
        // over dataList and a new data set.
        initChart(mLineChartCollection);
        configXAxis(mLineChartCollection);
        configYAxis(mLineChartCollection);
        setMarkerView(mLineChartCollection, 9);
        setChartData(mLineChartCollection, entries);
    }

    /**
     * Follows the same steps as showSevenStatistics, but skips showError2 and shows the rates
     * unrounded.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showThirtyStatistics(StatisticsDataBean statisticsData) {
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
        this.statisticsData = statisticsData;
        startDate = this.statisticsData.startDate;
        endDate = this.statisticsData.endDate;

        startDateText = Tools.millisTimeToDates(startDate);
        endDateText = Tools.millisTimeToDates(this.statisticsData.endDate);
        //最左标
        mTvDate.setText(startDateText + "-" + endDateText);
        mTvDate1.setText(startDateText + "-" + endDateText);
        //时间选择器的初始值
        mTvStartDate.setText(Tools.milliTimeToDates(startDate));
        mTvEndDate.setText(Tools.milliTimeToDates(endDate));
        //折线表图的上下
        mTvPraiseDate.setText(String.format(getString(R.string.statistical_time), Tools.timeMillisToDate(statisticsData.dataDate)));
        mTvCollection.setText(String.valueOf(statisticsData.keepTotal));
        mTvReturnRate.setText(statisticsData.backRateTotal + "%");
        mTvRateAcclaim.setText(statisticsData.commentRateTotal + "%");
        //绘制折线图
        dataList.clear();
        entries.clear();
        dataList.addAll(statisticsData.dataList);
        if (!Tools.isEmptyList(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                entries.add(new Entry(i, dataList.get(i).keepCount));
            }
        }
        initChart(mLineChartCollection);
        configXAxis(mLineChartCollection);
        configYAxis(mLineChartCollection);
        setMarkerView(mLineChartCollection, 9);
        setChartData(mLineChartCollection, entries);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both lists must exist before the first request, since each show method clears and
        // refills them in place.
        entries = new ArrayList<>();
        dataList = new ArrayList<>();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        showEmpty2();
        if (mPresenter != null) {
            mPresenter.loadSevenDayStatistics();
        }
        mRgDate.setOnCheckedChangeListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Unlike the other two handlers, this leaves startDate, endDate and the range labels alone,
     * because they already hold what the user picked.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showRangeStatistics(StatisticsDataBean statisticsData) {
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
        this.statisticsData = statisticsData;

        // Marks the custom option; onCheckedChanged has no case for rb_other, so this starts no
        // load.
        mRbOther.setChecked(true);
        //折线表图的上下
        mTvPraiseDate.setText(String.format(getString(R.string.statistical_time), Tools.timeMillisToDate(statisticsData.dataDate)));
        mTvCollection.setText(String.valueOf(statisticsData.keepTotal));
        mTvReturnRate.setText(statisticsData.backRateTotal + "%");
        mTvRateAcclaim.setText(statisticsData.commentRateTotal + "%");
        //绘制折线图
        dataList.clear();
        entries.clear();
        dataList.addAll(statisticsData.dataList);
        if (!Tools.isEmptyList(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                entries.add(new Entry(i, dataList.get(i).keepCount));
            }
        }
        initChart(mLineChartCollection);
        configXAxis(mLineChartCollection);
        configYAxis(mLineChartCollection);
        setMarkerView(mLineChartCollection, 9);
        setChartData(mLineChartCollection, entries);
    }

    /**
     * Puts the x labels under the chart with no vertical grid lines and requests 6 labels.
     */
    private void configXAxis(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_888888));
        xAxis.setTextSize(10.0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.i(1f);
        xAxis.d(1f);
        xAxis.h(0f);
        xAxis.setLabelCount(6);
        xAxis.setGridColor(R.color.color_e4e4e4);
        xAxis.setGridColor(getResources().getColor(R.color.color_999999));

        xAxis.i(true);
        xAxis.setEnabled(true);
        xAxis.f(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // X values are list indices, so a label is that point's date: 2.7 truncates to 2
                // and shows dataList.get(2).dataDate via Tools.timeDate, an index outside the list
                // gives "", and with no data the library's default text is used.
                int xvalue = (int) value;
                if (!Tools.isEmptyList(dataList)) {
                    if (dataList.size() > xvalue && xvalue >= 0) {
                        return Tools.timeDate(dataList.get(xvalue).dataDate);
                    }
                    return "";
                } else {
                    return super.getFormattedValue(value);
                }
            }
        });
        lineChart.invalidate();
    }

    /**
     * Shows only the left axis, with dashed horizontal grid lines (5 drawn, 10 skipped) and 6
     * requested labels; the right axis is disabled.
     */
    private void configYAxis(LineChart lineChart) {
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setTextColor(getResources().getColor(R.color.color_888888));
        leftAxis.setTextSize(10.0f);
        leftAxis.h(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(6);
        leftAxis.h(false);
        leftAxis.i(1f);
        leftAxis.enableGridDashedLine(5f, 10f, 0f);
        leftAxis.j(false);
    }

    /**
     * Hides the description and legend, and allows touch, dragging and highlight while dragging;
     * scaling and double-tap zoom are off, so the zoom below is set only in code.
     */
    private void initChart(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);  //设置比例图标示
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(true);//设置是否能够触摸
        lineChart.setDragDecelerationFrictionCoef(0.9f);//设置摩擦阻力、减速
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.zoom(0, 1, 0, 0);
        if (!Tools.isEmptyList(dataList)) {
            // Scales x by dataList.size() / 7, so 30 points give a factor of about 4.29; this is
            // why dataList must be filled before this call.
            lineChart.zoom(dataList.size() / 7f, 1f, 0, 0);
        }
        // Animates both axes over 1500 ms each time a result is shown.
        lineChart.animateXY(1500, 1500, Easing.l, Easing.l);
    }

    /**
     * 标记控件
     *
     * @param lineChart 折线图控件
     * @param dataType  数据类别
     */
    private void setMarkerView(LineChart lineChart, int dataType) {
        // Each call builds a new marker over dataList with the type passed in; every caller in
        // this class passes 9.
        MarkerView markerView = new MyMarkerView(this, R.layout.custom_marker_view, dataList, dataType);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
    }

    /**
     * 设置该折线图的数据
     */
    private void setChartData(LineChart lineChart, ArrayList<Entry> values) {
        lineChart.M();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // A single set with an empty label; the legend is off in initChart, so the label never
        // shows.
        LineDataSet set = new LineDataSet(values, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighlightEnabled(true);
        set.setLineWidth(3f);
        set.n(R.color.color_65acff);
        set.o(R.color.color_65acff);
        set.setDrawCircles(false);
        set.g(1f);
        set.k(Color.parseColor("#eeeeee"));
        dataSets.add(set);
        set.g(false);
        //强制LineDataSet 以贝塞尔曲线的形式进行绘图
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setColor(getResources().getColor(R.color.color_157bf3));
        set.n(getResources().getColor(R.color.color_157bf3));
        set.j(true);
        set.setCubicIntensity(0.1f);
        set.setDrawFilled(false);
        ChartData<ILineDataSet> data = new LineData(dataSets);
        // Point values are not printed on the line.
        data.setDrawValues(false);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void showDatePicker(long selTime, int dateType) {
        Date nowDate = new Date(System.currentTimeMillis());//当前时间
        Date selectDate = new Date(selTime);
        // Each date part is read by formatting with yyyy, MM or dd and parsing the text, so "07"
        // becomes 7; Calendar takes months from zero, hence the minus one.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy");
        int minYear = (int) Double.parseDouble(formatter1.format(nowDate));
        int selYear = (int) Double.parseDouble(formatter1.format(selectDate));
        SimpleDateFormat formatter2 = new SimpleDateFormat("MM");
        int minMonth = (int) Double.parseDouble(formatter2.format(nowDate));
        int selMonth = (int) Double.parseDouble(formatter2.format(selectDate));
        SimpleDateFormat formatter3 = new SimpleDateFormat("dd");
        int minDate = (int) Double.parseDouble(formatter3.format(nowDate));
        int selDate = (int) Double.parseDouble(formatter3.format(selectDate));
        Calendar selCal = Calendar.getInstance();
        selCal.set(selYear, selMonth - 1, selDate);
        Calendar startCal = Calendar.getInstance();
        startCal.set(1900, 0, 1);
        Calendar endCal = Calendar.getInstance();
        // The latest selectable day is today, so a future date cannot be picked.
        endCal.set(minYear, minMonth - 1, minDate);
        // Runs when the picker returns a date: dateType 1 writes startDate and the start labels,
        // and any other value writes endDate and the end labels; both rebuild the combined text
        // and keep the other side's label.
        pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd");
            SimpleDateFormat monthDayFormatter = new SimpleDateFormat("MM.dd");
            if (dateType == 1) {
                startDate = date.getTime();
                mTvStartDate.setText(dateFormatter.format(date));
                startDateText = monthDayFormatter.format(date);
                mTvDate.setText(startDateText + "-" + endDateText);
                mTvDate1.setText(startDateText + "-" + endDateText);
            } else {
                endDate = date.getTime();
                mTvEndDate.setText(dateFormatter.format(date));
                endDateText = monthDayFormatter.format(date);
                mTvDate.setText(startDateText + "-" + endDateText);
                mTvDate1.setText(startDateText + "-" + endDateText);
            }
        }).setLayoutRes(R.layout.picker_view_custom_time, v -> {
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            TextView tv_submit = v.findViewById(R.id.tv_submit);
            TextView titleText = v.findViewById(R.id.text);
            if (dateType == 1) {
                titleText.setText(R.string.selector_date);
            } else {
                titleText.setText(R.string.selector_date_end);
            }
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickerView.dismiss();
                }
            });
            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickerView.returnData();
                    pickerView.dismiss();
                }
            });
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21).setDate(selCal)
                .setRangDate(startCal, endCal).e(false).build();
        // The picker shows only year, month and day columns, starts on selCal and allows only
        // startCal to endCal; the back key is set not to cancel it.
        pickerView.setKeyBackCancelable(false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_praise_analysis;
    }
}
