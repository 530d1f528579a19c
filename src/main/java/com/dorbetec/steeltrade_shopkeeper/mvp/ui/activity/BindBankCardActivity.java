/*
 * Screen where the user binds a bank card: it shows the account holder's masked name and ID, takes
 * a bank, a card number and an SMS code, and hands them to the presenter. Three flags, each set by
 * its own input path, drive updateSubmitState, so submit is enabled only when all three are true.
 * The presenter calls back into showAccountInfo, showCardBank, startCountdown and showBindSuccess.
 * The bank comes either from SelectorBankActivity through onActivityResult or from a lookup
 * started when the card field loses focus. The mobile number is read from shared preferences for
 * display, for sending the code and for submitting.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BankCardContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerBindBankCardComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CardBankBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BindBankCardPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineLinearLayout;
import com.dorbetec.steeltrade_shopkeeper.utils.CountTimeUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 绑定银行卡
 */
public class BindBankCardActivity extends BaseNormalActivity<BindBankCardPresenter> implements BankCardContract2.View2 {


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
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.tv_open_bank)
    TextView mTvOpenBank;
    @BindView(R.id.llt_open_bank)
    UnderLineLinearLayout mLltOpenBank;
    @BindView(R.id.et_card_number)
    EditText mEtCardNumber;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * userName and idCard stay null until showAccountInfo runs; submit passes whatever they hold
     * at that moment.
     */
    private String userName;
    private String idCard;
    private boolean bankSelected = false; //开户行是否已选择
    private boolean cardNumberFilled = false; //卡号是否已填写
    private boolean codeFilled = false; //验证码是否已填写
    /**
     * Held so onDestroy can cancel a countdown that is still running when the screen closes.
     */
    private CountTimeUtils countTimer;

    /**
     * 更新提交按钮可点击状态
     */
    private void updateSubmitState() {
        // Example: with a bank chosen and a card number typed but the code empty, the button gets
        // the gray background and is disabled; typing one code character turns it on.
        if (bankSelected && cardNumberFilled && codeFilled) {
            mTvSubmit.setBackgroundResource(R.drawable.background_btn);
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setBackgroundResource(R.drawable.background_gray_btn);
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * 提交成功
     */
    @Override
    public void showBindSuccess() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.bind_bank_card);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindBankCardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //获取个人信息
        if (null != mPresenter) mPresenter.loadAccountInfo();
        //监听银行卡号
        mEtCardNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // An empty field clears the flag again, so deleting the whole number disables
                // submit.
                cardNumberFilled = !TextUtils.isEmpty(s);
                updateSubmitState();
            }
        });
        mTvPhone.setText(SharedPreferencesUtil.getCommonString("mobile"));
        //监听验证码
        mEtCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                codeFilled = !TextUtils.isEmpty(s);
                updateSubmitState();
            }
        });
        //银行卡号输入框失去焦点
        mEtCardNumber.setOnFocusChangeListener((v, hasFocus) -> {
            // The lookup runs only while the label still shows the placeholder string and the card
            // number is not blank, so a bank already picked from the list or found by an earlier
            // lookup is not overwritten.
            if (!hasFocus && mTvOpenBank.getText().toString().trim().equals(getString(R.string.selector_open_bank)) && !Tools.isEmptyStr(mEtCardNumber.getText().toString().trim())) {
                // 根据卡号查询开户行
                mPresenter.loadCardBank(mEtCardNumber.getText().toString().trim());
            }
        });
    }

    /**
     * 开启验证码倒计时
     */
    @Override
    public void startCountdown() {
        countTimer = new CountTimeUtils(mTvSendCode, 60, 1);
        countTimer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The result Intent must carry a BankListBean under "bank_bean", or the cast and
                // the field read below fail.
                BankListBean bankListBean = (BankListBean) data.getSerializableExtra("bank_bean");
                // A pick from the bank list sets bankSelected; showCardBank also sets it when the
                // lookup fills in the name.
                bankSelected = true;
                mTvOpenBank.setText(bankListBean.bankName);
                mTvOpenBank.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countTimer) countTimer.cancel();
    }

    /**
     * 获取个人信息成功
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showAccountInfo(AccountInfoBean infoBean) {
        userName = infoBean.userName;
        idCard = infoBean.idCard;
        // Masks the name to its first character plus two asterisks, and the ID to its first six
        // and last four characters with eight asterisks between; an 18-character ID keeps
        // characters 1–6 and 15–18. userName must be non-empty and idCard at least six characters
        // long, or substring throws.
        mTvName.setText(userName.substring(0, 1) + "**");
        mTvIdentity.setText(idCard.substring(0, 6) + "********" + idCard.substring(idCard.length() - 4));
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Paired with showLoading below, which opens the wait dialog that this call dismisses.
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogTool.showWaitDialog(BindBankCardActivity.this, getString(R.string.loading), () -> {

        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_bank_card;
    }

    @OnClick({R.id.llt_open_bank, R.id.tv_send_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_open_bank:
                // Request code 1 is what onActivityResult checks before reading the chosen bank.
                startActivityForResult(new Intent(this, SelectorBankActivity.class), 1);
                break;
            case R.id.tv_send_code: //获取验证码
                if (null != mPresenter) mPresenter.sendSmsCode(SharedPreferencesUtil.getCommonString("mobile"));
                break;
            case R.id.tv_submit:
                // The bank name sent is whatever the label shows, from the list or from the card
                // lookup; the mobile number is read from preferences again rather than taken from
                // mTvPhone.
                if (null != mPresenter)
                    mPresenter.bindBankCard2(userName, idCard, mTvOpenBank.getText().toString().trim(), mEtCardNumber.getText().toString().trim(), SharedPreferencesUtil.getCommonString("mobile"), mEtCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * 开户行成功
     */
    @Override
    public void showCardBank(CardBankBean cardBankBean) {
        // Sets the label text and marks the bank as chosen; the text colour stays as it was.
        mTvOpenBank.setText(cardBankBean.bank);
        bankSelected = true;
        updateSubmitState();
    }

    /**
     * 关闭当前页面
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails the check before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
