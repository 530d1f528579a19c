/*
 * Works with the education model for four operations: loading one entry's detail, loading a code
 * list, saving an entry and deleting one, each reporting back to EducationContract.View2. All four
 * chains run the request on io with up to three retries two seconds apart, show a loading
 * indicator on subscribe and hide it after the stream ends, and deliver results on the main thread
 * bound to the view's lifecycle. Code "200" means success; other codes except "401" toast the
 * server message. Save and delete each keep a flag that drops repeat calls while a request is
 * pending.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.EducationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEEducationRequest;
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

/****
 * 新增，编辑教育信息的逻辑控制
 */
@ActivityScope
public class ShareEEditEducationalPresenter extends BasePresenter<EducationContract.Model, EducationContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    public ShareEEditEducationalPresenter(EducationContract.Model model, EducationContract.View2 view) {
        super(model, view);
    }
    @Inject
    Application application;
    /**
     * Guard for saveEducation. It is cleared on error and on non-200 codes other than 401, but
     * stays set after a 200, so later saves on this presenter return at once.
     */
    private boolean saveInProgress;
    /**
     * Guard for deleteEducation, released under the same rules as saveInProgress.
     */
    private boolean deleteInProgress;

    /**
     * The injected helpers are nulled after the base teardown; the error toasts read application,
     * so none of them may run after this.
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
     * Deletes the entry with the given id. On 200 the view's onDeleteSuccess runs and the flag
     * stays set, so this presenter accepts no further delete.
     */
    public void deleteEducation(String id) {
        if (deleteInProgress) {
            return;
        }
        deleteInProgress = true;
        ((EducationContract.Model) mModel)
                .deleteData(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ((EducationContract.View2) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((EducationContract.View2) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        if (baseBean.code.equals("200")) {
                            ((EducationContract.View2) mRootView).onDeleteSuccess();
                        } else {
                            // A 401 shows nothing here and leaves deleteInProgress set.
                            if (!baseBean.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseBean.message);
                                deleteInProgress = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        // Matches exception names inside toString. Network-type failures show the
                        // no-network string; anything else shows the generic service-failure
                        // string rather than the raw error text.
                        if (throwable.toString().contains("SocketTimeoutException")
                                || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                        // Cleared after any error so the delete can be tried again.
                        deleteInProgress = false;
                    }
                });
    }

    /***
     * 详情
     * @param id
     */
    public void loadDetail(String id) {
        ((EducationContract.Model) mModel)
                .getDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ((EducationContract.View2) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((EducationContract.View2) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEEducationRequest>>(errorHandler) {
                    // On 200 the fetched entry, typed as the same bean that saveEducation sends,
                    // goes to showEducationDetail. A failed detail load changes nothing in the
                    // view apart from the toast.
                    @Override
                    public void onNext(BaseResponse<ShareEEducationRequest> baseBean) {
                        if (baseBean.code.equals("200")) {
                            ((EducationContract.View2) mRootView).showEducationDetail(baseBean.data);
                        } else {
                            if (!baseBean.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseBean.message);
                            }
                        }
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
                    }
                });
    }


    /**
     * Fetches the ShareEBaseCodePo data that is passed to showEducationList on code 200, with the
     * loading indicator shown while the request runs.
     */
    public void loadEducationList() {
        ((EducationContract.Model) mModel)
                .getEducationList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ((EducationContract.View2) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((EducationContract.View2) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEBaseCodePo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEBaseCodePo> baseBean) {
                        if (baseBean.code.equals("200")) {
                            ((EducationContract.View2) mRootView).showEducationList(baseBean.data);
                        } else {
                            if (!baseBean.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseBean.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handler still receives the error, and doAfterTerminate still
                        // hides the loading indicator.
                        super.onError(throwable);

                        // no toast is shown for errors while loading this list
                        if (!throwable.toString().contains("SocketTimeoutException")
                                && !throwable.toString().contains("UnknownHostException")) {
                            throwable.toString().contains("ConnectException");
                        }
                    }
                });
    }

    /****
     * 保存教育信息
     * @param request
     */
    public void saveEducation(ShareEEducationRequest request) {
        // Drops the call while a save is pending; otherwise the whole request is passed to the
        // model's saveOrUpdate.
        if (saveInProgress) {
            return;
        }
        saveInProgress = true;
        ((EducationContract.Model) mModel)
                .saveOrUpdate(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ((EducationContract.View2) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((EducationContract.View2) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        // On 200 onSaveSuccess runs and saveInProgress stays true.
                        if (baseBean.code.equals("200")) {
                            ((EducationContract.View2) mRootView).onSaveSuccess();
                        } else {
                            // A 401 shows no toast and also leaves saveInProgress set.
                            if (!baseBean.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseBean.message);
                                saveInProgress = false;

                            }
                        }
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
