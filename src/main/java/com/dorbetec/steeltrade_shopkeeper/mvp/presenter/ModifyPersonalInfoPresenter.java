/*
 * Saves a single profile value or the shop name and tells the view which of the two finished.
 * modifyAccountInfo and modifyShopName only choose the model request and the success callback.
 * save runs both through one pipeline with retries, a loading dialog on the main thread and
 * lifecycle binding. A "401" reply ends silently, with neither a callback nor a toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Saves one field of the shopkeeper's profile (nickname, WeChat, QQ, email, company, position) or the shop name.
 */
@ActivityScope
public class ModifyPersonalInfoPresenter extends BasePresenter<AccountContract.AccountModel2, AccountContract.AccountView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ModifyPersonalInfoPresenter(AccountContract.AccountModel2 model, AccountContract.AccountView rootView) {
        super(model, rootView);
    }

    public void modifyAccountInfo(String keyword, int type) {
        // keyword and type go to the model unchanged, with no check here; onAccountSaved is the
        // success callback.
        save(mModel.modifyAccountInfo(keyword, type), () -> mRootView.onAccountSaved());
    }

    public void modifyShopName(String shopName) {
        // Same pipeline as modifyAccountInfo; only the request and the onShopNameSaved callback
        // differ.
        save(mModel.modifyShopName(shopName), () -> mRootView.onShopNameSaved());
    }

    /**
     * Runs the request with the wait dialog; "200" calls onSaved, another code toasts the server's message.
     */
    private void save(Observable<BaseResponse> request, Runnable onSaved) {
        request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            onSaved.run();
                        } else if (!"401".equals(response.getCode())) {
                            ToastUtil.show(R.mipmap.error_expression, response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
