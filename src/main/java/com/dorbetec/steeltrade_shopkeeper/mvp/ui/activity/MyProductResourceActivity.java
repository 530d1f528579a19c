/*
 * Runs the product-resource screen: three tabbed product lists (on sale through this shop, proxy
 * cancelled, taken down) share one container, with a single filter fragment in a right-hand drawer
 * and header counts loaded by the presenter. Header and bottom-bar buttons put the visible list
 * into edit mode, toggle select-all and send batch requests through the presenter's cancelProxy2
 * with a comma-joined id string. The presenter's callbacks then reload the affected lists and
 * counts and clear the selection state. The activity keeps the tab index 0-based, while
 * updateBottomBar, onCountChanged and the list fragments' types use 1 to 3 for the same tabs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerMyProductResourceComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ProxyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyResourceNumberPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyProductResourcePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerMyProductResourceFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MyProductResourcesFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理资源管理界面
 */
public class MyProductResourceActivity extends BaseNormalActivity<MyProductResourcePresenter> implements
        ProxyResourceContract.ProxyResourceView,
        MyProductResourcesFragment.OnFragmentInteractionListener, FilterDrawerMyProductResourceFragment.OnFilterConfirmListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;

    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;

    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.drawerlayout_right)
    LinearLayout drawerlayoutRight;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_top_sale)
    TextView tvTopSale;
    @BindView(R.id.tv_top_down)
    TextView tvTopDown;
    @BindView(R.id.tv_top_cancel)
    TextView tvTopCancel;

    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_proxy)
    TextView tvProxy;
    @BindView(R.id.tv_cancel_proxy)
    TextView tvCancelProxy;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_go)
    LinearLayout llGo;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;

    /**
     * Starts this screen from any Context; a context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK, because Android will not start an activity from it without a task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyProductResourceActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Clears the five saved filter keys when the screen is destroyed, so an old filter is not
     * restored the next time the screen opens. Each key is a prefix plus the logged-in user id
     * plus a trailing "2"; for user id 15 the first key is "filter_factory152".
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferencesUtil.deleteSingleString("filter_factory" + LoginUtil.getUserId() + "2");
        SharedPreferencesUtil.deleteSingleString("filter_material" + LoginUtil.getUserId() + "2");
        SharedPreferencesUtil.deleteSingleString("filter_specification" + LoginUtil.getUserId() + "2");
        SharedPreferencesUtil.deleteSingleString("filter_product" + LoginUtil.getUserId() + "2");
        SharedPreferencesUtil.deleteSingleString("filter_category" + LoginUtil.getUserId() + "2");
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * The one drawer filter shared by all three tabs; each tab switch resets it, and a confirmed
     * filter applies only to the tab showing at the time.
     */
    private FilterDrawerMyProductResourceFragment filterFragment;
    /**
     * Tab labels in tab order (on sale, cancelled, taken down), so highlightTab can index them
     * with the same 0-based position as currentTab.
     */
    private TextView[] tabTexts;

    /**
     * Called when the drawer filter is confirmed: it closes the drawer first, then passes the
     * chosen ids to the list of the current tab only. Any other tab value changes nothing.
     */
    @Override
    public void onFilterConfirmed(boolean resetShop, String productCategoryID, String productMaterialID, String productBrandID, String productSpecID, String productFactoryID) {
        // 关闭筛选
        drawerlayout.closeDrawer(drawerlayoutRight);

        switch (currentTab) {
            case 0:
                saleFragment.applyFilter(resetShop, productCategoryID, productMaterialID, productBrandID, productSpecID, productFactoryID);
                break;
            case 1:
                cancelFragment.applyFilter(resetShop, productCategoryID, productMaterialID, productBrandID, productSpecID, productFactoryID);
                break;
            case 2:
                downFragment.applyFilter(resetShop, productCategoryID, productMaterialID, productBrandID, productSpecID, productFactoryID);
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.my_product_resource_activity;
    }

    /**
     * Lists in tab order; showFragment reads the fragment to show by its index in this list, and
     * the string of that index becomes its tag.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvHeaderRight.setText("");

        tabTexts = new TextView[]{tvTopSale, tvTopCancel, tvTopDown};

        // A recreated screen gets back the fragments it had added (the lists by their tab's tag
        // from showFragment); only the missing ones are made.
        FragmentManager fm = getSupportFragmentManager();
        // The filter fragment is found by its container id rather than by a tag, because it is
        // added without one.
        filterFragment = (FilterDrawerMyProductResourceFragment) fm.findFragmentById(R.id.fl);
        if (filterFragment == null) {
            filterFragment = FilterDrawerMyProductResourceFragment.newInstance(false, 2);
            fm.beginTransaction().add(R.id.fl, filterFragment).commit();
        }

        // Asks the presenter for the header figures and tab counts before the lists are set up.
        loadData(true);

        saleFragment = (MyProductResourcesFragment) fm.findFragmentByTag("0");
        cancelFragment = (MyProductResourcesFragment) fm.findFragmentByTag("1");
        downFragment = (MyProductResourcesFragment) fm.findFragmentByTag("2");
        // The numbers passed to newInstance (1, 2, 3) are the same 1-based types that
        // onCountChanged uses to pick which list to reload.
        if (saleFragment == null) saleFragment = MyProductResourcesFragment.newInstance(1);
        if (cancelFragment == null) cancelFragment = MyProductResourcesFragment.newInstance(2);
        if (downFragment == null) downFragment = MyProductResourcesFragment.newInstance(3);
        fragments.add(saleFragment);
        fragments.add(cancelFragment);
        fragments.add(downFragment);
        showFragment(0, R.id.container, fragments);

        // Pull-to-refresh in the lists only works while the app bar is fully expanded; any
        // collapse turns swiping off in all three lists.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the app bar scrolled away; for example, an offset of -50 with a
                // scroll range of 200 gives 0.25, which turns swiping off.
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();

                if (verticalOffset < 0 || percent != (float) 0) {
                    saleFragment.setSwipeEnabled(false);
                    cancelFragment.setSwipeEnabled(false);
                    downFragment.setSwipeEnabled(false);
                } else {
                    saleFragment.setSwipeEnabled(true);
                    cancelFragment.setSwipeEnabled(true);
                    downFragment.setSwipeEnabled(true);
                }

            }
        });

    }

    /**
     * Filled in initData and used directly by the click handlers and presenter callbacks, so those
     * handlers expect initData to have run.
     */
    private MyProductResourcesFragment saleFragment;
    private MyProductResourcesFragment cancelFragment;
    private MyProductResourcesFragment downFragment;
    /**
     * 0-based index of the visible tab; code that takes the 1-based tab number gets currentTab +
     * 1.
     */
    private int currentTab = 0;
    /**
     * Edit-mode flags, one per editable tab, flipped by the header button; updateBottomBar shows
     * the bottom bar from them. The taken-down tab has none.
     */
    private boolean saleEditMode = false;
    private boolean cancelEditMode = false;
    /**
     * Select-all flags for the sale and cancelled tabs; updateBottomBar uses them to restore the
     * select-all icon when the user returns to a tab.
     */
    private boolean saleAllSelected = false;
    private boolean cancelAllSelected = false;

    /**
     * Reloads only the tab counts, not the header figures that loadData also fetches.
     */
    public void refreshData() {
        if (mPresenter != null) {
            mPresenter.loadResourceNumber();
        }
    }

    /**
     * The pullToRefresh argument is ignored; both header requests are always sent when a presenter
     * has been injected.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        // 数据加载
        if (mPresenter != null) {
            mPresenter.loadTopInfo();
            mPresenter.loadResourceNumber();
        }
    }

    /**
     * Hides whichever non-filter fragment is visible, adds the target under its index tag if it is
     * not yet added, then shows it. The drawer filter is skipped in the search, so switching tabs
     * never hides it.
     */
    @Override
    public boolean showFragment(int index, int containerViewId, List<Fragment> fragments) {
        FragmentManager fm = getSupportFragmentManager();
        try {
            Fragment fragment = fragments.get(index);
            Fragment visibleFragment = null;
            FragmentTransaction ft = fm.beginTransaction();
            if (fm.getFragments() != null) {
                for (Fragment f : fm.getFragments()) {
                    if (null != f && f.isVisible() && !(f instanceof FilterDrawerMyProductResourceFragment)) {
                        visibleFragment = f;
                        break;
                    }
                }
            }
            if (visibleFragment != null) {
                ft.hide(visibleFragment);
            }
            // Adding only once keeps one instance per tab; later switches just hide and show, so
            // each list keeps its loaded data and scroll position.
            if (!fragment.isAdded()) {
                ft.add(containerViewId, fragment, String.valueOf(index));
            }
            ft.show(fragment);
            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state, where commit() would throw.
            ft.commitAllowingStateLoss();
            return true;
        } catch (Exception e) {
            DLog.log("exception" + e.toString());
            return false;
        }
    }

    @Override
    public String getTitleText() {
        return "";
    }


    /**
     * Called back by a list fragment with its select-all state. A tab value of 1 stores into the
     * sale flag and 2 into the cancelled flag. Any other value leaves both flags alone, but the
     * icon is still updated.
     */
    @Override
    public void onProductsRequested(boolean selectAll, int currentTab) {
        switch (currentTab) {
            case 1:
                saleAllSelected = selectAll;
                break;
            case 2:
                cancelAllSelected = selectAll;
                break;
            default:
        }

        if (selectAll) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
        }
    }

    /**
     * The type is the list's 1-based type from newInstance; types outside 1 to 3 do nothing.
     */
    @Override
    public void onCountChanged(int type) {
        // 刷新对应类型的列表
        switch (type) {
            case 1:
                saleFragment.loadData(true);
                break;
            case 2:
                cancelFragment.loadData(true);
                break;
            case 3:
                downFragment.loadData(true);
                break;
        }
    }

    /**
     * Toggles the right-hand filter drawer: closes it if it is open, otherwise opens it.
     */
    @Override
    public void onStockSelected() {
        // 右侧筛选菜单
        if (drawerlayout.isDrawerOpen(drawerlayoutRight))
            drawerlayout.closeDrawer(drawerlayoutRight);
        else
            drawerlayout.openDrawer(drawerlayoutRight);
    }

    @SuppressLint("")
    @Override
    public void showTopInfo(TodayDataBean rsp) {
        // A null response leaves the header figures as they were.
        if (rsp != null) {
            tvPerson.setText("" + rsp.proxyProductCount);//代理商品数量
            tvPrice.setText(rsp.productVisitCount);
            tvSale.setText(Tools.setTons(Double.valueOf(rsp.tonnes)));
        }
    }

    /**
     * Single click handler for the tab buttons, header edit button, select-all, batch actions and
     * the analysis link.
     */
    @OnClick({R.id.tv_cancel_proxy, R.id.header_right, R.id.ll_select_all,
            R.id.ll_sale, R.id.ll_cancel, R.id.ll_down,
            R.id.tv_del, R.id.tv_proxy, R.id.ll_go, R.id.tv_change_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:    // 全选
                // Select-all flips the current tab's flag, updates the icon and passes the new
                // state to that list's adapter. On the taken-down tab it does nothing.
                switch (currentTab) {
                    case 0:     // 全选：代理到店
                        saleAllSelected = !saleAllSelected;

                        if (saleAllSelected) {
                            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
                        }
                        saleFragment.adapter.selectAll(saleAllSelected);
                        break;
                    case 1:    // 全选：取消代理
                        cancelAllSelected = !cancelAllSelected;

                        if (cancelAllSelected) {
                            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
                        }
                        cancelFragment.adapter.selectAll(cancelAllSelected);
                        break;
                    default:
                }
                break;
            case R.id.tv_proxy: //代理
                // Re-proxying works on the cancelled list's selection, shows a toast and stops if
                // nothing is selected, and has no confirmation dialog.
                if (Tools.isEmptyList(cancelFragment.adapter.getSelectedIds())) {
                    ToastUtil.show("");
                    return;
                }
                // Joins the selected ids with commas and then drops the trailing comma; for
                // example, ids 12 and 34 give "12,34".
                StringBuilder stringProductId = new StringBuilder();
                for (String id : cancelFragment.adapter.getSelectedIds()) {
                    stringProductId.append(id);
                    stringProductId.append(",");
                }
                if (stringProductId.length() > 0) {
                    stringProductId.deleteCharAt(stringProductId.length() - 1);
                }
                // Status "1" goes with re-proxying, "2" with cancelling and "0" with deleting; the
                // other arguments are passed as written.
                mPresenter.cancelProxy2(0, stringProductId.toString(), "1", false);
                break;
            case R.id.tv_cancel_proxy:  //取消代理
                if (Tools.isEmptyList(saleFragment.adapter.getSelectedIds())) {
                    ToastUtil.show("");
                    return;
                }
                // Cancelling the proxy asks for confirmation first. The selected ids are read
                // again inside the positive button, so the request uses the selection as it is
                // when the user confirms.
                new CommonDialog2.Builder(this)
                        .setTitle("")
                        .setNegativeButton("", dialog -> dialog.dismiss())
                        .setPositiveButton("", dialog -> {
                            dialog.dismiss();
                            StringBuilder stringProductId2 = new StringBuilder();
                            for (String id : saleFragment.adapter.getSelectedIds()) {
                                stringProductId2.append(id);
                                stringProductId2.append(",");
                            }
                            if (stringProductId2.length() > 0) {
                                stringProductId2.deleteCharAt(stringProductId2.length() - 1);
                            }
                            mPresenter.cancelProxy2(0, stringProductId2.toString(), "2", true);
                        })
                        .show();
                break;
            case R.id.tv_del:   //删除
                if (Tools.isEmptyList(cancelFragment.adapter.getSelectedIds())) {
                    ToastUtil.show("");
                    return;
                }
                // Deleting also needs confirmation and uses the cancelled list's selection, with
                // status "0".
                new CommonDialog2.Builder(this)
                        .setTitle(getString(R.string.operation_hint))
                        .setMessage("")
                        .setPositiveButton("", dialog -> {
                            dialog.dismiss();
                            StringBuilder stringProductId2 = new StringBuilder();
                            for (String id : cancelFragment.adapter.getSelectedIds()) {
                                stringProductId2.append(id);
                                stringProductId2.append(",");
                            }
                            if (stringProductId2.length() > 0) {
                                stringProductId2.deleteCharAt(stringProductId2.length() - 1);
                            }
                            mPresenter.cancelProxy2(0, stringProductId2.toString(), "0", false);
                        })
                        .setNegativeButton("", dialog -> dialog.dismiss())
                        .show();
                break;
            // Each tab button records an analytics event, highlights its label, clears that list's
            // search and resets the shared filter. It then sets currentTab before updateBottomBar
            // and showFragment, which both rely on the new tab.
            case R.id.ll_sale:  //代理到店
                MobclickAgent.onEvent(this, "my_source_goods_sale", getString(R.string.my_source_goods_sale));
                highlightTab(0);
                saleFragment.clearSearch();
                // Resetting the filter stops a filter chosen on one tab from showing up on another
                // tab, since all tabs use the same drawer.
                filterFragment.resetFilters();
                currentTab = 0;
                updateBottomBar(currentTab + 1);
                showFragment(0, R.id.container, fragments);
                break;
            case R.id.ll_cancel:    //取消代理
                MobclickAgent.onEvent(this, "my_source_goods_cancel", getString(R.string.my_source_goods_cancel));
                highlightTab(1);
                cancelFragment.clearSearch();
                filterFragment.resetFilters();
                currentTab = 1;
                updateBottomBar(currentTab + 1);
                showFragment(1, R.id.container, fragments);
                break;
            case R.id.ll_down:  //已下架
                MobclickAgent.onEvent(this, "my_source_goods_shelf", getString(R.string.my_source_goods_shelf));
                highlightTab(2);
                downFragment.clearSearch();
                filterFragment.resetFilters();
                currentTab = 2;
                updateBottomBar(currentTab + 1);
                showFragment(2, R.id.container, fragments);
                break;
            // The header button toggles edit mode and grid mode on the two editable tabs. On the
            // taken-down tab it only refreshes the bar, which hides this button there.
            case R.id.header_right:     //编辑
                MobclickAgent.onEvent(this, "my_source_goods_wholesale_price_revision", getString(R.string.my_source_goods_wholesale_price_revision));
                switch (currentTab) {
                    case 0:
                        saleEditMode = !saleEditMode;
                        updateBottomBar(currentTab + 1);

                        saleFragment.toggleGridMode();
                        break;
                    case 1:
                        cancelEditMode = !cancelEditMode;
                        updateBottomBar(currentTab + 1);

                        cancelFragment.toggleGridMode();
                        break;
                    case 2:
                        updateBottomBar(currentTab + 1);
                        break;
                }
                break;
            // Records an analytics event and opens the commodity analysis screen.
            case R.id.ll_go:    //数据分析
                MobclickAgent.onEvent(this, "my_source_goods_data_analysis", getString(R.string.my_source_goods_data_analysis));
                startActivity(new Intent(this, CommodityAnalysisActivity.class));
                break;
        }
    }

    /**
     * Fills each tab label with its count from the presenter and a closing parenthesis; a null
     * result leaves the labels unchanged.
     */
    @Override
    public void showResourceNumber(MyResourceNumberPo po) {
        if (po != null) {
            tvTopSale.setText("" + po.proxyCount + ")");//代理到店
            tvTopCancel.setText("" + po.cancelCount + ")");//取消代理
            tvTopDown.setText("" + po.underCount + ")");//下架商品
        }
    }

    /**
     * Builds the Dagger component from the app component with this activity as the view, then
     * injects this activity's dependencies, such as mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyProductResourceComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * Reloads the cancelled list, removes the sale item at index count from the adapter's data and
     * clears the sale selection. List.remove with an int removes by position, so count has to be a
     * valid index into the sale list.
     */
    @Override
    public void showOffSaleCount(int count) {
        cancelFragment.loadData(true);
        saleFragment.adapter.getData().remove(count);
        saleFragment.adapter.selectAll(false);
        saleFragment.adapter.notifyDataSetChanged();

        // The flag was just cleared, so this always shows the unselected icon.
        saleAllSelected = false;
        if (saleAllSelected) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
        }
    }

    /**
     * Empties the cancelled list's adapter before reloading it, so old rows are gone while the
     * reload runs. It then refreshes the tab counts and clears the cancelled tab's select-all
     * state.
     */
    @Override
    public void showProductCount(int count) {
        cancelFragment.adapter.getData().clear();
        cancelFragment.adapter.selectAll(false);
        cancelFragment.adapter.notifyDataSetChanged();
        cancelFragment.loadData(true);
        //加载商品数量
        if (mPresenter != null) {
            mPresenter.loadResourceNumber();
        }

        cancelAllSelected = false;
        if (cancelAllSelected) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
        }
    }

    /**
     * Reloads both the sale and cancelled lists and the tab counts, then clears the sale list's
     * selection and the sale select-all icon.
     */
    @Override
    public void onProxyCancelled() {
        cancelFragment.loadData(true);
        saleFragment.loadData(true);
        if (mPresenter != null) {
            mPresenter.loadResourceNumber();
        }
        saleFragment.adapter.selectAll(false);
        saleFragment.adapter.notifyDataSetChanged();
        saleAllSelected = false;
        if (saleAllSelected) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
        }
    }

    /**
     * Reloads only the sale list and clears its selection; the tab counts are not reloaded here.
     */
    @Override
    public void showProxyCancel(int count, String sellerId) {
        saleFragment.loadData(true);
        saleFragment.adapter.selectAll(false);
        saleAllSelected = false;
        if (saleAllSelected) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
        }
    }

    /**
     * Reloads the sale list and clears and reloads the cancelled list, then refreshes the tab
     * counts. Only the cancelled tab's select-all state is reset.
     */
    @Override
    public void showOnSaleCount(int count) {
        saleFragment.loadData(true);
        cancelFragment.adapter.selectAll(false);
        cancelFragment.loadData(true);
        if (mPresenter != null) {
            mPresenter.loadResourceNumber();
        }
        cancelAllSelected = false;
        if (cancelAllSelected) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
        }
    }

    /**
     * The argument is the 1-based tab. Tab 1 offers only cancel-proxy, tab 2 offers delete and
     * re-proxy, and tab 3 hides the bottom bar and the header button. On tabs 1 and 2 the bottom
     * bar is visible only while that tab is in edit mode, and the change-price button is hidden on
     * every tab.
     */
    private void updateBottomBar(int currentTab) {
        switch (currentTab) {
            case 1:
                tvHeaderRight.setText(saleEditMode ? "" : "");
                llBottom.setVisibility(saleEditMode ? View.VISIBLE : View.GONE);
                tvDel.setVisibility(View.GONE);
                tvProxy.setVisibility(View.GONE);
                tvChangePrice.setVisibility(View.GONE);
                tvCancelProxy.setVisibility(View.VISIBLE);
                headerRight.setVisibility(View.VISIBLE);
                ivSelectAll.setImageResource(saleAllSelected ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuan);
                break;
            case 2:
                tvHeaderRight.setText(cancelEditMode ? "" : "");
                llBottom.setVisibility(cancelEditMode ? View.VISIBLE : View.GONE);
                tvDel.setVisibility(View.VISIBLE);
                tvProxy.setVisibility(View.VISIBLE);
                tvChangePrice.setVisibility(View.GONE);
                tvCancelProxy.setVisibility(View.GONE);
                headerRight.setVisibility(View.VISIBLE);
                ivSelectAll.setImageResource(cancelAllSelected ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuan);
                break;
            // The taken-down tab leaves the select-all icon as it was, since that tab has no
            // selection.
            case 3:
                llBottom.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                tvProxy.setVisibility(View.GONE);
                tvChangePrice.setVisibility(View.GONE);
                tvCancelProxy.setVisibility(View.GONE);
                headerRight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Resets all three labels to the grey, white-background style, then highlights the one at
     * position, which must be 0 to 2.
     */
    private void highlightTab(int position) {
        for (TextView tv : tabTexts) {
            tv.setTextColor(getResources().getColor(R.color.color_9a9a9a));
            tv.setBackgroundResource(R.drawable.shape_white_solid_20);
        }
        tabTexts[position].setTextColor(getResources().getColor(R.color.white));
        tabTexts[position].setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_15);
    }
}
