/*
 * Fetches shop dashboard data from the model and pushes each result, or a fallback, into the
 * fragment view: a banner list, shop info, top info, system info, shop status and certification
 * status. Every load method builds the same RxJava chain: the request runs on the io scheduler, a
 * failed request is retried, results arrive on the main thread, and the subscription is bound to
 * the view's lifecycle. Responses are judged by their code string, where "200" means success and
 * several methods treat "401" as a case that gets no toast. The methods do not depend on each
 * other and share only the injected error handler and application.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SysInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ToolPresenter extends BasePresenter<ShopInfoContract2.ShopInfoModel2, ShopInfoContract2.ShopInfoView> {

    /**
     * Field-injected helpers. Only errorHandler (for the subscribers) and application (for string
     * lookup) are used by the load methods; onDestroy clears all four.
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
     * Model and view go to BasePresenter, and the load methods reach them through mModel and
     * mRootView.
     */
    @Inject
    public ToolPresenter(ShopInfoContract2.ShopInfoModel2 model, ShopInfoContract2.ShopInfoView view) {
        super(model, view);
    }

    /**
     * Base teardown runs first, then the injected references are dropped so the presenter keeps
     * none of them after the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        this.errorHandler = null;

        this.appManager = null;

        this.imageLoader = null;

        this.application = null;
    }

    /**
     * 获取钢贸BANNER
     */
    public void loadBanner(int type) {
        // The first subscribeOn puts the request on the io scheduler. The later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, so showLoading is called
        // on the main thread. RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart,
        // before an error reaches onError. Because retryWhen sits above doOnSubscribe, a retry
        // does not show the indicator again.
        mModel.getSteelBanner(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after completion or after an error, so the indicator shown at subscribe
                    // time is hidden on both paths.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BannerEntity>>(errorHandler) {

                    @Override
                    public void onNext(BaseListResponse<BannerEntity> dicChildListBase) {
                        // Any code other than "200" toasts the server message and passes null, so
                        // the view must accept null as "no banner".
                        if(!dicChildListBase.getCode().equals("200")){
                            ToastUtil.show(dicChildListBase.getMessage());
                            mRootView.showSteelBanner(null);
                            return;
                        }
                        // Only the list field of the response data reaches the view.
                        mRootView.showSteelBanner(dicChildListBase.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError forwards t to the injected RxErrorHandler. The view then
                        // gets null, the same as for a non-200 response.
                        super.onError(t);
                        mRootView.showSteelBanner(null);
                        DLog.log("失败"+t.toString());
                    }
                });

    }

    public void loadShopInfo() {
        // Same chain as loadBanner without a loading indicator; the result goes to showTopInfo.
        mModel.getShopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> detailBean) {

                        if (detailBean.getCode().equals("200")) {
                            mRootView.showTopInfo(detailBean.getData());
                        } else if(!detailBean.code.equals("401")){
                            ToastUtil.show(com.dorbetec.steeltrade_shopkeeper.R.mipmap.error_expression, detailBean.message);
                            mRootView.showTopInfo(null);
                        }
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showTopInfo(null);
                        // Network failures are recognised by exception class names in
                        // t.toString(). A timeout, an unresolved host or a refused connection
                        // shows the no-network string; any other throwable shows its raw text.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }

    public void loadTopInfo() {
        // Top info is delivered through showCertificationStatus. Unlike loadShopInfo, every
        // non-200 code, "401" included, passes null and shows no toast.
        mModel.getTopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> detailBean) {

                        if (detailBean.getCode().equals("200")) {
                            mRootView.showCertificationStatus(detailBean.getData());
                        } else {
                            mRootView.showCertificationStatus(null);
                        }
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showCertificationStatus(null);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }


    public void loadSysInfo() {
        // Follows loadShopInfo's rules: "200" shows the data, "401" is silent, and other codes
        // toast and clear the view.
        mModel.getSysInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SysInfoPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<SysInfoPo> detailBean) {

                        if (detailBean.getCode().equals("200")) {
                            mRootView.showSysInfo(detailBean.getData());
                        } else if(!detailBean.code.equals("401")){
                            ToastUtil.show(com.dorbetec.steeltrade_shopkeeper.R.mipmap.error_expression, detailBean.message);
                            // The cast gives null the type SysInfoPo, so the call binds to the
                            // showSysInfo that takes that type.
                            mRootView.showSysInfo((SysInfoPo) null);
                        }
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showSysInfo((SysInfoPo) null);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }


    /**
     * 获取当前店铺状态
     */
    public void loadShopStatus() {
        // The response is reduced to a boolean. Only code "200" gives true; any other code, or any
        // error, gives false. The data field is never read.
        mModel.getShopStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse detailBean) {

                        if (detailBean.getCode().equals("200")) {
                            mRootView.showShopStatus(true);
                        } else {
                            mRootView.showShopStatus(false);
                        }
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showShopStatus(false);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }

    public void loadCertificationStatus(boolean isCertification) {
        // isCertification is not sent to the model. The closure captures it, and on success it
        // goes back to the view unchanged next to the data. The loading indicator is shown and
        // hidden as in loadBanner.
        mModel.certificationStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> detailBean) {

                        if (detailBean.code.equals("200")) {
                            mRootView.showShopInfoWithStatus(detailBean.data,isCertification);
                        } else if(!detailBean.code.equals("401")){
                            ToastUtil.show(R.mipmap.error_expression, detailBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Non-network errors show the generic service-failed string instead of the
                        // raw throwable text, and the view is not updated on any error.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });

    }
}
