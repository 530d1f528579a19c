/*
 * Presents a paged list of BenefitsInfoBean records for a withdrawal status screen shown in a
 * fragment. loadData creates the adapter once over benefitsList and gives it to the view.
 * loadStatusDetail asks the model for one page and passes that request, the list, the error
 * handler and the view to requestList from BaseCommonPresenter, which also owns currentPage and
 * adapter. onDestroy clears the list, the adapter and the injected references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract;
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
 * 提现中或已提现Presenter层
 */
@FragmentScope
public class WithdrawalingPresenter extends BaseCommonPresenter<StatusDetailContract.Model, StatusDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The same list object backs the adapter built in loadData and is passed to every requestList
     * call.
     */
    private List<BenefitsInfoBean> benefitsList = new ArrayList<>();

    @Inject
    public WithdrawalingPresenter(StatusDetailContract.Model model, StatusDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * With currentPage at 2, a load-more requests page 3. A refresh requests page 1 and moves
     * currentPage back to 1.
     */
    public void loadStatusDetail(boolean pullToRefresh) {
        // the page counter advances on a load-more; a refresh requests page 1 and restarts it there
        int page = ++currentPage;
        if (pullToRefresh) page = currentPage = 1;

        // page and currentPage hold the same value here on both paths. requestList receives page
        // along with the list it should work on.
        requestList(mModel.statusDetail(page), benefitsList, page, errorHandler, mRootView);

    }

    @Override
    public void loadData() {
        // The null check stops repeated loadData calls from building a second adapter and
        // replacing the one already set on the view.
        if (adapter == null) {
            adapter = new WithdrawalAdapter(R.layout.item_withdrawal, benefitsList);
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
        // After super.onDestroy the list and adapter are nulled, leaving the presenter with no
        // data to reuse.
        benefitsList = null;
        this.adapter = null;

    }
}
