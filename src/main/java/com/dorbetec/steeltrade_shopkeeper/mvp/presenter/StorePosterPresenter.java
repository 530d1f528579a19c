/*
 * Backs the shop-poster screen. loadData builds the poster adapter over posterList once and hands
 * it to the view. loadPosters fills pages through the shared requestList helper, and loadShopInfo
 * fetches the shop details the view draws with. The adapter and every requestList call are given
 * the same posterList object, so the list shown and the list being paged are one list.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.PosterShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CreativePosterAdapter;
import com.jess.arms.di.scope.FragmentScope;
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
 * 店铺海报: the poster templates (poster/list) and the shop info they are drawn with (shop/info).
 */
@FragmentScope
public class StorePosterPresenter extends BaseCommonPresenter<PosterShopContract.PosterShopModel, PosterShopContract.PosterShopView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created once and passed both to the adapter and to each requestList call, so both work on
     * the same list object.
     */
    private List<CreativePosterBean> posterList = new ArrayList<>();

    @Inject
    public StorePosterPresenter(PosterShopContract.PosterShopModel model, PosterShopContract.PosterShopView rootView) {
        super(model, rootView);
    }

    /**
     * Sets up the adapter once; the view wires its clicks in setAdapter.
     */
    @Override
    public void loadData() {
        // The null check stops repeated loadData calls from building a second adapter and handing
        // it to the view again; onDestroy nulls it.
        if (adapter == null) {
            adapter = new CreativePosterAdapter(R.layout.item_poster, posterList);
            mRootView.setAdapter(adapter);
        }
    }

    public void loadPosters(boolean isRefresh) {
        // Refresh asks for page 1; otherwise it asks for one past currentPage, e.g. currentPage 2
        // requests page 3. currentPage itself is not changed here.
        int page = isRefresh ? 1 : currentPage + 1;
        requestList(mModel.poster(page), posterList, page, errorHandler, mRootView);
    }

    /**
     * 获取店铺信息
     */
    public void loadShopInfo() {
        // Runs on the io scheduler and is retried up to 3 times, 2 seconds apart. Its result is
        // delivered on the main thread only while the view's lifecycle lasts.
        mModel.getShopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // Code "200" shows the shop and "401" is dropped without a message; any
                        // other code shows the server's message. Failures that end the stream go
                        // to errorHandler.
                        if (response.getCode().equals("200")) {
                            mRootView.showShopInfo(response.getData());
                        } else if (!response.getCode().equals("401")) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the presenter holds no handler or adapter once the
        // screen is gone.
        this.errorHandler = null;
        this.adapter = null;
    }
}
