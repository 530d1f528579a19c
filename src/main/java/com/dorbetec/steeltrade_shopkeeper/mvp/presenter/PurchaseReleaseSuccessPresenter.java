/*
 * Has no logic of its own. It wires the blank model and view into the base presenter and holds the
 * injected collaborators until onDestroy clears them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BlankContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PurchaseReleaseSuccessPresenter extends BasePresenter<BlankContract.BlankModel, BlankContract.BlankView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PurchaseReleaseSuccessPresenter(BlankContract.BlankModel model, BlankContract.BlankView rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after base teardown; nothing in this class reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
