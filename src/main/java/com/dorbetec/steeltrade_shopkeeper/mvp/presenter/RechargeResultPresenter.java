package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract3;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 支付/退款结果: the screen is built from its Intent extras, so the presenter has no requests of its own.
 */
@ActivityScope
public class RechargeResultPresenter extends BasePresenter<VoidContract3.VoidModel, VoidContract3.VoidView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RechargeResultPresenter(VoidContract3.VoidModel model, VoidContract3.VoidView view) {
        super(model, view);
    }
}
