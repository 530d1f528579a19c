/*
 * Lets the user pick a refund reason, confirm the refund with an SMS code and then see the result
 * screen. initData shows the "refund" amount extra. Tapping the reason row opens a picker that
 * writes the chosen reason into mTvReason, and submit opens a code dialog. In that dialog, the
 * send button asks the presenter to text the stored mobile number, and onSmsSent then starts a
 * countdown on that button. A complete code closes the dialog and passes the reason and code to
 * the presenter's refund call. On success, onRefundSuccess opens RechargeResultActivity with type
 * 2, which later closes this screen.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.RefundContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.RefundComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RefundPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.PhoneCode;
import com.dorbetec.steeltrade_shopkeeper.utils.CountTimeUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;

/**
 * Description: 退款
 */
public class RefundActivity extends BaseNormalActivity<RefundPresenter> implements
        RefundContract.RefundView {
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
    @BindView(R.id.rlt_refund_reason)
    RelativeLayout mRltRefundReason;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private String refundMoney; // 退款金额
    /**
     * Rebuilt every time the picker opens; the dialog's button callbacks read this field, and it
     * is assigned by build() before any of them can fire.
     */
    private OptionsPickerView<String> reasonPicker;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects through RefundComponent, passing this activity as the view.
        RefundComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean isLoaded) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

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
    public String getTitleText() {
        return getString(R.string.refund);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The amount is kept as the raw extra string; it is shown here and forwarded unchanged to
        // the result screen in onRefundSuccess.
        refundMoney = getIntent().getStringExtra("refund");
        mTvMoney.setText(refundMoney);
    }

    private void showReasonPicker() {
        reasonPicker = new OptionsPickerBuilder(RefundActivity.this,
                (options1, option2, options3, v) -> {
                    // options1 is the index of the selected row; for example, index 2 yields the
                    // third entry of the refund array, the same array given to setPicker below.
                    String tx = Arrays.asList(getResources().getStringArray(R.array.refund)).get(options1);
                    mTvReason.setText(tx);
                }).setLayoutRes(R.layout.dialog_cancel_order,
                v -> {
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                    tvCancel.setOnClickListener(View -> reasonPicker.dismiss());
                    tvSubmit.setOnClickListener(View -> {
                        // returnData fires the selection callback above with the current wheel
                        // position, so mTvReason changes only on confirm and not on cancel.
                        reasonPicker.returnData();
                        reasonPicker.dismiss();
                    });
                }).setContentTextSize(21).setDividerColor(getResources().getColor(R.color.color_eeeeee)).
                setTextColorCenter(getResources().getColor(R.color.color_333333)).d(false).build();
        // The same array feeds the wheel, keeping its indices aligned with the lookup in the
        // selection callback.
        reasonPicker.setPicker(Arrays.asList(getResources().getStringArray(R.array.refund)));
        reasonPicker.show();
    }

    /**
     * 验证码弹窗
     */
    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void showCodeDialog() {
        // A new dialog is built on every submit tap, and sendCodeView is repointed to its send
        // button, so the countdown always drives the latest dialog.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code, null);
        dialog.setContentView(view);

        ImageView ivHide = (ImageView) view.findViewById(R.id.iv_hide);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        sendCodeView = (TextView) view.findViewById(R.id.tv_send_code);
        PhoneCode pcCode = (PhoneCode) view.findViewById(R.id.pc_code);
        // Shows the stored mobile number in the form Tools.getPhone returns; sendSMS below
        // receives the raw stored value.
        tvPhone.setText(Tools.getPhone(SharedPreferencesUtil.getCommonString("mobile")));

        // 点击背景关闭弹窗
        dialog.findViewById(R.id.scrollView).setOnTouchListener((v, event) -> {
            // Every touch on the scroll view is consumed, and the dialog closes when the finger
            // lifts.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dialog.dismiss();
            }
            return true;
        });

        // 发送验证码
        sendCodeView.setOnClickListener(v -> {
            // With no presenter the tap does nothing and no countdown starts.
            if (mPresenter != null) mPresenter.sendSMS(SharedPreferencesUtil.getCommonString("mobile"));
        });

        pcCode.setOnInputListener(new PhoneCode.onInputListener() {
            @Override
            public void onSuccess(String code) {
                // The dialog is dismissed before the request, so entering a code again needs a new
                // submit tap.
                dialog.dismiss();
                // Sends the trimmed reason text together with the code held by the PhoneCode view.
                if (mPresenter != null) mPresenter.refund(mTvReason.getText().toString().trim(),
                        pcCode.getPhoneCode());
            }

            @Override
            public void onInput() {

            }
        });

        ivHide.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 发送验证码倒计时
     */
    private TextView sendCodeView;
    /**
     * Countdown shown on sendCodeView, started each time the presenter reports that an SMS was
     * sent.
     */
    private CountTimeUtil countTimer;

    @Override
    public void onSmsSent() {
        // Only the latest timer is kept in countTimer. An earlier one is cancelled here, and
        // onDestroy cancels the latest one.
        if (countTimer != null) countTimer.cancel();
        // The timer is tied to sendCodeView as it is now, which is the send button of the most
        // recently opened dialog.
        countTimer = new CountTimeUtil(this, sendCodeView, 60, 1);
        countTimer.start();
    }

    /**
     * 退款成功
     */
    @Override
    public void onRefundSuccess() {
        // Type 2 selects the refund layout in RechargeResultActivity, and "refund" fills its tips
        // with the same amount shown here.
        startActivity(new Intent(this, RechargeResultActivity.class)
                .putExtra("refund", refundMoney)
                .putExtra("type", 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer updates the dialog's button once this screen
        // is gone.
        if (countTimer != null) countTimer.cancel();
    }

    /**
     * These clicks arrive through the binding's debounced listeners; cancel closes the screen
     * without sending any request.
     */
    @OnClick({R.id.rlt_refund_reason, R.id.tv_submit, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_refund_reason:
                showReasonPicker();
                break;

            case R.id.tv_submit:
                showCodeDialog();
                break;

            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onRefundStatus(String record) {
        // A refund status record from the presenter is handed straight back to it as a query;
        // nothing is added here.
        if (mPresenter != null) mPresenter.refundQuery(record);
    }
}
