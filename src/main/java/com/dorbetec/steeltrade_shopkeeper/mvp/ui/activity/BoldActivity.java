/*
 * Deposit screen: it shows the current amount and lets the user recharge, view transaction
 * records, open two rule pages and request a refund, while the presenter does the loading and
 * refunding. onResume asks the presenter for fresh info each time the screen comes forward.
 * showBoldInfo stores the server's flag and decides whether the refund action is visible. A refund
 * goes through a confirmation dialog to requestRefund. The presenter's callbacks
 * showRefundQueryResult and onBoldRefundSuccess then feed the refund id to queryRefund and reload
 * the info.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BoldInfoContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.BoldComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;

/**
 * 保证金
 */
public class BoldActivity extends BaseNormalActivity<BoldPresenter> implements BoldInfoContract.View2 {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_refund_deposit)
    TextView mTvRefundDeposit;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_transaction_details)
    TextView mTvTransactionDetails;
    @BindView(R.id.safeguard_rules_household_service)
    TextView mSafeguardRulesHouseholdService;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_wardrobe_security)
    TextView mTvWardrobeSecurity;
    /**
     * Copied from the last loaded info; it stays 0 until showBoldInfo first runs, so tapping
     * refund before then shows the notice dialog.
     */
    private int flag;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; the null checks elsewhere skip presenter calls if it is absent.
        BoldComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * 关闭当前页面
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.bond);
    }

    /**
     * 发起退款成功
     */
    @Override
    public void onBoldRefundSuccess() {
        // Reloading after a refund refreshes the amount and the refund action's visibility.
        if (null != mPresenter) mPresenter.loadBoldInfo();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogTool.showWaitDialog(BoldActivity.this, getString(R.string.loading), () -> {

        });
    }

    /**
     * 退款查询
     */
    @Override
    public void showRefundQueryResult(String refundId) {
        // Receives the refund id from the presenter and passes it straight back to queryRefund.
        if (null != mPresenter) mPresenter.queryRefund(refundId);
    }

    /**
     * Reloads on every resume, so returning from recharge or any other screen opened here shows
     * the current amount.
     */
    @Override
    public void onResume() {
        super.onResume();
        //获取保证金信息
        if (null != mPresenter) mPresenter.loadBoldInfo();
    }

    @OnClick({R.id.tv_recharge, R.id.tv_refund_deposit, R.id.tv_transaction_details, R.id.tv_wardrobe_security, R.id.safeguard_rules_household_service})
    public void onViewClicked(View view) {
        // Only the two rule-page branches use intent; the other branches start their activity
        // inline.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_recharge: //充值
                startActivity(new Intent(BoldActivity.this, BoldRechargeActivity.class));
                break;
            case R.id.tv_refund_deposit: //退款
                // flag 0 gets an information dialog with a single dismiss button and sends no
                // refund request; any other value asks for confirmation first, and cancelling only
                // dismisses.
                if (flag == 0) {
                    new CommonDialog2.Builder(BoldActivity.this)
                            .setTitle(getString(R.string.reminder))
                            .setMessage(getString(R.string.refund_bold_bold))
                            .setPositiveButton(getString(R.string.i_know), CommonDialog::dismiss)
                            .show();
                } else {
                    new CommonDialog2.Builder(BoldActivity.this)
                            .setTitle(getString(R.string.confirm_bold))
                            .setMessage(getString(R.string.confirm_bold_content))
                            .setPositiveButton(getString(R.string.refund_deposit), (dialog) -> {
                                dialog.dismiss();
                                if (null != mPresenter) mPresenter.requestRefund();
                            })
                            .setNegativeButton(getString(R.string.cancel), CommonDialog::dismiss)
                            .show();
                }
                break;
            case R.id.tv_transaction_details: //交易记录
                startActivity(new Intent(BoldActivity.this, BoldDetailsActivity.class));
                break;
            case R.id.tv_wardrobe_security: //衣柜保证金规则说明
                intent = new Intent(BoldActivity.this, AgreementActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("number", 2);
                startActivity(intent);
                break;
            case R.id.safeguard_rules_household_service: //保证金规则说明
                intent = new Intent(BoldActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 获取保证金信息
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showBoldInfo(BoldInfoBean boldInfoBean) {
        // Stores flag for the refund click handler. Further down, the amount is rounded half up to
        // two decimals, so 100 shows as 100.00.
        flag = boldInfoBean.flag;
        // accountStatus 0 or 5 hides both the refund action and its separator line; any other
        // value shows them. Visibility is therefore reset on every load, not only the first.
        if (boldInfoBean.accountStatus == 0 || boldInfoBean.accountStatus == 5) {
            mTvRefundDeposit.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mTvRefundDeposit.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
        }
        //保证金金额
        mTvMoney.setText(BigDecimal.valueOf(boldInfoBean.amount).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }


    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bold;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }
}
