/*
 * Presenter for the shop preview screen: it lists steel market products page by page through a
 * lazily built adapter, fetches recommended shop info for an area and region, and records share
 * events. requestData attaches the adapter backed by steelMarketList to the view. loadPageFromNet
 * then hands that same list to the inherited loadList. Network calls use the IO thread with
 * retries, deliver on the main thread and end with the view's lifecycle.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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
 * The steelMarketList field is the adapter's only data source, so paged results must land in that
 * list instance for rows to appear.
 */
@ActivityScope
public class ShopPreviewPresenter extends BaseRvObjPresenter<SteelMarketContract2.Model, SteelMarketContract2.View2> {
    //分页数据的获取
    private List<SteelMarketListPo> steelMarketList = new ArrayList<>();
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShopPreviewPresenter(SteelMarketContract2.Model model, SteelMarketContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取推荐店铺
     */
    public void loadTopShops(String area, String regionId) {
        // Only code 200 passes the shop info to the view. Any other code, or an error, leaves the
        // view untouched apart from the app-wide error handling.
        mModel.getTop(area, regionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseResponse) {
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showSteelShopInfo(baseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Sets up the product list adapter once; paging is driven through loadPageFromNet.
     */
    @Override
    public void requestData() {
        // The null check builds the adapter and sets it on the view once; later calls do nothing.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<SteelMarketListPo, BaseViewHolder>(R.layout.shop_preview_item, steelMarketList) {
                @Override
                protected void convert(BaseViewHolder helper, SteelMarketListPo item) {
                    // The title joins product, material, specification and factory with two
                    // spaces, and the price gets a yuan sign, so a unitPrice of 3500 shows as
                    // "¥3500".
                    helper.setText(R.id.tv_title, item.productName + "  " + item.materialName + "  " + item.specificationsName + "  " + item.factoryName)
                            .setText(R.id.tv_company, item.enterpriseName)
                            .setText(R.id.tv_price, "¥" + item.unitPrice);
                }
            };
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

    public void loadPageFromNet(SteelMarketRequest requstor, boolean isRefresh) {
        // The page to request is one past pageIndex, kept by BaseRvObjPresenter, unless a refresh
        // resets it to 1. With pageIndex 2, a load-more asks for page 3 and a refresh asks for
        // page 1. The caller's request object is changed in place.
        requstor.pageNo = pageIndex + 1;
        if (isRefresh) {
            requstor.pageNo = 1;
        }
        loadList(mModel.getDataFromNet(requstor), steelMarketList, requstor.pageNo, errorHandler, mRootView);
    }

    /**
     * 店铺分享，shopId为卖家店铺的id
     */
    public void addShareRecord2(String shopId, String type) {
        // The server's reply is ignored; only failures are reported, through the app-wide handler.
        mModel.addShareRecord(shopId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }
}
