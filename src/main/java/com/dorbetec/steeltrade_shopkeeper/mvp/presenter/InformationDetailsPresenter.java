/*
 * Runs the network actions of a post detail screen: loading the post, commenting, replying,
 * liking, sharing, collecting and reading the certification status. Each method sends one model
 * request down the same pipeline. The request runs on the io pool, is retried through
 * RetryWithDelay, has its results observed on the main thread, and stays bound to the view's
 * lifecycle. Errors go first to the injected RxErrorHandler. Most methods route the reply by code
 * string, sending "200" to a view callback, passing over "401" and toasting other codes.
 * loadPostInfo instead switches the view between content and error states. The methods keep no
 * state of their own between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.PostContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentPostBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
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

/**
 * Description：资讯详情
 */
@ActivityScope
public class InformationDetailsPresenter extends BasePresenter<PostContract.Model, PostContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public InformationDetailsPresenter(PostContract.Model mModel, PostContract.View2 mRootView) {
        super(mModel, mRootView);
    }

    @Override
    public void onDestroy() {
        // After the base teardown the injected references are released, so the destroyed presenter
        // holds none of them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 帖子评论
     */
    public void postComment(String commentId, String inputContent) {
        // Empty input stops here with a toast, before any request starts or the loading state is
        // shown; Tools.isEmptyStr decides what counts as empty.
        if (Tools.isEmptyStr(inputContent)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_comment_content));
            return;
        }
        // With a retry count of 0 a failed comment goes straight to onError and is not sent again.
        // showLoading runs once on the main thread at subscription, and hideLoading runs after the
        // reply or error has been handled.
        mModel.commentPost(commentId, inputContent)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentPostBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentPostBean> response) {
                        // A 200 passes response.data to showCommentPosted; a 401 ends silently and
                        // any other code toasts the server message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.showCommentPosted(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Failures are sorted by the exception's text. Timeouts, unknown hosts and
                        // failed connections toast the no-network string, and anything else toasts
                        // the service-failed string.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * This method has no doOnSubscribe or doAfterTerminate; hideLoading is called inside both
     * onNext and onError instead. It retries up to three times before onError runs.
     */
    public void loadPostInfo(String postId) {
        mModel.postInfo(postId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PostInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PostInfoBean> response) {
                        // Any non-200 code, 401 included, switches the view to its error state
                        // rather than toasting.
                        mRootView.hideLoading();
                        if (response.code.equals("200")) {
                            mRootView.showPostInfo(response.data);
                        } else {
                            mRootView.showErrorState();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Network-type exceptions go to showError and all other failures to
                        // showErrorState, so the view can tell the two cases apart.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                });
    }

    /**
     * 帖子点赞
     */
    public void likePost(String postId) {
        // Same pipeline as the comment request but with up to three retries, so the request runs
        // at most four times while showLoading still fires once, since doOnSubscribe sits below
        // retryWhen.
        mModel.praisePost(postId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.code.equals("200")) {
                            // The raw BaseResponse carries no type for data, so data is cast to
                            // String here; on a 200 it must be a String or null for the cast to
                            // pass.
                            mRootView.showPraiseResult((String) response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 分享帖子
     */
    public void sharePost2(String postId) {
        // Sends a share of the post and passes the returned string to showShareResult; the code
        // routing, retries and error toasts match likePost.
        mModel.sharePost(postId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.code.equals("200")) {
                            // As in likePost, data is cast to String, so a 200 reply must carry a
                            // String or null.
                            mRootView.showShareResult((String) response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 获取认证状态
     */
    public void loadCertificationStatus() {
        // Fetches a ShopInfoPo for the current account. The loading state and retries work as in
        // likePost.
        mModel.certificationStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        if (response.code.equals("200")) {
                            // The typed response needs no cast; the ShopInfoPo goes to
                            // showCertificationStatus unchanged.
                            mRootView.showCertificationStatus(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 帖子收藏
     */
    public void collectPost(String postId) {
        // Marks the post as collected; on a 200 the returned string goes to showCollectionResult.
        mModel.collectionPost(postId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.code.equals("200")) {
                            // data is cast to String as in likePost, so a non-string payload on a
                            // 200 would throw here.
                            mRootView.showCollectionResult((String) response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 评论回复
     */
    public void replyToComment(String postId, String commentId, String toUserId, String inputContent,
                               String toNickName) {
        // On error the reply is not resent.
        mModel.replyComment(postId, commentId, toUserId, inputContent, toNickName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Loading is shown once at subscription and hidden by doAfterTerminate after
                    // onNext or onError has run.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.code.equals("200")) {
                            // A success hands no data to the view; it is only told that the reply
                            // finished.
                            mRootView.onReplyCommentDone();
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            // Network-type failures toast the no-network string, and all other
                            // failures toast the service-failed string.
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
