/*
 * Lets the user pick one product for a poster from one of two lists, then opens
 * SharePosterActivity with it. launch passes poster_id, and initData hands it to a
 * FollowProducts2Fragment and a BuyerCommunicationProducts2Fragment, then shows the first in the
 * container. pageType records which list is shown, and the two title tabs switch pageType, tab
 * styling and the displayed fragment together. The confirm button reads the selection from the
 * fragment that matches pageType, shows a toast if nothing is selected, and otherwise starts the
 * share screen and finishes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractC;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerPosterProductComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PosterProductPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.BuyerCommunicationProducts2Fragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FollowProducts2Fragment;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报-选择商品
 */

public class PosterProductActivity extends BaseNormalActivity<PosterProductPresenter> implements EmptyContractC.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title_l)
    TextView tvTitleL;
    @BindView(R.id.tv_title_r)
    TextView tvTitleR;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.activity_refresh_loading)
    LinearLayout activityRefreshLoading;

    /**
     * Index 0 holds followFragment and index 1 buyerFragment, matching the indices passed to
     * showFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FollowProducts2Fragment followFragment;
    private BuyerCommunicationProducts2Fragment buyerFragment;


    private int posterId;
    /**
     * Holds 1 for the left list (followFragment) and 2 for the right list (buyerFragment). It
     * starts at 1 because initData first shows fragment 0.
     */
    private int pageType = 1;

    public static void launch(Context context, int posterId) {
        Intent intentForAccount = new Intent(context, PosterProductActivity.class);
        intentForAccount.putExtra("poster_id", posterId);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intentForAccount.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intentForAccount);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPosterProductComponent.builder().setAppComponent(appComponent).setContract(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.poster_product_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvHeaderRight.setText(R.string.sure);
        // Falls back to -1 when no poster_id extra is present. That value is passed on unchanged
        // to both fragments and to the share screen.
        posterId = getIntent().getIntExtra("poster_id", -1);
        followFragment = FollowProducts2Fragment.newInstance(posterId);
        buyerFragment = BuyerCommunicationProducts2Fragment.newInstance(posterId);
        fragments.add(followFragment);
        fragments.add(buyerFragment);
        showFragment(0, R.id.container, fragments);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "我的收藏";
    }

    @OnClick({R.id.header_right, R.id.tv_title_l, R.id.tv_title_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Confirm. With nothing selected it shows a toast and returns without finishing.
            // Otherwise it starts the share screen and then finishes this one.
            case R.id.header_right:
                if (pageType == 1) {
                    //跳转到海报分享界面
                    if (followFragment.getSelectedProduct() == null) {
                        ToastUtil.show("请选择商品");
                        return;
                    }
                    // Extras passed: poster_id, type fixed at 1, poster_page equal to the current
                    // pageType, and the selected productId. For example, on the right tab
                    // poster_page is 2 and product_id comes from buyerFragment.
                    Intent intent = new Intent(PosterProductActivity.this, SharePosterActivity.class).putExtra("poster_id", posterId)
                            .putExtra("type", 1).putExtra("poster_page", pageType).putExtra("product_id", followFragment.getSelectedProduct().productId);
                    startActivity(intent);
                } else if (pageType == 2) {
                    if (buyerFragment.getSelectedProduct() == null) {
                        ToastUtil.show("请选择商品");
                        return;
                    }
                    Intent intent = new Intent(PosterProductActivity.this, SharePosterActivity.class).putExtra("poster_id", posterId)
                            .putExtra("type", 1).putExtra("poster_page", pageType).putExtra("product_id", buyerFragment.getSelectedProduct().productId);
                    startActivity(intent);
                }
                finish();
                break;
            // Left tab: pageType becomes 1, the left title gets the filled background and white
            // text, the buyer list's selection is cleared, and fragment 0 is shown.
            case R.id.tv_title_l:
                pageType = 1;
                tvTitleL.setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_solid_lc20);
                tvTitleR.setBackgroundResource(R.drawable.shape_b8a663_rc20);
                tvTitleL.setTextColor(getResources().getColor(R.color.white));
                tvTitleR.setTextColor(getResources().getColor(R.color.color_b8a663));
                buyerFragment.clearSelection();
                showFragment(0, R.id.container, fragments);
                break;
            // Right tab mirrors the left one: pageType becomes 2, styling is swapped,
            // followFragment.clearProducts is called, and fragment 1 is shown.
            case R.id.tv_title_r:
                pageType = 2;
                tvTitleR.setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_solid_rc20);
                tvTitleL.setBackgroundResource(R.drawable.shape_b8a663_lc20);
                tvTitleL.setTextColor(getResources().getColor(R.color.color_b8a663));
                tvTitleR.setTextColor(getResources().getColor(R.color.white));
                followFragment.clearProducts();
                showFragment(1, R.id.container, fragments);
                break;
        }
    }

}
