/*
 * A presenter wired to NoopContract's model and view that makes no requests of its own; it only
 * holds injected helpers and releases them in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ContactPresenter extends BasePresenter<NoopContract.Model, NoopContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ContactPresenter(NoopContract.Model model, NoopContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base presenter tears down first, then the four injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
