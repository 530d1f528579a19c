/*
 * Serves as the presenter for the system-message detail screen but has no methods of its own. It
 * only holds the model and view given to its constructor and the four injected framework objects.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SpareContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 系统消息详情: the screen shows the message from its Intent, so the presenter makes no requests.
 */
@ActivityScope
public class SystemMessageInfoPresenter extends BasePresenter<SpareContract.SpareModel, SpareContract.SpareView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Called by the dependency graph with the model and view bound for this screen.
     */
    @Inject
    public SystemMessageInfoPresenter(SpareContract.SpareModel model, SpareContract.SpareView rootView) {
        super(model, rootView);
    }
}
