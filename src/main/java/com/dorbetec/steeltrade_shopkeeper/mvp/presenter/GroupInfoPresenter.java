/*
 * Drives a group's info screen: it loads the group's details and members, sends join, quit, pin
 * and do-not-disturb requests, and looks up shop certification. Each request runs on the io
 * scheduler, is retried up to three times two seconds apart, is delivered on the main thread and
 * ends with the view's lifecycle. Join, pin and do-not-disturb each keep a busy flag, so a second
 * call while one is pending returns at once; quit and the loads have none. Network failures are
 * recognised by the exception text and shown as a no-network toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.GroupContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoMemsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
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

@ActivityScope
public class GroupInfoPresenter extends BasePresenter<GroupContract.GroupModel, GroupContract.GroupView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Busy flags for joinGroup2, setDisturb and setTop, each set before its request and cleared
     * when a result arrives, except after a successful join.
     */
    private boolean isJoining;
    private boolean isDisturbing;
    private boolean isTopping;

    @Inject
    public GroupInfoPresenter(GroupContract.GroupModel model, GroupContract.GroupView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void quitGroup2(String id) {
        // No busy flag guards quitting, so repeated calls send repeated requests.
        mModel.quitGroup(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            mRootView.onGroupQuit();
                            return;
                        }
                        // On a code other than "200", the server's own message is shown.
                        ToastUtil.show(R.mipmap.icon_shibai, response.message);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        ToastUtil.show(R.mipmap.icon_shibai, "退出群聊失败");
                        // Two toasts appear: the generic failure toast above, then either the
                        // no-network text for a timeout, unknown host or connection failure, or
                        // the raw exception text.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                            return;
                        }
                        ToastUtil.show(t.toString());
                    }
                });
    }

    public void joinGroup2(String id) {
        if (isJoining) {
            return;
        }
        isJoining = true;
        mModel.joinGroup(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A successful join leaves isJoining set, so later calls to joinGroup2 on
                        // this presenter return at once.
                        if (response.getCode().equals("200")) {
                            mRootView.onGroupJoined();
                            return;
                        }
                        // A rejected join clears the flag so the user can try again.
                        isJoining = false;
                        ToastUtil.show(R.mipmap.icon_shibai, response.message);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        isJoining = false;
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                            return;
                        }
                        ToastUtil.show(t.toString());
                    }
                });
    }

    public void loadGroupInfo(String id) {
        mModel.getDataFromNet(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupInfoPo> response) {
                        if (response.getCode().equals("200")) {
                            mRootView.showGroupInfo(response.getData());
                        } else {
                            // Any code other than "200", like an error, reaches the view as null
                            // group info, so showGroupInfo must accept null.
                            mRootView.showGroupInfo(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showGroupInfo(null);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                            return;
                        }
                        ToastUtil.show(t.toString());
                    }
                });
    }

    public void loadMembers(String id) {
        mModel.getMems(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<GroupInfoMemsPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<GroupInfoMemsPo> response) {
                        if (response.getCode().equals("200")) {
                            // On "200" the list is read from getData() with no null check, so the
                            // response must carry data.
                            mRootView.showGroupMembers(response.getData().list);
                        } else {
                            mRootView.showGroupMembers(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Failures reach the view as null members before any toast.
                        mRootView.showGroupMembers(null);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                            return;
                        }
                        ToastUtil.show(t.toString());
                    }
                });
    }

    /**
     * isTop is the requested state as a string; the view is told a final state whichever way the
     * request ends.
     */
    public void setTop(String id, String isTop) {
        if (isTopping) {
            return;
        }
        isTopping = true;
        mModel.top(id, isTop).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The flag is cleared on every result, success or not.
                        isTopping = false;
                        if (response.getCode().equals("200")) {
                            mRootView.showTopResult(isTop);
                            return;
                        }
                        // On failure the view gets the opposite of the request: asking for "1"
                        // returns "0", asking for "0" returns "1", and any other value returns
                        // "0".
                        mRootView.showTopResult(isTop.equals("0") ? "1" : "0");
                        ToastUtil.show(R.mipmap.icon_shibai,response.message);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        isTopping = false;
                        // An error gets the same reversed value as a rejected response, then a
                        // pin-failed toast and either the network toast or the raw error text.
                        mRootView.showTopResult(isTop.equals("0") ? "1" : "0");
                        ToastUtil.show(R.mipmap.icon_shibai, "置顶失败");
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                            return;
                        }
                        ToastUtil.show(t.toString());
                    }
                });
    }

    public void checkCertification(){
        mModel.certificationStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The second subscribeOn(mainThread) sits below this step, so showLoading runs
                    // on the main thread while the request itself runs on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        if(response.code.equals("200")){
                            mRootView.showShopInfo(response.data);
                        }else if(!response.code.equals("401")){
                            // A "401" code shows nothing here; any other code that is not "200"
                            // shows the server message.
                            ToastUtil.show(R.mipmap.error_expression,response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the other requests, a non-network error shows the service-failed
                        // string rather than the exception text.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                            return;
                        }
                        ToastUtil.show(application.getString(R.string.toast_service_failed));
                    }
                });
    }

    /**
     * Works like setTop: isDisturb is the requested state, and the busy flag blocks overlapping
     * calls.
     */
    public void setDisturb(String id, String isDisturb) {
        if (isDisturbing) {
            return;
        }
        isDisturbing = true;
        mModel.disturb(id, isDisturb).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        isDisturbing = false;
                        if (response.getCode().equals("200")) {
                            DLog.log(isDisturb + "  1");
                            mRootView.showDisturbResult(isDisturb);
                            return;
                        }
                        // On a rejected response the reversed value is reported; e.g. a request
                        // for "0" yields "1".
                        mRootView.showDisturbResult(isDisturb.equals("0") ? "1" : "0");
                        ToastUtil.show(R.mipmap.icon_shibai,response.message);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        isDisturbing = false;
                        // A network error gets the same reversal, then the failure toast and a
                        // second toast with the network message or the exception text.
                        mRootView.showDisturbResult(isDisturb.equals("0") ? "1" : "0");
                        ToastUtil.show(R.mipmap.icon_shibai, "设置免打扰失败");
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                            return;
                        }
                        ToastUtil.show(t.toString());
                    }
                });
    }

}
