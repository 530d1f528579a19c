/*
 * Holds the injected error handler, application, image loader and app manager for an
 * activity-scoped screen and clears them on destroy; it sends no requests of its own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PlaceholderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupHotChatPresenter extends BasePresenter<PlaceholderContract.PlaceholderModel, PlaceholderContract.PlaceholderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public GroupHotChatPresenter(PlaceholderContract.PlaceholderModel model, PlaceholderContract.PlaceholderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released so the destroyed
        // presenter no longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
