/*
 * Shows the account and security screen with two actions: the account-info row leads to password
 * management, and the exit row logs the user out through LoginUtil. The row checks the stored
 * is_password preference. "0" offers a dialog that leads to the forgotten-password flow, and any
 * other value opens ModifyPasswordActivity directly. The loading callbacks do nothing, so
 * presenter requests show no indicator.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.StubContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerAccountComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AccountPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * 描述：账户与安全
 */
public class AccountActivity extends BaseNormalActivity<AccountPresenter> implements StubContract.View2 {
    /**
     * Assigned by AccountActivity_ViewBinding and nulled by its unbind.
     */
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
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
    @BindView(R.id.rlt_account_info)
    RelativeLayout mRltAccountInfo;
    @BindView(R.id.tv_exit)
    TextView mTvExit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // fields.
        DaggerAccountComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.account_security);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean visible) {

    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @OnClick({R.id.rlt_account_info, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_account_info:

                // For "0", the dialog's confirm button opens RegisterOrForgetSecondActivity with
                // the stored mobile and type 3, and cancel only dismisses. For a value such as
                // "1", the user goes straight to changing the password.
                if(SharedPreferencesUtil.getCommonString("is_password").equals("0")){//未设置密码
                    new CommonDialog2.Builder(this)
                            .setMessage("您的账号未设置密码，请通过忘记密码重设")
                            .setLayout(R.layout.dialog_commen).setPositiveButton("忘记密码", (dialog) -> {
                        dialog.dismiss();

                        startActivity(new Intent(this, RegisterOrForgetSecondActivity.class)
                                .putExtra("mobile",SharedPreferencesUtil.getCommonString("mobile"))
                                .putExtra("type",3));

                    }).setNegativeButton("取消", (dialog) -> {
                        dialog.dismiss();
                    }).show();
                }else{//修改密码
                    startActivity(new Intent(this, ModifyPasswordActivity.class));
                }

                break;
            case R.id.tv_exit: //退出登录
                // Logout is handed to LoginUtil with this activity as the context.
                LoginUtil.loginOut(AccountActivity.this);
                break;
        }
    }

}
