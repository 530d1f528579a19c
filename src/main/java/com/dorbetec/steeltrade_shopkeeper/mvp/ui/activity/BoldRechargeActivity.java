/*
 * Runs the deposit recharge screen. On every resume it asks the presenter for deposit figures.
 * showBoldMoney stores the minimum, prefills the amount and sets the submit label, and the user
 * then picks Alipay or WeChat. Submit checks the typed amount against minAmount and a 10000
 * ceiling, then calls the presenter's Alipay or WeChat order method according to paymentType.
 * showBoldRecharge launches Alipay and confirms the trade from its own callback.
 * showWeChatRecharge launches WeChat and keeps outTradeNo so the later event-bus payResult can
 * confirm it. Both success callbacks open RechargeResultActivity.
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
import com.dorbetec.steeltrade_shopkeeper.contract.BoldRechargeContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.BoldRechargeComponent2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldMoneyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldRechargePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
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
 * 保证金充值页面
 */

public class BoldRechargeActivity extends BaseNormalActivity<BoldRechargePresenter> implements BoldRechargeContract.View2 {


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
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.et_money)
    ClearEditText mEtMoney;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_min_bold)
    TextView mTvMinBold;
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
    UnderLineRelativeLayout mRltWeChat;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;


    /**
     * Set to 1 in initData and changed only by the two payment rows; submit treats any value other
     * than 1 as WeChat.
     */
    private int paymentType; //支付类型，1：支付宝支付；2：微信支付
    /**
     * Written only by showWeChatRecharge and read only by payResult, so a WeChat result event is
     * confirmed with whatever order this instance last started; the Alipay path never uses it.
     */
    private String outTradeNo;//订单号
    /**
     * Lowest amount submit accepts, copied from inAmount in showBoldMoney; it stays 0 until that
     * call, so before then only the "0" and 10000 checks can reject a non-negative amount.
     */
    private double minAmount;

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bold_recharge;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // that every mPresenter call below goes through.
        BoldRechargeComponent2
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }


    @Override
    public void onRechargeSuccess() {
        // Extra "1" is 2 here and 1 in onWeChatRechargeSuccess, which is the only difference
        // between the two success intents; "type" is 1 in both.
        startActivity(new Intent(this, RechargeResultActivity.class).putExtra("1", 2).putExtra("type", 1));
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onResume() {
        // Requests the deposit figures again on every resume, so coming back from a payment app or
        // the result screen fetches them afresh.
        super.onResume();
        if (mPresenter != null) {
            mPresenter.loadBoldMoney();
        }
    }


    @Override
    public String getTitleText() {
        return getString(R.string.wardrobe_security);
    }

    @OnClick({R.id.rlt_alipay, R.id.rlt_we_chat, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_alipay:
                // Both radio buttons are set explicitly on each tap so exactly one shows as
                // checked and it matches paymentType.
                paymentType = 1;
                mRbAlipay.setChecked(true);
                mRbWeChat.setChecked(false);
                break;
            case R.id.rlt_we_chat:
                paymentType = 2;
                mRbAlipay.setChecked(false);
                mRbWeChat.setChecked(true);
                break;
            case R.id.tv_submit:
                // Checks run in order: empty, literal "0", below minAmount, above 10000. With
                // minAmount 500, "300" gets the minimum toast, "12000" the maximum toast, and
                // "800" reaches the presenter.
                if (TextUtils.isEmpty(mEtMoney.getText().toString().trim())) {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_enter_recharge_money));
                } else {
                    // This compares the trimmed string, so only the exact text "0" matches; "0.0"
                    // or "00" goes on to the numeric checks instead.
                    if (mEtMoney.getText().toString().trim().equals("0")) {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_recharge_no_zero));
                    } else if (minAmount > Double.parseDouble(mEtMoney.getText().toString().trim())) {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_recharge_min_money));
                    } else if (Double.parseDouble(mEtMoney.getText().toString().trim()) > 10000) {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_max_recharge_money));
                    } else {
                        if (mPresenter != null) {
                            // The trimmed text, not the parsed double, is what the presenter
                            // receives for either channel.
                            if (paymentType == 1) {
                                mPresenter.alipayRecharge(mEtMoney.getText().toString().trim());
                            } else {
                                mPresenter.weChatRecharge2(mEtMoney.getText().toString().trim());
                            }
                        }
                    }
                }
                break;
        }
    }

    @Subscriber(tag = "payResult")
    public void payResult(PayResultEvent payResultEvent) {
        // Receives events posted with tag "payResult". Codes 0, -1 and -2 mean success, failure
        // and cancel, and any other code is ignored. On success the trade is confirmed with the
        // outTradeNo saved by showWeChatRecharge.
        if (payResultEvent.resultCode == 0) {
            mPresenter.weChatRechargeResult2(outTradeNo);
        } else if (payResultEvent.resultCode == -1) {
            ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_failed));
        } else if (payResultEvent.resultCode == -2) {
            ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_cancel));
        }
    }

    @Override
    public void onWeChatRechargeSuccess() {
        startActivity(new Intent(BoldRechargeActivity.this, RechargeResultActivity.class)
                .putExtra("1", 1)
                .putExtra("type", 1));
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The callback given to the dialog is empty; only hideLoading closes it.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @SuppressLint("CheckResult")
    @Override
    public void showBoldRecharge(BoldRechargeBean boldRechargeBean) {
        // Storage permissions are requested before each Alipay launch; if they are denied, a toast
        // is shown and no payment starts.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        PayUtil.onPayAlipay(this, boldRechargeBean.orderString, resultStatus -> {
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                if (mPresenter != null) {
                                    // Uses the outTradeNo carried in this bean, which the callback
                                    // closes over, rather than the field that the WeChat path
                                    // fills.
                                    mPresenter.alipayRechargeResult(boldRechargeBean.outTradeNo);
                                }
                            } else {
                                // Every status other than "9000", including a user cancel, shows
                                // the same failure toast.
                                ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_failed));
                            }
                        });
                    } else {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Alipay is the default until a payment row is tapped.
        paymentType = 1;
        mEtMoney.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                // Keeps the submit label in step with the field: empty text, or text that parses
                // to zero such as "0.00", shows the plain label, and anything else shows
                // recharge_submit filled with the trimmed text, e.g. "800".
                if (TextUtils.isEmpty(charSequence)) {
                    mTvSubmit.setText(R.string.recharge);
                } else {
                    if (Double.parseDouble(mEtMoney.getText().toString().trim()) == 0) {
                        mTvSubmit.setText(R.string.recharge);
                    } else {
                        mTvSubmit.setText(String.format(getString(R.string.recharge_submit), mEtMoney.getText().toString().trim()));
                    }
                }
            }
        });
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
    public void showBoldMoney(BoldMoneyBean boldMoneyBean) {
        // inAmount becomes the enforced minimum; amount is only displayed.
        minAmount = boldMoneyBean.inAmount;
        // Each branch cuts everything from the first '.', so both figures show as whole numbers.
        // The four branches only differ in which of the two strings contains a dot. For example,
        // amount 2000.0 and inAmount 500.0 display as "2000" and "500"; 99.9 would display as
        // "99", truncated and not rounded.
        if (String.valueOf(boldMoneyBean.amount).contains(".") && String.valueOf(minAmount).contains(".")) {
            mTvMinBold.setText(String.format(getString(R.string.min_bold),
                    String.valueOf(boldMoneyBean.amount).substring(0, String.valueOf(boldMoneyBean.amount).indexOf(".")),
                    String.valueOf(minAmount).substring(0, String.valueOf(minAmount).indexOf("."))));
        } else if (String.valueOf(boldMoneyBean.amount).contains(".") && !String.valueOf(minAmount).contains(".")) {
            mTvMinBold.setText(String.format(getString(R.string.min_bold),
                    String.valueOf(boldMoneyBean.amount).substring(0, String.valueOf(boldMoneyBean.amount).indexOf(".")),
                    String.valueOf(minAmount)));
        } else if (!String.valueOf(boldMoneyBean.amount).contains(".") && String.valueOf(minAmount).contains(".")) {
            mTvMinBold.setText(String.format(getString(R.string.min_bold), String.valueOf(boldMoneyBean.amount),
                    String.valueOf(minAmount).substring(0, String.valueOf(minAmount).indexOf("."))));
        } else {
            mTvMinBold.setText(String.format(getString(R.string.min_bold), String.valueOf(boldMoneyBean.amount), String.valueOf(minAmount)));
        }
        if (String.valueOf(minAmount).contains(".")) {
            // Prefills the truncated minimum, e.g. 500.0 becomes "500". The cut index comes from
            // inAmount's string, which equals minAmount's because minAmount was just copied from
            // it. Setting the text also fires the watcher added in initData.
            mEtMoney.setText((String.valueOf(minAmount)).substring(0, String.valueOf(boldMoneyBean.inAmount).indexOf(".")));
        } else {
            mEtMoney.setText(String.valueOf(minAmount));
        }
        // Moves the cursor to the end of the prefilled digits.
        mEtMoney.setSelection(mEtMoney.getText().toString().trim().length());
        if (boldMoneyBean.inAmount == 0.0) {
            // A zero minimum gets the plain label; otherwise the label is set again with the same
            // truncated value as the prefill.
            mTvSubmit.setText(R.string.recharge);
        } else {
            if (String.valueOf(minAmount).contains(".")) {
                mTvSubmit.setText(String.format(getString(R.string.recharge_submit), String.valueOf(minAmount).substring(0, String.valueOf(minAmount).indexOf("."))));
            } else {
                mTvSubmit.setText(String.format(getString(R.string.recharge_submit), String.valueOf(minAmount)));
            }
        }
    }

    @Override
    public void showWeChatRecharge(WeChatRechargeBean weChatRechargeBean) {
        // Saved before WeChat starts because the outcome comes back later through payResult, which
        // has no access to this bean.
        outTradeNo = weChatRechargeBean.outTradeNo;
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, weChatRechargeBean.appId);
        // Registers the server-supplied app id before the install check. If WeChat is missing,
        // only a toast is shown, but outTradeNo has already been replaced.
        wxapi.registerApp(weChatRechargeBean.appId);
        if (PayUtil.isWXAppInstalled(wxapi)) {
            PayUtil.payWeChat(wxapi,
                    weChatRechargeBean.appId,
                    weChatRechargeBean.partnerId,
                    weChatRechargeBean.timestamp,
                    weChatRechargeBean.sign,
                    weChatRechargeBean.nonceStr,
                    weChatRechargeBean.prepayId);
        } else {
            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
        }
    }
}
