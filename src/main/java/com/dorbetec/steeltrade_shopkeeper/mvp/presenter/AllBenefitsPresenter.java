/*
 * Fills benefitsList with pages of benefit records for a fragment list. loadData creates the
 * adapter over that list once. requestBenefits picks a page number from the base class's
 * currentPage and passes the model's benefitsInfo request, the list and the page to requestList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract;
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
 * 所有权益
 */
@FragmentScope
public class AllBenefitsPresenter extends BaseCommonPresenter<BenefitsContract.Model, BenefitsContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    private List<BenefitsInfoBean> benefitsList = new ArrayList<>();

    @Inject
    public AllBenefitsPresenter(BenefitsContract.Model model, BenefitsContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * For example, with currentPage 2, load-more asks for page 3. A refresh moves currentPage
     * back to 1 and asks for page 1.
     */
    public void requestBenefits(boolean isRefresh) {
        // 页码总是自增，刷新时请求第一页
        if (isRefresh) {
            // Set to 0, not 1, because the pre-increment below runs on both paths and lifts it to
            // 1.
            currentPage = 0;
        }
        int page = ++currentPage;
        requestList(mModel.benefitsInfo(page), benefitsList, page, errorHandler, mRootView);
    }

    @Override
    public void loadData() {
        // Made only once, so repeated loadData calls keep one adapter over benefitsList.
        if (adapter == null) {
            adapter = new BenefitsAdapter(R.layout.item_benefits, benefitsList);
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
        // The list and adapter are nulled along with the injected fields, so neither loadData nor
        // requestBenefits may run after onDestroy.
        benefitsList = null;
        adapter = null;
    }
}
