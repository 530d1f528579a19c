/*
 * Withdrawal screen: it asks the presenter for account and notice data, then fills the balance,
 * daily total, tax rate and identity status from those callbacks. Each edit of the amount field is
 * normalised and checked against those values, and the submit button is enabled only when
 * amountStatus is 1 and the input is present, valid and the user is verified. Submitting opens an
 * SMS code dialog, the presenter sends the code and showSmsSent restarts the countdown, and a
 * completed code goes to verifyIncomeCode. hideProgress, whenever called, opens the bank screen
 * with the typed amount and closes this one.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.IncomeNotifyContract;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.WithdrawalComponent2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CashNotifyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WithdrawalPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.PhoneCode;
import com.dorbetec.steeltrade_shopkeeper.utils.CountTimeUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;

/**
 * Describe: 提现
 */
public class WithdrawalActivity extends BaseNormalActivity<WithdrawalPresenter> implements IncomeNotifyContract.View2 {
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
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.rlt_tips)
    RelativeLayout mRltTips;
    @BindView(R.id.et_money)
    ClearEditText mEtMoney;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_withdrawal_money)
    TextView mTvWithdrawalMoney;
    @BindView(R.id.tv_all_withdrawal)
    TextView mTvAllWithdrawal;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;

    private double mWithdrawableAmount;//可提现金额
    private double mTodayWithdrawalAmount;//今日已提现
    private String mPhone;
    /**
     * Points at the send-code view of the dialog built most recently by showCodeDialog; it is null
     * until the first dialog opens.
     */
    private TextView mTvSendCode;
    /**
     * Besides gating submit, the values 0, 2 and 3 choose where the real-name link leads in
     * onViewClicked.
     */
    private int mIdCardStatus;
    private CountTimeUtil mCountTimeUtil;
    /**
     * Only when this equals 1 do text edits update the submit flags and button; for any other
     * value the button keeps the state it already had.
     */
    private int mAmountStatus;
    /**
     * Rate multiplied by the typed amount to show the service deduction, e.g. 100 × 0.006 gives
     * 0.60.
     */
    private double mTaxFee;
    /**
     * Both this and mWithdrawableAmount are set from bean.amount; this one feeds the over-balance
     * check, the other the withdraw-all button.
     */
    private double mAmount;
    private String mWithdrawalUrl;

    // 提交按钮可用条件：1.金额已输入 2.金额校验通过 3.已实名认证 | 先显示提交按钮，不可用状态，当输入金额且金
    // 额合法且为已实名用户（idCardStatus=1），改变按钮状态，可提交
    private boolean mHasAmountInput = false;  // 金额已输入
    private boolean mAmountValid = false;     // 金额校验通过

    /**
     * 更新提交按钮可用状态
     */
    private void updateSubmitButton() {
        // All three must hold; e.g. a valid amount typed by a user whose mIdCardStatus is 2 still
        // leaves the button grey and disabled.
        if (mHasAmountInput && mAmountValid && mIdCardStatus == 1) {
            // 可提交状态：显示实心背景
            mTvSubmit.setBackgroundResource(R.drawable.background_btn);
            mTvSubmit.setEnabled(true);
        } else {
            // 不可提交状态：显示灰色背景
            mTvSubmit.setBackgroundResource(R.drawable.background_gray_btn);
            mTvSubmit.setEnabled(false);
        }
    }


    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void showCodeDialog() {
        // A new dialog with its own code input is built on every submit click.
        Dialog dialog = new Dialog(WithdrawalActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        View view = LayoutInflater.from(WithdrawalActivity.this).inflate(R.layout.dialog_code, null);
        dialog.setContentView(view);
        ImageView ivHide = view.findViewById(R.id.iv_hide);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        mTvSendCode = view.findViewById(R.id.tv_send_code);
        final PhoneCode phoneCode = view.findViewById(R.id.pc_code);
        tvPhone.setText(Tools.getPhone(mPhone));

        //获取整个布局
        View scrollView = dialog.findViewById(R.id.scrollView);
        //触摸dialog外让dialog消失
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dialog.dismiss();
            }
            return true;
        });
        //发送验证码
        mTvSendCode.setOnClickListener(v -> {
            if (mPresenter != null) mPresenter.sendVerifyCode(mPhone);
        });
        //验证码
        phoneCode.setOnInputListener(new PhoneCode.onInputListener() {
            @Override
            public void onSuccess(String code) {
                // The dialog closes before verification starts, so another attempt has to reopen
                // it from the submit button.
                dialog.dismiss();
                if (mPresenter != null) mPresenter.verifyIncomeCode(phoneCode.getPhoneCode());
            }

            @Override
            public void onInput() {
            }
        });
        ivHide.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void hideProgress() {
        // Passes the trimmed amount text under "put_forward_account" with type 2, and finishing
        // removes this screen from the back stack.
        startActivity(new Intent(this, BankActivity.class)
                .putExtra("put_forward_account", mEtMoney.getText().toString().trim())
                .putExtra("type", 2));
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.income_withdrawal);
    }

    @Override
    public void showSmsSent() {
        // The countdown drives mTvSendCode of the most recently built dialog. An earlier one is
        // cancelled here.
        if (mCountTimeUtil != null) mCountTimeUtil.cancel();
        mCountTimeUtil = new CountTimeUtil(WithdrawalActivity.this, mTvSendCode, 60, 1);
        mCountTimeUtil.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from updating a view after the screen is destroyed.
        if (mCountTimeUtil != null) mCountTimeUtil.cancel();
    }

    @OnClick({R.id.tv_detail, R.id.tv_tips, R.id.tv_all_withdrawal, R.id.tv_submit, R.id.tv_real_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // mWithdrawalUrl is assigned only by showCashNotify, and only when the notice has
                // content.
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("withdrawal", mWithdrawalUrl)
                        .putExtra("type", 8));
                break;
            case R.id.tv_all_withdrawal:
                // Setting the formatted balance fires the text watcher, so limits and button state
                // are rechecked as for typed input; the cursor then goes to the end.
                mEtMoney.setText(Tools.returnFormatString(mWithdrawableAmount, 2));
                mEtMoney.setSelection(mEtMoney.getText().toString().trim().length());
                break;
            case R.id.tv_submit:
                // A disabled mTvSubmit receives no clicks, so the dialog opens only while
                // updateSubmitButton or the layout has left it enabled.
                showCodeDialog();
                break;
            case R.id.tv_real_name:
                // Status 1 has no case because showIncomeNotify hides this link for verified
                // users.
                switch (mIdCardStatus) {
                    case 0:
                        startActivity(new Intent(this, IdentityAuthenticationActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(this, IdentityAuthenticationResultActivity.class)
                                .putExtra("type", 1));
                        break;
                    case 3:
                        startActivity(new Intent(this, IdentityAuthenticationResultActivity.class)
                                .putExtra("type", 2));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogTool.showWaitDialog(WithdrawalActivity.this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the
        // WithdrawalPresenter into it.
        WithdrawalComponent2
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTvReason.setSelected(true);

        // 输入金额监听
        mEtMoney.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A lone "." is treated like an empty field: the tip shows zero deduction and
                // mAmountValid is set, so only mHasAmountInput can keep the button off.
                if (String.valueOf(s).equals("") || String.valueOf(s).equals(".")) {
                    mTvTips.setText(R.string.deduction_service_zero);
                    mTvTips.setTextColor(getResources().getColor(R.color.color_999999));
                    mAmountValid = true; // 无金额时不影响后续判断
                } else {
                    // Each branch parses s again; a zero amount such as "0" or "0.00" is invalid
                    // but leaves the previous tip text in place.
                    if (Double.parseDouble(String.valueOf(s)) == 0) {
                        mAmountValid = false;
                    } else if (Double.parseDouble(String.valueOf(s)) > mAmount) {
                        mTvTips.setText(R.string.amount_exceeded);
                        mTvTips.setTextColor(getResources().getColor(R.color.color_f8271c));
                        mAmountValid = false; // 金额超额，校验不通过
                    } else if ((Double.parseDouble(String.valueOf(s)) + mTodayWithdrawalAmount) > 100000) {
                        mTvTips.setText(R.string.max_amount_exceeded);
                        mTvTips.setTextColor(getResources().getColor(R.color.color_f8271c));
                        mAmountValid = false; // 超过单日限额，校验不通过
                    } else {
                        // Deduction is amount × mTaxFee rounded half-up to two places, e.g. 100
                        // and 0.006 give 0.60.
                        mTvTips.setText(String.format(getString(R.string.deduction_service), BigDecimal.valueOf(Double.parseDouble(String.valueOf(s))).multiply(BigDecimal.valueOf(mTaxFee)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                        mTvTips.setTextColor(getResources().getColor(R.color.color_999999));
                        mAmountValid = true; // 校验通过
                    }
                }
                // 更新提交按钮状态（需配合金额已输入状态 mHasAmountInput 判断）
                if (mAmountStatus == 1) {
                    updateSubmitButton();
                }
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                super.onTextChanged(sequence, start, before, count);
                // 只输入小数点时在前面补0
                if (sequence.toString().trim().equals(".")) {
                    sequence = "0" + sequence;
                    mEtMoney.setText(sequence);
                    mEtMoney.setSelection(2);
                }
                // 判断小数点后两位的数字的长度
                if (sequence.toString().contains(".")) {
                    // Digits after the point are length − 1 − index; for "12.345" that is 6 − 1 −
                    // 2 = 3 > 2, so the text is cut to subSequence(0, 5), "12.34".
                    if (sequence.length() - 1 - sequence.toString().indexOf(".") > 2) {
                        sequence = sequence.toString().subSequence(0,
                                sequence.toString().indexOf(".") + 3);
                        mEtMoney.setText(sequence);
                        mEtMoney.setSelection(sequence.length());
                    }
                }
                // 以0开头且后面不是小数点时只保留0
                if (sequence.toString().startsWith("0")
                        && sequence.toString().trim().length() > 1) {
                    if (!sequence.toString().substring(1, 2).equals(".")) {
                        mEtMoney.setText(sequence.subSequence(0, 1));
                        mEtMoney.setSelection(1);
                        return;
                    }
                }

                // 金额输入后，更新提交按钮状态（需配合金额校验通过状态 mAmountValid 判断）
                if (mAmountStatus == 1) {
                    // "0" counts as present here but is rejected by the zero check in
                    // afterTextChanged.
                    mHasAmountInput = !TextUtils.isEmpty(sequence);
                    updateSubmitButton();
                }


            }
        });
        // The watcher is attached before the data arrives; until showIncomeNotify runs, mAmount is
        // 0, so any positive amount typed earlier fails the balance check.
        if (mPresenter != null) {
            mPresenter.loadIncomeNotify();
            mPresenter.loadCashNotify();
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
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
    public void killMyself() {
        finish();
    }

    @Override
    public void showIncomeNotify(MarketingAccountBean bean) {
        // Without account data the screen closes instead of showing amounts or status.
        if (bean == null) {
            finish();
            return;
        }
        mWithdrawableAmount = bean.amount;
        mTodayWithdrawalAmount = bean.todayWithdrawalAmount;
        mIdCardStatus = bean.idCardStatus;
        if (mIdCardStatus == 1) {
            mTvRealName.setVisibility(View.GONE);
        } else {
            mTvRealName.setVisibility(View.VISIBLE);
        }
        // Only a non-empty stored mobile replaces mPhone; otherwise the earlier value stays, and
        // that is what the code dialog displays and sends to.
        String phone = SharedPreferencesUtil.getCommonString("mobile");
        if (!Tools.isEmptyStr(phone)) mPhone = phone;
        mAmountStatus = bean.amountStatus;
        mTaxFee = bean.taxFee;
        mAmount = bean.amount;
        mTvWithdrawalMoney.setText(String.format(getString(R.string.withdrawable_amount), Tools.returnFormatString(mAmount, 2)));
        // A zero balance greys out and disables the withdraw-all action.
        if (mAmount == 0) {
            mTvAllWithdrawal.setTextColor(getResources().getColor(R.color.color_cccccc));
            mTvAllWithdrawal.setEnabled(false);
        }
    }

    @Override
    public void showCashNotify(CashNotifyBean bean) {
        // Null data or empty content hides the notice bar, and mWithdrawalUrl is then left
        // unchanged.
        if (bean == null) {
            mRltTips.setVisibility(View.GONE);
            return;
        }
        if (Tools.isEmptyStr(bean.content)) {
            mRltTips.setVisibility(View.GONE);
        } else {
            mRltTips.setVisibility(View.VISIBLE);
            mTvReason.setText(bean.content);
            mWithdrawalUrl = bean.url;
        }
    }


}
