/*
 * Landing screen for opening a shop: it loads nothing, and its only action starts
 * OpenShopFirstActivity. The title comes from a string resource, and the screen closes as soon as
 * the next step opens.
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
import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerWeStoreWebsiteComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WeStoreWebsitePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 开通微店: the entry every 'open your shop first' check leads to; it goes on to the open-shop steps.
 */
public class WeStoreWebsiteActivity extends BaseNormalActivity<WeStoreWebsitePresenter> implements VoidContract.View2 {

    public static void start(Context context) {
        Intent intent = new Intent(context, WeStoreWebsiteActivity.class);
        // Callers that are not an Activity need FLAG_ACTIVITY_NEW_TASK for startActivity to work.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWeStoreWebsiteComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.we_store_website_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        findViewById(R.id.tv_open).setOnClickListener(v -> {
            startActivity(new Intent(this, OpenShopFirstActivity.class));
            // Finishing here means Back from the open-shop steps skips this entry screen.
            finish();
        });
    }

    /**
     * No data to fetch; the content is all in the layout.
     */
    @Override
    public void loadData(boolean refresh) {
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.open_micro_store);
    }
}
