/*
 * Validates a company id, shop name and main category, then submits them as an open-shop request
 * and hands the outcome to the view's onShopOpened callback. A blank input produces an error toast
 * and no request. A valid call runs on an IO thread with retries, shows and hides the view's
 * loading state around the request, and is tied to the view's lifecycle. Server codes other than
 * 200 and 401, and transport failures, end in toasts built from the injected Application's
 * strings.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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
public class OpenShopSecondPresenter extends BasePresenter<OpenShopContract.Model, OpenShopContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OpenShopSecondPresenter(OpenShopContract.Model model, OpenShopContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared only after super.onDestroy() has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 提交开店
     * @param shopName 店铺名称
     * @param mainProductClassName 主营类目
     */
    public void submitOpenShop(String shopCompanyId,String shopName, String mainProductClassName) {
        // Each blank check returns at once, so at most one toast appears per call, and it names
        // the first missing input.
        if(Tools.isEmptyStr(shopCompanyId)){
            ToastUtil.show(R.mipmap.error_expression, mApplication.getString(R.string.toast_update_logo));
            return;
        }

        if(Tools.isEmptyStr(shopName)){
            ToastUtil.show(R.mipmap.error_expression, mApplication.getString(R.string.toast_correct_shop_name));
            return;
        }
        if(Tools.isEmptyStr(mainProductClassName)){
            ToastUtil.show(R.mipmap.error_expression, mApplication.getString(R.string.toast_selector_main_type));
            return;
        }

        // Failed attempts are resubscribed up to the retry limit before onError is reached. The
        // toasts below therefore reflect only the final outcome.
        mModel.openShop(shopCompanyId,shopName,mainProductClassName).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // The nearest downstream subscribeOn(mainThread) keeps this view call on the
                    // main thread, while the source stays on IO.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // This hides loading after termination is handled. A stream disposed by the
                    // lifecycle binding skips it.
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only the string "200" counts as success. A "401" returns silently, and
                        // every other code shows response.message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.onShopOpened();
                        } else if (response.code.equals("401")) {} else {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the error handler is notified, the toString text is matched
                        // against three connection exception names to choose between the
                        // no-network and service-failed toasts.
                        super.onError(t);
                        if(t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")){
                            ToastUtil.show(mApplication.getString(R.string.toast_no_network));
                        }else{
                            ToastUtil.show(mApplication.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


}
