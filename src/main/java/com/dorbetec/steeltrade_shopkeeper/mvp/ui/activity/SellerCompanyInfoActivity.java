/*
 * Shows one company's profile: text fields in a list header filled from a CompanyInfoPo, with its
 * qualification entries as the list rows. Callers open it through start with a company id, which
 * initData reads back from the "id" extra. initData then calls the presenter's requestData, shows
 * an empty state, and calls loadData, which passes the stored id to the presenter's
 * loadCompanyInfo. The result arrives in showCompanyInfo. That method fills the header view and
 * updates the adapter, and both of these are created in setAdapter, so setAdapter must run before
 * any result is shown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSellerCompanyInfoComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.CompanyInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CompanyInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SellerCompanyInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SellerCompanyInfoAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

public class SellerCompanyInfoActivity extends BaseNormalActivity<SellerCompanyInfoPresenter> implements CompanyInfoContract.View2 {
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
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.layout)
    LinearLayout layout;


    private SellerCompanyInfoAdapter adapter;
    private View headerView;
    private View footerView;
    private String companyId;

    /**
     * The id is passed as the "id" extra, the same key initData reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SellerCompanyInfoActivity.class);
        intent.putExtra("id", id);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.seller_company_info_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This is null if the activity was started without the "id" extra, and that null is then
        // passed on to loadCompanyInfo.
        companyId = getIntent().getStringExtra("id");
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));


        // The presenter is asked for its setup before any load, and showEmpty2 runs before the
        // data arrives.
        mPresenter.requestData();
        showEmpty2();
        loadData(true);
    }

    @Override
    public String getTitleText() {
        return "公司资料";
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = (SellerCompanyInfoAdapter) adapter;
        // The header and footer are inflated with no parent and then attached to the adapter. The
        // header is kept in a field because showCompanyInfo writes the company details into its
        // TextViews.
        headerView = LayoutInflater.from(this).inflate(R.layout.seller_company_info_activity_header, null);
        this.adapter.addHeaderView(headerView);
        footerView = LayoutInflater.from(this).inflate(R.layout.seller_company_info_activity_footer, null);
        this.adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCompanyInfo(CompanyInfoPo data) {
        // A null result leaves the header and rows exactly as they were.
        if (data != null) {
            ((TextView) headerView.findViewById(R.id.tv_company_name)).setText(data.enterpriseName);
            ((TextView) headerView.findViewById(R.id.tv_faren)).setText(data.legalName);
            ((TextView) headerView.findViewById(R.id.tv_type)).setText("1".equals(data.enterpriseType) ? "钢厂" : "一级钢贸商");
            ((TextView) headerView.findViewById(R.id.tv_time)).setText("工作日  " + data.openTime + "-" + data.stopTime);
            ((TextView) headerView.findViewById(R.id.tv_product)).setText(data.mainCategory);
            // An empty or missing qualification list keeps the rows from the previous load instead
            // of clearing them.
            if (!Tools.isEmptyList(data.qualification)) {
                // The adapter's own list is cleared and refilled in place, then
                // notifyDataSetChanged redraws every row.
                adapter.getData().clear();
                adapter.getData().addAll(data.qualification);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadData(boolean needRefresh) {
        // The needRefresh flag is not read, so each call requests the full record for the same
        // companyId.
        if (mPresenter != null) {
            ((SellerCompanyInfoPresenter) mPresenter).loadCompanyInfo(companyId);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This builds the Dagger component from the app-wide component with this activity as the
        // view and injects the activity's dependencies.
        DaggerSellerCompanyInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
