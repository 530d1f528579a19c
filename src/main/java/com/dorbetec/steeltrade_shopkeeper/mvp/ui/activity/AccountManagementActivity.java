/*
 * Shows the marketing account's balance, total recharge and grant figures, and sends taps on
 * recharge, refund and balance payment to their screens. setupActivityComponent has Dagger inject
 * the presenter. loadData and onResume each ask the presenter for the account, and it answers
 * through showMarketingAccount, which fills the text views and stores the refundable amount. That
 * stored value is the only state the data callback shares with the click handler, so a refund tap
 * before the first answer sees 0 and shows the no-refund toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerAccountManagementComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AccountManagementPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;

/**
 * 账户管理
 */
public class AccountManagementActivity extends BaseNormalActivity<AccountManagementPresenter> implements MarketingAccountContract.View2 {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_total_recharge)
    TextView mTvTotalRecharge;
    @BindView(R.id.tv_grant)
    TextView mTvGrant;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.rlt_balance_payment)
    RelativeLayout mRltBalancePayment;
    @BindView(R.id.llt_content)
    LinearLayout mLltContent;
    /**
     * Holds rechargeAmount from the latest showMarketingAccount call and stays 0.0 until the first
     * answer arrives.
     */
    private double refundableAmount;//可退款金额

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and this activity, then injects mPresenter.
        // Without this step mPresenter stays null and both loads below are skipped.
        DaggerAccountManagementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return mLltContent;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.account_management);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // showEmpty2 runs before the request is sent, and showMarketingAccount calls showError2
        // when data arrives, so these two state calls bracket every load.
        showEmpty2();
        if (mPresenter != null)
            mPresenter.loadMarketingAccount();
    }

    @Override
    public void onResume() {
        // Reloads each time the screen comes back into view, so balances changed on
        // RechargeActivity or RefundActivity show on return. It repeats loadData's steps, and both
        // copies must stay in step.
        super.onResume();
        showEmpty2();
        if (mPresenter != null)
            mPresenter.loadMarketingAccount();
    }


    @OnClick({R.id.tv_recharge, R.id.tv_refund, R.id.rlt_balance_payment})
    public void onViewClicked(View view) {
        // Recharge and balance payment open their screens unconditionally. Only refund depends on
        // the loaded amount.
        switch (view.getId()) {
            case R.id.tv_recharge://充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.tv_refund://退款
                // Only a positive amount opens RefundActivity. The amount goes as a string rounded
                // half-up to two decimals, e.g. 7.126 becomes "7.13".
                if (refundableAmount > 0)
                    startActivity(new Intent(this, RefundActivity.class)
                            .putExtra("refund", BigDecimal.valueOf(refundableAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                else
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.no_refund));
                break;
            case R.id.rlt_balance_payment://余额抵扣
                startActivity(new Intent(this, BudgetInfoActivity.class));
                break;
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showMarketingAccount(MarketingAccountBean data) {
        showError2();
        // Each figure is rounded half-up to two decimals through BigDecimal.valueOf, which starts
        // from the double's shortest decimal string. For example, 12.345 shows as "12.35" and 3.0
        // as "3.00".
        mTvMoney.setText(BigDecimal.valueOf(data.amount).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mTvTotalRecharge.setText(BigDecimal.valueOf(data.rechargeTotal).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mTvGrant.setText(BigDecimal.valueOf(data.handselTotal).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // The refundable amount is stored unrounded. Rounding happens only when it is sent to
        // RefundActivity.
        refundableAmount = data.rechargeAmount;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_management;
    }


}
