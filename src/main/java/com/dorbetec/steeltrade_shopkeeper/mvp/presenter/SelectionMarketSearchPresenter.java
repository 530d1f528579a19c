/*
 * Activity-scoped presenter with no request logic of its own: the constructor hands the injected
 * DummyContract model and view to BasePresenter, and the four field-injected helpers are only held
 * until onDestroy clears them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DummyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectionMarketSearchPresenter extends BasePresenter<DummyContract.Model, DummyContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SelectionMarketSearchPresenter(DummyContract.Model model, DummyContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are nulled so the presenter stops
        // holding the Application and the other helpers.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
