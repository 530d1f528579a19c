/*
 * Shows a splash screen, may first ask the user to accept an agreement, then after a short delay
 * opens login, the main screen or an advert screen and closes itself. initData reads the stored
 * user id and the launch extras, then either shows the consent controls or asks the presenter to
 * load splash content. The presenter answers through showBanners or navigateAfterFlashScreen. Each
 * of these starts a one-shot timer whose callback picks the next activity from userId, route,
 * orderId and pageType. The timer field is shared with onDestroy, which disposes it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BannerContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ActivityComponent6;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SplashPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseNormalActivity<SplashPresenter> implements BannerContract.View2 {
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_register_agreement)
    TextView mTvRegisterAgreement;
    @BindView(R.id.rlt_agreement)
    RelativeLayout mRltAgreement;


    private String userId;
    /**
     * Route, order id and page type come from the launching intent and are passed on unchanged to
     * MainActivity or AdvertActivity.
     */
    private String route;
    private String orderId;
    private int pageType;
    /**
     * Tracks the checkbox through its change listener; onViewClicked does nothing while this is
     * false.
     */
    private boolean agreementChecked = false;
    /**
     * Holds the most recently started navigation delay so onDestroy can cancel it.
     */
    private Disposable timer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponent6.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending delay from starting a new activity and calling finish after
        // this one is destroyed.
        if (timer != null) {
            timer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截系统返回键
            // Returning true marks the event as handled, so the splash stays until its own timer
            // moves on. Other keys get the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @SuppressLint("CheckResult")
    @Override
    public void navigateAfterFlashScreen() {
        // Waits 2000 ms, then runs on the main thread. With no user id it goes to login. With a
        // user id, a missing route or the literal text "null" opens MainActivity without extras,
        // while any other route, for example "x", opens MainActivity carrying order_id, type and
        // route.
        timer = io.reactivex.Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (Tools.isEmptyStr(userId)) {
                        startActivity(new Intent(this, CodeLoginActivity.class));
                    }else {
                        if (Tools.isEmptyStr(route) || route.equals("null")){
                            startActivity(new Intent(this, MainActivity.class));
                        }else {
                            startActivity(new Intent(this, MainActivity.class).putExtra("order_id",orderId).putExtra("type",pageType).putExtra("route", route));
                        }
                    }
                    // finish runs after every branch, so the splash leaves the back stack once the
                    // next screen starts.
                    finish();
                });
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        // Consent is stored only when the box is checked, so on the next launch initData skips the
        // agreement controls and loads the splash directly.
        if (agreementChecked) {
            SharedPreferencesUtil.putBoolean(this,"agreement_consent",true);
            if (mPresenter != null) {
                mPresenter.loadSplashScreen();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void showBanners(List<BannerEntity> banners) {
        // Makes the same choice as navigateAfterFlashScreen but after 1500 ms. A non-empty banner
        // list always goes to AdvertActivity, whether or not a user id is set. That activity gets
        // the list as a Serializable extra along with the launch extras.
        timer = io.reactivex.Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (Tools.isEmptyList(banners)) {
                        if (Tools.isEmptyStr(userId)) {
                            startActivity(new Intent(this, CodeLoginActivity.class));
                        }else {
                            if (Tools.isEmptyStr(route) || route.equals("null")){
                                startActivity(new Intent(this, MainActivity.class));
                            }else {
                                startActivity(new Intent(this, MainActivity.class).putExtra("order_id",orderId).putExtra("type",pageType).putExtra("route",route));
                            }
                        }
                    } else {
                        startActivity(new Intent(this, AdvertActivity.class).putExtra("banner", (Serializable) banners).putExtra("order_id",orderId).putExtra("type",pageType).putExtra("route",route));
                    }
                    finish();
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        userId = LoginUtil.getUserId();
        //判断渠道是否为应用宝
        if (Tools.getChannelName(this).equals("yingyongbao")){
            // Consent is checked only on that channel. Without a stored consent flag, the button
            // and agreement row are shown and loading waits for onViewClicked; with the flag,
            // loading starts at once.
            if (!SharedPreferencesUtil.getBoolean(this,"agreement_consent",false)) {
                mTvComplete.setVisibility(View.VISIBLE);
                mRltAgreement.setVisibility(View.VISIBLE);
            } else {
                if (mPresenter != null) {
                    mPresenter.loadSplashScreen();
                }
            }
        }else {
            if (mPresenter != null) {
                mPresenter.loadSplashScreen();
            }
        }
        String rongYunToken = SharedPreferencesUtil.getCommonString("rong_yun_token");
        // The stored token is used to connect only when it is non-empty.
        if (!TextUtils.isEmpty(rongYunToken)){
            RongLoginUtil.connectRong(rongYunToken);
        }
        // These extras are read after loadSplashScreen is called. That still works because the
        // timer callbacks are delivered on the main thread and cannot run until initData returns.
        // A missing type becomes -1.
        route = getIntent().getStringExtra("route");
        orderId = getIntent().getStringExtra("order_id");
        pageType = getIntent().getIntExtra("type",-1);

        mCheckbox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> agreementChecked = isChecked);
        setAgreementLinks(mTvRegisterAgreement);
    }

    /**
     * Makes two ranges of the agreement text clickable: characters 3 to 12, and 14 to the end.
     * Each range opens AgreementActivity with a different type extra. The text must be at least 14
     * characters long, or setSpan throws.
     */
    private void setAgreementLinks(TextView mTvRegisterAgreement) {
        String string = mTvRegisterAgreement.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(SplashActivity.this, AgreementActivity.class)
                        .putExtra("type", 2));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去掉下划线
                ds.setColor(getResources().getColor(R.color.color_7a7a7a));
            }
        }, 3, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NotNull View widget) {
                startActivity(new Intent(SplashActivity.this, AgreementActivity.class)
                        .putExtra("type", 4));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去掉下划线
                ds.setColor(getResources().getColor(R.color.color_7a7a7a));
            }
        }, 14, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod delivers taps to the ClickableSpans. The transparent highlight color
        // hides the selection tint left after a tap.
        mTvRegisterAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvRegisterAgreement.setText(builder);
        mTvRegisterAgreement.setHighlightColor(getResources().getColor(R.color.transparent));
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.splash_activity;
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
    public void loadData(boolean saveCache) {

    }
}
