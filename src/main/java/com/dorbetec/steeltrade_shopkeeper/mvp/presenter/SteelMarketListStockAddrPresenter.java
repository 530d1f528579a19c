/*
 * Passes the model and view to BasePresenter and holds the four injected collaborators. It
 * declares no methods of its own, so whatever this screen does comes from BasePresenter or from
 * code outside this class.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 钢市有货: the cities that hold stock, for the region filter.
 */
@FragmentScope
public class SteelMarketListStockAddrPresenter extends BasePresenter<DataFromNetContract.Model, DataFromNetContract.View2> {
    /**
     * Filled by Dagger after construction.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger calls this constructor; it only hands model and view to the base class.
     */
    @Inject
    public SteelMarketListStockAddrPresenter(DataFromNetContract.Model model, DataFromNetContract.View2 rootView) {
        super(model, rootView);
    }
}
