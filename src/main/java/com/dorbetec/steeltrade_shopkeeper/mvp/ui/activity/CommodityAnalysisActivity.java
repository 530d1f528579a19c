/*
 * Shows a shop's product statistics for a date range: two totals as text, plus two line charts of
 * per-day proxyProductCount and productVisitCount values. The first load comes from initData
 * through the injected presenter and always covers seven days. Later loads go through the
 * pull-to-refresh layout, whose onRefresh picks the presenter call from dateRangeType: 1 loads
 * seven days, 2 loads thirty days, and 3 loads the custom range from startMillis to endMillis.
 * Each statistics callback ends in updateView, which stops the spinner, rewrites the date labels
 * and rebuilds both charts from dataList. A custom range is chosen in an in-page panel with start
 * and end date pickers, and submitting it sets type 3 and starts a refresh.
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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract3;
import com.dorbetec.steeltrade_shopkeeper.di.component.CommodityAnalysisComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RankBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommodityAnalysisPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyMarkerView;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * des:店铺商品分析
 */
public class CommodityAnalysisActivity extends BaseNormalActivity<CommodityAnalysisPresenter> implements
        StatisticsContract3.StatisticsView, RadioGroup.OnCheckedChangeListener, OnRefreshListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;

    @BindView(R.id.swipe_target)
    NestedScrollView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;




    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;

    @BindView(R.id.tv_customer_visitors)
    TextView tvCustomerVisitors;
    @BindView(R.id.tv_customer_date)
    TextView tvCustomerDate;

    @BindView(R.id.rb_seven)
    RadioButton rbSeven;
    @BindView(R.id.rb_thirty)
    RadioButton rbThirty;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rg_date)
    RadioGroup rgDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;


    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;

    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;


    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;


    @BindView(R.id.flt_content)
    FrameLayout fltContent;

    @BindView(R.id.line_chart_goods)
    LineChart lineChartGoods;

    @BindView(R.id.line_chart_sales)
    LineChart lineChartSales;

    @BindView(R.id.llt_dialog)
    LinearLayout lltDialog;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @BindView(R.id.progressbar)
    ProgressBar progressbar;


    @BindView(R.id.ivArrow)
    ImageView ivArrow;


    /**
     * Holds 1, 2 or 3 to choose which presenter load onRefresh issues; it starts at 1 to match the
     * initial seven-day load.
     */
    private int dateRangeType = 1;

    //开始时间
    private long startMillis;
    //结束时间
    private long endMillis;

    /**
     * Rebuilt on every start or end date click; the cancel and submit listeners inside its layout
     * read this field, so they act on the most recently built picker.
     */
    private TimePickerView datePicker;

    /**
     * The last response passed to updateView.
     */
    private StatisticsDataBean statisticsData;

    /**
     * One row per day of the current response. Chart x values are indexes into this list, and the
     * same list object is passed to the x-axis formatter and to each marker view, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<StatisticsDataBean.DataListBean> dataList;

    /**
     * One Entry per dataList row, with x as the row index and y as its proxyProductCount.
     */
    private ArrayList<Entry> proxyEntries;

    /**
     * Short start label. It is joined with the end label by "-" for tvDate and tvDate1, and a
     * picker pick replaces only one side while the other keeps its value.
     */
    private String startDateText;

    private String endDateText;
    /**
     * One Entry per dataList row, with x as the row index and y as its productVisitCount.
     */
    private ArrayList<Entry> visitEntries;
    /**
     * The latest rank list from the presenter, replaced as a whole on each showRankList call.
     */
    private List<RankBean> rankList;

    /**
     * Supplies the layout resource for this screen to the base class.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commodity_analysis;
    }

    @Override
    public String getTitleText() {
        return "店铺商品分析";
    }

    /**
     * The three chart lists must exist before loadData runs, because updateView clears and fills
     * them when the response arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        dataList = new ArrayList<>();
        proxyEntries = new ArrayList<>();
        visitEntries = new ArrayList<>();
        // Every later reload passes through onRefresh, whether it comes from a pull or from
        // setRefreshing(true) in this class.
        swipeToLoadLayout.setOnRefreshListener(this);
        loadData(true);
        rankList = new ArrayList<>();
        rgDate.setOnCheckedChangeListener(this);
    }

    /**
     * Builds the component from the app component and this view, then injects this activity.
     * loadData and onRefresh null-check mPresenter before using it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CommodityAnalysisComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Hands the base class the content frame as the view it targets for status display.
     */
    @Override
    public View getStatusTargetView() {
        return fltContent;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSevenDayStatistics(StatisticsDataBean data) {
        showError2();
        updateView(data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showThirtyDayStatistics(StatisticsDataBean data) {
        updateView(data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRangeStatistics(StatisticsDataBean data) {
        updateView(data);
    }

    @Override
    public void showRankList(List<RankBean> list) {
        // Clearing and refilling keeps the same list object; a null argument makes addAll throw a
        // NullPointerException.
        rankList.clear();
        rankList.addAll(list);

    }

    /**
     * Expects non-null data with a non-null dataList, since addAll(null) throws. The spinner is
     * stopped first, so it is already off if a later step fails.
     */
    private void updateView(StatisticsDataBean data) {
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }

        statisticsData = data;
        // Start and end millis are overwritten from the response, so after any load the custom
        // range fields hold the server's dates, and a later type 3 refresh reuses them.
        startMillis = statisticsData.startDate;
        endMillis = statisticsData.endDate;
        // The short labels and the full start and end texts come from two different Tools helpers
        // applied to the same millis.
        startDateText = Tools.millisTimeToDates(startMillis);
        endDateText = Tools.millisTimeToDates(statisticsData.endDate);
        tvDate.setText(startDateText + "-" + endDateText);
        tvDate1.setText(startDateText + "-" + endDateText);

        tvStartDate.setText(Tools.milliTimeToDates(startMillis));
        tvEndDate.setText(Tools.milliTimeToDates(endMillis));
        tvCustomerDate.setText("统计时间：" + Tools.timesToMillis(data.dataDate));

        tvCustomerVisitors.setText(String.valueOf(data.proxyProductTotal));

        // An empty or missing visit total is shown as "0" instead of blank.
        tvBrowseNumber.setText(Tools.isEmptyStr(data.productVisitTotal) ? "0" : data.productVisitTotal);

        // Clearing before filling stops repeated updates from appending. Three daily rows, for
        // example, produce entries at x = 0, 1 and 2 in both series.
        dataList.clear();
        proxyEntries.clear();
        visitEntries.clear();
        dataList.addAll(data.dataList);
        if (!Tools.isEmptyList(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                proxyEntries.add(new Entry(i, (float) dataList.get(i).proxyProductCount));
                visitEntries.add(new Entry(i, (float) dataList.get(i).productVisitCount));
            }
        }

        //曲线图
        //商品代理
        setupLineChart(lineChartGoods);
        // Both charts are set up in the same order. setupLineChart runs only after dataList has
        // been refilled, because its zoom factor comes from the list size.
        setupXAxis(lineChartGoods);
        setupYAxis(lineChartGoods);
        // The second argument goes to MyMarkerView unchanged: 2 for this chart and 7 for the visit
        // chart.
        setupMarkerView(lineChartGoods, 2);
        // The data is set last, after axes and marker, and setupLineData ends with a redraw.
        setupLineData(lineChartGoods, proxyEntries);

        //商品浏览
        setupLineChart(lineChartSales);
        setupXAxis(lineChartSales);
        setupYAxis(lineChartSales);
        setupMarkerView(lineChartSales, 7);
        setupLineData(lineChartSales, visitEntries);
    }

    /**
     * Always requests seven-day statistics whatever dateRangeType holds, and shows the base
     * class's showEmpty2 state before any response arrives.
     */
    @Override
    public void loadData(boolean isRefresh) {
        showEmpty2();
        if (mPresenter != null) {
            mPresenter.loadSevenDayStatistics();
        }
    }

    /**
     * Only the seven- and thirty-day buttons change state. clearCheck reports checkedId -1, which,
     * like rb_other, matches no case and leaves the type and spinner unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.rg_date) {
            switch (checkedId) {
                case R.id.rb_seven:
                    // The type is set before setRefreshing(true) because the resulting onRefresh
                    // reads it to choose the load.
                    dateRangeType = 1;
                    swipeToLoadLayout.setRefreshing(true);
                    break;
                case R.id.rb_thirty:
                    dateRangeType = 2;
                    swipeToLoadLayout.setRefreshing(true);
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // Type 3 reloads whatever startMillis and endMillis hold now: the picker values just
            // after a submit, or the response's dates after any update.
            switch (dateRangeType) {
                case 1:
                    mPresenter.loadSevenDayStatistics();
                    break;
                case 2:
                    mPresenter.loadThirtyDayStatistics();
                    break;
                case 3:
                    mPresenter.loadRangeStatistics(startMillis, endMillis);
                    break;
            }
        }
    }

    @OnClick({R.id.tv_date, R.id.tv_start_date,
            R.id.tv_end_date, R.id.tv_submit
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unchecks both preset buttons while the custom range panel is open, so neither preset
            // looks active.
            case R.id.tv_date:
                rgDate.clearCheck();
                lltDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_start_date:
                // A fresh picker is built with the current start as its preselected date before
                // being shown; the end case does the same with endMillis.
                showDatePicker(startMillis, 1);
                datePicker.show();
                break;
            case R.id.tv_end_date:
                showDatePicker(endMillis, 2);
                datePicker.show();
                break;
            case R.id.tv_submit:
                // Rejects the range when both displayed date texts are identical, such as the same
                // day picked in both pickers, or when the start millis come after the end millis.
                if (tvStartDate.getText().toString().trim().equals(tvEndDate.getText().toString().trim()) ||
                        (startMillis > endMillis)) {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_end_date_start_date));
                } else {
                    // On a valid range the type becomes 3 before the refresh starts, so onRefresh
                    // loads this custom range; then the panel is hidden.
                    dateRangeType = 3;
                    swipeToLoadLayout.setRefreshing(true);
                    lltDialog.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Type 1 edits the start date and any other value edits the end date. Selection is limited to
     * 1900-01-01 up to today, and time's date is preselected.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void showDatePicker(long time, final int type) {
        Date date = new Date(System.currentTimeMillis());
        Date date1 = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // Each date field is formatted in the default time zone and parsed back to an int. For
        // example, month "03" becomes 3 and is set below as 2, because Calendar months count from
        // zero.
        int initYear = (int) Double.parseDouble(simpleDateFormat.format(date));
        int selectYear = (int) Double.parseDouble(simpleDateFormat.format(date1));

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
        int initMonth = (int) Double.parseDouble(simpleDateFormat1.format(date));
        int selectMonth = (int) Double.parseDouble(simpleDateFormat1.format(date1));

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
        int initDay = (int) Double.parseDouble(simpleDateFormat2.format(date));
        int selectDay = (int) Double.parseDouble(simpleDateFormat2.format(date1));
        //当前选中的日期
        Calendar selectedDate = Calendar.getInstance();
        // Calendar.getInstance keeps the current time of day; only the year, month and day are
        // replaced.
        selectedDate.set(selectYear, selectMonth - 1, selectDay);
        //设置起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        //设置终点时间
        Calendar endDate = Calendar.getInstance();
        // Today is the latest selectable date, so future dates cannot be picked.
        endDate.set(initYear, initMonth - 1, initDay);
        //时间选择器 ，自定义布局
        datePicker = new TimePickerBuilder(this, (date2, v) -> {
            //选中事件回调
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy.MM.dd");
            SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("MM.dd");
            // Only the chosen side's millis, full text and short label change; both range labels
            // are rebuilt using the other side's existing short label.
            if (type == 1) {
                startMillis = date2.getTime();
                tvStartDate.setText(simpleDateFormat3.format(date2));
                startDateText = simpleDateFormat4.format(date2);
                tvDate.setText(startDateText + "-" + endDateText);
                tvDate1.setText(startDateText + "-" + endDateText);
            } else {
                endMillis = date2.getTime();
                tvEndDate.setText(simpleDateFormat3.format(date2));
                endDateText = simpleDateFormat4.format(date2);
                tvDate.setText(startDateText + "-" + endDateText);
                tvDate1.setText(startDateText + "-" + endDateText);
            }
        })
                .setLayoutRes(R.layout.picker_view_custom_time, v -> {
                    // Wires the custom layout. Cancel only dismisses, while submit calls
                    // returnData, which passes the wheel's current date to the selection callback
                    // above, and then dismisses.
                    TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                    TextView textView = (TextView) v.findViewById(R.id.text);
                    if (type == 1) {
                        textView.setText(R.string.selector_date);
                    } else {
                        textView.setText(R.string.selector_date_end);
                    }
                    // These listeners read the datePicker field, which holds this picker once
                    // build returns; they run only on later taps.
                    ivCancel.setOnClickListener(v1 -> datePicker.dismiss());
                    tvSubmit.setOnClickListener(v2 -> {
                        datePicker.returnData();
                        datePicker.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .e(false)
                .build();
        // The back key does not close the picker, so only the cancel and submit buttons do.
        datePicker.setKeyBackCancelable(false);
    }


    /**
     * Applies shared chart settings: touch and drag are on, while scaling and double-tap zoom are
     * off.
     */
    private void setupLineChart(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);

        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setDoubleTapToZoomEnabled(false);

        // Chart zoom multiplies the current scale, so a zero-factor call first takes it back to
        // the chart's minimum before the real zoom. Otherwise the factors would compound across
        // updates. With 30 rows the factor is 30 / 7 ≈ 4.29, so about seven days fill the width.
        lineChart.zoom(0F, 1F, 0F, 0F);

        if (!Tools.isEmptyList(dataList)) {
            lineChart.zoom(dataList.size() / 7f, 1F, 0F, 0F);
        }

        lineChart.animateXY(1500, 1500, Easing.l, Easing.l);
    }

    private void setupXAxis(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_888888));
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.i(1F);
        xAxis.d(1f);
        xAxis.h(0F);
        xAxis.setLabelCount(6);
        xAxis.setGridColor(R.color.color_e4e4e4);
        xAxis.setGridColor(getResources().getColor(R.color.color_999999));
        xAxis.i(true);
        xAxis.setEnabled(true);
        xAxis.f(true);

        // The axis value is a row index. For example, 2.0 shows the date of dataList row 2, an
        // index outside the list gives an empty label, and an empty list falls back to the default
        // formatting.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (!Tools.isEmptyList(dataList)) {
                    if (dataList.size() > index && index >= 0) {
                        return Tools.timeDate(dataList.get(index).dataDate);
                    } else {
                        return "";
                    }
                }
                return super.getFormattedValue(value);
            }
        });
        // Redraws so the new axis settings show at once.
        lineChart.invalidate();
    }

    private void setupMarkerView(LineChart lineChart, int type) {
        // A new marker is made on each update and gets the shared dataList, so a highlighted point
        // can be matched to its row by index.
        MarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, dataList, type);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    /**
     * Only the left axis is shown, with dashed grid lines made of 5-unit dashes and 10-unit gaps.
     */
    private void setupYAxis(LineChart lineChart) {
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setTextColor(getResources().getColor(R.color.color_888888));
        leftAxis.setTextSize(10f);
        leftAxis.h(0F);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(6);
        leftAxis.h(false);
        leftAxis.i(1f);
        leftAxis.enableGridDashedLine(5, 10, 0F);
        leftAxis.j(false);
    }

    private void setupLineData(LineChart lineChart, ArrayList<Entry> entries) {
        lineChart.M();
        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        // The data set takes the entries list that updateView clears and refills, so both charts
        // are rebuilt through this method on every update.
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setLineWidth(3f);
        lineDataSet.n(R.color.color_65acff);
        lineDataSet.o(R.color.color_65acff);
        lineDataSet.setDrawCircles(false);
        lineDataSet.g(1f);
        lineDataSet.k(Color.parseColor("#eeeeee"));
        iLineDataSets.add(lineDataSet);
        // The set is still styled after being added to the list; this takes effect because the
        // list holds the same object.
        lineDataSet.g(false);

        //平滑线
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setColor(getResources().getColor(R.color.color_157bf3));
        lineDataSet.n(getResources().getColor(R.color.color_157bf3));
        lineDataSet.j(true);
        lineDataSet.setCubicIntensity(0.1f);
        lineDataSet.setDrawFilled(false);
        // LineData is built only after all styling is done, and the values are hidden so only the
        // line is drawn.
        LineData lineData = new LineData(iLineDataSets);
        lineData.setDrawValues(false);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

}
