package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract2;
import com.jess.arms.b.c.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter makes no requests. It only holds the injected collaborators and clears them in
 * onDestroy.
 */
@a_2
public class ShareETakeOrderCompletePresenter extends BasePresenter<VoidContract2.VoidModel, VoidContract2.VoidView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;
    @Inject
    e_2 repositoryManager;

    @Inject
    public ShareETakeOrderCompletePresenter(VoidContract2.VoidModel model, VoidContract2.VoidView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown, so nothing may use them once onDestroy has
        // run.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
