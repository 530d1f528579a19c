/*
 * Shows orders in three tabs, each an OrderCompletedFragment built with its own status code and
 * the order id from the launching intent, next to a right-side drawer that holds a shared filter
 * fragment. currentTab is the state the methods share: the intent and tab clicks set it,
 * showFragment displays the matching entry of fragments, and onFilterConfirmed sends drawer
 * filters to that same fragment. onScreenClick opens or closes the drawer. Saved filter values
 * under per-user preference keys are deleted when the activity is destroyed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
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
import com.dorbetec.steeltrade_shopkeeper.contract.TodayDataContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.OrderComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyOrderPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerMyProductResourceFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.OrderCompletedFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseNormalActivity<MyOrderPresenter> implements TodayDataContract.TodayDataView, OrderCompletedFragment.OnFragmentInteractionListener,
        FilterDrawerMyProductResourceFragment.OnFilterConfirmListener {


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
    @BindView(R.id.tv_have_hand)
    TextView mTvHaveHand;
    @BindView(R.id.llt_have_hand)
    LinearLayout mLltHaveHand;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.llt_complete)
    LinearLayout mLltComplete;
    @BindView(R.id.tv_invalid_order)
    TextView mTvInvalidOrder;
    @BindView(R.id.llt_invalid_order)
    LinearLayout mLltInvalidOrder;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.fl)
    FrameLayout mFl;
    @BindView(R.id.drawerlayout_right)
    LinearLayout mDrawerlayoutRight;
    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerlayout;

    /**
     * Index of the selected tab: 0 for handFragment, 1 for completeFragment, 2 for
     * invalidFragment. It comes from the "type" extra or from tab clicks, and onFilterConfirmed
     * reads it to pick which fragment gets the filters.
     */
    private int currentTab = 0;
    private OrderCompletedFragment handFragment;
    private OrderCompletedFragment completeFragment;
    private OrderCompletedFragment invalidFragment;
    /**
     * Tab fragments in tab order, so currentTab is used directly as an index into this list by
     * showFragment.
     */
    private List<Fragment> fragments;



    /**
     * One filter drawer shared by all three tabs and hosted in R.id.fl, which is why every tab
     * switch resets it.
     */
    private FilterDrawerMyProductResourceFragment filterDrawerFragment;

    private String orderId;
    /**
     * Builds the intent with "type" as the starting tab index and "order_id", both read back in
     * initData.
     */
    public static void start( Context context,  int type, String orderId) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("order_id", orderId);
        // With CLEAR_TOP and SINGLE_TOP together, if an instance is already on the back stack, the
        // activities above it are cleared and the existing instance receives the intent through
        // onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the order component from the app-wide component with this activity as its view,
        // then injects this activity's dependencies.
        OrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.my_order);
    }

    @Override
    protected void onDestroy() {
        // Each key joins a prefix, the current user id and a trailing "3". For user id 42, for
        // example, the factory key is "filter_factory423", so only this user's five saved filter
        // values for this page are removed.
        super.onDestroy();
        // 清除本页保存的筛选条件
        SharedPreferencesUtil.deleteSingleString("filter_factory" + LoginUtil.getUserId() + "3");
        SharedPreferencesUtil.deleteSingleString("filter_material" + LoginUtil.getUserId() + "3");
        SharedPreferencesUtil.deleteSingleString("filter_specification" + LoginUtil.getUserId() + "3");
        SharedPreferencesUtil.deleteSingleString("filter_product" + LoginUtil.getUserId() + "3");
        SharedPreferencesUtil.deleteSingleString("filter_category" + LoginUtil.getUserId() + "3");

    }

    @OnClick({R.id.llt_have_hand, R.id.llt_complete, R.id.llt_invalid_order})
    public void onViewClicked(View view) {
        // The three tab handlers follow the same pattern: set the index, clear the filters, show
        // the fragment, then restyle the tabs.
        switch (view.getId()) {
            case R.id.llt_have_hand:
                // currentTab is updated first so that a later onFilterConfirmed goes to the newly
                // selected tab.
                currentTab = 0;
                // Resetting the shared drawer and clearing the tab fragment's own filters together
                // keeps a filter chosen on one tab from showing in the drawer for another tab.
                filterDrawerFragment.resetFilters();

                handFragment.clearFilters();

                showFragment(0, R.id.frameLayout, fragments);
                highlightTab(mTvHaveHand);
                break;

            case R.id.llt_complete:
                currentTab = 1;

                filterDrawerFragment.resetFilters();


                completeFragment.clearFilters();

                showFragment(1, R.id.frameLayout, fragments);
                highlightTab(mTvComplete);
                break;

            case R.id.llt_invalid_order:
                currentTab = 2;

                filterDrawerFragment.resetFilters();

                invalidFragment.clearFilters();

                showFragment(2, R.id.frameLayout, fragments);
                highlightTab(mTvInvalidOrder);

                break;

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // A missing extra defaults to tab 0.
        currentTab = getIntent().getIntExtra("type", 0);
        orderId=getIntent().getStringExtra("order_id");
        filterDrawerFragment = FilterDrawerMyProductResourceFragment.newInstance(false,3);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The drawer fragment is added to its own container before any tab fragment. showFragment
        // skips it by type, not by position.
        transaction.add(R.id.fl, filterDrawerFragment).commit();

        // The three instances differ only in the integer passed in. All three receive the same
        // orderId.
        handFragment = OrderCompletedFragment.newInstance(80,orderId);
        completeFragment = OrderCompletedFragment.newInstance(90,orderId);
        invalidFragment = OrderCompletedFragment.newInstance(99,orderId);
        fragments = new ArrayList<>();
        fragments.add(handFragment);
        fragments.add(completeFragment);
        fragments.add(invalidFragment);
        // A type outside 0 to 2 matches no case, so no tab is highlighted.
        switch (currentTab) {
            case 0:
                highlightTab(mTvHaveHand);
                break;
            case 1:
                highlightTab(mTvComplete);
                break;
            case 2:
                highlightTab(mTvInvalidOrder);
                break;
            default:
                break;
        }

        // For an out-of-range currentTab this call catches the list index error and returns false,
        // and no tab fragment is shown.
        showFragment(currentTab, R.id.frameLayout, fragments);
    }

    /**
     * 方法: 切换Fragment
     * 隐藏当前第一个可见的Fragment（筛选抽屉除外），只显示被选中的Fragment
     */
    @Override
    public boolean showFragment(int index, int id, List<Fragment> fragmentList) {
        FragmentManager manager = getSupportFragmentManager();
        try {
            // Throws for an index outside the list. The catch below turns that into a false
            // result.
            Fragment fragment = fragmentList.get(index);

            Fragment mShowFragment = null;
            FragmentTransaction transaction = manager.beginTransaction();
            // Only the first visible fragment that is not the filter drawer is hidden. This is
            // enough only while at most one tab fragment is visible at a time, which this method
            // preserves.
            if (manager.getFragments() != null) {
                for (Fragment f : manager.getFragments()) {
                    if (f != null && f.isVisible() && !(f instanceof FilterDrawerMyProductResourceFragment)) {
                        mShowFragment = f;
                        break;
                    }
                }
            }
            if (mShowFragment != null) {

                transaction.hide(mShowFragment);
            }
            // A fragment is added only on its first display. Later switches only hide and show it,
            // so each tab keeps its instance and view.
            if (!fragment.isAdded()){
                transaction.add(id, fragment);

            }
            transaction.show(fragment);
            // Unlike commit, this does not throw when it runs after the activity state has been
            // saved. The change may then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
            return true;
        } catch (Exception exception) {
            // Any failure during the switch is logged and reported as false rather than thrown.
            DLog.log("exception" + exception.toString());
            return false;
        }

    }

    @Override
    public void loadData(boolean refresh) {

    }

    @Override
    public void showTodayData(TodayDataBean data) {

    }

    @Nullable
    @Override
    public View getStatusTargetView() {
        // Returning null means there is no status-bar target view for this screen.
        return null;
    }

    @Override
    public void onScreenClick() {
        // Toggles the right drawer, so repeated calls alternate between open and closed.
        if (mDrawerlayout.isDrawerOpen(mDrawerlayoutRight)) {
            mDrawerlayout.closeDrawer(mDrawerlayoutRight);
        } else {
            mDrawerlayout.openDrawer(mDrawerlayoutRight);

        }
    }

    @Override
    public void onFilterConfirmed(boolean needRefresh, String factoryId, String factoryName,String secondCategory,
                                  String thirdCategory,String fourthCategory) {
        // The drawer closes before the filters are forwarded. A currentTab outside 0 to 2 closes
        // the drawer but passes the filters nowhere.
        mDrawerlayout.closeDrawer(mDrawerlayoutRight);
        switch (currentTab) {
            case 0:

                handFragment.setFilter(needRefresh, factoryId, factoryName, secondCategory, thirdCategory,fourthCategory);

                break;
            case 1:

                completeFragment.setFilter(needRefresh, factoryId, factoryName,secondCategory,thirdCategory,fourthCategory);
                break;
            case 2:

                invalidFragment.setFilter(needRefresh, factoryId, factoryName, secondCategory, thirdCategory,fourthCategory);

                break;
        }
    }
    /**
     * Restores all three tabs to the unselected background and grey text, then styles only the
     * given tab. The selected style must come last, or the reset would overwrite it.
     */
    private void highlightTab(TextView selectedTab) {
        mTvHaveHand.setBackgroundResource(R.drawable.shape_white_4);
        mTvHaveHand.setTextColor(getResources().getColor(R.color.color_9a9a9a));
        mTvComplete.setBackgroundResource(R.drawable.shape_white_4);
        mTvComplete.setTextColor(getResources().getColor(R.color.color_9a9a9a));
        mTvInvalidOrder.setBackgroundResource(R.drawable.shape_white_4);
        mTvInvalidOrder.setTextColor(getResources().getColor(R.color.color_9a9a9a));
        selectedTab.setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_15);
        selectedTab.setTextColor(getResources().getColor(R.color.white));
    }

}
