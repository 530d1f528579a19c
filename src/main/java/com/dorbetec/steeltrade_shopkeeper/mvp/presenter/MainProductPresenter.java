/*
 * Fetches the full category list through the model's mainProduct request and hands it to the view.
 * loadMainProducts runs the request on an IO thread and retries a failed call up to 3 times, 2
 * seconds apart. It then delivers the result on the main thread, bound to the view's lifecycle.
 * The response code decides between showing the list and toasting the server message, and
 * transport errors go to the injected RxErrorHandler.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.MainProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MainProductBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 主营产品: loads every category (category/allCategory) for the multi-select grid.
 */
@ActivityScope
public class MainProductPresenter extends BasePresenter<MainProductContract.MainProductModel2, MainProductContract.MainProductView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainProductPresenter(MainProductContract.MainProductModel2 model, MainProductContract.MainProductView rootView) {
        super(model, rootView);
    }

    /**
     * Shows no loading state, so the list simply appears when the response arrives. Each call
     * makes a new subscription, so repeated calls send repeated requests.
     */
    public void loadMainProducts() {
        mModel.mainProduct()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<MainProductBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<MainProductBean> response) {
                        // A "401" is not filtered out here as it is in the other presenters, so it
                        // also falls to the toast branch with the server message.
                        if (response.getCode().equals("200")) {
                            // A missing data object or missing list becomes an empty list, so on
                            // "200" the view always receives a non-null list.
                            mRootView.showMainProducts(response.getData() == null || response.getData().list == null
                                    ? new ArrayList<>() : response.getData().list);
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is dropped only after the base teardown has run; the open request itself is
        // ended by the lifecycle binding.
        this.errorHandler = null;
    }
}
