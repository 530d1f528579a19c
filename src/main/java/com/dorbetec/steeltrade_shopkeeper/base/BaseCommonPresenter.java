/*
 * Base presenter for paged list screens. requestList runs a list request on the io scheduler,
 * retries it once and delivers the response on the main thread, bound to the view's lifecycle. It
 * then merges the page into the caller's list and tells the view which state to show. Subclasses
 * implement loadData and may set adapter, which is refreshed after each page that brings records.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseObj;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 1.网络请求
 * 2.处理返回值
 */
public abstract class BaseCommonPresenter<M extends IModel, V extends IView> extends BasePresenter
        <M, V> {
    /**
     * Optional adapter over the caller's items; when it is null, pages are still merged but
     * nothing is notified.
     */
    public BaseQuickAdapter adapter;
    /**
     * Set only when a page with records arrives, so a failed or empty later page leaves it at the
     * last page that brought data.
     */
    public int currentPage = 1;

    public BaseCommonPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * @param observable 列表请求
     * @param items    网络请求数据保存的集合
     * @param page     当前请求的页数
     * @param baseView 用于展示结果的视图
     */
    public <T extends BaseItem> void requestList(Observable<BaseListResponse<T>> observable,
                                                 List<T> items, int page, RxErrorHandler rxErrorHandler,
                                                 BaseNormalView baseView) {

        // The first subscribeOn(io) decides where the request runs, and observeOn puts onNext and
        // onError on the main thread. RxLifecycleUtils ties the subscription to baseView's
        // lifecycle, so it is disposed when that lifecycle ends.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试次数 1,重试间隔 1 秒
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(baseView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<T>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseListResponse<T> baseObj) {
                        // Any code other than "200" shows the empty state and leaves items and
                        // currentPage untouched.
                        if (!baseObj.code.equals("200")) {
                            baseView.showEmpty();
                            return;
                        }

                        // An empty first page only enables refresh; items is not cleared, so
                        // earlier rows stay in the list.
                        if (page == 1 && (baseObj.data == null || Tools.isEmptyList(baseObj.data.list))) {
                            baseView.setRefreshEnabled(true);
                            return;
                        }
                        // An empty later page calls showLoading then hideLoading and keeps the
                        // list as is.
                        if (page != 1 && (baseObj.data == null || Tools.isEmptyList(baseObj.data.list))) {
                            baseView.showLoading();
                            baseView.hideLoading();
                            return;
                        }

                        BaseObj<T> data = baseObj.data;
                        List<T> records;
                        if (data != null && !Tools.isEmptyList(data.list)) {
                            records = data.list;
                        } else {
                            records = new ArrayList<>();
                        }

                        if (page == 1) {
                            items.clear();
                        }
                        currentPage = page;
                        items.addAll(records);
                        // A page counts as the last when it has fewer than 10 records or the list
                        // reaches data.total. For example, with total 25, page 2 bringing 10
                        // records (20 held) calls showLoading, and page 3 bringing 5 (25 held)
                        // calls hideLoading. A last first page calls showLoading.
                        if (records.size() < 10 || items.size() >= data.total) {
                            if (page == 1) {
                                baseView.showLoading();
                            } else {//不满足条件加载完
                                baseView.hideLoading();
                            }
                        } else {
                            baseView.showLoading();
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (items.isEmpty()) {
                            baseView.setRefreshEnabled(true);
                        } else {
                            baseView.showContent();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError passes the error to the RxErrorHandler first, and the view
                        // then shows loading at once. A Handler on the main looper (onError runs
                        // there after observeOn) picks the final state a second later. It calls
                        // showError when the exception text names a timeout, unknown host or
                        // connection failure, and showEmpty otherwise.
                        super.onError(e);
                        DLog.log(e.toString());
                        baseView.showLoading();
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            if (e.toString().contains("SocketTimeoutException")
                                    || e.toString().contains("UnknownHostException") || e.toString().contains("ConnectException")) {
                                baseView.showError();
                            } else {
                                baseView.showEmpty();
                            }
                        }, 1000);

                    }
                });
    }

    public abstract void loadData();


}
