/*
 * Backs a seller list screen with a banner area: a paged, filterable list of shops and a set of
 * banner images. loadShops works out the page number and passes the model's observable, along with
 * the shared shops list, to the base-class loadList. requestData builds a FollowSellersAdapter
 * once on that same list. loadBanners runs on the io scheduler with RetryWithDelay(3, 2) and
 * delivers on the main thread without a loading indicator. A non-"200" code is ignored silently,
 * and errors are only passed to the error handler and logged.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopBannerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowSellersAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.ActivityScope;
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

/**
 * 商家列表
 */
@ActivityScope
public class ShopListPresenter extends BaseRvObjPresenter<ShopBannerContract.Model, ShopBannerContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Rows for the seller adapter; loadShops passes this same list to loadList on each page load.
     */
    private List<ShopInfoPo> shops = new ArrayList<>();

    @Inject
    public ShopListPresenter(ShopBannerContract.Model model, ShopBannerContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void requestData() {
        // Creates the adapter only when none exists, so repeated calls keep the current adapter
        // and its view binding; the selection listener passed in ignores selection changes.
        if (null == adapter) {
            adapter = new FollowSellersAdapter(R.layout.search_list_fragment_seller_item, shops, new FollowSellersAdapter.FollowSellersSelectListener() {
                @Override
                public void onSelectChanged(boolean select) {

                }
            });
            mRootView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 拉取商家列表
     *
     * @param isReflesh 是否是刷新
     */
    public void loadShops(String keyword, String sort, String steelTypeId,boolean isReflesh) {
        // The next page is pageIndex + 1 unless isReflesh forces page 1; keyword, sort and
        // steelTypeId are passed unchanged with it, e.g. pageIndex 1 with isReflesh false requests
        // page 2.
        int pageN = pageIndex + 1;
        if (isReflesh) {
            pageN = 1;
        }
        loadList(mModel.getDataFromNet(pageN, keyword, sort,steelTypeId), shops, pageN, errorHandler, mRootView);
    }

    /**
     * 获取轮播图
     */
    public void loadBanners(int position) {
        // position only selects which banners the model fetches; unlike the banner loaders in the
        // other presenters, it is not passed back to the view.
        mModel.getSteelBanner(position)
                .subscribeOn(Schedulers.io())//生产事件在io
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BannerEntity>>(errorHandler) {

                    @Override
                    public void onNext(BaseListResponse<BannerEntity> response) {
                        // On a non-"200" code nothing is shown or toasted, and showBanners is not
                        // called, so the view keeps whatever it had.
                        if (!response.getCode().equals("200")){
                            return;
                        }
                        List<BannerEntity> banners = new ArrayList<BannerEntity>();
                        // When Tools.isEmptyList reports the list empty, a fresh empty list is
                        // used, so showBanners receives a new list object rather than the one from
                        // the response.
                        if (Tools.isEmptyList(response.getData().list)) {
                            banners = new ArrayList<BannerEntity>();

                        }else {
                            banners = response.getData().list;
                        }
                        mRootView.showBanners(banners);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // After retries are spent, the error goes to RxErrorHandler and is logged;
                        // the view gets no callback, so the banner area stays as it was.
                        super.onError(throwable);
                        DLog.log("失败" + throwable.toString());
                    }
                });

    }
}
