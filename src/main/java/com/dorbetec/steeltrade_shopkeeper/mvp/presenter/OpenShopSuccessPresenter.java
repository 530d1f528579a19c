/*
 * Defines only construction and teardown for a screen presenter that issues no requests. onDestroy
 * runs the base cleanup first and then releases the four injected references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OpenShopSuccessPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OpenShopSuccessPresenter(EmptyContract.Model model, EmptyContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup must come first; the injected fields are nulled after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
