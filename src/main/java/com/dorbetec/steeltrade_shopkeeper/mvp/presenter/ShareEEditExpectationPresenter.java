/*
 * Loads the list of expectation entries and saves one entry through ExpectionContract.Model,
 * reporting the results to View2. Both chains run the request on io with up to three retries two
 * seconds apart, observe on the main thread and are bound to the view's lifecycle; neither shows a
 * loading indicator. A failed list load, by a non-401 code or by an error, switches the view to
 * its error state. Saving is guarded by a flag that is cleared whenever a response or an error
 * arrives.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ExpectionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionRequest;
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
public class ShareEEditExpectationPresenter extends BasePresenter<ExpectionContract.Model, ExpectionContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShareEEditExpectationPresenter(ExpectionContract.Model model, ExpectionContract.View2 view) {
        super(model, view);
    }

    /**
     * Set while a save is pending, so repeat calls to saveExpectation return at once.
     */
    private boolean saveInProgress;

    @Inject
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * On code 200 the fetched ShareEExpectionListPo goes to showExpectionList.
     */
    public void loadExpectationList() {
        ((ExpectionContract.Model) mModel)
                .getDatas()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEExpectionListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEExpectionListPo> baseBean) {
                        if (baseBean.code.equals("200")) {
                            ((ExpectionContract.View2) mRootView).showExpectionList(baseBean.data);
                        } else {
                            // A 401 skips both the error state and the toast.
                            if (!baseBean.code.equals("401")) {

                                ((ExpectionContract.View2) mRootView).showErrorState();
                                ToastUtil.show(R.mipmap.error_expression, baseBean.message);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error state is set before the message is chosen, so every error
                        // shows it whatever the exception type.
                        super.onError(throwable);
                        ((ExpectionContract.View2) mRootView).showErrorState();

                        // Matching on toString picks the no-network string for timeout,
                        // unknown-host and connect failures, and the generic service-failure
                        // string for anything else.
                        if (throwable.toString().contains("SocketTimeoutException")
                                || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }

                    }
                });
    }

    /**
     * Unlike the education save, a 200 here also clears the guard, so repeated saves from the same
     * screen go through.
     */
    public void saveExpectation(ShareEExpectionRequest request) {
        if (saveInProgress) {
            return;
        }
        saveInProgress = true;
        ((ExpectionContract.Model) mModel)
                .saveDatas(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        if (baseBean.code.equals("200")) {
                            ((ExpectionContract.View2) mRootView).onSaveSuccess();
                        } else {
                            if (!baseBean.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseBean.message);

                            }
                        }
                        // Placed outside the code check, so every response, 401 included, releases
                        // the guard.
                        saveInProgress = false;

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (throwable.toString().contains("SocketTimeoutException")
                                || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                        // Cleared after any error so the save can be sent again.
                        saveInProgress = false;

                    }
                });
    }
}
