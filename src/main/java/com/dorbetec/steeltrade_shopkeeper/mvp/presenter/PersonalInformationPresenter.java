/*
 * Presenter that loads one detail record by company id and saves an edited record back through the
 * model. Both methods share one pattern. The model call runs on an IO thread with up to three
 * retries, the loading indicator wraps the request on the main thread, and the chain is disposed
 * with the view's lifecycle. A "200" reply reaches the view, "401" is passed over without a toast,
 * other codes toast the server message, and transport failures toast a no-network or
 * service-failed string.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShareEPersonalContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEPersonalRequest;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PersonalInformationPresenter extends BasePresenter<ShareEPersonalContract.Model, ShareEPersonalContract.View2> {

    /**
     * Handed to each ErrorHandleSubscriber; super.onError forwards failures to it before the local
     * toast.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Resolves the toast strings in the error callbacks; it is null after onDestroy.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PersonalInformationPresenter(ShareEPersonalContract.Model model, ShareEPersonalContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }

    /**
     * companyId is passed to the model unchanged. The later subscribeOn(mainThread) only places
     * doOnSubscribe, and so showLoading, on the main thread, while the request itself stays on IO;
     * doAfterTerminate hides loading after success or error.
     */
    public void loadDetail(String companyId) {
        mModel.getDetail(companyId)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEPersonalRequest>>(errorHandler) {
                @Override
                public void onNext(BaseResponse<ShareEPersonalRequest> baseResponse) {
                    if (baseResponse.code.equals("200")) {
                        // The response data object is handed to the view as is; nothing is stored
                        // here.
                        mRootView.showShareDetail(baseResponse.data);
                    } else if (!baseResponse.code.equals("401")) {
                        ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // Failures are told apart only by text in t.toString(): an
                    // UnknownHostException names its class there and gives the no-network toast,
                    // and any other exception gives the service-failed toast.
                    if (t.toString().contains("SocketTimeoutException") || t.toString().contains(
                            "UnknownHostException") || t.toString().contains("ConnectException")) {
                        ToastUtil.show(application.getString(R.string.toast_no_network));
                    } else {
                        ToastUtil.show(application.getString(R.string.toast_service_failed));
                    }
                }
            });
    }

    /**
     * Saves or updates the given record with the same retry and loading handling as loadDetail;
     * success only calls onSaveSucceeded, so refreshing the screen is up to the view.
     */
    public void saveDetail(ShareEPersonalRequest photoalbumRequest) {
        mModel.saveOrUpdate(photoalbumRequest)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    // "401" is excluded from the toast branch, so that code ends the request with
                    // no message here.
                    if (baseResponse.code.equals("200")) {
                        mRootView.onSaveSucceeded();
                    } else if (!baseResponse.code.equals("401")) {
                        ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (t.toString().contains("SocketTimeoutException") || t.toString().contains(
                            "UnknownHostException") || t.toString().contains("ConnectException")) {
                        ToastUtil.show(application.getString(R.string.toast_no_network));
                    } else {
                        ToastUtil.show(application.getString(R.string.toast_service_failed));
                    }
                }
            });
    }
}
