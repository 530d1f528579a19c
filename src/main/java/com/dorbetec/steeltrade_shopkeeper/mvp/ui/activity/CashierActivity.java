/*
 * Lets the user pay an order's amount by Alipay or WeChat Pay, then asks the presenter to confirm
 * the outcome. initData reads the order fields from the launching intent and shows the amount.
 * Taps on the two payment rows set payType, and submit passes those fields to the presenter's
 * Alipay or WeChat request. The presenter answers through showAlipayRecharge or
 * showWeChatRecharge, which hand the signed order to the payment SDK. The outcome returns through
 * a callback or the "payResult" event, which triggers a result query and ends in a certified or
 * failed callback. outTradeNo carries the WeChat trade number from the launch to the later event.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.CertificationContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.CashierComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CashierPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.PayUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.wxapi.PayResultEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

/**
 * 功能描述:支付 活动
 * 1.支付宝支付
 * 2.微信支付
 */

public class CashierActivity extends BaseNormalActivity<CashierPresenter> implements  CertificationContract.CertificationView  {
    /**
     * The order fields below are filled from intent extras in initData and reach the presenter
     * unchanged on submit. Any extra the intent lacks stays null.
     */
    private String orderId;
    /**支付金额*/
    private String paymentMoney;
    private String prefix;
    private String suffix;
    /**
     * 1 selects Alipay and 2 selects WeChat, and initData starts at 1. On submit, any value other
     * than 1 takes the WeChat branch.
     */
    private int payType;
    private String cycle;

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
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.iv_zhifubao)
    ImageView mIvZhifubao;
    @BindView(R.id.rb_alipay)
    RadioButton mRbAlipay;
    @BindView(R.id.rlt_alipay)
    UnderLineRelativeLayout mRltAlipay;
    @BindView(R.id.iv_we_chat)
    ImageView mIvWeChat;
    @BindView(R.id.rb_we_chat)
    RadioButton mRbWeChat;
    @BindView(R.id.rlt_we_chat)
    RelativeLayout mRltWeChat;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Trade number of the last WeChat order, kept so payResult can query it after the WeChat app
     * reports back. It is null until showWeChatRecharge runs.
     */
    private String outTradeNo;

    @Override
    public void onAlipayCertified() {
        // Opens the result screen with "1" set to 2. The cashier is not finished here, so pressing
        // back returns to it.
        startActivity(new Intent(this, RechargeResultActivity.class).putExtra("1", 2).putExtra("type", 1));
    }

    @Override
    public void onWeChatCertified() {
        // Opens the same result screen with "1" set to 1, then closes the cashier so back does not
        // return to it.
        startActivity(new Intent(this, RechargeResultActivity.class).putExtra("1", 1).putExtra("type", 1));
        finish();
    }

    @Override
    public void onCertificationFailed() {
        ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_failed));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this view as the module argument; the injection is
        // what fills mPresenter.
        CashierComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cashier;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The dismiss callback is empty, so closing the wait dialog triggers nothing further.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.cashier);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        paymentMoney = intent.getStringExtra("payment_money");
        prefix = intent.getStringExtra("prefix");
        suffix = intent.getStringExtra("suffix");
        cycle = intent.getStringExtra("cycle");

        // Alipay is preselected, so submitting without tapping a row pays by Alipay.
        payType = 1;
        // The amount is shown as received from the intent, with no parsing or rounding.
        mTvMoney.setText(String.format(getString(R.string.money), paymentMoney));
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    /**
     * The two rows act as a hand-made radio group: each tap sets payType, checks its own button
     * and clears the other. Submit does nothing when no presenter was injected.
     */
    @OnClick({R.id.rlt_alipay, R.id.rlt_we_chat, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_alipay:
                payType = 1;
                mRbAlipay.setChecked(true);
                mRbWeChat.setChecked(false);
                break;
            case R.id.rlt_we_chat:
                payType = 2;
                mRbAlipay.setChecked(false);
                mRbWeChat.setChecked(true);
                break;
            case R.id.tv_submit:
                if (mPresenter != null) {
                    if (payType == 1) {
                        // Both branches send the same five values in the same order; only the
                        // payment channel differs.
                        mPresenter.requestAlipayCertification(paymentMoney, orderId, cycle, prefix, suffix);
                    } else {
                        mPresenter.requestWeChatCertification(paymentMoney, orderId, cycle, prefix, suffix);
                    }
                }
                break;
        }
    }

    /**
     * 支付结果
     */
    @Subscriber(tag = "payResult")
    public void payResult(PayResultEvent event) {
        // The event code decides the outcome. 0 leads to a query by the stored trade number, -1
        // shows the failure toast and -2 the cancel toast. Any other code is ignored without
        // feedback.
        int errCode = event.resultCode;
        if (errCode == 0) {
            mPresenter.queryWeChatResult(outTradeNo);
        } else if (errCode == -1) {
            ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_failed));
        } else if (errCode == -2) {
            ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_cancel));
        }
    }

    @Override
    public void showWeChatRecharge(WeChatRechargeBean weChatRechargeBean) {
        // Stored before the WeChat app is launched, so the later payResult event can query this
        // trade.
        outTradeNo = weChatRechargeBean.outTradeNo;
        // The API is created and registered with the appId taken from the presenter's response,
        // not a fixed value.
        IWXAPI api = WXAPIFactory.createWXAPI(this, weChatRechargeBean.appId);
        api.registerApp(weChatRechargeBean.appId);
        // If the WeChat app is missing, nothing is launched, but outTradeNo already holds this
        // order's number.
        if (PayUtil.isWXAppInstalled(api)) {
            //调起微信支付接口
            PayUtil.payWeChat(api, weChatRechargeBean.appId, weChatRechargeBean.partnerId, weChatRechargeBean.timestamp, weChatRechargeBean.sign, weChatRechargeBean.nonceStr, weChatRechargeBean.prepayId);
        } else {
            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void showAlipayRecharge(BoldRechargeBean boldRechargeBean) {
        // Alipay starts only after both storage permissions are granted. A denial shows a toast
        // and drops the order string.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        PayUtil.onPayAlipay(this, boldRechargeBean.orderString, resultStatus -> {
                                    // Only status "9000" leads to a query by the response's trade
                                    // number; every other status shows the failure toast.
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        if (mPresenter != null)
                                            mPresenter.queryAlipayResult(boldRechargeBean.outTradeNo);
                                    } else {
                                        ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_failed));
                                    }
                                }
                        );
                    } else {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                    }
                });
    }

}
