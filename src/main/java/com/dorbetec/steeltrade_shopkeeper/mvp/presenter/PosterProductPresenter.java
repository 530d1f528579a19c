/*
 * Presenter with no request methods; its only logic is dropping the injected helpers when it is
 * destroyed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractC;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PosterProductPresenter extends BasePresenter<EmptyContractC.Model, EmptyContractC.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger supplies the model and view, and BasePresenter stores them for subclasses.
     */
    @Inject
    public PosterProductPresenter(EmptyContractC.Model model, EmptyContractC.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; after it the presenter keeps no reference to the injected
        // helpers.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
