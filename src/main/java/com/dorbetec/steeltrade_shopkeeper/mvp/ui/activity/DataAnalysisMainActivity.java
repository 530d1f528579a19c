/*
 * Runs the data-analysis home screen: two statistics cards are filled from presenter callbacks,
 * and tapping either card opens a detail screen. initData, loadData and onRefresh each ask the
 * presenter for both the shop report and the shop order report, and those arrive independently
 * through showShopReportInfo and showShopReportOrder. Only the order-report callback stops the
 * pull-to-refresh spinner, so a refresh ends when that report is shown. The presenter is injected
 * in setupActivityComponent and checked for null before every request.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopReportContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DataAnalysisComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ManagerStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.DataAnalysisMainPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>
 * 文件描述：数据分析主页Activity
 * <p>
 *
 */


public class DataAnalysisMainActivity extends BaseNormalActivity<DataAnalysisMainPresenter> implements ShopReportContract.View2, OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.rlt_transaction_info)
    RelativeLayout rltTransactionInfo;
    @BindView(R.id.rlt_goods_info)
    RelativeLayout rltGoodsInfo;
    @BindView(R.id.rlt_goods_analysis)
    RelativeLayout rltGoodsAnalysis;
    @BindView(R.id.llt_goods)
    LinearLayout lltGoods;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.swipe_target)
    ScrollView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.llt_content)
    LinearLayout lltContent;
    @BindView(R.id.tv_transaction_date)
    TextView tvTransactionDate;
    @BindView(R.id.tv_goods_date)
    TextView tvGoodsDate;
    @BindView(R.id.llt_transaction)
    LinearLayout lltTransaction;
    @BindView(R.id.tv_lower_singular)
    TextView tvLowerSingular;
    @BindView(R.id.tv_payment_orders)
    TextView tvPaymentOrders;
    @BindView(R.id.tv_payment_conversion_rate)
    TextView tvPaymentConversionRate;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;


    /**
     * One handler serves both cards: it logs an analytics event keyed by a fixed id with a
     * localized label, then starts the matching detail activity; any other id falls through and
     * does nothing.
     */
    @OnClick({R.id.rlt_goods_info, R.id.rlt_transaction_info})
    public void onViewClicked(View view) {

        Intent intent;
        switch (view.getId()) {
            case R.id.rlt_goods_info:
                MobclickAgent.onEvent(this, "data_analysis_goods_info", getString(R.string.data_analysis_goods_info));
                intent = new Intent(DataAnalysisMainActivity.this, CommodityAnalysisActivity.class);
                startActivity(intent);
                break;
            case R.id.rlt_transaction_info:
                MobclickAgent.onEvent(this, "data_analysis_transaction_info", getString(R.string.data_analysis_transaction_info));
                intent = new Intent(DataAnalysisMainActivity.this, TransactionAnalysisActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's dependency component from the app component with this activity as
        // the view, and inject fills mPresenter; requests made before this would find it null.
        DataAnalysisComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        // The transaction and goods content container is returned as the view that the base class
        // uses for status display.
        return lltContent;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for the base class to inflate, rather than inflating it
        // here.
        return R.layout.activity_data_analysis_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registering this activity makes a pull gesture call onRefresh below.
        swipeToLoadLayout.setOnRefreshListener(this);
        // showEmpty2 is called before the first requests, and both reports are requested together;
        // their results can arrive in either order.
        showEmpty2();
        // 请求网络接口
        if (null != mPresenter) {
            ((DataAnalysisMainPresenter) mPresenter).loadShopReport();
            ((DataAnalysisMainPresenter) mPresenter).loadShopOrderReport();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopReportInfo(ManagerStatisticsDataBean bean) {
        // The raw date in the bean is converted by Tools.timesToMillis and shown after the label
        // meaning "statistics time"; this callback does not touch the refresh spinner.
        tvTransactionDate.setText("统计时间：" + String.format(Tools.timesToMillis(bean.date)));
        // 下单GMV（总销售额）
        tvLowerSingular.setText(bean.totalSales);
        // 支付订单
        tvPaymentOrders.setText(bean.payOrderCount);
        // 金额
        tvPaymentConversionRate.setText(bean.payTotalAmount);
        // 利润
        tvProfit.setText(bean.income);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopReportOrder(ManagerStatisticsDataBean bean) {
        // showError2 is called each time the order report arrives, before the card is filled.
        showError2();
        // The null and isRefreshing checks make this safe both for the first load, where no
        // refresh is running, and for a callback arriving after the view is gone.
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        // 时间
        tvGoodsDate.setText("统计时间：" + String.format(Tools.timesToMillis(bean.date)));
        // 商品总量
        tvGoodsTotal.setText(bean.proxyProductCount);
        // 浏览量
        tvSalesVolume.setText(bean.productVisitCount);
    }

    @Override
    public void loadData(boolean pull) {
        // Unlike onRefresh, loadData calls showEmpty2 first and then issues the same two requests
        // as initData.
        showEmpty2();
        if (null != mPresenter) {
            ((DataAnalysisMainPresenter) mPresenter).loadShopReport();
            ((DataAnalysisMainPresenter) mPresenter).loadShopOrderReport();
        }
    }

    @Override
    public void onRefresh() {
        // No status change here: the spinner already shows progress, and showShopReportOrder turns
        // it off when the order report comes back.
        if (null != mPresenter) {
            ((DataAnalysisMainPresenter) mPresenter).loadShopReport();
            ((DataAnalysisMainPresenter) mPresenter).loadShopOrderReport();
        }
    }

    @Override
    public String getTitleText() {
        // The title comes from a string resource, so it follows the device language.
        return getString(R.string.data_analysis);
    }
}
