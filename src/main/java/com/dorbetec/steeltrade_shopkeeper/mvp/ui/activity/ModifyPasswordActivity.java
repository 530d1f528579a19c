/*
 * Change-password screen that needs the old password, showing three masked inputs (old, new,
 * repeated new), an eye icon beside each and a complete button. Text watchers set one "has text"
 * flag per input, and updateCompleteButton enables the button only while all three flags are true.
 * Clicking an eye switches its input between masked and plain text and flips a visibility flag
 * that decides the next switch. The complete click passes the trimmed texts to the injected
 * presenter, then onPasswordSuccess or onPasswordFail handle the outcome. Either outcome can end
 * in LoginUtil.loginOut, after a three-second delay or from a dialog button.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.PasswordContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ModifyPasswordComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPasswordPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 修改密码（需要旧密码）
 */
public class ModifyPasswordActivity extends BaseNormalActivity<ModifyPasswordPresenter> implements PasswordContract.PasswordView {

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
    @BindView(R.id.et_old_password)
    ClearEditText mEtOldPassword;
    @BindView(R.id.iv_old_password)
    ImageView mIvOldPassword;
    @BindView(R.id.et_first_password)
    ClearEditText mEtFirstPassword;
    @BindView(R.id.iv_first_password)
    ImageView mIvFirstPassword;
    @BindView(R.id.et_second_password)
    ClearEditText mEtSecondPassword;
    @BindView(R.id.iv_second_password)
    ImageView mIvSecondPassword;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;

    /**
     * Each flag is true while its input holds at least one character; only the text watchers set
     * them.
     */
    private boolean hasOldPassword = false;
    private boolean hasFirstPassword = false;
    private boolean hasSecondPassword = false;
    /**
     * False means the input is masked with its closed-eye icon; each eye click flips its flag
     * after applying the opposite state.
     */
    private boolean oldPasswordVisible = false;
    private boolean firstPasswordVisible = false;
    private boolean secondPasswordVisible = false;

    /**
     * Message what 1 is the only handled code; it logs the user out and is posted by
     * onPasswordSuccess.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what){
                case 1:
                    LoginUtil.loginOut(ModifyPasswordActivity.this);
                    break;
            }
        }
    };

    /**
     * Recomputed after every keystroke in any input, so clearing one field, for example with the
     * ClearEditText clear action, disables the button again.
     */
    private void updateCompleteButton() {
        if (hasOldPassword && hasFirstPassword && hasSecondPassword) {
            mTvComplete.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
            mTvComplete.setEnabled(true);
        } else {
            mTvComplete.setBackgroundResource(R.drawable.background_gray_btn);
            mTvComplete.setEnabled(false);
        }
    }

    /**
     * Returns only the layout id; inflation and view binding are left to the base activity.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_password;
    }

    /**
     * The watchers are added after super.initData, by which point the bound input fields must be
     * set.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // TextUtils.isEmpty treats null and "" alike, so the flag is true for any non-empty text,
        // spaces included.
        mEtOldPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                hasOldPassword = !TextUtils.isEmpty(s);
                updateCompleteButton();
            }
        });
        mEtFirstPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                hasFirstPassword = !TextUtils.isEmpty(s);
                updateCompleteButton();
            }
        });
        mEtSecondPassword.addTextChangedListener(new MyTextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                hasSecondPassword = !TextUtils.isEmpty(s);
                updateCompleteButton();
            }
        });
    }

    /**
     * Nothing is fetched, because the screen has no data to load.
     */
    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Builds the component with this activity as the PasswordView and injects it, which is what
     * sets mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ModifyPasswordComponentImpl.builder().setAppComponent(appComponent).setModifyPasswordView(this).build().inject(this);
    }

    /**
     * Returns null, so no view is named as the status target.
     */
    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * checkNotNull throws on a null message before the snackbar is shown.
     */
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


    /**
     * Posts message 1 with a 3000 ms delay, so the handler logs out three seconds after success.
     */
    @Override
    public void onPasswordSuccess() {
        handler.sendEmptyMessageDelayed(1,3000);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.modify_login_password);
    }

    /**
     * The wait dialog gets an empty callback, so its cancel action does nothing.
     */
    @Override
    public void showLoading() {
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {

        });
    }

    /**
     * One handler serves the three eye icons and the complete button; the view id picks the
     * branch.
     */
    @OnClick({R.id.iv_old_password, R.id.iv_first_password, R.id.iv_second_password, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_old_password:
                // If the text is currently plain, it is masked again with the closed-eye icon;
                // otherwise it is shown with the open-eye icon.
                if (oldPasswordVisible) {
                    mEtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置密文显示
                    mIvOldPassword.setImageResource(R.mipmap.icon_yanjing_bi);
                } else {
                    mEtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置明文显示
                    mIvOldPassword.setImageResource(R.mipmap.icon_yanjing_zheng);
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end.
                mEtOldPassword.setSelection(mEtOldPassword.getText().length());
                // Flipped only after the new state is applied, so the flag always describes what
                // is on screen.
                oldPasswordVisible = !oldPasswordVisible;

                break;
            case R.id.iv_first_password:
                if (firstPasswordVisible) {
                    mEtFirstPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置密文显示
                    mIvFirstPassword.setImageResource(R.mipmap.icon_yanjing_bi);
                } else {
                    mEtFirstPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置明文显示
                    mIvFirstPassword.setImageResource(R.mipmap.icon_yanjing_zheng);
                }
                mEtFirstPassword.setSelection(mEtFirstPassword.getText().length());
                firstPasswordVisible = !firstPasswordVisible;
                break;
            case R.id.iv_second_password:
                if (secondPasswordVisible) {
                    mEtSecondPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置密文显示
                    mIvSecondPassword.setImageResource(R.mipmap.icon_yanjing_bi);
                } else {
                    mEtSecondPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置明文显示
                    mIvSecondPassword.setImageResource(R.mipmap.icon_yanjing_zheng);
                }
                mEtSecondPassword.setSelection(mEtSecondPassword.getText().length());
                secondPasswordVisible = !secondPasswordVisible;
                break;
            // The button is clickable only when all three inputs are non-empty, but a field
            // holding only spaces still counts and is sent as "" after trim.
            case R.id.tv_complete:
                // Guards against a presenter that was never injected; the click is then ignored.
                if (mPresenter != null) {
                    mPresenter.changePassword(mEtOldPassword.getText().toString().trim(), mEtFirstPassword.getText().toString().trim(), mEtSecondPassword.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Shows a two-button dialog; the positive button, labelled as forgot password, logs out, and
     * cancel just closes the dialog.
     */
    @Override
    public void onPasswordFail() {
        new CommonDialog2.Builder(this)
                .setMessage(getString(R.string.old_password_third))
                .setLayout(R.layout.dialog_commen)
                .setPositiveButton(getString(R.string.forget_password), dialog -> {
                    //退出登录
                    LoginUtil.loginOut(this);
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), dialog -> {
                    //取消
                    dialog.dismiss();
                }).show();
    }

    /**
     * Ends the screen through finish.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Closes the wait dialog opened by showLoading.
     */
    @Override
    public void hideLoading() {
        DialogTool.dismissWaitDialog();
    }

}
