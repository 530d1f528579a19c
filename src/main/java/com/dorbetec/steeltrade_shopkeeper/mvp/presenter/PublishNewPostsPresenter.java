/*
 * Submits a new post and reports success to the view. A submitting flag stops a second request
 * while one is in progress. A wait dialog is shown on the open PublishNewPostsActivity for the
 * duration. On a 200 response the view receives the returned data as a String. On a server error
 * or failure, the dialog closes, a toast is shown and the flag is cleared so the user can try
 * again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PublishPostContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PublishNewPostsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PublishNewPostsActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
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
public class PublishNewPostsPresenter extends BasePresenter<PublishPostContract.PublishPostModel, PublishPostContract.PublishPostView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Set from the start of a publish until it fails. A successful publish never resets it, so
     * later calls on this presenter return immediately.
     */
    private boolean submitting;

    @Inject
    public PublishNewPostsPresenter(PublishPostContract.PublishPostModel model, PublishPostContract.PublishPostView rootView) {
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

    public void publishNewPosts(PublishNewPostsRequest request) {
        if (submitting) {
            return;
        }
        submitting = true;
        // appManager finds the running activity of that class to host the dialog. This requires
        // the activity to be open and onDestroy not to have cleared appManager.
        DialogTool.showWaitDialog(appManager.findActivity(PublishNewPostsActivity.class), "", null);
        // No doOnSubscribe or doAfterTerminate here: the wait dialog stands in for the view's
        // loader and is dismissed by hand in both callbacks. The dialog stays up across the up to
        // three retries.
        mModel.publish(request)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                DialogTool.dismissWaitDialog();
                if (response.getCode().equals("200")){
                    // response.data is cast to String, so a successful response must carry a
                    // string payload.
                    mRootView.onPublished(true, (String) response.data);
                }else{
                    ToastUtil.show(response.getMessage());
                    submitting = false;
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                DialogTool.dismissWaitDialog();
                ToastUtil.show("发布求购单失败，请稍后重试");
                DLog.log("失败" + t.toString());
                // Cleared only on failure, letting the user resubmit after the toast.
                submitting = false;
            }
        });

    }
}
