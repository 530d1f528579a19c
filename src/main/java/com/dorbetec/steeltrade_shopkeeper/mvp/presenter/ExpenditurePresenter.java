/*
 * Pages a benefits list for a fragment through BaseCommonPresenter's list helper. loadData creates
 * a BenefitsAdapter over benefitsList once. loadBenefitsList picks a page, asks the model for that
 * page and hands the same list object to requestList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BenefitsAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 支出收益
 */
@FragmentScope
public class ExpenditurePresenter extends BaseCommonPresenter<BenefitsContract2.Model, BenefitsContract2.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Shared by the adapter and every requestList call, so both refer to one list object.
     */
    private List<BenefitsInfoBean> benefitsList = new ArrayList<>();

    @Inject
    public ExpenditurePresenter(BenefitsContract2.Model model, BenefitsContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * isPullDowm true restarts at page 1; false requests the page after currentPage.
     */
    public void loadBenefitsList(boolean isPullDowm){
        // the page counter advances on a load-more; a pull-down requests the first page and
        // restarts it there
        int page = ++currentPage;
        // Example: with currentPage at 4, a pull-down requests page 1 and sets it to 1.
        if (isPullDowm) {
            page = 1;
            currentPage = 1;
        }
        // The model builds the request for the chosen page, and requestList receives the same page
        // together with the list, handler and view.
        requestList(mModel.benefitsInfo(page), benefitsList, page, errorHandler, mRootView);
    }

    @Override
    public void loadData() {
        // The adapter is created and set on the view only once; repeated loadData calls reuse it.
        if (adapter == null){
            adapter = new BenefitsAdapter(R.layout.item_benefits, benefitsList);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * Releases the list and adapter along with the injected helpers after base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.benefitsList = null;
        this.adapter = null;
    }
}
