/*
 * Drives a product list screen for one category. requestData creates the adapter over productList
 * once and sends each clicked item's id to the view. loadProducts fetches products for a category
 * id and refills productList in place. loadProductDefaults fetches poster items for a category and
 * passes them straight to showPosterList without storing them. Both requests run on an IO thread,
 * retry up to three times two seconds apart, deliver results on the main thread and are bound to
 * the view's lifecycle. adapter is only created in requestData, so that call has to come before a
 * successful loadProducts response.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvListPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.CreativePosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.AgentSuccessAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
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

@ActivityScope
public class AgentSuccessPresenter extends BaseRvListPresenter<CreativePosterContract.Model, CreativePosterContract.View2> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    // 商品列表数据
    private List<ProductInfoPo> productList = new ArrayList<>();

    @Inject
    public AgentSuccessPresenter(CreativePosterContract.Model model, CreativePosterContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared only after the base teardown. application is read in
        // both onError handlers, so it must still be set while a request can deliver an error.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadProductDefaults(String categoryId) {
        // The poster list goes only to the view; productList and the adapter are left untouched.
        mModel.productDefaultList(categoryId)
                // 子线程（IO线程）请求网络
                .subscribeOn(Schedulers.io())
                // 失败后重试3次，每次延迟2秒
                .retryWhen(new RetryWithDelay(3, 2))
                // 在主线程中处理显示Loading框
                .doOnSubscribe(disposable -> {
                    // This runs once per call even across retries, because retryWhen resubscribes
                    // only the request above it. The main-thread subscribeOn below is the one
                    // nearest this step, so the lambda runs on the UI thread, while the IO
                    // subscribeOn above still moves the network call.
                    mRootView.showLoading();
                })
                // doOnSubscribe 在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                // 通知主线程，处理结果
                .observeOn(AndroidSchedulers.mainThread())
                // 做生命周期的管理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                // 订阅
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CreativePosterBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CreativePosterBean> model) {
                        // Success is the exact string "200". A "401" shows nothing, and any other
                        // code shows the server message with the error icon.
                        if(model.code.equals("200")){
                            mRootView.showPosterList(model.data.list);
                        }else {
                            if (!model.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, model.message);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Passes the error to the injected RxErrorHandler before refresh is
                        // re-enabled and a toast is chosen.
                        super.onError(t);
                        mRootView.setRefreshEnabled(true);
                        // Matches on text: Throwable.toString() is the class name plus message, so
                        // "java.net.UnknownHostException: Unable to resolve host" contains a
                        // listed name and shows the no-network string. Any other failure shows its
                        // raw toString() text.
                        if (t.toString().contains("SocketTimeoutException")||t.toString().contains("UnknownHostException")
                                ||t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }

    @Override
    public void requestData() {

        // Creates the adapter only on the first call, so later calls keep the same adapter and
        // click listener. loadProducts then changes productList in place and notifies this
        // adapter.
        if (adapter == null) {
            adapter = new AgentSuccessAdapter(R.layout.agent_success_activity_item, productList);
            mRootView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The clicked position is used as an index into productList, and that item's id is
                // passed to the view through showError.
                mRootView.showError(productList.get(position).id);
            });
        }
    }

    /**
     * 根据分类 ID 加载产品列表
     */
    public void loadProducts(String categoryId) {
        // Unlike loadProductDefaults, the result is stored in productList and the loading
        // indicator is hidden after the stream ends, whether it succeeds or fails.
        mModel.getDataFromNet(categoryId)
                // 子线程（IO线程）请求网络
                .subscribeOn(Schedulers.io())
                // 失败后重试3次，每次延迟2秒
                .retryWhen(new RetryWithDelay(3, 2))
                // 在主线程中处理显示Loading框
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                // doOnSubscribe 在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                // 通知主线程，处理结果
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();// 隐藏Loading框
                })
                // 做生命周期的管理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                // 订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductInfoPo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductInfoPo>> response) {
                        if (response.getCode().equals("200")) {
                            // A 200 response replaces the whole list. showMessage gets the
                            // first item's id only when the list is non-empty.
                            productList.clear();
                            if (!Tools.isEmptyList(response.data)) {
                                productList.addAll(response.data);
                                mRootView.showMessage(response.data.get(0).id);
                            }
                            // Runs even when the response list was empty, after the clear. adapter
                            // is set only by requestData, so that must have run before a 200
                            // response arrives.
                            adapter.notifyDataSetChanged();
                            mRootView.hideLoading();// 隐藏Loading框
                        } else {
                            // Any non-200 code keeps the old productList, shows no toast, and only
                            // turns refresh back on.
                            mRootView.setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Same text match as in loadProductDefaults: a timeout, unknown host or
                        // refused connection shows the no-network string, and anything else shows
                        // its toString() text.
                        super.onError(t);
                        mRootView.setRefreshEnabled(true);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }
}
