/*
 * Scoped to a fragment: holds the EmptyContractD model and view from its constructor plus four
 * injected fields, and defines no methods beyond those.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractD;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 库存区域: no requests of its own.
 */
@FragmentScope
public class InventoryAreaPresenter extends BasePresenter<EmptyContractD.Model, EmptyContractD.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Passes the model and view to BasePresenter; Dagger sets the four fields above only after
     * this constructor returns.
     */
    @Inject
    public InventoryAreaPresenter(EmptyContractD.Model model, EmptyContractD.View2 rootView) {
        super(model, rootView);
    }
}
