/*
 * Presenter with no request methods of its own. It receives the model and view through its
 * constructor, which passes them to BasePresenter, and it gets four field-injected helpers.
 * onDestroy runs the base teardown first and then nulls those helpers, so nothing here outlives
 * the view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PlainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WarehouseAddressPresenter extends BasePresenter<PlainContract.Model, PlainContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WarehouseAddressPresenter(PlainContract.Model model, PlainContract.View2 view) {
        super(model, view);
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
