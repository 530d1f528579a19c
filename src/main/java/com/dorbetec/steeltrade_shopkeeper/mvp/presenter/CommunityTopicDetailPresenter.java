/*
 * Runs a topic detail screen. It pages a post list by page number and a status string passed to
 * the model, loads shop details and sends a pin request for a topic, passing results to the view
 * on the main thread. Posts go through the inherited loadList helper into one communities list,
 * and requestData builds the adapter once over that same list. Each request runs on the IO
 * scheduler with up to three delayed retries and is bound to the view's lifecycle.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.TopTopicContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommunityRecommendAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 话题Presenter
 */
@ActivityScope
public class CommunityTopicDetailPresenter extends BaseRvObjPresenter<TopTopicContract.Model, TopTopicContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CommunityTopicDetailPresenter(TopTopicContract.Model model, TopTopicContract.View2 view) {
        super(model, view);
    }

    /**
     * Initialized during construction, before any load call, and shared by loadData and the
     * adapter.
     */
    private List<CommunityPo> communities = new ArrayList<>();

    /**
     * 功能描述:获取店铺信息
     */
    public void loadShopInfo() {
        // "200" shows the shop. Other codes except "401" toast the message and pass null, and
        // "401" leaves the view untouched.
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
                            if (!responsePo.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, responsePo.message);
                                mRootView.showShopInfo(null);
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Any failure first clears the shop with null. Network-type exceptions
                        // then get the no-network text, and other errors get their raw toString.
                        mRootView.showShopInfo(null);
                        if (t.toString().contains("SocketTimeoutException")
                                || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取列表数据
     */
    public void loadData(boolean isLoadeMore, String status) {
        // Passing true requests page 1. Passing false asks for the page after the inherited
        // pageIndex, so pageIndex 2 gives page 3.
        int realNextPage = isLoadeMore ? 1 : pageIndex + 1;
        loadList(mModel.getDataFromNet(realNextPage, status), communities, realNextPage, errorHandler, mRootView);
    }

    @Override
    public void requestData() {
        // The adapter is created only on the first call, with the fixed type
        // "CommunityTopicDetail".
        if (adapter == null) {
            adapter = new CommunityRecommendAdapter(communities, "CommunityTopicDetail");
            mRootView.setAdapter(adapter);
        }
    }
    /**
     * 功能描述:置顶
     */
    public void pinTopic(String topicId) {
        mModel.topTopic(topicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TopicPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TopicPo> response) {
                        // Only "200" passes the returned topic to the view. Other codes are
                        // silent, and errors are only logged.
                        if (response.getCode().equals("200")) {
                            mRootView.showTopTopic(response.getData());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        DLog.log("失败" + t.toString());
                    }
                });
    }
}
