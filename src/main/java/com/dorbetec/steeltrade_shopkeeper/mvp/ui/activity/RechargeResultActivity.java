/*
 * Shows the outcome of a payment or a refund and decides which earlier screens to close when the
 * user leaves it. initData reads the "type" extra into resultType and, for payments, a status
 * extra into paymentStatus, then fills the title, result text, icon, tips and button from them.
 * onKeyDown and onViewClicked then branch on the same two fields. A successful payment closes the
 * recharge, account, cashier and brand-application screens through AppManager. A refund closes the
 * refund and account screens, and a failed payment closes only this one. Both fields must
 * therefore be set by initData before either handler can run.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract3;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerRechargeResultComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RechargeResultPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;

public class RechargeResultActivity extends BaseNormalActivity<RechargeResultPresenter> implements
        VoidContract3.VoidView {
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
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    // resultType 1：支付结果，2：退款结果；paymentStatus 1：支付成功，2：支付失败
    private int resultType, paymentStatus;

    /**
     * Builds the Dagger component from the app-wide component and this activity, then injects this
     * activity's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeResultComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    /**
     * Only returns the layout id; every view set-up for this screen happens later in initData.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_result;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean isLoaded) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Returns null here; the title text is set for each result type in initData instead.
     */
    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * Only the back key is handled here, with the same close rules as the header_right click;
     * every other key goes to the default handling. Back is always consumed, so when resultType is
     * neither 1 nor 2, or a payment status is neither 1 nor 2, pressing back leaves the screen
     * open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            switch (resultType) {
                case 1:
                    switch (paymentStatus) {
                        case 1:
                            // AppManager's killActivity finishes open screens of each listed
                            // class, so leaving after a successful payment does not step back into
                            // the payment flow.
                            AppManager.getAppManager().killActivity(BoldRechargeActivity.class);
                            AppManager.getAppManager().killActivity(RechargeActivity.class);
                            AppManager.getAppManager().killActivity(AccountManagementActivity.class);
                            AppManager.getAppManager().killActivity(CashierActivity.class);
                            AppManager.getAppManager().killActivity(ApplyBrandActivity.class);
                            this.finish();
                            break;
                        case 2:
                            // A failed payment closes only this screen and returns to whichever
                            // screen opened it.
                            this.finish();
                            break;
                    }
                    break;

                case 2:
                    // For a refund result paymentStatus is not consulted; the refund and account
                    // screens are closed before this one finishes.
                    AppManager.getAppManager().killActivity(RefundActivity.class);
                    AppManager.getAppManager().killActivity(AccountManagementActivity.class);
                    this.finish();
                    break;
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The back arrow is hidden and the right header shows the complete text, so that header
        // and the back key are the ways out of this screen.
        mHeaderBack.setVisibility(View.GONE);
        mHeaderRight.setVisibility(View.VISIBLE);
        mTvHeaderRight.setText(R.string.complete);

        // -1 is the fallback when the "type" extra is missing; it matches no case, so the layout's
        // default texts stay in place.
        resultType = getIntent().getIntExtra("type", -1);
        switch (resultType) {
            case 1:
                mTvTitle.setText(R.string.payment_result);
                mTvTips.setVisibility(View.GONE);
                // The status is read only for payment results; for refunds paymentStatus keeps its
                // default of 0.
                paymentStatus = getIntent().getIntExtra("1", -1);
                switch (paymentStatus) {
                    case 1:
                        mTvResult.setText(R.string.payment_success);
                        // On success the bottom button is hidden, which leaves only the header and
                        // the back key as exits.
                        mTvSubmit.setVisibility(View.GONE);
                        mImage.setImageResource(R.mipmap.icon_wancheng);
                        break;

                    case 2:
                        mTvResult.setText(R.string.payment_failed);
                        // On failure the button shows the recharge text, and its click just
                        // finishes this screen.
                        mTvSubmit.setText(R.string.recharges);
                        mImage.setImageResource(R.mipmap.icon_shibai);
                        break;
                }
                break;

            case 2:
                mTvTitle.setText(R.string.refund_result);
                mTvResult.setText(R.string.successful_refund);
                // String.format places the "refund" extra, passed by RefundActivity, into the
                // refund_money_success template.
                mTvTips.setText(String.format(getString(R.string.refund_money_success),
                        getIntent().getStringExtra("refund")));
                mTvSubmit.setText(R.string.confirm);
                break;
        }
    }

    /**
     * The header_right branch repeats the back-key rules exactly; tv_submit differs only for a
     * successful payment, where it does nothing, and in that case the button is hidden anyway.
     */
    @OnClick({R.id.header_right, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_right:
                switch (resultType) {
                    case 1:
                        switch (paymentStatus) {
                            case 1:
                                AppManager.getAppManager().killActivity(BoldRechargeActivity.class);
                                AppManager.getAppManager().killActivity(RechargeActivity.class);
                                AppManager.getAppManager().killActivity(AccountManagementActivity.class);
                                AppManager.getAppManager().killActivity(CashierActivity.class);
                                AppManager.getAppManager().killActivity(ApplyBrandActivity.class);
                                this.finish();
                                break;
                            case 2:
                                this.finish();
                                break;
                        }
                        break;

                    case 2:
                        AppManager.getAppManager().killActivity(RefundActivity.class);
                        AppManager.getAppManager().killActivity(AccountManagementActivity.class);
                        this.finish();
                        break;
                }
                break;

            case R.id.tv_submit:
                switch (resultType) {
                    case 1:
                        switch (paymentStatus) {
                            case 1:
                                break;

                            case 2:
                                this.finish();
                                break;
                        }
                        break;

                    // For a refund the confirm button closes the same screens as the header and
                    // the back key.
                    case 2:
                        AppManager.getAppManager().killActivity(RefundActivity.class);
                        AppManager.getAppManager().killActivity(AccountManagementActivity.class);
                        this.finish();
                        break;
                }
                break;
        }
    }
}
