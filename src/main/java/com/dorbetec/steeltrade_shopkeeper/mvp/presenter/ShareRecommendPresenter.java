/*
 * Loads the sections of a share-and-recommend screen: banners, a push-for-bill item, sellers, hot
 * products per category, and a paged product list. Banners, push-for-bill, sellers and hot
 * products share one RxJava chain. The request runs on the io scheduler and is retried by
 * RetryWithDelay(3, 2). The loading indicator is shown once on subscribe and hidden after the
 * stream ends, and results reach the view on the main thread, bound to the view's lifecycle. In
 * each of those four loaders, a non-"200" code and a final error both send null to the matching
 * view callback. Paged products go through the base-class loadList, and requestData builds the
 * adapter on the same products list.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareRecommendPushForBillPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductChildAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ShareRecommendPresenter extends BaseRvObjPresenter<ProductContract.ProductModel, ProductContract.ProductView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Backing list for the product adapter built in requestData; the same instance is also passed
     * to loadList in loadProducts.
     */
    private List<ProductInfoPo> products = new ArrayList<>();


    @Inject
    public ShareRecommendPresenter(ProductContract.ProductModel model, ProductContract.ProductView rootView) {

        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so this presenter no longer
     * holds the Application, loader, manager or error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 获取轮播图
     */
    public void loadBanners(int position) {
        // position is sent to the model and also handed back to showSteelBanner in every outcome,
        // so the view can match a result, or a null, to the banner slot it asked for.
        mModel.getSteelBanner(position)
                .subscribeOn(Schedulers.io())//生产事件在io
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn(mainThread) below this
                    // operator moves the upward subscription there; the earlier subscribeOn(io)
                    // only moves the request itself. It sits below retryWhen, so it fires once,
                    // not once per retry.
                    mRootView.showLoading();
                })
                //观察者在主线程中,处理返回值
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束刷新
                .doAfterTerminate(() -> {
                    // Sits after observeOn(mainThread), so hideLoading runs on the main thread
                    // after onNext/onComplete or after the final error once the retries are spent.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BannerEntity>>(errorHandler) {

                    @Override
                    public void onNext(BaseListResponse<BannerEntity> response) {
                        // A code other than "200" means the server refused the request: its
                        // message is toasted and null is sent, so the view still gets one callback
                        // for this position.
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(response.getMessage());
                            mRootView.showSteelBanner(null, position);
                            return;
                        }
                        mRootView.showSteelBanner(response.getData().list, position);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // super.onError hands the throwable to the injected RxErrorHandler; this
                        // is reached only after RetryWithDelay stops resubscribing.
                        super.onError(throwable);
                        mRootView.showSteelBanner(null, position);
                        DLog.log("失败" + throwable.toString());
                    }
                });

    }

    /**
     * Builds the adapter only on the first call; later calls keep the existing adapter and view
     * binding, so calling this again does not replace the list.
     */
    @Override
    public void requestData() {

        if (null == adapter) {
            adapter = new CommenProductChildAdapter(R.layout.commen_product_list_item2, products);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * Same chain as loadBanners for a single ShareRecommendPushForBillPo: success passes getData()
     * as is, a non-200 code toasts and passes null, and a final error passes null after the error
     * handler runs.
     */
    public void loadPushForBill() {
        mModel.pushForBill()
                .subscribeOn(Schedulers.io())//生产事件在io
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                //观察者在主线程中,处理返回值
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束刷新
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareRecommendPushForBillPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ShareRecommendPushForBillPo> response) {
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(response.getMessage());
                            mRootView.showPushForBill(null);
                            return;
                        }
                        mRootView.showPushForBill(response.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showPushForBill(null);
                        DLog.log("失败" + throwable.toString());
                    }
                });

    }

    /**
     * Same chain as loadBanners, but the result is the list inside getData(), and showSellers
     * receives null on a non-200 code or a final error.
     */
    public void loadSellers() {
        mModel.pushSellers()
                .subscribeOn(Schedulers.io())//生产事件在io
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                //观察者在主线程中,处理返回值
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束刷新
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<SteelMarketListPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseListResponse<SteelMarketListPo> response) {
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(response.getMessage());
                            mRootView.showSellers(null);
                            return;
                        }
                        mRootView.showSellers(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showSellers(null);
                        DLog.log("失败" + throwable.toString());
                    }
                });

    }

    /**
     * 获取热销商品
     */
    public void loadHotProducts(String categoryId, int position) {
        // categoryId selects the products; position goes to the model and comes back with every
        // outcome to showYongHotProducts, so calls for different positions can overlap and each
        // result still reaches its own slot.
        mModel.getYongHotProducts(categoryId, position)
                .subscribeOn(Schedulers.io())//生产事件在io
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                //观察者在主线程中,处理返回值
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束刷新
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductInfoPo>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ProductInfoPo>> response) {
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(response.getMessage());
                            mRootView.showYongHotProducts(position, null);
                            return;
                        }
                        mRootView.showYongHotProducts(position, response.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showYongHotProducts(position, null);
                        DLog.log("失败" + throwable.toString());
                    }
                });

    }

    /**
     * Writes the page into the caller's request object: the page after pageIndex, or 1 on refresh.
     * For example, pageIndex 2 gives pageNo 3, while isReflesh true gives 1 whatever pageIndex is.
     */
    public void loadProducts(SellerProductRequest request, boolean isReflesh) {
        request.pageNo = pageIndex + 1;
        if (isReflesh) {
            request.pageNo = 1;
        }
        // The page number passed here is the one just written into the request, so the base class
        // receives the page that was actually asked for.
        loadList(mModel.getDatas(request), products, request.pageNo, errorHandler, mRootView);
    }
}
