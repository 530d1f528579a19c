/*
 * Drives a paged list of benefit entries. initAdapter creates the list adapter once and wires item
 * clicks, and loadBenefits asks the model for a page by status and hands it to the base
 * presenter's requestList. The same benefitsList object is given to the adapter, the click handler
 * and requestList. onDestroy clears the list and the adapter after base teardown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.TransactionSettlementAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TransactionSettlementPresenter extends BaseCommonPresenter<BenefitsStatusContract.Model, BenefitsStatusContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * A click position indexes straight into this list, so it must stay in the same order as the
     * adapter's rows.
     */
    private List<BenefitsInfoBean> benefitsList = new ArrayList<>();

    @Inject
    public TransactionSettlementPresenter(BenefitsStatusContract.Model model, BenefitsStatusContract.View2 view) {
        super(model, view);
    }

    public void initAdapter(int orderType) {
        // The null check turns repeat calls into no-ops, so orderType only takes effect on the
        // first call.
        if (adapter == null) {
            adapter = new TransactionSettlementAdapter(R.layout.item_transaction_settlement, benefitsList,orderType);
            mRootView.setAdapter(adapter);

            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The lambda's adapter parameter shadows the field. The clicked row's orderId is
                // read from benefitsList at the same position.
                mRootView.showStatusDetail(benefitsList.get(position).orderId);
            });
        }
    }

    /**
     * Left empty: loading goes through loadBenefits, which needs isRefresh and status.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.errorHandler = null;

        this.appManager = null;

        this.imageLoader = null;

        this.application = null;

        // The list and adapter are nulled only after super.onDestroy has run.
        this.benefitsList = null;

        this.adapter = null;
    }

    /**
     * Example: from currentPage 0, three loads without refresh request pages 1, 2 and 3. A refresh
     * then requests page 1 and sets the counter back to 1. status is passed to statusDetail
     * unchanged.
     */
    public void loadBenefits(boolean isRefresh,int status) {
        // the page counter advances on a load-more; a refresh requests page 1 and restarts it there
        int page = ++currentPage;
        if (isRefresh) {
            page = 1;
            currentPage = 1;
        }
        requestList(mModel.statusDetail(status,page), benefitsList, page, errorHandler, mRootView);
    }
}
