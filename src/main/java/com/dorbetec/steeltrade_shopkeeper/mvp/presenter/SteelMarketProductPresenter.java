/*
 * Loads the products of one category for the fragment. loadProducts runs the model call on io with
 * delayed retries and delivers the reply on the main thread. It shows the list only when the code
 * is "200" and otherwise toasts the server message. There is no loading indicator and no onError
 * override, so failures that outlast the retries end at the injected error handler.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductByCateContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 钢铁超市: the product names of one category.
 */
@FragmentScope
public class SteelMarketProductPresenter extends BasePresenter<ProductByCateContract.ProductByCateModel, ProductByCateContract.ProductByCateView> {
    /**
     * Handed to the subscriber in loadProducts and released in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger calls this constructor before it injects the fields.
     */
    @Inject
    public SteelMarketProductPresenter(ProductByCateContract.ProductByCateModel model, ProductByCateContract.ProductByCateView rootView) {
        super(model, rootView);
    }

    public void loadProducts(String categoryId) {
        // Three retries 2 s apart give a failing call 4 attempts and about 6 s of waiting. The
        // lifecycle binding ends the stream together with the view.
        mModel.getProductFromCate(categoryId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ProductPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ProductPo> response) {
                        // With the constant on the left, a null code is treated as a failure
                        // rather than causing an exception.
                        if (!"200".equals(response.getCode())) {
                            ToastUtil.show(response.message);
                            return;
                        }
                        // A "200" reply with no data body sends null, not an empty list, so
                        // showProducts must handle null.
                        mRootView.showProducts(response.getData() == null ? null : response.getData().list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadProducts depends on this field, so no load should start after destruction.
        this.errorHandler = null;
    }
}
