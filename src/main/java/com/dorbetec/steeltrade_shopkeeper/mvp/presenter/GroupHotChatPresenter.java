package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.component.contract.GroupHotChatContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no request logic; it keeps the injected helpers and clears them on destroy.
 */
@ActivityScope
public class GroupHotChatPresenter extends BasePresenter<GroupHotChatContract.GroupHotChatModel, GroupHotChatContract.GroupHotChatView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public GroupHotChatPresenter(GroupHotChatContract.GroupHotChatModel model, GroupHotChatContract.GroupHotChatView rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are cleared so they are not held past
     * destroy.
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
