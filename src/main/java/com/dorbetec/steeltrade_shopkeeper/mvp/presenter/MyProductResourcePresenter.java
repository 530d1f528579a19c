/*
 * Runs the network calls behind one product-resource screen and passes their results to the view:
 * changing a resource's proxy state, deleting it, and loading the resource counts and the top
 * summary data. Each call wraps the model's Observable in the same RxJava chain, which retries
 * failures, delivers on the main thread and is bound to the view's lifecycle. A response with code
 * "200" goes to a view method; any other code or error becomes a toast or a null value. The
 * injected helpers are read inside those callbacks and released in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ProxyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyResourceNumberPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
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
public class MyProductResourcePresenter extends BasePresenter<ProxyResourceContract.ProxyResourceModel, ProxyResourceContract.ProxyResourceView> {
    /**
     * Every ErrorHandleSubscriber below receives this handler, so failures reach the shared error
     * handling as well as the local onError logic.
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
    public MyProductResourcePresenter(ProxyResourceContract.ProxyResourceModel model, ProxyResourceContract.ProxyResourceView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The parent cleanup runs first, then the injected references are dropped so the presenter
        // no longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * One request serves three actions chosen by userType: "1" re-proxies, "2" cancels the proxy
     * and "0" deletes. position is the list row the view should update. fromAll matters only for
     * "2", where true reports through onProxyCancelled instead of updating one row.
     */
    public void cancelProxy2(int position, String resourcesId, String userType, boolean fromAll) {
        // The wait dialog is shown before subscribing and dismissed in both onNext and onError, so
        // each outcome closes it.
        DialogTool.showWaitDialog(appManager.findActivity(MyProductResourceActivity.class), "", null);
        // The request runs on the io scheduler, and a failure is retried up to three times, two
        // seconds apart, before it reaches onError. Results arrive on the main thread, and the
        // stream is disposed with the view's lifecycle.
        mModel.cancelProxy(resourcesId, userType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse str) {
                        DialogTool.dismissWaitDialog();
                        if (str.getCode().equals("200")) {
                            // Example: code "200" with userType "2" and fromAll false toasts the
                            // cancel message and calls showOffSaleCount(position). A userType
                            // other than "0", "1" or "2" matches no case, so only the dialog is
                            // dismissed.
                            switch (userType) {
                                case "1":
                                    ToastUtil.show("重新代理成功");
                                    mRootView.showOnSaleCount(position);
                                    break;
                                case "2":
                                    ToastUtil.show("取消代理成功");
                                    if (fromAll) {
                                        mRootView.onProxyCancelled();
                                    } else {
                                        mRootView.showOffSaleCount(position);
                                    }

                                    break;
                                case "0":
                                    ToastUtil.show("刪除成功");
                                    mRootView.showProductCount(position);
                                    break;
                            }
                        } else {
                            // Any code other than "200" shows the server's message and leaves the
                            // view unchanged.
                            ToastUtil.show(str.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the error to the RxErrorHandler before the local
                        // toasts run.
                        super.onError(t);
                        DialogTool.dismissWaitDialog();
                        // The generic failure toast comes first, followed by a more specific one.
                        ToastUtil.show("失败");
                        // The error is classified by its text, which begins with its class name. A
                        // java.net.SocketTimeoutException contains "SocketTimeoutException" and
                        // shows the no-network string; any other error shows its raw toString.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }

                    }
                });
    }

    /**
     * Fetches the resource counts. The view gets a call on every response or error, with null
     * standing for a code other than "200" or for an error, so it must accept null.
     */
    public void loadResourceNumber() {
        mModel.getNumber()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyResourceNumberPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<MyResourceNumberPo> info) {
                        if (info.getCode().equals("200")) {
                            mRootView.showResourceNumber(info.getData());
                        } else {
                            mRootView.showResourceNumber(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showResourceNumber(null);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }

                    }
                });

    }

    /**
     * Loads TodayDataBean the same way as loadResourceNumber: the data on "200", null on any other
     * code or on error, plus a network or raw-error toast on error.
     */
    public void loadTopInfo() {
        mModel.getTopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TodayDataBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<TodayDataBean> info) {
                        if (info.getCode().equals("200")) {
                            mRootView.showTopInfo(info.getData());
                        } else {
                            mRootView.showTopInfo(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showTopInfo(null);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }

                    }
                });
    }
}
