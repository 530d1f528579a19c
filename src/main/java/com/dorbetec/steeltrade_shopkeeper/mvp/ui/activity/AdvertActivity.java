/*
 * Shows an advert for three seconds, then leaves for the login screen or the main screen. initData
 * reads the banner list and an optional route, order id and type from the intent, loads the first
 * banner's image and starts an RxJava timer delivered on the main thread. The timer, the skip
 * button and a tap on the image each pick the next screen and finish. A tap or skip disposes the
 * timer so only one of them navigates, and onDestroy disposes it too. The back key is swallowed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdvertActivity extends BaseNormalActivity {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_skip)
    TextView mTvSkip;
    /**
     * Read once in initData. An empty value sends every exit path to CodeLoginActivity.
     */
    private String userId;
    private String route;
    private String orderId;
    private List<BannerEntity> banners;
    private int jumpType;
    private Disposable timer;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        banners = (List<BannerEntity>) getIntent().getSerializableExtra("banner");
        route = getIntent().getStringExtra("route");
        orderId = getIntent().getStringExtra("order_id");
        // -1 marks a missing type extra. It is forwarded unchanged to MainActivity whenever a
        // route exists.
        jumpType = getIntent().getIntExtra("type", -1);
        // When Tools.isEmptyList reports no banners, no image is requested. Otherwise only banner
        // index 0 is ever shown, with R.drawable.splash as the placeholder.
        if (!Tools.isEmptyList(banners)) {
            GlideUtils.getInstance().displayImage(this, mImage, banners.get(0).imageUrl, R.drawable.splash);
        }
        // A route counts as absent when it is empty or the literal string "null". In that case the
        // image is disabled, so taps on it do nothing.
        if (Tools.isEmptyStr(route) || route.equals("null")) {
            mImage.setEnabled(false);
        } else {
            mImage.setEnabled(true);
        }
        userId = LoginUtil.getUserId();
        // Fires once after 3000 ms. The Disposable is kept so a click or onDestroy can cancel it
        // before it navigates.
        timer = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    //跳转逻辑
                    if (Tools.isEmptyStr(userId)) {
                        startActivity(new Intent(this, CodeLoginActivity.class));
                    } else {
                        // With a route present, the route, order_id and type extras pass through
                        // unchanged to MainActivity.
                        if (Tools.isEmptyStr(route) || route.equals("null")) {
                            startActivity(new Intent(this, MainActivity.class));
                        } else {
                            startActivity(new Intent(this, MainActivity.class)
                                    .putExtra("order_id", orderId)
                                    .putExtra("type", jumpType)
                                    .putExtra("route", route));
                        }
                    }
                    // Finishing removes the advert from the back stack, so pressing back on the
                    // next screen does not return here.
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancels a pending timer so it cannot start an activity after this one is gone.
            timer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //不做任何响应
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.image, R.id.tv_skip})
    public void onViewClicked(View view) {
        // The user leaves now, so the timer must not start the next screen a second time.
        timer.dispose();
        switch (view.getId()) {
            case R.id.image:
                // Without a user id, a tap on the image goes to login like the other paths. With
                // one, MainActivity is started first, then Tools.adsJump acts on banner index 0,
                // the same banner whose image is shown.
                if (Tools.isEmptyStr(userId)) {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    Tools.adsJump(this, banners, 0);
                }
                finish();
                break;
            case R.id.tv_skip:
                //跳转逻辑
                if (Tools.isEmptyStr(userId)) {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                } else {
                    if (Tools.isEmptyStr(route) || route.equals("null")) {
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        startActivity(new Intent(this, MainActivity.class)
                                .putExtra("order_id", orderId)
                                .putExtra("type", jumpType)
                                .putExtra("route", route));
                    }
                }
                finish();
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_advert;
    }

    @Override
    public String getTitleText() {
        return null;
    }


}
