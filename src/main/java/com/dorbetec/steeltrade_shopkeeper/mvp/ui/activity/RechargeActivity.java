/*
 * Runs the account top-up screen: the presenter loads preset amounts, the user picks one or types
 * an amount, chooses Alipay or WeChat, and submits an order. Preset amounts show in a three-column
 * grid, and the typed amount and the grid selection stay in step through currentIndex and
 * checkedStates. The presenter answers each order with showBoldRecharge (Alipay) or
 * showWeChatRecharge (WeChat), which start the payment SDK. The payment result goes back to the
 * presenter for a server check, whose success callbacks open RechargeResultActivity. WeChat's
 * result arrives later as an event, so its trade number is stored in outTradeNo between the two
 * calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerRechargeComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.RechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RechargeMoneyListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RechargePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.RechargeAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.PayUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.dorbetec.steeltrade_shopkeeper.wxapi.PayResultEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 充值
 */
public class RechargeActivity extends BaseNormalActivity<RechargePresenter> implements RechargeContract.RechargeView {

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
    @BindView(R.id.et_money)
    ClearEditText mEtMoney;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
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
     * The same list instance is handed to the adapter, so it is only ever filled in place (clear
     * plus addAll) and never replaced.
     */
    private List<RechargeMoneyListBean> moneyList;//充值金额
    /**
     * Maps each grid position to whether it is highlighted. The adapter gets this same map through
     * setCheckedStates, so changing it and calling notifyDataSetChanged redraws the highlights.
     */
    private HashMap<Integer, Boolean> checkedStates;
    private RechargeAdapter rechargeAdapter;
    /**
     * Read only when submitting; changed only by tapping the two payment rows.
     */
    private int payType = 1;    //支付方式 1.支付宝 2.微信
    /**
     * Starts at 0 to match the first item preselected in showRechargeMoneyList. It is set to -1
     * when a typed amount matches no preset, which makes submit with an empty field show a prompt
     * instead of ordering.
     */
    private int currentIndex;   //选中的位置
    /**
     * Set by showWeChatRecharge and read later by payResult, so the WeChat order has to be placed
     * before its result event arrives.
     */
    private String outTradeNo; //商户订单号

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null != mPresenter) {
            mPresenter.getRechargeMoneyList();
        }

        moneyList = new ArrayList<>();
        checkedStates = new HashMap<>();
        // The adapter wraps moneyList, which is still empty here. The preset amounts appear once
        // the presenter calls showRechargeMoneyList.
        rechargeAdapter = new RechargeAdapter(R.layout.item_recharge, moneyList);
        //初始化recycler
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored so that submitting with an empty field uses this preset.
            currentIndex = position;
            for (int i = 0; i < moneyList.size(); i++) {
                if (i == position) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
            //清空et
            mEtMoney.setText("");
            //设置充值金额
            mTvSubmit.setText(String.format(getString(R.string.recharge_submit),
                    BigDecimal.valueOf(moneyList.get(position).amount + moneyList.get(position).handselAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
            rechargeAdapter.notifyDataSetChanged();
        });

        //为 et添加文本变化监听
        mEtMoney.addTextChangedListener(new MyTextWatcher() {
            //可输入,判断et输入的金额与列表中有相同的,让相应的item选中
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any typed text first clears every highlight, because a typed amount takes the
                // place of the grid choice.
                if (!TextUtils.isEmpty(s)) {
                    for (int i = 0; i < moneyList.size(); i++) {
                        checkedStates.put(i, false);
                    }
                    rechargeAdapter.setCheckedStates(checkedStates);
                    rechargeAdapter.notifyDataSetChanged();

                    // Scans the presets for an amount equal to the typed integer. Example with
                    // presets 100 and 200: typing "100" matches at i=0, labels 100 plus its bonus,
                    // and returns with currentIndex unchanged. Typing "50" matches nothing, so
                    // every pass labels "50.00" and the loop falls through.
                    for (int i = 0; i < moneyList.size(); i++) {
                        if (Integer.parseInt(mEtMoney.getText().toString().trim()) == moneyList.get(i).amount) {
                            //有相同的
                            mTvSubmit.setText(String.format(getString(R.string.recharge_submit),
                                    BigDecimal.valueOf(moneyList.get(i).amount + moneyList.get(i).handselAmount)
                                            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()));  //设置提交金额
                            return;
                        } else {
                            //没有相同的
                            mTvSubmit.setText(String.format(getString(R.string.recharge_submit),
                                    new BigDecimal(mEtMoney.getText().toString().trim())
                                            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()));  //设置提交金额

                        }
                    }
                    // Only reached when nothing matched. Typing "20000" is replaced by "10000",
                    // which fires this watcher again with the capped value, and the cursor moves
                    // to the end.
                    if (Integer.parseInt(mEtMoney.getText().toString().trim()) > 10000) {
                        mEtMoney.setText("10000");
                        mEtMoney.setSelection(mEtMoney.getText().toString().length());
                    } else {
                        // Marks that the submit amount now comes from the typed text, not a grid
                        // item.
                        currentIndex = -1;
                    }

                } else {
                    // An empty field reverts the button to its plain text but keeps currentIndex,
                    // so a grid choice made before still applies on submit.
                    mTvSubmit.setText(R.string.recharge);
                }
            }
        });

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

    @Override
    public String getTitleText() {
        return getString(R.string.recharge);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {

        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * 展示充值金额列表
     */
    @Override
    public void showRechargeMoneyList(List<RechargeMoneyListBean> rechargeMoneyListBean) {
        // Refills the list the adapter already holds rather than assigning a new one.
        moneyList.clear();
        moneyList.addAll(rechargeMoneyListBean);
        // Highlights the first preset and clears the rest, in line with currentIndex starting at
        // 0.
        for (int i = 0; i < moneyList.size(); i++) {
            if (i == 0) {
                checkedStates.put(i, true);
            } else {
                checkedStates.put(i, false);
            }
        }
        // On an empty result the button keeps its current text, and any submit with an empty field
        // falls into the out-of-range prompt.
        if (!Tools.isEmptyList(moneyList)) {
            mTvSubmit.setText(String.format(getString(R.string.recharge_submit),
                    BigDecimal.valueOf(moneyList.get(0).amount + moneyList.get(0).handselAmount).
                            setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        }

        rechargeAdapter.setCheckedStates(checkedStates);
        rechargeAdapter.notifyDataSetChanged();
    }

    /**
     * 展示支付宝充值下单结果
     */
    @SuppressLint("CheckResult")
    @Override
    public void showBoldRecharge(BoldRechargeBean boldRechargeBean) {
        // Asks for storage read and write permission before starting Alipay. If either is refused,
        // no payment starts and a toast asks for authorization.
        RxPermissions mRxPermissions = new RxPermissions(this);
        //先征求权限
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        PayUtil.onPayAlipay(RechargeActivity.this, boldRechargeBean.orderString, message -> {
                            // Only the result string "9000" leads to the server check of
                            // boldRechargeBean.outTradeNo. Any other result shows the
                            // payment-failed toast.
                            if (TextUtils.equals(message, "9000")) {
                                if (mPresenter != null) {
                                    mPresenter.checkAlipayResult(boldRechargeBean.outTradeNo);
                                }
                            } else {
                                ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_failed));
                            }
                        });
                    } else {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                    }
                });
    }

    /**
     * 支付宝充值成功
     */
    @Override
    public void onAlipayRechargeDone() {
        // Passes 2 under key "1" for Alipay, where the WeChat path passes 1. Both set "type" to 1.
        startActivity(new Intent(this, RechargeResultActivity.class)
                .putExtra("1", 2)
                .putExtra("type",1));
    }

    /**
     * 展示微信充值下单结果
     */
    @Override
    public void showWeChatRecharge(WeChatRechargeBean weChatRechargeBean) {
        // Kept for payResult, which has only the result code and needs the order number to check
        // the payment.
        outTradeNo = weChatRechargeBean.outTradeNo;
        // The API is created and registered with the appId from the order response before the
        // install check and the payment call.
        IWXAPI api = WXAPIFactory.createWXAPI(this, weChatRechargeBean.appId);
        api.registerApp(weChatRechargeBean.appId);
        // Without WeChat installed, the order stays placed but unpaid, and only a toast is shown.
        if (PayUtil.isWXAppInstalled(api)) {
            PayUtil.payWeChat(api, weChatRechargeBean.appId, weChatRechargeBean.partnerId,
                    weChatRechargeBean.timestamp, weChatRechargeBean.sign, weChatRechargeBean.nonceStr, weChatRechargeBean.prepayId);
        } else {
            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
        }
    }

    /**
     * 微信充值成功
     */
    @Override
    public void onWeChatRechargeDone() {
        startActivity(new Intent(this, RechargeResultActivity.class)
                .putExtra("1", 1)
                .putExtra("type",1));
    }

    @OnClick({R.id.rlt_alipay, R.id.rlt_we_chat, R.id.tv_submit})
    public void onViewClicked(View v) {
        // The two payment rows only switch payType. Only the submit button places an order.
        switch (v.getId()) {
            case R.id.rlt_alipay:
                payType = 1;
                // Both radio buttons are set by hand on each tap, so exactly one stays checked and
                // matches payType.
                mRbAlipay.setChecked(true);
                mRbWeChat.setChecked(false);
                break;
            case R.id.rlt_we_chat:
                payType = 2;
                mRbAlipay.setChecked(false);
                mRbWeChat.setChecked(true);
                break;
            case R.id.tv_submit:
                // Without a presenter, submit does nothing at all, not even validation.
                if (mPresenter == null) {
                    return;
                }
                boolean isEffectiveMoney = false;
                int index = 0;

                // A typed amount takes priority over the grid selection.
                if (!Tools.isEmptyStr(mEtMoney.getText().toString().trim())) {
                    //有输入金额
                    for (int i = 0; i < moneyList.size(); i++) {
                        // A typed value equal to a preset amount gets that preset's bonus.
                        // Example: typing "100" with a preset of 100 and bonus 20 submits "100"
                        // and "20".
                        if (Integer.parseInt(mEtMoney.getText().toString().trim()) == moneyList.get(i).amount) {
                            isEffectiveMoney = true;
                            index = i;
                            break;
                        }
                    }
                    if (isEffectiveMoney) {
                        //有对应的有效金额
                        switch (payType) {
                            case 1:
                                mPresenter.submitAlipayRecharge(String.valueOf(moneyList.get(index).amount),
                                        String.valueOf(moneyList.get(index).handselAmount));
                                break;
                            case 2:
                                mPresenter.submitWeChatRecharge(String.valueOf(moneyList.get(index).amount),
                                        String.valueOf(moneyList.get(index).handselAmount));
                                break;
                            default:
                                break;
                        }
                    } else {
                        //没有对应的有效金额
                        switch (payType) {
                            // A typed amount with no matching preset is sent as typed, with a
                            // bonus of "0".
                            case 1:
                                mPresenter.submitAlipayRecharge(mEtMoney.getText().toString().trim(), "0");
                                break;
                            case 2:
                                mPresenter.submitWeChatRecharge(mEtMoney.getText().toString().trim(), "0");
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    //无输入的金额
                    if (currentIndex == -1 || currentIndex >= moneyList.size()) {
                        //未选中列表中的金额
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.min_enter_money));
                        // With nothing typed and no valid grid choice, a prompt is shown and "10"
                        // is filled in. That text fires the watcher, which sets the label, so a
                        // second tap submits 10.
                        mEtMoney.setText("10");
                        mEtMoney.setSelection(mEtMoney.getText().toString().trim().length());
                    } else {
                        //使用列表中选中的金额
                        switch (payType) {
                            // With nothing typed, the highlighted preset at currentIndex supplies
                            // both the amount and the bonus.
                            case 1:
                                mPresenter.submitAlipayRecharge(String.valueOf(moneyList.get(currentIndex).amount),
                                        String.valueOf(moneyList.get(currentIndex).handselAmount));
                                break;
                            case 2:
                                mPresenter.submitWeChatRecharge(String.valueOf(moneyList.get(currentIndex).amount),
                                        String.valueOf(moneyList.get(currentIndex).handselAmount));
                                break;
                            default:
                                break;
                        }
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * 微信付款结果回调
     */
    @Subscriber(tag = "payResult")
    public void payResult(PayResultEvent event) {
        // Handles the "payResult" event from the WeChat callback. Only code 0 starts a server
        // check, using the outTradeNo stored by showWeChatRecharge.
        switch (event.resultCode) {
            case 0:
                //校验充值是否成功
                mPresenter.checkWeChatResult(outTradeNo);
                break;
            case -1:
                // Code -1 shows the payment-failed toast.
                ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_failed));
                break;
            case -2:
                // Code -2 shows the payment-cancelled toast. Any other code is ignored.
                ToastUtil.show(R.mipmap.circle_failed, getString(R.string.payment_cancel));
                break;
        }
    }
}
