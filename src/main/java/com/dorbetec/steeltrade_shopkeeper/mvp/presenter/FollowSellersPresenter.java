/*
 * Presents the followed-shops list and the unfollow action for a fragment, on top of a paging base
 * presenter. requestData builds the adapter once over shopList, loadData pages results into that
 * same list through the inherited loadList, and cancelFollow sends one unfollow request at a time
 * and reports the outcome to the view. Requests run on the io scheduler, results are delivered on
 * the main thread, and the view's lifecycle ends the subscription.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.FollowShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowSellersAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class FollowSellersPresenter extends BaseRvObjPresenter<FollowShopContract.FollowShopModel, FollowShopContract.FollowShopView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The adapter and loadList share this one list instance, so the rows a load puts here are the
     * rows the adapter draws.
     */
    private List<ShopInfoPo> shopList = new ArrayList<>();
    // Guards against sending a second unfollow request while one is running
    private boolean isRequesting;


    @Inject
    public FollowSellersPresenter(FollowShopContract.FollowShopModel model, FollowShopContract.FollowShopView rootView) {
        super(model, rootView);
    }

    @Override
    public void requestData() {
        // The adapter is built only on the first call; later calls keep the one the view already
        // holds.
        if (null == adapter) {
            // The item callback forwards each selection flag straight to the view's
            // showRefreshing.
            adapter = new FollowSellersAdapter(R.layout.follow_sellers_list_item,
                    shopList, isSelected -> mRootView.showRefreshing(isSelected));
            mRootView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadData(boolean isRefresh) {
        // With the inherited pageIndex at 2, a load-more asks for page 3; a refresh always asks
        // for page 1.
        int page = pageIndex + 1;
        if (isRefresh) page = 1;
        loadList(mModel.getDataFromNet(page), shopList, page, errorHandler, mRootView);
    }

    public void cancelFollow(String shopId) {
        if (isRequesting) {
            return;
        }
        // The flag is raised before subscribing, so taps made while the request or its retries are
        // pending return early.
        isRequesting = true;
        // A failed call is retried up to three times, two seconds apart, before onError runs.
        mModel.delFollow(shopId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        DialogTool.dismissWaitDialog();
                        // Any code other than the string "200" counts as failure; the flag is
                        // cleared on this path too, so the user can try again.
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(R.mipmap.icon_shibai, "取消收藏失败");
                            isRequesting = false;
                            return;
                        }
                        mRootView.showFollowed(true);
                        isRequesting = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base subscriber hands the error to the injected RxErrorHandler
                        // first; this screen then shows its own failure toast, logs the error and
                        // clears the flag.
                        super.onError(t);
                        DialogTool.dismissWaitDialog();
                        ToastUtil.show(R.mipmap.icon_shibai, "取消收藏失败");
                        DLog.log("失败" + t.toString());
                        isRequesting = false;
                    }
                });
    }
}
