/*
 * Fills withdrawalList, typed as BenefitsInfoBean items, with pages of withdrawal records for a
 * fragment list. loadData builds the adapter over the list once. requestWithdrawals derives a page
 * from the base class's currentPage and hands the model's allWithdrawalRecord request, the list
 * and the page to requestList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.WithdrawalRecordContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.WithdrawalAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 所有提现记录
 */
@FragmentScope
public class AllWithdrawalPresenter extends BaseCommonPresenter<WithdrawalRecordContract.Model, WithdrawalRecordContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    private List<BenefitsInfoBean> withdrawalList = new ArrayList<>();

    @Inject
    public AllWithdrawalPresenter(WithdrawalRecordContract.Model model, WithdrawalRecordContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * For example, with currentPage 1, load-more asks for page 2. A refresh asks for page 1
     * and moves currentPage back to 1.
     */
    public void requestWithdrawals(boolean isRefresh) {
        // 页码自增，刷新时从第一页重新开始
        int page = ++currentPage;
        // Checked after the increment, so a refresh still bumps currentPage before resetting it.
        // For example, currentPage 3 becomes 4, then both page and currentPage become 1.
        if (isRefresh) {
            page = 1;
            currentPage = 1;
        }
        requestList(mModel.allWithdrawalRecord(page), withdrawalList, page, errorHandler, mRootView);
    }

    @Override
    public void loadData() {
        if (adapter == null) {
            // Built only on the first loadData call, over the same list that requestList is given.
            adapter = new WithdrawalAdapter(R.layout.item_withdrawal, withdrawalList);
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
        // Cleared along with the injected fields, so neither loadData nor requestWithdrawals may
        // run after this.
        withdrawalList = null;
        adapter = null;
    }
}
