/*
 * Shows withdrawal records from the model's statusDetail call in a paged list. loadData creates
 * the withdrawal adapter once over dataList. loadStatusDetail computes the page from the base
 * currentPage and hands the observable, that list and the page to the base requestList. onDestroy
 * drops the list and the adapter along with the injected references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract2;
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
 * 提现失败
 */
@FragmentScope
public class CashFailurePresenter extends BaseCommonPresenter<StatusDetailContract2.StatusDetailModel, StatusDetailContract2.StatusDetailView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<BenefitsInfoBean> dataList = new ArrayList<>();

    @Inject
    public CashFailurePresenter(StatusDetailContract2.StatusDetailModel model, StatusDetailContract2.StatusDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void loadData() {
        // The null check makes repeated loadData calls reuse the adapter already given to the
        // view.
        if (adapter == null) {
            adapter = new WithdrawalAdapter(R.layout.item_withdrawal, dataList);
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
        this.dataList = null;
        this.adapter = null;
    }

    /**
     * The page depends only on currentPage and isRefresh; the model call takes no other parameter.
     */
    public void loadStatusDetail(boolean isRefresh) {
        // 页码先递增, 刷新时从第一页重新开始
        int page = ++currentPage;
        // With currentPage 4, a normal load asks for page 5. A refresh asks for page 1 and sets
        // currentPage to 1.
        if (isRefresh) {
            page = 1;
            currentPage = 1;
        }
        // dataList is the same list the adapter shows, so requestList's results appear in it.
        requestList(
                mModel.statusDetail(page),
                dataList,
                page,
                errorHandler,
                mRootView);
    }
}
