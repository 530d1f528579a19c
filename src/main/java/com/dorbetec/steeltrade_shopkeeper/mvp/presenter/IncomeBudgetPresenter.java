/*
 * Fetches pages of BudgetBean records from the model's marketingAccountList and hands each
 * request, with the shared budgetList, to the base class's requestList. loadData builds a
 * BudgetAdapter over that same list object once and gives it to the view. loadBudgets picks the
 * page from the inherited currentPage counter. onDestroy drops the list, the adapter and the
 * injected references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract2;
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
 * 预算
 */
@FragmentScope
public class IncomeBudgetPresenter extends BaseCommonPresenter<MarketingAccountContract2.Model, MarketingAccountContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * One list object is given both to the adapter in loadData and to every requestList call;
     * onDestroy sets it to null.
     */
    private List<BudgetBean> budgetList = new ArrayList<>();

    @Inject
    public IncomeBudgetPresenter(MarketingAccountContract2.Model model, MarketingAccountContract2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.budgetList = null;
        adapter = null;
    }

    /**
     * 获取账户预算
     */
    public void loadBudgets(boolean isRefresh) {
        // currentPage moves forward on a load-more; a refresh asks for page 1 and sets it back to
        // 1. With currentPage at 2, a load-more requests page 3.
        int nextRequestPage = ++currentPage;
        if (isRefresh) {
            nextRequestPage = 1;
            currentPage = 1;
        }
        // The model call is built for the chosen page and handed to requestList along with the
        // target list, that page number, the error handler and the view.
        requestList(mModel.marketingAccountList(nextRequestPage), budgetList, nextRequestPage, errorHandler, mRootView);
    }

    @Override
    public void loadData() {
        // The null check stops repeated calls from building a second adapter, so setAdapter
        // reaches the view only the first time.
        if (adapter == null) {
            adapter = new BudgetAdapter(R.layout.item_benefits, budgetList);
            mRootView.setAdapter(adapter);
        }
    }
}
