/*
 * Loads account details, shop details and the unread message count from the model, and passes each
 * result to the view on the main thread. Each loader builds its own Rx chain: the request runs on
 * the IO scheduler with retries, the callbacks land on the main thread, and the subscription is
 * bound to the view's lifecycle. A code of "200" counts as success. In the account and shop
 * loaders, "401" gets no toast, while other codes and transport failures show one. The account
 * loader also caches the returned profile in shared preferences.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class CommunityPresenter extends BasePresenter<AccountContract2.AccountModel2, AccountContract2.AccountView> {
    /**
     * These fields are filled by injection after construction. errorHandler feeds every
     * ErrorHandleSubscriber below, and application supplies the toast strings.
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
    public CommunityPresenter(AccountContract2.AccountModel2 model, AccountContract2.AccountView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base presenter tears down first, then the injected references are dropped so the
        // presenter stops holding them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 获取用户账户信息
     */
    public void loadAccountInfo() {
        // The order of the subscribeOn calls matters. The first one runs the request on the IO
        // scheduler, while the later subscribeOn(mainThread) makes doOnSubscribe, and so
        // showLoading, run on the main thread. RetryWithDelay(3, 2) resubscribes up to three
        // times, two seconds apart, before onError is reached.
        mModel.accountInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // This runs after completion or error, so the loading indicator is hidden on
                    // the main thread for both outcomes.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountInfoBean> response) {
                        if (response.code.equals("200")) {
                            mRootView.showAccountInfo(response.data);
                            // Each name field is saved only when it is non-empty, so a blank value
                            // in the response leaves the previously stored string in place.
                            if (!Tools.isEmptyStr(response.data.userName)) {
                                SharedPreferencesUtil.saveCommonString("username", response.data.userName);
                            }
                            if (!Tools.isEmptyStr(response.data.nickName)) {
                                SharedPreferencesUtil.saveCommonString("nickname", response.data.nickName);
                            }
                            if (!Tools.isEmptyStr(response.data.phone)) {
                                SharedPreferencesUtil.saveCommonString("mobile", response.data.phone);
                            }
                            // The whole bean is cached under "shopkeeper_info" on every "200",
                            // even when some of its fields were blank.
                            SharedPreferencesUtil.saveSingleObject("shopkeeper_info", response.data);
                        } else {
                            // Codes other than "200" and "401" show the server message with the
                            // error icon; "401" shows nothing here.
                            if (!response.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, response.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs the shared RxErrorHandler handling first, and the
                        // toast below is added on top of it.
                        super.onError(t);
                        // Throwable.toString() begins with the class name, so these substring
                        // checks pick out timeouts, unresolvable hosts and refused connections.
                        // For example, a java.net.UnknownHostException gets the no-network text,
                        // and any other error gets the service-failure text.
                        if (t.toString().contains("SocketTimeoutException")
                                || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 获取店铺信息
     */
    public void loadShopInfo() {
        // This uses the same threading, retry and lifecycle binding as loadAccountInfo, but shows
        // no loading indicator.
        mModel.getShopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> responsePo) {
                        if (responsePo.getCode().equals("200")) {
                            mRootView.showShopInfo(responsePo.getData());
                        } else {
                            // A code other than "200" and "401" shows the server message and
                            // passes null so the view shows no shop; "401" leaves the view
                            // untouched.
                            if (!responsePo.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, responsePo.message);
                                mRootView.showShopInfo(null);
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showShopInfo(null);
                        if (t.toString().contains("SocketTimeoutException")
                                || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            // Errors that are not network errors show the raw exception text
                            // instead of a string resource.
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }

    /**
     * 获取未读条数
     */
    public void loadUnreadCount() {
        // Like loadAccountInfo, this is wrapped in showLoading/hideLoading; the count arrives as a
        // String in data.
        mModel.unread()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.code.equals("200")) {
                            mRootView.showUnreadMessage(response.data);
                        } else {
                            // Any other code, including "401", shows "0" unread and no toast.
                            mRootView.showUnreadMessage("0");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Failures also set the count to "0" before the network or service toast.
                        mRootView.showUnreadMessage("0");
                        if (t.toString().contains("SocketTimeoutException")
                                || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


}
