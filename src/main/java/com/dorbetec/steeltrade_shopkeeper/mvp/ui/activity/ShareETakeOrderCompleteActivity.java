/*
 * Static confirmation screen with one action: its button opens resume management and closes this
 * screen, so Back from there does not come back here. Nothing is loaded, and loadData is left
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
import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareETakeOrderCompleteComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareETakeOrderCompletePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 接单成功: shown after TakeOrderActivity switched order taking on; 简历管理 opens the resume management.
 */
public class ShareETakeOrderCompleteActivity extends BaseNormalActivity<ShareETakeOrderCompletePresenter> implements VoidContract2.VoidView {

    public static void start(Context context) {
        Intent intent = new Intent(context, ShareETakeOrderCompleteActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added only when the caller is not an Activity, because
        // startActivity from such a context needs it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareETakeOrderCompleteComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.share_e_take_order_complete_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        findViewById(R.id.tv_resume_management).setOnClickListener(v -> {
            ShareEResumeManagementActivity.start(this);
            // Finishing right after the start removes this screen from the back stack, so the
            // confirmation is seen only once.
            finish();
        });
    }

    /**
     * Nothing to fetch; the screen's content comes entirely from its layout.
     */
    @Override
    public void loadData(boolean refresh) {
    }

    @Override
    public String getTitleText() {
        return "接单成功";
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }
}
