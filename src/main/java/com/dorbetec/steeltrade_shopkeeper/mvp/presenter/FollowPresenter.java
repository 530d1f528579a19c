/*
 * Presenter on the default contract. It receives the injected error handler, application, image
 * loader and app manager and releases them on destroy. It declares no request or view logic of its
 * own, so any further behaviour comes from BasePresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DefaultContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FollowPresenter extends BasePresenter<DefaultContract.DefaultModel, DefaultContract.DefaultView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FollowPresenter(DefaultContract.DefaultModel model, DefaultContract.DefaultView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
