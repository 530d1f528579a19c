/*
 * Hosts a ShoppingCartFragment in a screen whose title comes from getTitleText. start opens the
 * screen from any context, and initData adds the fragment only when the activity is created fresh.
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
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShoppingCartFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseNormalActivity {

    /**
     * Starting an activity from a context that is not an Activity, such as an application or
     * service context, requires FLAG_ACTIVITY_NEW_TASK. An Activity context launches into its own
     * task without it.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies R.id.layout, which initData later uses as the fragment container.
        setContentView(R.layout.shopping_cart_activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * Returns 0 rather than a layout id, because the content view is set directly in onCreate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public String getTitleText() {
        return "我的选货清单";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A fresh start adds a new fragment into R.id.layout. Calling it again stacks another instance
        // on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, ShoppingCartFragment.newInstance()).commit();
        }

    }

    @Override
    public void loadData(boolean saveCache) {

    }
}
