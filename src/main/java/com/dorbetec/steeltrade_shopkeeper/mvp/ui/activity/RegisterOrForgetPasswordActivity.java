/*
 * Drives the first step shared by sign-up, password recovery and third-party phone binding, with
 * the mode taken from the launching intent's "type" extra in initData. Text watchers on the phone,
 * image-code and SMS-code fields, plus the agreement checkbox, set four flags, and every change
 * calls updateNextStepButton to enable or grey out the next button. Clicks go through
 * onViewClicked to the presenter, which answers through the view callbacks: onRegisterCheckDone
 * starts the resend countdown, showSmsCountdown opens the second step, and onThirdBindSuccess
 * saves the login and opens the main screen. The mode and all listeners are set in initData, so
 * nothing on this screen reacts until it has run.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.PhoneBindContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerActivityComponent2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RegisterOrForgetPasswordPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.CountTimeUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.jetbrains.annotations.NotNull;

/**
 * 注册-忘记密码-微信qq绑定第一页
 */
public class RegisterOrForgetPasswordActivity extends BaseNormalActivity<RegisterOrForgetPasswordPresenter> implements PhoneBindContract.PhoneBindView {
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
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_delete_phone)
    ImageView mIvDeletePhone;
    @BindView(R.id.rlt_phone)
    RelativeLayout mRltPhone;
    @BindView(R.id.view_phone)
    View mViewPhone;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.llt_image_code)
    LinearLayout mLltImageCode;
    @BindView(R.id.view_code)
    View mViewCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.llt_phone_code)
    LinearLayout mLltPhoneCode;
    @BindView(R.id.view_phone_code)
    View mViewPhoneCode;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_register_agreement)
    TextView mTvRegisterAgreement;
    @BindView(R.id.rlt_agreement)
    RelativeLayout mRltAgreement;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    /**
     * Mode read from the "type" extra: 1, 2 and 3 are handled; any other value, including the -1
     * default, leaves the title unset and makes both the send-code and next-step clicks send
     * nothing.
     */
    private int actionType;
    /**
     * Only set in mode 3, from the "open_id" extra, and passed to thirdBindPhone.
     */
    private String openId;
    /**
     * Read from the "qq_or_we_chat" extra in mode 3, -1 if the extra is absent.
     */
    private int thirdPartyType;
    /**
     * Kept so onDestroy can cancel the countdown; null until onRegisterCheckDone first runs.
     */
    private CountTimeUtils countTimer;

    /**
     * These flags mirror the inputs, are only written by the listeners registered in initData, and
     * are all read by updateNextStepButton.
     */
    private boolean phoneEntered = false; // 手机号输入状态
    private boolean imageCodeEntered = false; // 图形验证码输入状态
    private boolean phoneCodeEntered = false; // 手机验证码输入状态
    private boolean agreementChecked = false; // 协议勾选状态

    /* 更新"下一步"按钮状态 */
    private void updateNextStepButton() {
        // Mode 1 also needs the agreement box ticked, since only that mode shows the agreement
        // row; modes 2 and 3 hide it, and any other actionType, -1 included, falls to the
        // three-field rule.
        if (actionType == 1) {
            // 注册页面：四项全满足
            if (phoneEntered && imageCodeEntered && phoneCodeEntered && agreementChecked) {
                mTvNextStep.setBackgroundResource(R.drawable.background_btn);
                mTvNextStep.setEnabled(true);
            } else {
                mTvNextStep.setBackgroundResource(R.drawable.background_gray_btn);
                mTvNextStep.setEnabled(false);
            }
        } else {
            // 忘记密码 / 微信qq绑定：三项满足即可
            if (phoneEntered && imageCodeEntered && phoneCodeEntered) {
                mTvNextStep.setBackgroundResource(R.drawable.background_btn);
                mTvNextStep.setEnabled(true);
            } else {
                mTvNextStep.setBackgroundResource(R.drawable.background_gray_btn);
                mTvNextStep.setEnabled(false);
            }
        }
    }


    /**
     * Applies the push alias asynchronously: onThirdBindSuccess posts a message, and handleMessage
     * runs later on the looper of the thread that created this activity, after the posting method
     * has returned.
     */
    @SuppressLint("HandlerLeak")
    private Handler aliasHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the message code posted by onThirdBindSuccess is acted on; obj carries the user
            // id as a String, which the cast relies on.
            if (msg.what == 1111) {
                JPushInterface.setAlias(RegisterOrForgetPasswordActivity.this, 00, (String) msg.obj);
            }
        }
    };


    /**
     * Called from the presenter side; builds a new countdown on the send-code label with 60 and 1,
     * starts it and keeps the reference for onDestroy.
     */
    @Override
    public void onRegisterCheckDone() {
        countTimer = new CountTimeUtils(mTvSendCode, 60, 1);
        countTimer.start();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The empty callback makes the dialog's cancel hook do nothing here; hideLoading is what
        // closes the dialog.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating mTvSendCode once the screen is destroyed; the
        // null check covers a screen where no code was ever requested.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register_or_forget_password;
    }

    @OnClick({R.id.iv_delete_phone, R.id.iv_picture, R.id.tv_send_code, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_phone:
                // Clearing the text fires the phone watcher, which clears phoneEntered, hides this
                // icon and greys the next button.
                mEtPhone.setText("");
                break;
            case R.id.iv_picture:
                // Reloads the image code through the no-cache loader so a fresh image is fetched
                // rather than a cached copy; the typed image code is left as it is.
                GlideUtils.getInstance().displayNoCacheImage(this, mIvPicture, "https://api.shop-backend.example/manager/login/getValidateCode", R.mipmap.default_image);
                break;
            case R.id.tv_send_code:
                // Both the phone and the image code must be non-empty before a code is requested;
                // each missing one stops the click with its own toast.
                if (Tools.isEmptyStr(mEtPhone.getText().toString().trim())) {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_enter_phone));
                    return;
                }
                if (Tools.isEmptyStr(mEtNumber.getText().toString().trim())) {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_image_code));
                    return;
                }
                // Maps the screen mode to the sendSms code: mode 1 sends 2, mode 2 sends 3, mode 3
                // sends 0. trim only strips the ends, so the phone keeps the formatter's inner
                // spaces, e.g. "138 1234 5678".
                if (mPresenter != null) {
                    if (actionType == 1) { // 注册
                        mPresenter.sendSms(mEtPhone.getText().toString().trim(), mEtNumber.getText().toString().trim(), 2);
                    } else if (actionType == 2) { // 忘记密码
                        mPresenter.sendSms(mEtPhone.getText().toString().trim(), mEtNumber.getText().toString().trim(), 3);
                    } else if (actionType == 3) { // 微信qq绑定
                        mPresenter.sendSms(mEtPhone.getText().toString().trim(), mEtNumber.getText().toString().trim(), 0);
                    }
                }
                break;
            case R.id.tv_next_step:
                if (mPresenter != null) {
                    // Modes 1 and 2 hand the mode itself to checkPhoneRegistered; mode 3 binds the
                    // phone using openId and thirdPartyType read in initData. The button is only
                    // enabled once updateNextStepButton's rule is met.
                    if (actionType == 1 || actionType == 2) { // 注册 / 忘记密码
                        mPresenter.checkPhoneRegistered(mEtPhone.getText().toString().trim(),
                                mEtCode.getText().toString().trim(), actionType);
                    } else if (actionType == 3) { // 微信qq绑定
                        mPresenter.thirdBindPhone(openId, thirdPartyType, mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
                    }
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injector with the app component and this activity as the view, then injects
        // this activity's injectable fields.
        DaggerActivityComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Order matters: login data is saved first, then the chat connection and the push alias are
     * started, and only then is the main screen opened and this one finished. The alias goes
     * through aliasHandler, so it is applied after this method returns.
     */
    @Override
    public void onThirdBindSuccess(LoginBean loginBean) {
        //1.保存用户信息
        LoginUtil.saveLoginInfo(this, loginBean);
        //2.登录融云
        RongLoginUtil.connectRong(loginBean.rongYunToken);
        //3.绑定极光
        Message msg = aliasHandler.obtainMessage();
        msg.what = 1111;
        // The id is turned into a String because handleMessage casts obj to String.
        msg.obj = String.valueOf(loginBean.managerUserId);
        aliasHandler.sendMessage(msg);
        //4.进入主页面
        startActivity(new Intent(RegisterOrForgetPasswordActivity.this, MainActivity.class));
        // Finishing removes this step, so Back from the main screen does not return to it.
        finish();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void killMyself() {
        finish();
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
    public void initData(@Nullable Bundle savedInstanceState) {
        //1.根据action判断头部显示什么
        super.initData(savedInstanceState);
        // -1 when the extra is missing, which matches no case below.
        actionType = getIntent().getIntExtra("type", -1);
        switch (actionType) {
            case 1:
                mTvTitle.setText(R.string.sign_up);
                break;
            case 2:
                mTvTitle.setText(R.string.retrieve_password);
                // The agreement row is hidden here, matching updateNextStepButton, which ignores
                // agreementChecked outside mode 1.
                mRltAgreement.setVisibility(View.GONE);
                break;
            case 3:
                mTvTitle.setText(R.string.binding_phone);
                mRltAgreement.setVisibility(View.GONE);
                // Mode 3 ends on this screen, so the button reads as complete and the third-party
                // id and type are read for thirdBindPhone.
                mTvNextStep.setText(R.string.complete);
                openId = getIntent().getStringExtra("open_id");
                thirdPartyType = getIntent().getIntExtra("qq_or_we_chat", -1);
                break;
            default:

                break;
        }

        // 手机号格式化（按 3-4-4 加空格），并更新输入状态
        mEtPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Rebuilds the number as 3-4-4 groups: spaces are dropped unless they sit at index
                // 3 or 8, and a space is inserted before the 4th and 9th character. Typing "1381"
                // gives "138 1".
                if (s != null && s.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') continue;
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ')
                            sb.insert(sb.length() - 1, ' ');
                    }
                    // Only a changed string is written back; setText fires this watcher again, and
                    // the rebuilt text then equals the input, so the recursion stops after one
                    // pass.
                    if (!sb.toString().equals(s.toString())) {
                        // Places the cursor after the edit, stepping over an inserted space.
                        // Typing the 4th digit gives start 3 and before 0, and sb "138 1" has a
                        // space at index 3, so index becomes 3+1+1=5, the end. A deletion (before
                        // 1) steps back one instead.
                        int index = start + 1;
                        if (start < sb.length() && sb.charAt(start) == ' ') {
                            index = before == 0 ? index + 1 : index - 1;
                        } else {
                            if (before == 1) index--;
                        }
                        mEtPhone.setText(sb.toString());
                        // Math.min keeps the selection inside the text when the rebuilt string is
                        // shorter than the computed index.
                        mEtPhone.setSelection(Math.min(index, sb.length()));
                    }
                }
                // Runs on every change, including the re-entrant call from setText, so the flag
                // and the delete icon follow the final text.
                phoneEntered = !TextUtils.isEmpty(s);
                mIvDeletePhone.setVisibility(phoneEntered ? View.VISIBLE : View.GONE);
                updateNextStepButton();
            }
        });
        // 图形验证码输入监听
        mEtNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any non-empty text counts; length and content are not checked, and the SMS-code
                // watcher below uses the same rule.
                imageCodeEntered = !TextUtils.isEmpty(s);
                updateNextStepButton();
            }
        });
        // 验证码输入监听
        mEtCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                phoneCodeEntered = !TextUtils.isEmpty(s);
                updateNextStepButton();
            }
        });

        // 手机号输入框焦点变化监听
        mEtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // Focused fields get the color_b8a663 underline and unfocused ones color_eaeaea; the
            // delete icon is hidden on blur and shown on focus only if the phone field is
            // non-empty, though the watcher can also show it on a text change.
            if (hasFocus) {
                mViewPhone.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
                if (phoneEntered) {
                    mIvDeletePhone.setVisibility(View.VISIBLE);
                }
            } else {
                mViewPhone.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
                mIvDeletePhone.setVisibility(View.GONE);
            }
        });
        // 图形验证码输入框焦点变化监听
        mEtNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewCode.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
            } else {
                mViewCode.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
            }
        });
        // 验证码输入框焦点变化监听
        mEtCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewPhoneCode.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
            } else {
                mViewPhoneCode.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
            }
        });

        // 协议勾选监听
        mCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The checked state is tracked in every mode, but only mode 1 reads it.
            agreementChecked = isChecked;
            updateNextStepButton();
        });
        // 加载图形验证码
        GlideUtils.getInstance().displayNoCacheImage(this, mIvPicture, "https://api.shop-backend.example/manager/login/getValidateCode", R.mipmap.default_image);
        // 协议点击跳转
        setupAgreementLinks(mTvRegisterAgreement);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Turns fixed character ranges of the agreement text into five links, each opening
     * AgreementActivity with its own type: 6–16 gives 2, 17–24 gives 4, 25–31 gives 3, 32–40 gives
     * 5, and 41 to the end gives 8. The offsets are tied to the string resource's wording, so the
     * text must be at least 41 characters long and any rewording needs new offsets; setSpan throws
     * if a range runs past the end.
     */
    private void setupAgreementLinks(TextView textView) {
        String text = textView.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterOrForgetPasswordActivity.this, AgreementActivity.class).putExtra("type", 2));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));

            }
        }, 6, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                startActivity(new Intent(RegisterOrForgetPasswordActivity.this, AgreementActivity.class).putExtra("type", 4));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));

            }
        }, 17, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                startActivity(new Intent(RegisterOrForgetPasswordActivity.this, AgreementActivity.class).putExtra("type", 3));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));

            }
        }, 25, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                startActivity(new Intent(RegisterOrForgetPasswordActivity.this, AgreementActivity.class).putExtra("type", 5));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));

            }
        }, 32, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                startActivity(new Intent(RegisterOrForgetPasswordActivity.this, AgreementActivity.class).putExtra("type", 8));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));

            }
        }, 41, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links do
        // nothing. The transparent highlight hides the tap background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
        textView.setHighlightColor(getResources().getColor(R.color.transparent));

    }

    /**
     * Opens RegisterOrForgetSecondActivity with the mode and the phone number as the "type" and
     * "mobile" extras; this screen stays on the back stack.
     */
    @Override
    public void showSmsCountdown(String phone, int actionType) {
        startActivity(new Intent(RegisterOrForgetPasswordActivity.this, RegisterOrForgetSecondActivity.class)
                .putExtra("type", actionType)
                .putExtra("mobile", phone));
    }

}
