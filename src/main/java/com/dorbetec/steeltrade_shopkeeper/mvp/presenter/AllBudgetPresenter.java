/*
 * Fills budgetList with pages of marketing budget records for a fragment list. loadData creates
 * the adapter over that list once. requestBudgets computes a page from the base class's
 * currentPage and passes the model's marketingAccountList request, the list and the page to
 * requestList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.MarketingBudgetContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BudgetBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BudgetAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 所有预算
 */
@FragmentScope
public class AllBudgetPresenter extends BaseCommonPresenter<MarketingBudgetContract.Model, MarketingBudgetContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    private List<BudgetBean> budgetList = new ArrayList<>();

    @Inject
    public AllBudgetPresenter(MarketingBudgetContract.Model model, MarketingBudgetContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * For example, with currentPage 4, load-more asks for page 5. A refresh asks for page 1
     * and moves currentPage back to 1.
     */
    public void requestBudgets(boolean isRefresh) {
        // 页码自增，刷新时从第一页重新开始
        int page = ++currentPage;
        // The increment above has already run, so a refresh overwrites both values. For example,
        // currentPage 7 first becomes 8, then page and currentPage both become 1.
        if (isRefresh) {
            page = 1;
            currentPage = 1;
        }
        requestList(mModel.marketingAccountList(page), budgetList, page, errorHandler, mRootView);
    }

    @Override
    public void loadData() {
        if (adapter == null) {
            // Budget rows use the item_benefits layout, and the adapter is built only when none
            // exists yet.
            adapter = new BudgetAdapter(R.layout.item_benefits, budgetList);
            mRootView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // Nulled with the injected fields, so loadData and requestBudgets must not run after
        // onDestroy.
        budgetList = null;
        adapter = null;
    }
}
