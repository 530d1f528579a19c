/*
 * Presents the stock screen: loadCityData fetches the city list and picks one of three view
 * states, and loadStock fetches the stock figures for one city. Both requests run on the io
 * scheduler with up to three retries two seconds apart, deliver on the main thread, and are
 * disposed with the view's lifecycle. Transport errors reach only the injected RxErrorHandler,
 * which onDestroy drops.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CityPriceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StockPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 库存: the cities with their stock, and the stock figures of the chosen city.
 */
@FragmentScope
public class InformationsStockPresenter extends BasePresenter<CityPriceContract.Model, CityPriceContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public InformationsStockPresenter(CityPriceContract.Model model, CityPriceContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Outcome by reply: code "200" with a non-empty list shows the cities; "200" with a null or
     * empty list shows the empty state; any other code toasts the message and shows the error
     * state.
     */
    public void loadCityData() {
        // retryWhen sits before observeOn, so retries resubscribe on io and the view sees only the
        // final result.
        mModel.cityData().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CityDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CityDataBean>> response) {
                        if (response.getCode().equals("200") && response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.showCityData(response.getData());
                        } else if (response.getCode().equals("200")) {
                            mRootView.showEmptyState();
                        } else {
                            ToastUtil.show(response.getMessage());
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * Unlike loadCityData, a "200" reply is passed on even when its data is null, and a failing
     * code only toasts without changing the view state.
     */
    public void loadStock(String city) {
        mModel.getPriceActive(city).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StockPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StockPo> response) {
                        if (response.getCode().equals("200")) {
                            mRootView.showPriceActive(response.getData());
                        } else {
                            ToastUtil.show(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the handler is not held once the presenter is
        // finished.
        this.errorHandler = null;
    }
}
