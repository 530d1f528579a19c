/*
 * Fetches pages of BenefitsInfoBean records from the model's benefitsInfo and passes each request,
 * with the shared benefitsList, to the base class's requestList. loadData creates a
 * BenefitsAdapter over that same list once and hands it to the view. loadBenefits takes its page
 * from the inherited currentPage counter. onDestroy releases the list, the adapter and the
 * injected references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsInfoContract;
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
 * 收益
 */
@FragmentScope
public class IncomePresenter extends BaseCommonPresenter<BenefitsInfoContract.Model, BenefitsInfoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * This single list object is shared by the adapter built in loadData and by every requestList
     * call; onDestroy sets it to null.
     */
    private List<BenefitsInfoBean> benefitsList = new ArrayList<>();

    @Inject
    public IncomePresenter(BenefitsInfoContract.Model model, BenefitsInfoContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.benefitsList = null;
        adapter = null;
    }

    /**
     * 获取账户收益
     */
    public void loadBenefits(boolean isRefresh) {
        // The counter advances on a load-more and restarts at 1 on refresh. For example,
        // currentPage 4 leads to a request for page 5, or page 1 on refresh.
        int nextRequestPage = ++currentPage;
        if (isRefresh) {
            nextRequestPage = 1;
            currentPage = 1;
        }
        // The request for the chosen page goes to requestList with the list to fill, the page
        // number, the error handler and the view.
        requestList(mModel.benefitsInfo(nextRequestPage), benefitsList, nextRequestPage, errorHandler, mRootView);
    }

    @Override
    public void loadData() {
        // Guarded so that repeated calls reuse the first adapter and setAdapter is sent to the
        // view once.
        if (adapter == null) {
            adapter = new BenefitsAdapter(R.layout.item_benefits, benefitsList);
            mRootView.setAdapter(adapter);
        }
    }
}
