/*
 * Runs the SMS-code login screen: the user types a phone number, which a text watcher regroups as
 * 3-4-4 digits, passes a graphic captcha in a dialog to request an SMS code, then logs in through
 * the presenter. QQ and WeChat login go through the Umeng share API: the click records loginType,
 * the auth listener stores openId, and the presenter receives both; onLoginFailed forwards them to
 * the registration screen. On success the presenter calls back into showCodeLogin or
 * showThirdLogin, which save the login and post the push-alias message to the handler before
 * opening MainActivity. The phoneValid and codeValid flags, kept by the two field watchers, decide
 * through updateLoginButton whether login can be tapped.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerCodeLoginComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CodeLoginPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.CountTimeUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 验证码登录
 */
public class CodeLoginActivity extends BaseNormalActivity<CodeLoginPresenter> implements LoginContract2.LoginView {
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.llt)
    LinearLayout mLlt;
    @BindView(R.id.iv_delete_phone)
    ImageView mIvDeletePhone;
    @BindView(R.id.rlt_phone)
    RelativeLayout mRltPhone;
    @BindView(R.id.view_phone)
    View mViewPhone;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.llt_phone_code)
    LinearLayout mLltPhoneCode;
    @BindView(R.id.view_code)
    View mViewCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_unregister)
    TextView mTvUnregister;
    @BindView(R.id.tv_account_login)
    TextView mTvAccountLogin;
    @BindView(R.id.iv_qq)
    ImageView mIvQq;
    @BindView(R.id.iv_we_chat)
    ImageView mIvWeChat;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Created anew in onSmsSent each time a code is sent and cancelled in onDestroy; stays null
     * until the first code is sent.
     */
    private CountTimeUtils countTimer; // 计时器
    /**
     * Written only by the phone watcher; updateLoginButton needs both this and codeValid true.
     */
    private boolean phoneValid = false; // 手机号输入框是否有内容
    private boolean codeValid = false; // 验证码输入框是否有内容
    /**
     * Created in initData; the QQ and WeChat click branches call it, so they rely on initData
     * having run.
     */
    private RxPermissions permissions;
    private UMShareAPI shareApi;
    /**
     * Set on the QQ or WeChat click before authorization starts, so onLoginFailed always forwards
     * the platform of the latest attempt.
     */
    private int loginType; // 2:微信  3:QQ
    /**
     * Filled from the authorization result in onComplete and forwarded by onLoginFailed; null
     * until a third-party authorization completes.
     */
    private String openId;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1111:
                    JPushInterface.setAlias(CodeLoginActivity.this, 0, (String) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng SDK receives the QQ/WeChat authorization result only through this forwarding;
        // without it authListener would never be called back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countTimer != null) {
            // Stops the countdown started in onSmsSent so it no longer drives the send-code view
            // after the screen is gone.
            countTimer.cancel();
        }
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.iv_delete_phone, R.id.iv_qq, R.id.tv_header_right, R.id.tv_send_code, R.id.tv_login, R.id.iv_we_chat, R.id.tv_account_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qq: // QQ登录
                // Recorded before the install check, so it changes even when QQ is missing and no
                // authorization starts.
                loginType = 3;
                //判断手机是否安装qq客户端
                if (shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                    // Both storage permissions must be granted before getPlatformInfo runs; a
                    // denial only shows a toast and no login is attempted.
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                        }
                    });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
                break;
            case R.id.iv_we_chat: // 微信登录
                // Same flow as the QQ branch, with platform code 2 and the WeChat install check.
                loginType = 2;
                //判断手机是否安装微信客户端
                if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                        }
                    });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
                break;
            case R.id.iv_delete_phone:
                // Clearing the field fires the phone watcher. Its empty-text check marks the phone
                // as empty, hides the delete icon and refreshes the login button.
                mEtPhone.setText("");
                break;
            case R.id.tv_send_code: // 发送验证码
                if (Tools.isEmptyStr(mEtPhone.getText().toString().trim())) {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_enter_phone));
                    return;
                }
                // Requires at least 11 characters once spaces are removed and a leading 1: the
                // formatted "138 1234 5678" gives 11 digits and passes, while "238 1234 5678" or
                // "138 1234" are rejected.
                if (mEtPhone.getText().toString().trim().replaceAll(" ", "").length() < 11 || !mEtPhone.getText().toString().trim().substring(0, 1).equals("1")) {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_correct_phone));
                    return;
                }
                // No SMS is requested here; sendSmsCode is only called from the captcha dialog
                // once a captcha is entered.
                showVerificationDialog();
                break;
            case R.id.tv_login: // 登录
                if (mPresenter != null) {
                    // The button is only enabled when both fields are non-empty; the phone text
                    // passed still contains the grouping spaces.
                    mPresenter.loginWithCode(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
                }
                break;
            case R.id.tv_header_right: // 注册管家
                // Type 1 opens the registration screen in its plain register mode, unlike
                // onLoginFailed, which passes type 3.
                startActivity(new Intent(this, RegisterOrForgetPasswordActivity.class)
                        .putExtra("type", 1));
                break;
            case R.id.tv_account_login: // 账号登录
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 更新登录按钮的可用状态
     */
    private void updateLoginButton() {
        // Green button and enabled only when both fields have text; any other combination greys it
        // out and disables it.
        if (phoneValid && codeValid) {
            mTvLogin.setBackgroundResource(R.drawable.background_btn);
            mTvLogin.setEnabled(true);
        } else {
            mTvLogin.setBackgroundResource(R.drawable.background_gray_btn);
            mTvLogin.setEnabled(false);
        }
    }

    /**
     * 显示图形验证码对话框
     */
    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void showVerificationDialog() {
        // Translucent full-screen dialog, so the area around the captcha card is the scroll view
        // that closes it on touch.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_verification, null);
        dialog.setContentView(contentView);

        ImageView ivCancel = contentView.findViewById(R.id.iv_hide);
        ImageView ivCode = contentView.findViewById(R.id.iv_code);
        EditText etCode = contentView.findViewById(R.id.et_code);

        String url = "https://api.market.example/manager/login/getValidateCode";
        // Loaded without cache so every display fetches a fresh captcha image rather than a stale
        // one.
        GlideUtils.getInstance().displayNoCacheImage(this, ivCode, url, R.mipmap.default_image);

        // 点击空白处隐藏对话框
        dialog.findViewById(R.id.scrollView).setOnTouchListener((v12, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dialog.dismiss();
            }
            return true;
        });

        etCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Four or more characters count as a complete captcha: the dialog closes first,
                // then the captcha and the trimmed phone go to sendSmsCode.
                if (etCode.getText().toString().trim().length() > 3) {
                    dialog.dismiss();
                    if (mPresenter != null) {
                        mPresenter.sendSmsCode(mEtPhone.getText().toString().trim(), etCode.getText().toString().trim());
                    }
                }
            }
        });

        // Tapping the image reloads it from the same address, uncached, giving the user a new
        // captcha.
        ivCode.setOnClickListener(v -> GlideUtils.getInstance().displayNoCacheImage(CodeLoginActivity.this, ivCode, url, R.mipmap.default_image));

        ivCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void onLoginFailed() {
        // Presenter callback for a failed login; opens registration with type 3 plus the openId
        // and platform code kept from the last authorization, both of which may be unset if no
        // third-party attempt was made.
        startActivity(new Intent(this, RegisterOrForgetPasswordActivity.class)
                .putExtra("open_id", openId)
                .putExtra("qq_or_we_chat", loginType)
                .putExtra("type", 3));
    }

    @Override
    public void onSmsSent() {
        // Counts down on the send-code view with the values 60 and 1 handled by CountTimeUtils;
        // the field keeps it so onDestroy can cancel it.
        countTimer = new CountTimeUtils(mTvSendCode, 60, 1);
        countTimer.start();
    }

    @Override
    public void showThirdLogin(LoginBean info) {
        // 保存登录信息
        LoginUtil.saveLoginInfo(this, info);
        // 连接融云
        RongLoginUtil.connectRong(info.rongYunToken);
        // 友盟账号统计
        MobclickAgent.onProfileSignIn(String.valueOf(info.managerUserId));
        // 极光设置别名
        handler.sendMessage(handler.obtainMessage(1111, String.valueOf(info.managerUserId)));
        // 恢复极光推送
        if (JPushInterface.isPushStopped(this)) {
            // Push may have been stopped earlier, and the alias alone would not restart delivery.
            JPushInterface.resumePush(this);
        }
        // 登录成功埋点
        Map params = new HashMap<>();
        // The event carries the raw managerUserId, while the profile sign-in and alias use its
        // string form.
        params.put("userid", info.managerUserId);
        MobclickAgent.onEvent(this, "__login", params);
        // 跳转页面
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showCodeLogin(LoginBean info) {
        // Lighter success path than showThirdLogin: no analytics sign-in, push resume or login
        // event.
        LoginUtil.saveLoginInfo(this, info); // 保存登录信息
        RongLoginUtil.connectRong(info.rongYunToken); // 连接融云
        startActivity(new Intent(this, MainActivity.class));
        // 极光设置别名
        handler.sendMessage(handler.obtainMessage(1111, String.valueOf(info.managerUserId)));
        finish();
    }

    /**
     * Receives the result of getPlatformInfo for either platform; loginType, set by the click,
     * tells the presenter which platform the openId belongs to.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Opens the wait dialog when authorization begins; onError and onCancel close it,
            // while onComplete leaves it open for the presenter's own loading calls.
            DialogTool.showWaitDialog(CodeLoginActivity.this, getString(R.string.loading), () -> {
            });
        }

        /**
         * 授权完成
         *
         * @param platform 平台名称
         * @param action   行为序号
         * @param data     当前用户个人资料
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 获取相关授权信息
            openId = data.get("openid"); // QQ、微信
            // openId is stored before the presenter call so onLoginFailed can forward it; if the
            // map has no "openid" entry the value is null and is still passed on.
            if (mPresenter != null) {
                mPresenter.loginWithThirdParty(openId, loginType);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure and cancel both close the wait dialog opened in onStart, since no presenter
            // call follows.
            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_third_login_failed));
            DialogTool.dismissWaitDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_third_login_cancel));
            DialogTool.dismissWaitDialog();

        }
    };

    @Override
    public void hideLoading() {
        // Closes both the base loading state and the DialogTool wait dialog, which is the same
        // dialog the auth listener opens in onStart.
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Uses the same DialogTool wait dialog as the auth listener, so hideLoading closes
        // whichever of them is showing.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Wires the screen once: agreement links, the formatting phone watcher, the code watcher,
        // underline colors on focus, and the Umeng and permission objects the social buttons need.
        super.initData(savedInstanceState);
        // 顶部栏
        mHeaderBack.setVisibility(View.GONE);
        mTvHeaderRight.setText(R.string.register_manager); // 注册管家
        // 设置协议文字点击事件
        setAgreementLinks(mTvAgreement);
        // 输入手机号码
        mEtPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Empty text resets the flag and hides the delete icon; returning early skips the
                // regrouping below.
                if (s == null || s.length() == 0) {
                    phoneValid = false;
                    mIvDeletePhone.setVisibility(View.GONE);
                    updateLoginButton();
                    return;
                }
                // Rebuilds the text with spaces only at positions 3 and 8: stray spaces elsewhere
                // are dropped, and when the builder reaches 4 or 9 characters without a space, one
                // is inserted before the last digit. Typing "1381" gives "138" then "1381", which
                // becomes "138 1".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        stringBuilder.append(s.charAt(i));
                        if ((stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                            stringBuilder.insert(stringBuilder.length() - 1, ' ');
                        }
                    }
                }
                // Rewriting only on a difference stops recursion: setText fires this watcher
                // again, and that second pass finds the text already grouped.
                if (!stringBuilder.toString().equals(s.toString())) {
                    // Places the cursor after the edit, skipping over an inserted space. Typing
                    // the fourth digit into "138" gives start 3, before 0; the rebuilt "138 1" has
                    // a space at 3, so index becomes 5, the end of the text.
                    int index = start + 1;
                    if (start < stringBuilder.length() && stringBuilder.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    mEtPhone.setText(stringBuilder.toString());
                    mEtPhone.setSelection(Math.min(index, stringBuilder.length()));
                }
                // Uses the watcher's own text, which is non-empty here, so the flag is true
                // whether or not the field was just rewritten.
                phoneValid = !TextUtils.isEmpty(s);
                mIvDeletePhone.setVisibility(!phoneValid ? View.GONE : View.VISIBLE);
                updateLoginButton();
            }
        });

        // 输入验证码
        mEtCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any non-empty code enables login together with a phone; its length is not
                // checked here.
                codeValid = !TextUtils.isEmpty(s);
                updateLoginButton();
            }
        });

        // The delete icon shows only while the phone field has focus and text; losing focus always
        // hides it.
        mEtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewPhone.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
                if (phoneValid) {
                    mIvDeletePhone.setVisibility(View.VISIBLE);
                }
            } else {
                mViewPhone.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
                mIvDeletePhone.setVisibility(View.GONE);
            }
        });

        // The code field only switches its underline color; it has no delete icon.
        mEtCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewCode.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
            } else {
                mViewCode.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
            }
        });

        UMShareConfig config = new UMShareConfig();
        // Requests authorization on every user-info fetch, so each QQ or WeChat tap runs a fresh
        // authorization and yields a current openId.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        shareApi = UMShareAPI.get(this);
        permissions = new RxPermissions(this);
    }

    /**
     * 设置协议文字点击事件
     */
    private void setAgreementLinks(TextView textView) {
        // Clickable ranges are fixed character offsets into the layout's agreement text, the last
        // running to its end; changing that text requires updating the offsets, and text shorter
        // than the ranges makes setSpan fail.
        String content = textView.getText().toString(); // 获取 控件内容
        SpannableStringBuilder style = new SpannableStringBuilder(content); // 设置部分文字点击事件

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                // Each span opens AgreementActivity with its own type value (2, 4, 3, 5 in text
                // order), and each paints its text grey without underline.
                startActivity(new Intent(CodeLoginActivity.this, AgreementActivity.class)
                        .putExtra("type", 2));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去掉下划线
                ds.setColor(getResources().getColor(R.color.color_666666)); // 设置文字的颜色
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                startActivity(new Intent(CodeLoginActivity.this, AgreementActivity.class)
                        .putExtra("type", 4));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));
            }
        };

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                startActivity(new Intent(CodeLoginActivity.this, AgreementActivity.class)
                        .putExtra("type", 3));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));
            }
        };

        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                startActivity(new Intent(CodeLoginActivity.this, AgreementActivity.class)
                        .putExtra("type", 5));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));
            }
        };

        // 设置部分文字点击事件
        style.setSpan(clickableSpan, 9, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 22, 29, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan3, 30, 36, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan4, 37, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the spans are drawn but the TextView never sends them clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);
        textView.setHighlightColor(getResources().getColor(R.color.transparent)); // 设置点击后的颜色为透明，否则会一直出现高亮
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public View getStatusTargetView() {
        // Returns no status-bar target view to the base class.
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, and the bound views above are looked up in it.
        return R.layout.activity_code_login;
    }

    @Override
    public String getTitleText() {
        // No title text; the header is configured directly in initData instead.
        return null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter; until this runs mPresenter is null, which is why the click,
        // dialog and auth callbacks check it before use.
        DaggerCodeLoginComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        // Presenter-requested close; it only finishes this activity.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts the activity through the ArmsUtils helper rather than
        // this activity's own startActivity.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
}
