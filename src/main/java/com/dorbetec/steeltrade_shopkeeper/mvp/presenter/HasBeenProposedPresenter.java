/*
 * Feeds a paged list into a WithdrawalAdapter for a fragment: loadData builds the adapter once
 * over benefitsList and hands it to the view, and loadPage asks the model's statusDetail for a
 * page and passes the result, with that same list, to the base class's requestList. The page
 * counter currentPage and the adapter field come from BaseCommonPresenter. After onDestroy the
 * list and adapter are null, so neither method should run again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract4;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.WithdrawalAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HasBeenProposedPresenter extends BaseCommonPresenter<BenefitsContract4.BenefitsModel, BenefitsContract4.BenefitsView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The same list object is given to the adapter and to every requestList call; replacing it
     * instead of editing it would leave the adapter holding the old one.
     */
    private List<BenefitsInfoBean> benefitsList = new ArrayList<>();

    @Inject
    public HasBeenProposedPresenter(BenefitsContract4.BenefitsModel model, BenefitsContract4.BenefitsView rootView) {
        super(model, rootView);
    }

    /**
     * currentPage advances on a load-more and restarts on a refresh, which asks for page 1.
     * Example: with currentPage 2, page 3 is requested and currentPage is 3, or with pullToRefresh
     * page 1 is requested and currentPage is 1.
     */
    public void loadPage(boolean pullToRefresh) {
        currentPage++;
        int page = currentPage;
        if (pullToRefresh) {
            page = 1;
            currentPage = 1;
        }
        requestList(mModel.statusDetail(page), benefitsList, page, rxErrorHandler, mRootView);
    }

    @Override
    public void loadData() {
        // Guarded so repeated calls keep the first adapter and do not set the view's adapter
        // again.
        if (adapter == null) {
            adapter = new WithdrawalAdapter(R.layout.item_withdrawal, benefitsList);
            mRootView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.benefitsList = null;
        this.adapter = null;
    }
}
