/*
 * Drives a shop's comment screen: a paged comment list handed to the base-class loadList and a top
 * section with the shop's info. requestData creates the list adapter once, on the same comments
 * list that loadComments passes to loadList. loadTopInfo uses the io/main-thread chain with
 * RetryWithDelay(3, 2) but shows no loading indicator. Every failure, whether a server code or an
 * exception, ends in showShopInfo(null).
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShopCommentsAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 商家评论
 */
@ActivityScope
public class ShopCommentPresenter extends BaseRvObjPresenter<CommentListContract2.CommentListModel, CommentListContract2.CommentListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Comment rows backing the ShopCommentsAdapter; this same list is given to loadList on each
     * page load.
     */
    private List<CommentListPo> comments = new ArrayList<>();

    @Inject
    public ShopCommentPresenter(CommentListContract2.CommentListModel model, CommentListContract2.CommentListView rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first; the injected references are then released so the presenter keeps
     * none of them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    @Override
    public void requestData() {
        if (null == adapter) {//防止重复创建Adapter
            adapter = new ShopCommentsAdapter(R.layout.steel_market_product_detail_comment_list_item, comments);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * Picks the page after pageIndex, or 1 on refresh; for example, pageIndex 0 loads page 1, and
     * pageIndex 4 loads page 5 unless isReflesh resets it to 1.
     */
    public void loadComments(boolean isReflesh) {
        int pageN = pageIndex + 1;
        if (isReflesh) {
            pageN = 1;
        }
        loadList(mModel.getDataFromNet(pageN), comments, pageN, errorHandler, mRootView);
    }

    /**
     * 获取商家顶部信息
     */
    public void loadTopInfo() {
        // Unlike the list load, this chain has no doOnSubscribe or doAfterTerminate, so the header
        // is fetched without showing or hiding the loading state.
        mModel.getTopInfo()
                .subscribeOn(Schedulers.io())//生产事件在io
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // A non-"200" code is not toasted here; the view just receives null for
                        // the shop info.
                        if (response.getCode().equals("200")) {
                            mRootView.showShopInfo(response.getData());
                        } else {
                            mRootView.showShopInfo(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showShopInfo(null);
                        // Network problems are recognised by matching exception class names in
                        // toString(), which starts with the class name, e.g.
                        // "java.net.SocketTimeoutException: timeout". These show the localized
                        // no-network text.
                        if(throwable.toString().contains("SocketTimeoutException") ||
                                throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")){
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        }else{
                            // Anything else is shown as the throwable's full toString() text.
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });

    }
}
