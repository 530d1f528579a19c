/*
 * Runs the shopkeeper login screen: phone-and-password login, QQ and WeChat sign-in, and links to
 * the register, forgot-password, code-login and agreement screens. The two text watchers keep
 * phoneFilled and passwordFilled current, and updateLoginButtonState reads both to enable the
 * login button. QQ or WeChat sign-in sets loginType, asks for storage permissions, then runs the
 * UMShareAPI authorization; authListener stores openId and hands it with loginType to the
 * presenter. The presenter reports back through showLoginResult, showThirdLoginResult or
 * onLoginSuccess. Both result methods save the login, connect to RongCloud, then queue the JPush
 * alias through aliasHandler.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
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
import com.dorbetec.steeltrade_shopkeeper.di.component.LoginComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.LoginPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Login screen: phone and password login, QQ and WeChat authorization, and links to the agreement
 * pages. Results come back through the LoginContract.View2 callbacks.
 */
public class LoginActivity extends BaseNormalActivity<LoginPresenter> implements LoginContract.View2 {
   @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_delete_phone)
    ImageView mIvDeletePhone;
    @BindView(R.id.view_phone)
    View mViewPhone;
    @BindView(R.id.rlt_phone)
    RelativeLayout mRltPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_show_close)
    ImageView mIvShowClose;
    @BindView(R.id.iv_delete_password)
    ImageView mIvDeletePassword;
    @BindView(R.id.view_password)
    View mViewPassword;
    @BindView(R.id.rlt_password)
    RelativeLayout mRltPassword;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_code_login)
    TextView mTvCodeLogin;
    @BindView(R.id.llt)
    LinearLayout mLlt;
    @BindView(R.id.iv_we_chat)
    ImageView mIvWeChat;
    @BindView(R.id.iv_qq)
    ImageView mIvQq;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;

    /**
     * Set by the phone and password text watchers; updateLoginButtonState needs both true to
     * enable login, and the focus listeners use them to decide whether the clear icons show.
     */
    private boolean phoneFilled = false;
    private boolean passwordFilled = false;
    /**
     * Tracks whether the password is shown as plain text; onViewClicked uses the value before
     * flipping it, so it must change only after the transformation is swapped.
     */
    private boolean passwordVisible = false;
    private UMShareAPI shareApi;
    /**
     * Filled by authListener.onComplete from the "openid" entry of the platform data, then read by
     * onLoginSuccess; it stays null until a QQ or WeChat authorization completes.
     */
    private String openId;
    private RxPermissions permissions;
    /**
     * Set to 3 for QQ and 2 for WeChat before the authorization starts, then sent with openId to
     * thirdPartyLogin and onLoginSuccess.
     */
    private int loginType;

    /**
     * Runs on the main thread and only handles message code 1111, whose obj is the user id as a
     * String; both login result methods post to it after saving the login.
     */
    @SuppressLint("HandlerLeak")
    private Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // JPushInterface.setAlias takes a sequence number (0 here) and the alias, so the
                // device gets tagged with the logged-in user id.
                case 1111: {
                    DLog.log("obj==="+msg.obj);
                    //调用 Handler 来异步设置别名
                    JPushInterface.setAlias(LoginActivity.this, 0, (String) msg.obj);
                }
                break;
            }
        }
    };

    @Override
    public void loadData(boolean isRefresh) {

    }

    /**
     * Hides the back button, puts the register label in the header, and wires the input listeners;
     * it also sets up the UMShareAPI and RxPermissions objects that the QQ and WeChat click
     * handlers need.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mHeaderBack.setVisibility(View.GONE);
        mTvHeaderRight.setText(R.string.register_manager);
        // Rebuilds the phone text in 3-4-4 groups on each change and moves the caret; the setText
        // call below fires this watcher again, but then the text is already grouped, so nothing
        // changes and the recursion ends.
        mEtPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s != null) {
                    // Clearing the field skips the formatting, hides the clear icon and disables
                    // the login button.
                    if (s.length() == 0) {
                        phoneFilled = false;
                        mIvDeletePhone.setVisibility(View.GONE);
                        updateLoginButtonState();
                        return;
                    }
                    //手机号按 3-4-4 分段，中间插入空格
                    StringBuilder contents = new StringBuilder();
                    // Spaces are dropped unless they sit at index 3 or 8 of the old text. For
                    // example, typing the fourth digit of "1381" appends '1', so contents reaches
                    // length 4 and a space goes in before it, giving "138 1".
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            contents.append(s.charAt(i));
                            // Groups break at lengths 4 and 9, so the spaces end up at positions 3
                            // and 8. A second space comes after the third digit of the second
                            // group, e.g. "138 1234 5".
                            if ((contents.length() == 4 || contents.length() == 9) && contents.charAt(contents.length() - 1) != ' ') {
                                contents.insert(contents.length() - 1, ' ');
                            }
                        }
                    }
                    // Only rewrites when the grouping changed, since setText re-enters this
                    // watcher and would otherwise never stop.
                    if (!contents.toString().equals(s.toString())) {
                        // Caret worked from the edit: in the "1381" case start is 3 and before is
                        // 0, index starts at 4, the char at 3 in "138 1" is a space, so index
                        // becomes 5, the end of the text. When a space lands at start during a
                        // deletion (before != 0), index drops by one instead.
                        int index = start + 1;
                        if (start < contents.length() && contents.charAt(start) == ' ') {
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
                        mEtPhone.setText(contents.toString());
                        mEtPhone.setSelection(Math.min(index, contents.length()));
                    }
                    // Runs after any rewrite, so the clear icon and login button reflect the
                    // non-empty text.
                    phoneFilled = !TextUtils.isEmpty(s);
                    mIvDeletePhone.setVisibility(phoneFilled ? View.VISIBLE : View.GONE);
                    updateLoginButtonState();
                }
            }
        });

        // The password is left as typed. Any non-empty text counts as filled and shows the clear
        // icon.
        mEtPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                passwordFilled = !TextUtils.isEmpty(s);
                mIvDeletePassword.setVisibility(passwordFilled ? View.VISIBLE : View.GONE);
                updateLoginButtonState();
            }
        });

        // While focused, the underline takes the highlight color and the clear icon shows only if
        // there is text. On blur, the underline goes gray and the icon always hides.
        mEtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewPhone.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
                if (phoneFilled) {
                    mIvDeletePhone.setVisibility(View.VISIBLE);
                }
            } else {
                mViewPhone.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
                mIvDeletePhone.setVisibility(View.GONE);
            }
        });

        mEtPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewPassword.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
                if (passwordFilled) {
                    mIvDeletePassword.setVisibility(View.VISIBLE);
                }
            } else {
                mViewPassword.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
                mIvDeletePassword.setVisibility(View.GONE);
            }
        });
        // Tells the share SDK to authorize when fetching user info, so getPlatformInfo in the
        // click handler starts an authorization flow and reports back through authListener.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        shareApi = UMShareAPI.get(this);
        // Created once here because the QQ and WeChat branches of onViewClicked both call request
        // on it.
        permissions = new RxPermissions(this);
        setupAgreementLinks(mTvAgreement);

    }

    /**
     * The login button is enabled only when both fields are non-empty; its gray or normal
     * background follows the same state.
     */
    private void updateLoginButtonState() {
        if (phoneFilled && passwordFilled) {
            mTvLogin.setBackgroundResource(R.drawable.background_btn);
            mTvLogin.setEnabled(true);
        } else {
            mTvLogin.setBackgroundResource(R.drawable.background_gray_btn);
            mTvLogin.setEnabled(false);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * Single ButterKnife handler for every clickable view listed. Clear icons empty their field,
     * which fires the text watchers so the button and icon state update too.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.iv_delete_password, R.id.iv_delete_phone, R.id.iv_qq, R.id.iv_we_chat, R.id.iv_show_close,
            R.id.tv_forget_password, R.id.tv_login, R.id.tv_code_login, R.id.tv_header_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_password:
                mEtPassword.setText("");
                break;
            case R.id.iv_delete_phone:
                mEtPhone.setText("");
                break;
            case R.id.iv_qq:
                // loginType is set before the install check, so it changes even when QQ is missing
                // and nothing else happens.
                loginType = 3;
                if (shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                    // RxPermissions emits true only when every requested permission is granted.
                    // Otherwise a toast asks for authorization and no sign-in starts.
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                }
                break;
            case R.id.iv_we_chat:
                loginType = 2;
                if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                }
                            });
                } else {
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                }
                break;
            // Swaps between the masking and plain transformations and their matching eye icons,
            // based on the state before this click.
            case R.id.iv_show_close:
                if (passwordVisible) {
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvShowClose.setImageResource(R.mipmap.icon_yanjing_bi);
                } else {
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvShowClose.setImageResource(R.mipmap.icon_yanjing_zheng);
                }
                // Puts the caret at the end of the text once the transformation changes.
                mEtPassword.setSelection(mEtPassword.getText().length());
                passwordVisible = !passwordVisible;
                break;
            case R.id.tv_forget_password:
                // The same screen handles registration and password reset: type 2 here, 1 from the
                // header button, and 3 from onLoginSuccess.
                startActivity(new Intent(LoginActivity.this,RegisterOrForgetPasswordActivity.class).putExtra("type",2));
                break;
            case R.id.tv_header_right:
                startActivity(new Intent(LoginActivity.this,RegisterOrForgetPasswordActivity.class).putExtra("type",1));
                break;
            case R.id.tv_code_login:
                startActivity(new Intent(LoginActivity.this,CodeLoginActivity.class));
                break;
            case R.id.tv_login:
                if (mPresenter != null){
                    // trim only strips the ends, so the spaces added by the phone formatter stay
                    // inside the number passed to the presenter.
                    mPresenter.login(mEtPhone.getText().toString().trim(),mEtPassword.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gets the QQ or WeChat authorization result from UMShareAPI, once onActivityResult forwards
     * it.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The wait dialog opened here stays up through onComplete; only onError and onCancel
            // close it in this listener.
            DialogTool.showWaitDialog(LoginActivity.this, getString(R.string.loading), () -> {});
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // If the platform data has no "openid" key, openId becomes null and is still passed on
            // to the presenter.
            openId = map.get("openid");
                Set<String> keys = map.keySet();
                for (String key : keys) {
                    DLog.log("name=" + key + "   value=" + map.get(key));
                }
                // Sends the platform's openId and loginType to the presenter to log in with the
                // third-party account.
                if (mPresenter != null){
                    mPresenter.thirdPartyLogin(openId,loginType);
                }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Failures and cancellations both show a toast and close the wait dialog. openId
                // keeps whatever value it had before.
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_third_login_failed));
                DialogTool.dismissWaitDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_third_login_cancel));
                DialogTool.dismissWaitDialog();
        }
    };

    @Override
    public void onLoginSuccess() {
        // Opens the register screen in mode 3, passing the stored openId and loginType so it can
        // carry on with that third-party identity.
        startActivity(new Intent(LoginActivity.this,RegisterOrForgetPasswordActivity.class)
                .putExtra("open_id",openId).putExtra("qq_or_we_chat",loginType)
                .putExtra("type",3));
    }

    /**
     * Closes the shared wait dialog as well as whatever the base class does, since showLoading and
     * authListener both open it.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }


    @Override
    public void showLoading() {
        super.showLoading();
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, UMShareAPI never learns the outcome of the QQ or WeChat
        // authorization, and authListener never fires.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings back an existing login screen in the task and
     * drops the screens above it, instead of stacking a new one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting from a non-Activity context needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds the injection graph with this activity as the contract view and injects into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Makes four fixed character ranges of the agreement text clickable; each opens
     * AgreementActivity with its own type extra (2, 4, 3 and 5) and is drawn in gray without an
     * underline.
     */
    private void setupAgreementLinks(TextView textView) {
        String allString = textView.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(allString);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                startActivity(new Intent(LoginActivity.this,AgreementActivity.class).putExtra("type",2));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                startActivity(new Intent(LoginActivity.this,AgreementActivity.class).putExtra("type",4));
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
            public void onClick(@NotNull View view) {
                startActivity(new Intent(LoginActivity.this,AgreementActivity.class).putExtra("type",3));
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
            public void onClick(@NotNull View view) {
                startActivity(new Intent(LoginActivity.this,AgreementActivity.class).putExtra("type",5));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_666666));
            }
        };
        // Offsets are fixed, so the layout text must be at least 37 characters long or setSpan
        // throws. Characters 21, 29 and 36 fall between spans and stay plain.
        style.setSpan(clickableSpan1, 9, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 22, 29, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan3, 30, 36, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The last link runs from offset 37 to the end of the text, whatever its length.
        style.setSpan(clickableSpan4, 37, allString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);
        // A transparent highlight stops the pressed link from flashing a background color.
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Third-party login result: saves the login, connects to RongCloud, and opens the main screen.
     * It then queues the alias message, which the handler runs on a later main-thread pass, after
     * finish has been requested.
     */
    @Override
    public void showThirdLoginResult(LoginBean bean) {
        LoginUtil.saveLoginInfo(this, bean);
        //连接融云
        RongLoginUtil.connectRong(bean.rongYunToken);
        startActivity(new Intent(this, MainActivity.class));
        finish();
        aliasHandler.sendMessage(aliasHandler.obtainMessage(1111, String.valueOf(bean.managerUserId)));

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * Password login result: saves the login, connects to RongCloud, records the sign-in with
     * Umeng, makes sure JPush is running, queues the alias, logs the "__login" event, then opens
     * the main screen and finishes this one.
     */
    @Override
    public void showLoginResult(LoginBean bean) {
        LoginUtil.saveLoginInfo(this, bean);
        //连接融云
        RongLoginUtil.connectRong(bean.rongYunToken);
        MobclickAgent.onProfileSignIn(String.valueOf(bean.managerUserId));
        DLog.log("loginSuccess=" +bean.managerUserId);
        // Push is resumed before the alias message is queued, so the alias is set while the push
        // service is running.
        boolean pushStopped = JPushInterface.isPushStopped(this);
        if (pushStopped) {
            JPushInterface.resumePush(this);
        }
        aliasHandler.sendMessage(aliasHandler.obtainMessage(1111, String.valueOf(bean.managerUserId)));
        // The event map carries the numeric user id under "userid" as the attribute for the
        // "__login" analytics event.
        Map map = new HashMap<>();
        map.put("userid", bean.managerUserId);
        MobclickAgent.onEvent(this, "__login", map);
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
