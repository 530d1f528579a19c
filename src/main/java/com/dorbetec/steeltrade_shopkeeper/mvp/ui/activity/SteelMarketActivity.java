/*
 * Hosts the steel market category list by adding a SteelMarketCategoryFragment into the layout
 * container, with a Dagger component injecting the presenter. It is opened from a fragment for a
 * result, and it returns null for both the title text and the status target view. loadData is left
 * empty.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractF;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSteelMarketComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketCategoryFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * @Dec 钢铁超市列表
 */
public class SteelMarketActivity extends BaseNormalActivity<SteelMarketPresenter> implements EmptyContractF.View2 {
    /**
     * Starts through the fragment, so the result goes back to that fragment's onActivityResult
     * with request code 999. CLEAR_TOP with SINGLE_TOP reuses an instance already in the task
     * instead of stacking a new one. NEW_TASK is added only when the context is not an Activity.
     */
    public static void start(Context context, BaseNormalFragment fragment) {
        Intent intent = new Intent(context, SteelMarketActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fragment.startActivityForResult(intent, 999);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSteelMarketComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.steel_market_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, SteelMarketCategoryFragment.newInstance()).commit();
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void loadData(boolean isRefresh) {

    }
}
