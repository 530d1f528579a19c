/*
 * Presents the recommended market list and the actions on its items. Paged loading is passed to
 * the inherited loadList together with the markets list, and requestData builds the list adapter
 * once over that same list. The other methods each run a single request whose result goes to the
 * View2 view. Requests run on the io scheduler, deliver on the main thread and are bound to the
 * view's lifecycle, and success means a response code of "200". Values such as position, type and
 * proxy are not sent to the server but are handed back to the view with the result.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SelectionMarketRecommendAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 描    述：推荐
 */
@FragmentScope
public class SelectionMarketRecommendPresenter extends BaseRvObjPresenter<SteelMarketContract.Model, SteelMarketContract.View2> {
    /**
     * Passed to every ErrorHandleSubscriber and to loadList; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Used only for the no-network toast string in the onError branches.
     */
    @Inject
    Application application;
    /**
     * Items of the recommendation list; the adapter and loadList both receive this same list
     * object.
     */
    private List<SteelMarketListPo> markets = new ArrayList<>();

    @Inject
    public SelectionMarketRecommendPresenter(SteelMarketContract.Model model, SteelMarketContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Lets the base class release first, then drops the injected references so the presenter no
     * longer holds them.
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
     * 加载市场列表
     */
    public void loadMarkets(boolean isRefresh) {
        // A refresh asks for page 1, otherwise for the page after the inherited pageIndex; e.g.
        // pageIndex 4 requests page 5.
        int pageCurrent = pageIndex + 1;
        if (isRefresh) {
            pageCurrent = 1;
        }
        loadList(mModel.getDatas(pageCurrent), markets, pageCurrent, errorHandler, mRootView);
    }


    @Override
    public void requestData() {
        // The adapter is created and given to the view only on the first call; later calls do
        // nothing, so the view keeps one adapter built over markets.
        if (adapter == null) {
            adapter = new SelectionMarketRecommendAdapter(R.layout.selection_market_recommend_fragment_item, markets);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * 获取店铺信息
     */
    public void loadShopInfo(int position, int type) {
        // No loading calls. position and type are not sent with the request; they are only passed
        // back to showShopInfoPage.
        mModel
                .getShopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseResponse) {
                        // "200" passes the shop info on; "401" does nothing, so the view gets no
                        // callback; any other code toasts the server message with the error icon
                        // and passes null.
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showShopInfoPage(baseResponse.getData(), position, type);
                        } else if(baseResponse.code.equals("401")){
                            //未登录不弹窗
                        }else {
                            ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                            mRootView.showShopInfoPage(null, position, type);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // An error also passes null to the view, then toasts the no-network string
                        // for network-type failures or the throwable's text for others.
                        super.onError(throwable);
                        mRootView.showShopInfoPage(null, position, type);
                        //处理异常情况
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });
    }

    /**
     * 商品代理接口
     */
    public void proxyProduct(int proxy, int position, String goodsCode, String code) {
        // goodsCode and code are sent. proxy and position come back only through showPageInfo on
        // "200", and showLoading is called on the main thread when the request starts.
        mModel
                .proxyProduct(goodsCode, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showPageInfo(proxy, position);
                        } else {
                            ToastUtil.show(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // A failure shows a fixed failure toast, then a second toast naming the
                        // cause.
                        ToastUtil.show("代理失败");
                        //处理异常情况
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });
    }

    /**
     * 获取Banner
     */
    public void loadBanners(int bannerHome) {
        // bannerHome is passed to getSteelBanner unchanged, and loading is shown from subscription
        // until the request ends.
        mModel
                .getSteelBanner(bannerHome)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))// 如果出现错误则重试3次，每次延迟2秒
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BannerEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<BannerEntity> listResponse) {
                        // Any non-"200" code toasts the server message and sends null, as an error
                        // does; on success the view gets the list inside the response data.
                        if (!listResponse.getCode().equals("200")) {
                            ToastUtil.show(listResponse.getMessage());
                            mRootView.showBanners(null);
                            return;
                        }
                        mRootView.showBanners(listResponse.getData().list);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showBanners(null);
                        DLog.log("失败"+throwable.toString());
                    }
                });

    }
}
