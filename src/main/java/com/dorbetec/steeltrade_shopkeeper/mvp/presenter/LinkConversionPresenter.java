/*
 * Runs one request per convertLink call through the model's getShopStatus. The request runs on io
 * with no retry, delivers on the main thread and is disposed with the view's lifecycle. Transport
 * failures reach only the injected RxErrorHandler.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LinkUrlPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 链接转换: converts a pasted product link and hands the result to the view.
 */
@ActivityScope
public class LinkConversionPresenter extends BasePresenter<ShopStatusContract.Model, ShopStatusContract.View2> {
    /**
     * Passed to each request's ErrorHandleSubscriber, which reports failures to it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LinkConversionPresenter(ShopStatusContract.Model model, ShopStatusContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * A "200" reply goes to the view (data may be null: no convertible product); other codes toast
     * the server's message.
     */
    public void convertLink(String url) {
        // There is no retryWhen here, unlike the other request-making presenters in this package,
        // so a network failure after one attempt goes straight to the error handler.
        mModel.getShopStatus(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkUrlPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkUrlPo> response) {
                        if (response.getCode().equals("200")) {
                            mRootView.showShopStatus(response.getData());
                        } else {
                            // Reads the public message field directly and shows it beside the
                            // error_expression icon; the view itself is not told about the
                            // failure.
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base class has finished its teardown, so a destroyed presenter no
        // longer retains the handler.
        this.errorHandler = null;
    }
}
