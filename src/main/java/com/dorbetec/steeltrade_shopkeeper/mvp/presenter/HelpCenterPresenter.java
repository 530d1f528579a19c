/*
 * Keeps the injected error handler, application, image loader and app manager for the help center
 * activity on EmptyContract3, with no request or view logic; onDestroy runs the base teardown
 * first and then clears those four references so they are not held after the activity goes away.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract3;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *  帮助中心
 */
@ActivityScope
public class HelpCenterPresenter extends BasePresenter<EmptyContract3.EmptyModel, EmptyContract3.EmptyView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HelpCenterPresenter(EmptyContract3.EmptyModel model, EmptyContract3.EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
