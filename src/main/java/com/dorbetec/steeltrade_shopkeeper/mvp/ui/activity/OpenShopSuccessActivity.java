/*
 * Shows the last screen of opening a shop, which OpenShopSecondActivity opens after a successful
 * submission. It holds no data of its own. Both of its buttons lead back through
 * MainActivity.startClearTask, and the submit button first posts a BackToHomeEvent on the
 * EventBus. The other overrides meet the base activity's contract, mostly with empty or default
 * bodies.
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
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerOpenShopSuccessComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BackToHomeEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopSuccessPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 开通商铺3
 */
public class OpenShopSuccessActivity extends BaseNormalActivity<OpenShopSuccessPresenter> implements EmptyContract.View2 {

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
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_go_home)
    TextView mTvGoHome;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects the presenter.
        DaggerOpenShopSuccessComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        // Uses the same title string as the previous step, so the header does not change across
        // the flow.
        return getString(R.string.open_shop);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_shop_success;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @OnClick({R.id.tv_submit, R.id.tv_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://商铺开通成功
                EventBus.getDefault().post(new BackToHomeEvent());
                MainActivity.startClearTask(this);
                break;
            case R.id.tv_go_home://返回首页
                MainActivity.startClearTask(this);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before ArmsUtils shows it as a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null check, then ArmsUtils starts the intent.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
