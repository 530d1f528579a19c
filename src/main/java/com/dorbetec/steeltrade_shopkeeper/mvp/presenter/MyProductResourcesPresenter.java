/*
 * Backs a paged list of the user's product resources: it owns the list the adapter displays and
 * requests pages through the parent's loadList. It also runs per-item actions: changing proxy
 * state, deleting, and fetching a product's default poster. productList is one instance handed
 * both to the adapter in initAdapter and to loadList. Responses are handled on the main thread and
 * tied to the view's lifecycle; a "200" code goes to the view, and other codes or errors become
 * toasts.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyProductResourcesRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MyProdcutResourcesAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class MyProductResourcesPresenter extends BaseRvObjPresenter<ProductResourceContract.ProductResourceModel, ProductResourceContract.ProductResourceView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * This field is public and never reassigned here, so the adapter and loadList share this
     * instance.
     */
    public List<ProductInfoPo> productList = new ArrayList<>();

    @Inject
    public MyProductResourcesPresenter(ProductResourceContract.ProductResourceModel model, ProductResourceContract.ProductResourceView rootView) {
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
     * The adapter is created only once, so the status and select-all callback from the first call
     * are kept and later calls are ignored. The callback forwards the adapter's isProxyAll flag to
     * showProxyState.
     */
    public void initAdapter(int status) {
        if (adapter == null) {
            adapter = new MyProdcutResourcesAdapter(R.layout.my_product_resource_activity_item, productList, status, new MyProdcutResourcesAdapter.OnSelectAllListener() {
                @Override
                public void onSelectAll(boolean isProxyAll) {
                    mRootView.showProxyState(isProxyAll);
                }
            });
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * Left empty; loading is driven by loadResources, which takes the request filters.
     */
    @Override
    public void requestData() {

    }

    /**
     * The page is one past pageIndex, or 1 when isFirst. With pageIndex 2, a load-more asks for
     * page 3, and a first load asks for page 1 whatever pageIndex holds. The caller's request
     * object is changed in place, so its pageNo stays set after the call.
     */
    public void loadResources(MyProductResourcesRequest request, boolean isFirst) {
        request.pageNo = pageIndex + 1;
        if (isFirst) {
            request.pageNo = 1;
        }
        loadList(mModel.getMyResource(request), productList, request.pageNo, errorHandler, mRootView);
    }

    /**
     * Same flow as the activity presenter's cancel, chosen by userType: "1" re-proxies and calls
     * showOnSaleCount, "2" cancels and calls showOffSaleCount, and "0" deletes and calls
     * showProductCount, each with the given row position. The wait dialog is anchored to
     * MyProductResourceActivity and closed on every outcome.
     */
    public void cancelProxy3(int position, String resourcesId, String userType) {
        DialogTool.showWaitDialog(appManager.findActivity(MyProductResourceActivity.class), "", null);
        // Failures retry up to three times, two seconds apart, on the io scheduler; results arrive
        // on the main thread and stop with the view's lifecycle.
        mModel.cancelProxy(resourcesId, userType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse str) {
                        DialogTool.dismissWaitDialog();
                        if (str.getCode().equals("200")) {
                            switch (userType) {
                                case "1":
                                    ToastUtil.show("重新代理成功");
                                    mRootView.showOnSaleCount(position);
                                    break;
                                case "2":
                                    ToastUtil.show("取消代理成功");
                                    mRootView.showOffSaleCount(position);
                                    break;
                                case "0":
                                    ToastUtil.show("刪除成功");
                                    mRootView.showProductCount(position);
                                    break;
                            }
                        } else {
                            ToastUtil.show(str.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DialogTool.dismissWaitDialog();
                        // A generic failure toast appears first. Then timeout, unknown-host and
                        // connect errors, matched by class name in toString, show the no-network
                        // string, and other errors show their raw text.
                        ToastUtil.show("失败");
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }

                    }
                });
    }

    /**
     * Fetches the default poster for one product of a seller and passes it to showProductPoster on
     * "200".
     */
    public void loadDefaultPoster(String sellerId, String productId) {
        mModel.productDefaultPoster(sellerId, productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreativePosterBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<CreativePosterBean> bean) {
                        if (bean.code.equals("200")) {
                            mRootView.showProductPoster(bean.data);
                        } else if (!bean.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the cancel flow, errors that are not network errors show the
                        // generic service-failure string rather than the raw error text.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
