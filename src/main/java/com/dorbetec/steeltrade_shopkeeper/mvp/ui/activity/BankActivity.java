/*
 * Shows the shop's bound bank card and drives three flows through the injected presenter: adding
 * or changing a card, unbinding it with an SMS code, and withdrawing cash to it. The intent's
 * "type" extra picks the mode (1 for the own-card screen, 2 for withdrawal, which also reads the
 * "put_forward_account" extra), and the same value later chooses the labels and what the submit
 * button does. Each onResume asks the presenter for the card, and the presenter answers through
 * the View2 callbacks, which switch between the card panel and the no-card panel. The code dialog
 * keeps its send button in a field so the later onSmsCodeSent callback can attach a countdown to
 * it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BankCardContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerBankComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankCardInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BankPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.PhoneCode;
import com.dorbetec.steeltrade_shopkeeper.utils.CountTimeUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class BankActivity extends BaseNormalActivity<BankPresenter> implements BankCardContract.View2 {

    @BindView(R.id.image)
    ImageView mImage;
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
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.llt_bank_info)
    LinearLayout mLltBankInfo;
    @BindView(R.id.tv_add_card)
    TextView mTvAddCard;
    @BindView(R.id.llt_no_bank)
    LinearLayout mLltNoBank;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;

    /**
     * Read only in withdrawal mode (type 2) and passed unchanged to the presenter's withdrawCash.
     */
    private String putForwardAccount;
    /**
     * Set once in initData from the intent; only 1 and 2 are acted on, and any other value, such
     * as the default -1, leaves the title unset and makes the submit button do nothing.
     */
    private int accountType;
    /**
     * At most one timer is kept: it is replaced on each sent SMS and cancelled in onDestroy.
     */
    private CountTimeUtil countTimer;
    /**
     * Send button of the most recently opened code dialog; it is null until showCodeDialog first
     * runs and is overwritten each time it runs.
     */
    private TextView sendCodeView;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives -1, which matches neither case below.
        accountType = getIntent().getIntExtra("type", -1);
        switch (accountType) {
            case 1:
                mTvTitle.setText(R.string.my_bank_card);
                break;
            case 2:
                mTvTitle.setText(R.string.withdrawal_bank_card);
                putForwardAccount = getIntent().getStringExtra("put_forward_account");
                break;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankComponent
                .builder()
                .initialize(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void showBankCardInfo(BankCardInfoBean bean) {
        // Expects a non-null bean with a non-null cardNo, and swaps the no-card panel for the card
        // panel.
        showError2();
        mLltBankInfo.setVisibility(View.VISIBLE);
        mLltNoBank.setVisibility(View.GONE);
        mTvBank.setText(bean.bank);

        // 隐藏卡号前12位，并每4位插入一个空格
        StringBuilder sb = new StringBuilder(bean.cardNo.replace(" ", ""));
        // Spaces are stripped first so positions count digits only; StringBuilder.replace clamps
        // the end to the length, so a number shorter than 12 digits comes out as twelve asterisks.
        sb.replace(0, 12, "************");
        // Spaces are inserted from the highest position down so earlier insertions don't shift
        // later ones; for 19 characters i runs 4,3,2,1 (inserting at 16,12,8,4), giving "**** ****
        // **** 7890 123", and for 16 the start drops to 3 so no trailing space is added.
        for (int i = (sb.length() / 4) - ((sb.length() % 4) == 0 ? 1 : 0); i > 0; i--) {
            sb = sb.insert(4 * i, " ");
        }
        mTvBankNumber.setText(sb);
        // Own-card mode offers "change card" plus the unbind action (mTvComplete); withdrawal mode
        // shows the image and a confirm-withdrawal button.
        switch (accountType) {
            case 1:
                mTvTitle.setText(R.string.my_bank_card);
                mImage.setVisibility(View.GONE);
                mTvSubmit.setText(R.string.change_bank_card);
                mTvComplete.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvTitle.setText(R.string.withdrawal_bank_card);
                mImage.setVisibility(View.VISIBLE);
                mTvSubmit.setText(R.string.confirmation_withdrawal);
                break;
        }
    }

    @Override
    public void showCardCertificationStatus(ShopInfoPo po) {
        // Anything other than a realStatus of exactly "1", including a null po or an empty status,
        // blocks binding and shows the prompt.
        if (po == null || Tools.isEmptyStr(po.realStatus)
                || !(po.realStatus).equals("1")) {
            new CommonDialog2.Builder(this)
                    .setTitle("身份认证")
                    .setMessage("请先完成实名认证再绑定银行卡")
                    .setPositiveButton(getString(R.string.sure), dialog -> {
                        dialog.dismiss();
                        // With no status object the confirm button just asks the presenter again,
                        // which calls back into this method.
                        if (po == null) {
                            mPresenter.loadCertificationStatus();
                        } else if (po.realStatus != null) {
                            // "0" opens identity authentication, "2" and "3" open the result
                            // screen with type 1 or 2; any other status only closes the dialog.
                            switch (po.realStatus) {
                                case "0":
                                    startActivity(new Intent(this, IdentityAuthenticationActivity.class));
                                    break;
                                case "2":
                                    startActivity(new Intent(this, IdentityAuthenticationResultActivity.class)
                                            .putExtra("type", 1));
                                    break;
                                case "3":
                                    startActivity(new Intent(this, IdentityAuthenticationResultActivity.class)
                                            .putExtra("type", 2));
                                    break;
                            }
                        }
                    }).setNegativeButton(getString(R.string.cancel), dialog ->
                    dialog.dismiss()).show();
        } else {
            // Status "1" passes the check and goes straight to binding a card.
            startActivity(new Intent(this, BindBankCardActivity.class));
        }
    }

    @OnClick({R.id.tv_complete, R.id.tv_submit, R.id.tv_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                showCodeDialog();
                break;
            case R.id.tv_submit:
                // The same button changes the card in mode 1 and submits the withdrawal in mode 2.
                switch (accountType) {
                    case 1:
                        startActivity(new Intent(this, BindBankCardActivity.class));
                        break;
                    case 2:
                        if (mPresenter != null) {
                            mPresenter.withdrawCash(putForwardAccount);
                        }
                        break;
                }

                break;
            case R.id.tv_add_card:
                // Adding a card first checks certification; the answer arrives in
                // showCardCertificationStatus, which decides whether binding may start.
                mPresenter.loadCertificationStatus();
                break;
        }
    }

    /**
     * Builds a full-screen translucent dialog for entering the SMS code that confirms unbinding;
     * the code is sent only when the user taps send, and a complete input unbinds the card.
     */
    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void showCodeDialog() {
        //创建一个Dialog
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code, null);
        //设置DialLog的View
        dialog.setContentView(view);

        ImageView ivHide = view.findViewById(R.id.iv_hide);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        // Stored in the field so onSmsCodeSent can start the countdown on this button.
        sendCodeView = view.findViewById(R.id.tv_send_code);
        PhoneCode phoneCode = view.findViewById(R.id.pc_code);

        tvPhone.setText(Tools.getPhone(SharedPreferencesUtil.getCommonString("mobile")));

        // Returning true consumes every touch on the scroll view, and the dialog closes when a
        // finger lifts there.
        dialog.findViewById(R.id.scrollView).setOnTouchListener((view1, motionEvent) -> {

            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                dialog.dismiss();

            }

            return true;
        });

        sendCodeView.setOnClickListener(view1 -> {
            if (mPresenter != null) {
                // The raw number from shared preferences is sent, while the label above shows it
                // after Tools.getPhone.
                mPresenter.sendSms(SharedPreferencesUtil.getCommonString("mobile"));
            }
        });

        phoneCode.setOnInputListener(new PhoneCode.onInputListener() {
            @Override
            public void onSuccess(String code) {
                // The dialog closes before unbinding, and the value sent is read from
                // phoneCode.getPhoneCode() rather than the callback's argument.
                dialog.dismiss();
                if (mPresenter != null) {
                    mPresenter.unbindCard(phoneCode.getPhoneCode());
                }
            }

            @Override
            public void onInput() {

            }
        });

        ivHide.setOnClickListener(view12 -> dialog.dismiss());
        // 弹出对话框
        dialog.show();
    }

    @Override
    public void onCardUnbound() {
        // Only toggles panels; the next onResume reloads the card from the presenter.
        mLltBankInfo.setVisibility(View.GONE);
        mLltNoBank.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWithdrawalFailed() {
        showError2();
        // Falls back to the no-card view under the "my bank card" title, while accountType keeps
        // its value.
        mTvTitle.setText(R.string.my_bank_card);
        mLltBankInfo.setVisibility(View.GONE);
        mLltNoBank.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSmsCodeSent() {
        // Each successful send cancels the earlier countdown and starts a new one on the last
        // dialog's send button.
        if (countTimer != null) countTimer.cancel();
        // The countdown is attached to sendCodeView, so it runs on the button of the dialog opened
        // last.
        countTimer = new CountTimeUtil(this, sendCodeView, 60, 1);
        countTimer.start();
    }

    @Override
    public void onWithdrawalSucceeded() {
        PurchaseReleaseSuccessActivity.start(this, "cash_withdrawal");
        // Finishing after the success screen starts keeps back navigation from returning to this
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer touches the dialog's view once the activity is gone.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the card shown is refreshed after returning from the bind or
        // authentication screens.
        showEmpty2();
        if (mPresenter != null) {
            mPresenter.loadBankCard();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The wait dialog gets an empty callback, so dismissing it triggers nothing here.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () ->
        {
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }
}
