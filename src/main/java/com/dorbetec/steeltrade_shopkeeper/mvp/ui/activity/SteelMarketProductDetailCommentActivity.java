/*
 * Shows every review of one seller product: the product id comes in through the launch intent and
 * goes to a SteelMarketProductDetailCommentFragment placed in the layout container. The title is a
 * fixed string, and setupActivityComponent injects nothing.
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
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketProductDetailCommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * @Dec 更多评论
 */
public class SteelMarketProductDetailCommentActivity extends BaseNormalActivity<IPresenter> {

    /**
     * Read from the intent on each creation; null if the extra was never set.
     */
    private String sellerProductId;

    /**
     * The extra key "sellerProductId" must match the one read in initData. setFlags replaces any
     * existing flags with NEW_TASK, which is needed when the context is not an Activity.
     */
    public static void start(Context context, String sellerProductId) {
        Intent intent = new Intent(context, SteelMarketProductDetailCommentActivity.class);
        intent.putExtra("sellerProductId", sellerProductId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        sellerProductId = getIntent().getStringExtra("sellerProductId");
        // Added only on first creation, because a recreated activity gets its fragment back from
        // the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, SteelMarketProductDetailCommentFragment.newInstance(sellerProductId)).commit();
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.steel_market_product_detail_comment_activity;
    }

    @Override
    public String getTitleText() {
        return "商品评价";
    }

    @Override
    public void loadData(boolean isRefresh) {

    }
}
