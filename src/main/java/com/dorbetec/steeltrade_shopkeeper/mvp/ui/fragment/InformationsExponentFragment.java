/*
 * Shows a steel price index screen with a product selector, a week/month/year selector, two price
 * labels, a line chart and a list. Changing either radio group stores a code in productType or
 * dateType and asks the presenter for spot market data again. showSpotMarket then rewrites the
 * labels, refills priceList, builds one chart entry per price and reapplies the chart, axis,
 * marker and line settings. The x-axis formatter, the marker and the tap listener all read the
 * shared priceList, so they always reflect the latest showSpotMarket result. loadData also
 * requests the index list, which showExponent puts into the RecyclerView.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerFragmentComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.SpotMarketContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.InformationsExponentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.InformationsExponentPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpotMarketBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InformationsExponentPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.InformationsExponentAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.IndexMarkerView;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 即时指数
 */
public class InformationsExponentFragment extends BaseNormalFragment<InformationsExponentPresenter> implements SpotMarketContract.View2 {


    /**
     * View fields are filled by InformationsExponentFragment_ViewBinding from the inflated layout
     * and set back to null when it unbinds.
     */
    @BindView(R.id.rb_structural_steel)
    RadioButton mRbStructuralSteel;
    @BindView(R.id.rb_wire_rod)
    RadioButton mRbWireRod;
    @BindView(R.id.rb_plate)
    RadioButton mRbPlate;
    @BindView(R.id.rb_cold_rolled_coil)
    RadioButton mRbColdRolledCoil;
    @BindView(R.id.rb_hot_rolled_coil)
    RadioButton mRbHotRolledCoil;
    @BindView(R.id.rg_model)
    RadioGroup mRgModel;
    @BindView(R.id.tv_product)
    TextView mTvProduct;
    @BindView(R.id.tv_pre_price)
    TextView mTvPrePrice;
    @BindView(R.id.tv_pre_date_price)
    TextView mTvPreDatePrice;
    @BindView(R.id.tv_today_price)
    TextView mTvTodayPrice;
    @BindView(R.id.tv_date_price)
    TextView mTvDatePrice;
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.rb_week)
    RadioButton mRbWeek;
    @BindView(R.id.rb_month)
    RadioButton mRbMonth;
    @BindView(R.id.rb_year)
    RadioButton mRbYear;
    @BindView(R.id.rg_date)
    RadioGroup mRgDate;
    @BindView(R.id.tv_bottom_time)
    TextView mTvBottomTime;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout)
    NestedScrollView mLayout;
    /**
     * The adapter holds this same list object, so showExponent refills it in place rather than
     * replacing it.
     */
    private List<InformationsExponentListPo> listItems = new ArrayList<>();
    private InformationsExponentAdapter adapter;
    //时间维度 1 周，2 月， 3 年
    private int dateType;
    //产品品种 1 螺纹钢，2 线材，3 中厚板， 4 冷轧卷板，5 热轧卷板
    private int productType;
    /**
     * The x value of each entry is its index in priceList, which lets the formatter and the tap
     * listener map a point back to its record.
     */
    private ArrayList<Entry> chartEntries; // 图表
    private List<SpotMarketBean.ListBean> priceList;
    /**
     * Set to true on every loadData call, and checked in initData before the first load.
     */
    public boolean isLoaded = true;

    public static InformationsExponentFragment newInstance() {
        InformationsExponentFragment fragment = new InformationsExponentFragment();
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return mLayout;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        isLoaded = true;
        if (mPresenter != null) {
            mPresenter.loadSpotMarket(dateType, productType);
            mPresenter.loadExponent();
        }

    }

    /**
     * 配置x轴
     */
    private void configureXAxis(LineChart chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_888888)); //文字颜色
        xAxis.setTextSize(10.0F); //文字大小
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 将X轴标签的位置设置为仅底部
        xAxis.i(1.0f);
        xAxis.d(1.0F);
        xAxis.h(0F);
        xAxis.setLabelCount(6);
        xAxis.setGridColor(R.color.color_e4e4e4);
        xAxis.setGridColor(getResources().getColor(R.color.color_999999));
        xAxis.i(true);
        xAxis.setEnabled(true);
        xAxis.f(true);
        // Turns an x value back into a date label by using it as a priceList index. For example,
        // 3.0 gives the formatted dataTime of priceList.get(3), while -1 or size() give an empty
        // label. With no prices, the library's default number text is used.
        xAxis.setValueFormatter(new ValueFormatter() {
            public String getFormattedValue(float value) {
                int i = (int) value;
                if (!Tools.isEmptyList(priceList)) {
                    if (priceList.size() <= i || i < 0) {
                        return "";
                    }
                    return Tools.timeDate(priceList.get(i).dataTime);
                } else {
                    return super.getFormattedValue(value);
                }
            }
        });
        chart.invalidate();
    }

    /**
     * 配置Y轴
     */
    private void configureYAxis(LineChart chart) {
        YAxis leftAxis = chart.getAxisLeft(); // 左侧Y轴
        YAxis rightAxis = chart.getAxisRight(); //右侧Y轴
        // Only the left axis shows labels, and the data set is tied to it in setLineData.
        rightAxis.setEnabled(false);
        leftAxis.setTextColor(getResources().getColor(R.color.color_888888)); //文字颜色
        leftAxis.setTextSize(10.0F); //文字大小
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(4);
        leftAxis.h(false);
        leftAxis.i(1.0f);
        // Grid lines are dashed: 5 units drawn, 10 units blank, with no phase offset.
        leftAxis.enableGridDashedLine(5f, 10f, 0f);
        leftAxis.j(false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter; every caller checks mPresenter for null because this may not
        // have run yet.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.informations_exponent_fragment, container, false);
    }

    /**
     * 配置图
     */
    private void configureChart(LineChart chart) {
        chart.getDescription().setEnabled(false); //隐藏描述标签
        chart.getLegend().setEnabled(false); // 隐藏比例尺 Legend
        chart.setDrawBorders(false);
        chart.setDrawGridBackground(false); // 禁止绘制网格背景
        chart.setTouchEnabled(true); // 能接受触摸事件
        chart.setDragDecelerationFrictionCoef(0.9f);// 拖拽阻力摩擦系数（0~1）
        chart.setDragEnabled(true); //允许拖拽
        chart.setScaleEnabled(false); //禁止缩放
        chart.setHighlightPerDragEnabled(true);  //拖拽显示高亮
        //如果禁用，x轴和y轴可以独立缩放。
        chart.setPinchZoom(true);
        chart.setDoubleTapToZoomEnabled(false);
        // The x zoom is reset first, then scaled by the count divided by 7 so that about seven
        // points fill the width. For example, 28 prices give a factor of 4; with fewer than 7
        // points the factor is below 1.
        chart.zoom(0f, 1f, 0f, 0f);
        if (!Tools.isEmptyList(priceList)) {
            chart.zoom(priceList.size() / 7.0f, 1f, 0f, 0f);
        }

        Easing.EasingFunction easingX = Easing.l;
        Easing.EasingFunction easingY = Easing.l;
        //设置动画效果
        chart.animateXY(1500, 1500, easingX, easingY);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The defaults are week (1) and product 1, using the codes listed on the fields.
        dateType = 1;
        productType = 1;
        if (!isLoaded) {
            showEmpty2();
        }
        // showSpotMarket uses priceList and chartEntries, which are created only at the end of
        // this method, so the first response must arrive after initData returns.
        loadData(true);
        // A product change keeps the current dateType and reloads only the spot market data, not
        // the index list.
        mRgModel.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rb_structural_steel: //螺纹钢
                    productType = 1;
                    mTvProduct.setText(R.string.luowengang);
                    break;
                case R.id.rb_wire_rod: //线材
                    productType = 2;
                    mTvProduct.setText(R.string.xiancai);
                    break;
                case R.id.rb_plate: //中厚板
                    productType = 3;
                    mTvProduct.setText(R.string.zhonghouban);
                    break;
                case R.id.rb_cold_rolled_coil: //冷轧卷板
                    productType = 4;
                    mTvProduct.setText(R.string.lengza);
                    break;
                case R.id.rb_hot_rolled_coil: //热轧卷板
                    productType = 5;
                    mTvProduct.setText(R.string.rejuan);
                    break;
            }
            if (mPresenter != null) {
                mPresenter.loadSpotMarket(dateType, productType);
            }
        });


        // A period change keeps the current productType and reloads only the spot market data.
        mRgDate.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_week: //周
                    dateType = 1;
                    break;
                case R.id.rb_month: //月
                    dateType = 2;
                    break;
                case R.id.rb_year: //年
                    dateType = 3;
                    break;
            }
            if (mPresenter != null) {
                mPresenter.loadSpotMarket(dateType, productType);
            }
        });

        FastScrollManger linearLayoutManager = new FastScrollManger(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares listItems, so later notifyDataSetChanged calls show whatever
        // showExponent put in it.
        adapter = new InformationsExponentAdapter(R.layout.informations_exponent_list_item, listItems);
        mRecyclerView.setAdapter(adapter);

        chartEntries = new ArrayList<>();
        priceList = new ArrayList<>();

    }

    @Override
    public void showSpotMarketItem(SpotMarketBean spotMarketBean) {
        mTvPrePrice.setText(String.valueOf(spotMarketBean.yesterdayDataPrice));
        mTvTodayPrice.setText(String.valueOf(spotMarketBean.todayDataPrice));
        //设置今日价格是上涨 下跌还是不变
        if (spotMarketBean.yesterdayDataPrice > spotMarketBean.todayDataPrice) {
            // If yesterday is higher the price is green with the green arrow, if lower it is red
            // with the red arrow, and if equal it is grey with the transparent arrow. For example,
            // 4000 then 4050 shows red. setBounds is needed because setCompoundDrawables draws
            // with the bounds as given.
            Drawable drawable = getResources().getDrawable(R.mipmap.jiantou_lv);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvTodayPrice.setCompoundDrawables(null, null, drawable, null);
            mTvTodayPrice.setTextColor(getResources().getColor(R.color.color_22b81e));

        } else if (spotMarketBean.yesterdayDataPrice < spotMarketBean.todayDataPrice) {
            Drawable drawable = getResources().getDrawable(R.mipmap.jiantou_hong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvTodayPrice.setCompoundDrawables(null, null, drawable, null);
            mTvTodayPrice.setTextColor(getResources().getColor(R.color.color_ff3b30));
        } else {
            mTvTodayPrice.setTextColor(getResources().getColor(R.color.color_999999));
            Drawable drawable = getResources().getDrawable(R.mipmap.jiantou_touming);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvTodayPrice.setCompoundDrawables(null, null, drawable, null);
        }
        // Both dates go through Tools.timesToMillis and fill the R.string.price format.
        mTvPreDatePrice.setText(String.format(getString(R.string.price), Tools.timesToMillis(spotMarketBean.yesterdayTime)));
        mTvDatePrice.setText(String.format(getString(R.string.price), Tools.timesToMillis(spotMarketBean.todayTime)));
    }

    @Override
    public void showSpotMarket(SpotMarketBean spotMarketBean) {
        mTvPrePrice.setText(String.valueOf(spotMarketBean.yesterdayDataPrice));
        mTvTodayPrice.setText(String.valueOf(spotMarketBean.todayDataPrice));
        //设置今日价格是上涨 下跌还是不变
        if (spotMarketBean.yesterdayDataPrice > spotMarketBean.todayDataPrice) {
            Drawable drawable = getResources().getDrawable(R.mipmap.jiantou_lv);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvTodayPrice.setCompoundDrawables(null, null, drawable, null);
            mTvTodayPrice.setTextColor(getResources().getColor(R.color.color_22b81e));

        } else if (spotMarketBean.yesterdayDataPrice < spotMarketBean.todayDataPrice) {
            Drawable drawable = getResources().getDrawable(R.mipmap.jiantou_hong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvTodayPrice.setCompoundDrawables(null, null, drawable, null);
            mTvTodayPrice.setTextColor(getResources().getColor(R.color.color_ff3b30));
        } else {
            mTvTodayPrice.setTextColor(getResources().getColor(R.color.color_999999));
            Drawable drawable = getResources().getDrawable(R.mipmap.jiantou_touming);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvTodayPrice.setCompoundDrawables(null, null, drawable, null);
        }
        mTvPreDatePrice.setText(String.format(getString(R.string.price), Tools.timesToMillis(spotMarketBean.yesterdayTime)));
        mTvDatePrice.setText(String.format(getString(R.string.price), Tools.timesToMillis(spotMarketBean.todayTime)));
        // The list is refilled in place so that the x-axis formatter, which reads this field, sees
        // the new prices.
        priceList.clear();
        priceList.addAll(spotMarketBean.list);
        chartEntries.clear();
        if (!Tools.isEmptyList(priceList)) {
            for (int i = 0; i < priceList.size(); i++) {
                // Each y value is the price cast to float; for example, a third price of 3980.5
                // becomes Entry(2, 3980.5f).
                chartEntries.add(new Entry(i, (float) priceList.get(i).price));
            }
        }
        // All chart settings are applied again on every response. configureChart runs after
        // priceList is refilled so that its zoom uses the new count.
        configureChart(mLineChart);
        configureXAxis(mLineChart);
        configureYAxis(mLineChart);
        //点击线显示
        setupMarker(mLineChart);
        setLineData(mLineChart, chartEntries);
    }

    /**
     * Each call sets a new marker and a new listener, replacing those from the previous response.
     */
    private void setupMarker(LineChart chart) {
        IndexMarkerView mv = new IndexMarkerView(getActivity(), R.layout.custom_marker_view, priceList);
        mv.setChartView(chart); // set MarkerView to chart
        chart.setMarker(mv);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (InformationsExponentFragment.this.mPresenter != null) {
                    // The selected x value is cast back to a priceList index. That record's
                    // dataTime is converted and sent with the current productType.
                    InformationsExponentFragment.this.mPresenter.searchSpotMarket(Tools.timesToMillis(priceList.get((int) e.getX()).dataTime), productType);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * 设置折线数据
     */
    private void setLineData(LineChart chart, ArrayList<Entry> values) {
        chart.M();
        ArrayList<ILineDataSet> dataSet = new ArrayList<>(); //dataSets
        LineDataSet dataSet1 = new LineDataSet(values, "");
        dataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet1.setHighlightEnabled(true);
        dataSet1.setLineWidth(3f);
        dataSet1.n(Color.parseColor("#7BBFFB"));
        dataSet1.setDrawCircles(false);
        // The line is dashed: 10 units on, 5 off.
        dataSet1.enableDashedLine(10f, 5f, 0f);
        dataSet1.g(1f);
        dataSet1.k(Color.parseColor("#65ACFF"));
        //添加到数据集
        dataSet.add(dataSet1);

        dataSet1.g(false);
        //设置线性模式为CUBIC_BEZIER：圆滑曲线而不是默认的线性模式。
        dataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet1.setColor(Color.parseColor("#65ACFF"));
        // An intensity of 0.1 keeps the curve close to straight segments between points.
        dataSet1.setCubicIntensity(0.1f);
        dataSet1.j(false);
        // The area under the line is filled with a light blue.
        dataSet1.setDrawFilled(true);
        dataSet1.setFillColor(Color.parseColor("#B2D5FF"));

        // 创建LineData线图数据并加入数据集
        LineData data = new LineData(dataSet);
        // Values are not printed at the points; the marker shows them on selection.
        data.setDrawValues(false);
        //给图表设置数据
        chart.setData(data);
        chart.invalidate(); // 刷新以绘制新数据
    }

    @Override
    public void showExponent(InformationsExponentPo informationsExponentPo) {
        if (informationsExponentPo != null) {
           if (informationsExponentPo.newDate != null){
               mTvBottomTime.setText(Tools.millis2Date(informationsExponentPo.newDate));
           }
        }

        if (informationsExponentPo != null && !Tools.isEmptyList(informationsExponentPo.list)) {
            listItems.clear();
            listItems.addAll(informationsExponentPo.list);
            adapter.notifyDataSetChanged();
        }
    }

}
