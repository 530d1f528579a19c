/*
 * Makes no requests of its own: it holds the model, view and injected helpers, and onDestroy
 * releases them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StubContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountPresenter extends BasePresenter<StubContract.Model, StubContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AccountPresenter(StubContract.Model model, StubContract.View2 rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected fields are nulled so the destroyed presenter
        // keeps no reference to the application or app manager.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
