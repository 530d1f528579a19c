/*
 * Lets the user set a password for the mobile number passed in the intent, either while
 * registering or to reset an existing account, with the mode taken from the intent's "type" extra
 * in initData. Text watchers on the two password fields keep passwordFilled and
 * secondPasswordFilled current, and updateCompleteButton turns those flags into the complete
 * button's enabled state. Tapping complete sends the mobile and trimmed passwords to the
 * presenter. After registration, onRegisterSuccess starts a login. onLoginSuccess saves the
 * session, connects messaging, sets the push alias, logs analytics events and opens MainActivity.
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
import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract3;
import com.dorbetec.steeltrade_shopkeeper.di.component.RegisterOrForgetSecondComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RegisterOrForgetSecondPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册/忘记密码 设置密码界面
 *
 */

public class RegisterOrForgetSecondActivity extends BaseNormalActivity<RegisterOrForgetSecondPresenter> implements LoginContract3.LoginView {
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
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_delete_password)
    ImageView mIvDeletePassword;
    @BindView(R.id.iv_show_close)
    ImageView mIvShowClose;
    @BindView(R.id.rlt)
    RelativeLayout mRlt;
    @BindView(R.id.view_password)
    View mViewPassword;
    @BindView(R.id.et_password_second)
    EditText mEtPasswordSecond;
    @BindView(R.id.iv_delete_password_second)
    ImageView mIvDeletePasswordSecond;
    @BindView(R.id.iv_show_close_second)
    ImageView mIvShowCloseSecond;
    @BindView(R.id.rlt_second)
    RelativeLayout mRltSecond;
    @BindView(R.id.view_password_second)
    View mViewPasswordSecond;
    @BindView(R.id.llt_password_second)
    LinearLayout mLltPasswordSecond;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.llt)
    LinearLayout mLlt;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    /**
     * Read from the "mobile" extra in initData and passed unchanged to every register, reset and
     * login call; it is null if the extra is absent.
     */
    private String mobile;
    /**
     * Defaults to -1 when the extra is missing, and initData also handles 3. Every value other
     * than 1 takes the single-password path in updateCompleteButton and the reset path on
     * complete.
     */
    private int type;  //   1-注册的设置密码    2-忘记密码的设置密码
    /**
     * Tracks whether the first field is non-empty. Only its text watcher writes it; the focus
     * listener and updateCompleteButton read it.
     */
    private boolean passwordFilled = false;
    /**
     * 确认密码输入框是否有输入内容
     */
    private boolean secondPasswordFilled = false;

    /**
     * 初始化可见配置
     */
    private boolean passwordVisible = false;

    /**
     * 初始化确认密码可见配置
     */
    private boolean secondPasswordVisible = false;

    /**
     * Checks only emptiness, not whether the two entries match. In registration both fields need
     * text. Otherwise only the first does, so type 2 with "abc" typed and the hidden confirmation
     * empty gives an enabled button. Background and enabled state always change together, so the
     * look matches clickability.
     */
    private void updateCompleteButton() {
        if (type == 1) {
            if (passwordFilled && secondPasswordFilled) {
                mTvComplete.setBackgroundResource(R.drawable.background_btn);
                mTvComplete.setEnabled(true);
            } else {
                mTvComplete.setBackgroundResource(R.drawable.background_gray_btn);
                mTvComplete.setEnabled(false);
            }

        } else {
            if (passwordFilled) {
                mTvComplete.setBackgroundResource(R.drawable.background_btn);
                mTvComplete.setEnabled(true);
            } else {
                mTvComplete.setBackgroundResource(R.drawable.background_gray_btn);
                mTvComplete.setEnabled(false);
            }
        }
    }
    /**
     * 设置极光推送别名
     */
    @SuppressLint("HandlerLeak")
    private Handler aliasHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1111:
                    //调用JPush API设置Alias
                    JPushInterface.setAlias(RegisterOrForgetSecondActivity.this, 0, (String) msg.obj);
                    break;
            }
        }

        ;
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register_or_forget_second;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component with this activity as its module, then injects into this
        // instance.
        RegisterOrForgetSecondComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base class's initData runs first. For types 2 and 3 the confirmation row is hidden,
        // so only the first field can enable the button. Any other type keeps the layout's default
        // title, hint and remark.
        super.initData(savedInstanceState);
        //通过关键字显示不同的标题
        type = getIntent().getIntExtra("type", -1);
        mobile = getIntent().getStringExtra("mobile");
        if (type == 1) {
            mTvTitle.setText(R.string.set_new_password);

        } else if (type == 2) {
            mTvTitle.setText(R.string.retrieve_password);
            mLltPasswordSecond.setVisibility(View.GONE);
            mTvRemarks.setText(R.string.retrieve_password_remark);
            mEtPassword.setHint(R.string.setting_new_password);

        } else if (type == 3) {
            mTvTitle.setText(R.string.set_new_password);
            mLltPasswordSecond.setVisibility(View.GONE);
            mTvRemarks.setText(R.string.retrieve_password_remarks);
            mEtPassword.setHint(R.string.setting_new_password);
        }
        //新的密码
        mEtPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(s)) {
                    passwordFilled = false;
                } else {
                    passwordFilled = true;
                }
                //如果包含数据则显示删除按钮
                if (passwordFilled) {
                    mIvDeletePassword.setVisibility(View.VISIBLE);
                } else {
                    mIvDeletePassword.setVisibility(View.GONE);
                }
                updateCompleteButton();
            }
        });
        //编辑框焦点改变时
        mEtPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewPassword.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
                if (passwordFilled){
                    mIvDeletePassword.setVisibility(View.VISIBLE);
                }
            } else {
                mViewPassword.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
                mIvDeletePassword.setVisibility(View.GONE);

            }
        });
        //确认密码编辑框
        mEtPasswordSecond.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(s)) {
                    secondPasswordFilled = false;
                } else {
                    secondPasswordFilled = true;
                }
                //        判断确认密码编辑框是否有输入内容
                if (secondPasswordFilled) {
                    mIvDeletePasswordSecond.setVisibility(View.VISIBLE);
                } else {
                    mIvDeletePasswordSecond.setVisibility(View.GONE);
                }
                updateCompleteButton();
            }
        });
        //确认密码编辑框焦点监听
        mEtPasswordSecond.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewPasswordSecond.setBackgroundColor(getResources().getColor(R.color.color_b8a663));
                if (secondPasswordFilled){
                    mIvDeletePasswordSecond.setVisibility(View.VISIBLE);

                }
            } else {
                mViewPasswordSecond.setBackgroundColor(getResources().getColor(R.color.color_eaeaea));
                mIvDeletePasswordSecond.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void loadData(boolean lazyLoadAble) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void killMyself() {
        this.finish();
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
    public void onLoginSuccess(LoginBean loginBean) {
        //保存登录信息
        LoginUtil.saveLoginInfo(this,loginBean);
        //调用融云登录接口
        RongLoginUtil.connectRong(loginBean.rongYunToken);
        //登录成功之后记录当前userid
        aliasHandler.sendMessage(aliasHandler.obtainMessage(1111, String.valueOf(loginBean.managerUserId)));
        // Each of the two events gets its own map, and both carry the same user id.
        Map map = new HashMap<>();
        map.put("userid",loginBean.managerUserId);
        MobclickAgent.onEvent(this,"__register",map);

        Map map1 = new HashMap<>();
        map1.put("userid",loginBean.managerUserId);
        MobclickAgent.onEvent(this,"__login",map1);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick({R.id.iv_delete_password, R.id.iv_show_close, R.id.iv_delete_password_second, R.id.iv_show_close_second, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // setText("") also fires the watcher, which clears passwordFilled and disables the
            // button.
            case R.id.iv_delete_password:
                //重置密码
                mEtPassword.setText("");
                mIvDeletePassword.setVisibility(View.GONE);
                break;
            // After the switch, the cursor is placed at the end of the text. For "ab  "
            // it lands at 4, after the trailing spaces. The flag is flipped only after the icon
            // is set, so it records the new visibility.
            case R.id.iv_show_close:
                //切换密码可见与隐藏
                if (passwordVisible) {
                    //密码隐藏
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置关闭的图片
                    mIvShowClose.setImageResource(R.mipmap.icon_yanjing_bi);
                } else {
                    //密码显示
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置可见的图片
                    mIvShowClose.setImageResource(R.mipmap.icon_yanjing_zheng);
                }
                //设置光标位置
                mEtPassword.setSelection(mEtPassword.getText().length());
                //重置状态
                passwordVisible = !passwordVisible;
                break;
            case R.id.iv_delete_password_second:
                //重置确认密码
                mEtPasswordSecond.setText("");
                mIvDeletePasswordSecond.setVisibility(View.GONE);
                break;
            // Works like the first toggle. The flag flips after the icon is set, so true means the
            // confirmation text is currently shown.
            case R.id.iv_show_close_second:
                //切换确认密码可见和隐藏
                if (secondPasswordVisible) {
                    //密码隐藏
                    mEtPasswordSecond.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置关闭的图片
                    mIvShowCloseSecond.setImageResource(R.mipmap.icon_yanjing_bi);
                } else {
                    //密码显示
                    mEtPasswordSecond.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置可见的图片
                    mIvShowCloseSecond.setImageResource(R.mipmap.icon_yanjing_zheng);
                }
                //设置光标位置
                mEtPasswordSecond.setSelection(mEtPasswordSecond.getText().length());
                //重置状态
                secondPasswordVisible = !secondPasswordVisible;
                break;
            // Does nothing if mPresenter is null. Registration sends both passwords trimmed, so "
            // abc1 " becomes "abc1"; every other type sends only the first password to
            // resetPassword.
            case R.id.tv_complete:
                    //完成  完成密码设置
                if (mPresenter != null) {
                    if (type == 1) {
                        // type = 1 为注册的设置密码功能
                        mPresenter.registerAccount(mobile, mEtPassword.getText().toString().trim(), mEtPasswordSecond.getText().toString().trim());
                    } else {
                        // 其他类型为重置密码功能
                        mPresenter.resetPassword(mobile, mEtPassword.getText().toString().trim());
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // Passes an empty callback as the dialog's last argument.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {});
    }

    @Override
    public void hideLoading() {
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void onRegisterSuccess() {
        //服务注册成功， 自动登录
        if (mPresenter != null){
            mPresenter.login(mobile,mEtPassword.getText().toString().trim());
        }
    }
}
