/*
 * Income and withdrawal screen. Each time the activity resumes it asks the presenter for the
 * benefit breakdown, the income notice and bank card info, and the presenter answers through
 * showBenefits, showNotice and showMarketing. showBenefits fills the four income categories and
 * the transaction, settlement and withdrawn totals, then switches from the loading state to
 * content, or to empty when no data arrives. Clicks log an analytics event and open the matching
 * detail, bank, record, withdrawal or transaction screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract3;
import com.dorbetec.steeltrade_shopkeeper.di.component.MyBenefitsComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyBenefitsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyBenefitsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

/**
 * 描述：收益提现
 */
public class MyBenefitsActivity extends BaseNormalActivity<MyBenefitsPresenter> implements BenefitsContract3.BenefitsView {


    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.tv_merchant)
    TextView mTvMerchant;
    @BindView(R.id.tv_subsidy)
    TextView mTvSubsidy;
    @BindView(R.id.tv_platform)
    TextView mTvPlatform;
    @BindView(R.id.tv_event_rewards)
    TextView mTvEventRewards;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_bind)
    TextView mTvBind;
    @BindView(R.id.rlt_bank)
    RelativeLayout mRltBank;
    @BindView(R.id.tv_transaction)
    TextView mTvTransaction;
    @BindView(R.id.rlt_transaction)
    UnderLineRelativeLayout mRltTransaction;
    @BindView(R.id.tv_settlement)
    TextView mTvSettlement;
    @BindView(R.id.rlt_settlement)
    UnderLineRelativeLayout mRltSettlement;
    @BindView(R.id.tv_has_proposed)
    TextView mTvHasProposed;
    @BindView(R.id.rlt_put_forward)
    RelativeLayout mRltPutForward;
    @BindView(R.id.tv_put_forward)
    TextView mTvPutForward;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;

    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.llt_content)
    LinearLayout mLltContent;

    @Override
    public String getTitleText() {
        return "收益提现";
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyBenefitsComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_benefits;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public View getStatusTargetView() {
        // The scroll view is handed to the base class as the target for its status states.
        return nsv;
    }

    @Override
    public void showNotice(String code) {
        // The bank card row shows bound only for the exact string "200", and any other code shows
        // unbound. The code must not be null.
        if (code.equals("200"))
            mTvBind.setText(R.string.binded);
        else
            mTvBind.setText(R.string.no_bind);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only starts the loading state; data is fetched in onResume, so it also reloads when
        // returning from the bank or withdrawal screens.
        showLoading2();
    }

    @Override
    public void showMarketing(MarketingAccountBean marketingAccountBean) {
        // The withdrawable balance is shown with 2 decimal places, and this text is later passed
        // to the withdrawal screen.
        mTvMoney.setText(Tools.returnFormatString(Double.valueOf(marketingAccountBean.amount), 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.loadBenefits();
            mPresenter.loadIncomeNotify();
            mPresenter.loadBankCardInfo();
        }
    }

    @Override
    public void showBenefits(MyBenefitsBean bean) {

        // A null bean switches to the empty state; otherwise every figure is filled before
        // showContent.
        if (bean != null) {

            mTvMerchant.setText(String.format(getString(R.string.commodity_money), Tools.revenueStatistics(bean.sellerReturnMoney)));

            mTvSubsidy.setText(String.format(getString(R.string.commodity_money), Tools.revenueStatistics(bean.platformSubsidyMoney)));

            mTvPlatform.setText(String.format(getString(R.string.commodity_money), Tools.revenueStatistics(bean.platformRebateMoney)));

            mTvEventRewards.setText(String.format(getString(R.string.commodity_money), Tools.revenueStatistics(bean.platformActivityMoney)));

            // Each category amount is reformatted through setSpannedText so its first character is
            // drawn smaller.
            setSpannedText(mTvMerchant, String.format(getString(R.string.commodity_money), Tools.revenueStatistics(bean.sellerReturnMoney)));
            setSpannedText(mTvSubsidy, String.format(getString(R.string.commodity_money), Tools.revenueStatistics(bean.platformSubsidyMoney)));
            setSpannedText(mTvPlatform, String.format(getString(R.string.commodity_money), Tools.revenueStatistics(bean.platformRebateMoney)));
            setSpannedText(mTvEventRewards, String.format(getString(R.string.commodity_money), Tools.revenueStatistics(bean.platformActivityMoney)));

            // Transaction, settlement and withdrawn totals are shown to 2 decimal places without
            // the currency format.
            mTvTransaction.setText(Tools.returnFormatString(bean.inTransactionMoney, 2));
            mTvSettlement.setText(Tools.returnFormatString(bean.inSettlementMoney, 2));
            mTvHasProposed.setText(Tools.returnFormatString(bean.withdrawalSuccessfulMoney, 2));
            showContent();
        } else {
            //无数据
            showEmpty();
        }
    }

    /**
     * Only the first character of the string, range 0 to 1, is set to 12dp, and the rest keeps the
     * TextView's own size. INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but
     * not at its end.
     */
    private void setSpannedText(TextView textView, String money) {
        SpannableString spannableString = new SpannableString(money);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);//设置字体大小 true表示单位是dp
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Every branch logs a Umeng event with its key and a localized label, then opens the
     * destination screen.
     */
    @OnClick({R.id.tv_detail, R.id.rlt_bank,R.id.rlt_put_forward,R.id.rlt_transaction, R.id.rlt_settlement, R.id.tv_put_forward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail://收益明细
                MobclickAgent.onEvent(this, "my_income_detail", getString(R.string.my_income_detail));
                startActivity(new Intent(this, BenefitsInfoActivity.class));
                break;
            case R.id.rlt_bank://银行卡管理
                MobclickAgent.onEvent(this, "my_income_bank", getString(R.string.my_income_bank));
                startActivity(new Intent(this, BankActivity.class).putExtra("type", 1));
                break;
            case R.id.rlt_put_forward://提现记录
                MobclickAgent.onEvent(this, "my_income_put_forwards", getString(R.string.my_income_put_forwards));
                startActivity(new Intent(this, DiscountRecordActivity.class));
                break;
            case R.id.tv_put_forward://提现
                MobclickAgent.onEvent(this, "my_income_put_forward", getString(R.string.my_income_put_forward));
                // Passes the balance exactly as displayed, so before showMarketing has run it
                // carries the layout's default text.
                startActivity(new Intent(this, WithdrawalActivity.class).putExtra("put_forward_account", mTvMoney.getText().toString().trim()));
                break;
            case R.id.rlt_transaction://点击进入交易中
                MobclickAgent.onEvent(this, "my_income_transaction", getString(R.string.my_income_transaction));
                // TransactionSettlementActivity serves both lists, and type 1 selects
                // in-transaction while type 2 below selects settled.
                startActivity(new Intent(this, TransactionSettlementActivity.class).putExtra("type", 1));
                break;
            case R.id.rlt_settlement://点击进入已结算
                MobclickAgent.onEvent(this, "my_income_settlement", getString(R.string.my_income_settlement));
                startActivity(new Intent(this, TransactionSettlementActivity.class).putExtra("type", 2));

                break;
        }
    }
}
