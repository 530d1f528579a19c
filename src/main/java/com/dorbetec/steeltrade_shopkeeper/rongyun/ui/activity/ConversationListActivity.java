/*
 * Screen for the conversation list that only hands its layout, R.layout.conversationlist, to
 * BaseNormalActivity through initView. It registers no dependency-injection component and supplies
 * no status target view or title. Its loadData does nothing, so the base class's initData is the
 * only data step that runs.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Description：融云对话页面
 */

public class ConversationListActivity extends BaseNormalActivity {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initView answers with a layout resource id, not with an inflated view.
        return R.layout.conversationlist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }
}
