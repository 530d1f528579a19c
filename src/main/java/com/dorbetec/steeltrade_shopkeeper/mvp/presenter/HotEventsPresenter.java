/*
 * Pages a product list into a HotEventsAdapter: requestData creates the adapter once over
 * productList and gives it to the view, and loadPage requests a page from the model and passes it
 * with that list to the base loadList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductPageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.HotEventsAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HotEventsPresenter extends BaseRvObjPresenter<ProductPageContract.Model, ProductPageContract.View2> {


    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<ProductInfoPo> productList = new ArrayList<>();

    @Inject
    public HotEventsPresenter(ProductPageContract.Model model, ProductPageContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Next page is pageIndex + 1, or 1 on refresh; e.g. pageIndex 0 asks for page 1 and pageIndex
     * 4 for page 5. pageIndex is not written here.
     */
    public void loadPage(boolean pullToRefresh) {
        int p = pageIndex + 1;
        if (pullToRefresh) p = 1;
        loadList(mModel.getDataFromNet(p), productList, p, rxErrorHandler, mRootView);
    }

    /**
     * Calling it again keeps the first adapter, so the view's adapter is set only once.
     */
    @Override
    public void requestData() {
        /**
         * 设置 RecyclerView 得 Adapter
         * */
        if (adapter == null) {
            adapter = new HotEventsAdapter(R.layout.hot_events_activity_item, productList);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * Runs the base teardown, then drops the injected references; productList and adapter are left
     * as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
