/*
 * Drives a poster-sharing screen. Each public method sends one model request on the io scheduler
 * with up to 3 retries 2 seconds apart, shows the loading indicator while it runs, delivers on the
 * main thread, and is bound to the view's lifecycle. Each result goes to its own view method.
 * shareEarn2 calls showShareEarn on every outcome, passing null on any failure so the view always
 * gets an answer. The other three methods only show a toast when they fail. No state is kept
 * between calls apart from the injected fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.PosterShareContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEarnPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ShareEarnPresenter extends BasePresenter<PosterShareContract.PosterShareModel, PosterShareContract.PosterShareView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShareEarnPresenter(PosterShareContract.PosterShareModel model, PosterShareContract.PosterShareView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clearing happens after the base teardown so that super.onDestroy runs with the fields
        // still set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 分享赚取
     */
    public void shareEarn2(String token, String thirdId) {
        // Both ids go to the model unchanged. In this chain, doOnSubscribe follows the main-thread
        // subscribeOn, so showLoading runs on the UI thread while the request runs on io.
        mModel.shareEarn(token, thirdId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEarnPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEarnPo> response) {
                        // Unlike the other methods, any code other than "200", "401" included,
                        // shows the server message here and clears the view.
                        if (response.getCode().equals("200")) {
                            mRootView.showShareEarn(response.getData());
                        } else {
                            // null is passed before the toast, so the view always gets a callback
                            // for this request.
                            mRootView.showShareEarn(null);
                            ToastUtil.show(response.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base handler processes the error first. The view is still given null
                        // so that it does not wait for a result that will never come.
                        super.onError(t);
                        mRootView.showShareEarn(null);
                    }
                });
    }

    /**
     * 认证状态
     */
    public void loadCertificationStatus() {
        // Certification status comes back as ShopInfoPo and goes to showShopInfo.
        mModel.certificationStatus()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // "401" is skipped silently, and other non-200 codes show the server
                        // message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.showShopInfo(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Matching the exception text sorts timeouts, unknown hosts and refused
                        // connections into "no network". Anything else is shown as a service
                        // failure.
                        if (!t.toString().contains("SocketTimeoutException") && !t.toString().contains("UnknownHostException") && !t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        }
                    }
                });
    }

    /**
     * 加载模板
     *
     * @param goodsType 商品类型
     */
    public void loadPoster(int goodsType) {
        // goodsType is forwarded to the model unchanged and selects which template list is
        // returned.
        mModel.poster(goodsType)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CreativePosterBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CreativePosterBean> response) {
                        if (response.code.equals("200")) {
                            // The list response wraps its items, so the view gets
                            // response.data.list rather than data itself.
                            mRootView.showPosterList(response.data.list);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same error sorting as in the other methods: connectivity-type exceptions
                        // get the no-network toast, and all others get the service-failed toast.
                        if (!t.toString().contains("SocketTimeoutException") && !t.toString().contains("UnknownHostException") && !t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        }
                    }
                });
    }

    /**
     * 商品分享海报
     *
     * @param goodsType 商品类型
     * @param goodsId   商品Id
     */
    public void loadGoodsPoster(int goodsType, String goodsId) {
        // Both goodsType and goodsId go to the model, which returns a single poster rather than a
        // list.
        mModel.goodsPoster(goodsType, goodsId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreativePosterBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreativePosterBean> response) {
                        if (response.code.equals("200")) {
                            // Only the poster's htmlUrl goes to the view, and the rest of the bean
                            // is dropped.
                            mRootView.showPosterUrl(response.data.htmlUrl);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors are sorted by exception text into no-network or service-failed
                        // toasts, after the base handler has run.
                        if (!t.toString().contains("SocketTimeoutException") && !t.toString().contains("UnknownHostException") && !t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        }
                    }
                });
    }

}
