/*
 * Supplies the paged list of bold transaction details. loadData creates the list adapter once,
 * over a list the presenter owns. loadDetails asks the BaseCommonPresenter request helper for one
 * page at a time and tracks the page in the inherited currentPage. The adapter and the request
 * helper are handed the same details list instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.BoldTransactionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldTransactionDetailsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BoldDetailsAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BoldDetailsPresenter extends BaseCommonPresenter<BoldTransactionContract.Model, BoldTransactionContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created once with the presenter and never reassigned, so the adapter built in loadData and
     * the list given to requestList stay the same object.
     */
    private List<BoldTransactionDetailsBean> details = new ArrayList<>();

    @Inject
    public BoldDetailsPresenter(BoldTransactionContract.Model model, BoldTransactionContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Pages through the detail list. Load-more advances currentPage and refresh resets it to 1. For
     * example, with currentPage at 2, load-more requests page 3 and leaves currentPage at 3, while
     * refresh requests page 1 and leaves currentPage at 1.
     */
    public void loadDetails(boolean isRefresh) {
        int pageNum = ++currentPage;
        if (isRefresh) {
            pageNum = 1;
            currentPage = 1;
        }
        requestList(mModel.boldTransactionDetails(pageNum), details, pageNum, errorHandler, mRootView);
    }

    @Override
    public void loadData() {
        // Guards against rebuilding: repeated calls keep the first adapter and do not call
        // setAdapter again.
        if (adapter == null) {
            adapter = new BoldDetailsAdapter(R.layout.item_benefits, details);
            mRootView.setAdapter(adapter);
        }
    }
}
