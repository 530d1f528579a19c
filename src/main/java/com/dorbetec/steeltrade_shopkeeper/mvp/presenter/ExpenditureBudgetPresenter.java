/*
 * Pages a budget list for a fragment through the shared list helper of BaseCommonPresenter.
 * loadData builds the adapter once over budgetList. loadBudgetList chooses a page number, asks the
 * model for that page, and passes the same list object to requestList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract3;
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
 * 经营的账户——支出——预算
 *
 */
@FragmentScope
public class ExpenditureBudgetPresenter extends BaseCommonPresenter<MarketingAccountContract3.Model, MarketingAccountContract3.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * This one list object is given both to the adapter and to every requestList call.
     */
    private List<BudgetBean> budgetList = new ArrayList<>();

    @Inject
    public ExpenditureBudgetPresenter(MarketingAccountContract3.Model model, MarketingAccountContract3.View2 rootView) {
        super(model, rootView);
    }

    /**
     * isPullDowm true reloads from the first page; false asks for the page after currentPage.
     */
    public void loadBudgetList(boolean isPullDowm){
        // the page counter advances on a load-more; a pull-down requests the first page and
        // restarts it there
        int page = ++currentPage;
        // Example: with currentPage at 2, a pull-down requests page 1 and sets it to 1.
        if (isPullDowm) {
            page = 1;
            currentPage = 1;
        }
        // Both the model call and requestList receive the chosen page number, together with the
        // shared list, the error handler and the view.
        requestList(mModel.marketingAccountList(page), budgetList, page, errorHandler, mRootView);
    }

    @Override
    public void loadData() {
        // The adapter is built and handed to the view only on the first call; later calls keep the
        // existing adapter and list.
        if (adapter == null){
            adapter = new BudgetAdapter(R.layout.item_benefits, budgetList);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * The list and adapter are released together with the injected helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.budgetList = null;
        this.adapter = null;
    }
}
