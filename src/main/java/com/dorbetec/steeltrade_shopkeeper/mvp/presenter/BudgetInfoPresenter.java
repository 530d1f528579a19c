/*
 * Holds the injected error handler, application, image loader and app manager for a view bound to
 * the generic contract, and issues no requests of its own; its only behaviour is releasing those
 * references when the presenter is destroyed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.GenericContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 将BudgetInfoPresenter交给Dagger管理
@ActivityScope
public class BudgetInfoPresenter extends BasePresenter<GenericContract.GenericModel, GenericContract.GenericView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    // 构造函数, 调用父类的有参构造函数
    @Inject
    public BudgetInfoPresenter(GenericContract.GenericModel model, GenericContract.GenericView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base onDestroy runs first, then each injected reference is dropped so the presenter
        // no longer holds the Application once its view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
