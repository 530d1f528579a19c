/*
 * Drives a paged list of offers, plus three single requests for rows in it: fetching shop info,
 * submitting a proxy intention and changing an offer price. loadOffers computes the page number
 * and hands the request and purchaseList to the base class's loadList. requestData builds the
 * adapter once over that same list object and attaches it to the view. The three request methods
 * take a row position or status from their caller and pass it unchanged into the view callbacks,
 * so each result can be tied to its row. None of these chains shows a loading indicator.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.PurchaseContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MyOfferAdapter;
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

@ActivityScope
public class MyOfferPresenter extends BaseRvObjPresenter<PurchaseContract.PurchaseModel, PurchaseContract.PurchaseView> {

    /**
     * Field-injected helpers; errorHandler goes to each subscriber and application resolves the
     * no-network string.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Starts empty and never null; the same instance is given to the adapter and to every loadList
     * call.
     */
    private List<PurchaseListPo> purchaseList = new ArrayList<>();

    @Inject
    public MyOfferPresenter(PurchaseContract.PurchaseModel model, PurchaseContract.PurchaseView rootView) {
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

    /**
     * 加载报价列表
     *
     * @param pullToRefresh 是否从第一页重新加载
     */
    public void loadOffers(boolean pullToRefresh) {
        // A refresh always asks for page 1; otherwise it asks for the page after pageIndex, so
        // pageIndex 3 with pullToRefresh false requests page 4.
        int pageNum = !pullToRefresh ? pageIndex + 1 : 1;
        loadList(mModel.getDataFromNet(pageNum), purchaseList, pageNum, errorHandler, mRootView);
    }

    @Override
    public void requestData() {
        // Creates and attaches the adapter only on the first call, so later calls keep the
        // existing adapter and the view's binding.
        if (adapter == null) {
            adapter = new MyOfferAdapter(R.layout.my_offer_activity_item, purchaseList, new MyOfferAdapter.OnPriceModifyListener() {
                @Override
                public void onPriceModify(int position, int status) {
                    // Forwards the adapter's row position and status to the view; no request is
                    // made here.
                    mRootView.showProxyResult(position, status);
                }
            });
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * 加载商户信息
     */
    public void loadShopInfo(int position) {
        // Retries up to three times, two seconds apart, but shows and hides no loading view.
        mModel.getShopInfo()
                .subscribeOn(Schedulers.io())//请求加载数据
                .retryWhen(new RetryWithDelay(3, 2))//重试次数
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // Any non-"200" code and any error both deliver null with the position, so
                        // showShopInfo has to accept a null shop.
                        if (response.getCode().equals("200")) {
                            mRootView.showShopInfo(response.getData(), position);
                        } else {
                            mRootView.showShopInfo(null, position);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showShopInfo(null, position);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            // Errors other than the three network types show the raw throwable
                            // text rather than a string resource.
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }

    /**
     * 提交代理意向
     */
    public void submitProxy(int status, String productId, String intentionId) {
        mModel.proxyProduct(productId, intentionId)
                .subscribeOn(Schedulers.io())//请求加载数据
                .retryWhen(new RetryWithDelay(3, 2))//重试次数
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // status is not sent to the server; on success it is echoed to
                        // showProxyStatus so the view knows which state to display.
                        if (response.getCode().equals("200")) {
                            mRootView.showProxyStatus(status);
                        } else {
                            ToastUtil.show(response.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // A failure shows two toasts in turn: the fixed failure text first, then
                        // either the no-network string or the throwable text.
                        ToastUtil.show("代理失败");
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }

    /**
     * 修改报价
     */
    public void modifyOfferPrice(int position, int status, String intentionId, String proxyPrice) {
        mModel.proxyModify(intentionId, proxyPrice)
                .subscribeOn(Schedulers.io())//请求加载数据
                .retryWhen(new RetryWithDelay(3, 2))//重试次数
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            ToastUtil.show("修改报价成功");
                            // The view gets back the same position, status and proxyPrice the
                            // caller passed, so the price shown is the one sent, not one read from
                            // the response.
                            mRootView.showModifyResult(position, status, proxyPrice);
                        } else {
                            ToastUtil.show(response.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        ToastUtil.show("改价失败");
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }
}
