/*
 * Presenter with no request methods; it holds the injected helpers and releases them after the
 * base presenter's onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractE;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PreviewImagePresenter extends BasePresenter<EmptyContractE.Model, EmptyContractE.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger passes the model and view to BasePresenter, which keeps them as mModel and mRootView.
     */
    @Inject
    public PreviewImagePresenter(EmptyContractE.Model model, EmptyContractE.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are nulled so they are not kept by
        // this presenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
