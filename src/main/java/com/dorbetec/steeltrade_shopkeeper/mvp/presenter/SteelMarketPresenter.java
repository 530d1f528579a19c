/*
 * Holds the model and view for the host screen through BasePresenter, plus four injected
 * collaborators. Apart from the constructor it defines no members that do any work.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractF;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 钢铁超市: the host screen makes no requests; its category fragment does.
 */
@ActivityScope
public class SteelMarketPresenter extends BasePresenter<EmptyContractF.Model, EmptyContractF.View2> {
    /**
     * Injected by Dagger once the constructor has returned.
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
     * The only place the model and view are wired; they go straight to BasePresenter.
     */
    @Inject
    public SteelMarketPresenter(EmptyContractF.Model model, EmptyContractF.View2 rootView) {
        super(model, rootView);
    }
}
