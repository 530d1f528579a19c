/*
 * Backs a share history list: requestData builds a HistoryShareAdapter over productList once, and
 * loadPage fetches a page of products for a time range into that list through the base loadList.
 * clearHistory asks the model to clear the history and tells the view when that succeeded. The
 * page index and adapter field come from BaseRvObjPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ClearProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.HistoryShareAdapter;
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

/**
 * 描述：宝贝分享历史
 */
@ActivityScope
public class HistorySharePresenter extends BaseRvObjPresenter<ClearProductContract.Model, ClearProductContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The one list object given to the adapter and to each loadList call.
     */
    private List<ProductInfoPo> productList = new ArrayList<>();

    @Inject
    public HistorySharePresenter(ClearProductContract.Model model, ClearProductContract.View2 view2) {
        super(model, view2);
    }


    @Override
    public void requestData() {
        /**
         * 设置 RecyclerView 得 Adapter
         * */
        if (adapter == null) {
            adapter = new HistoryShareAdapter(R.layout.history_share_activity_item, productList);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * 清空
     */
    public void clearHistory() {
        // Same pipeline as the other requests here: io thread, up to 3 retries 2 seconds apart,
        // and loading shown from the main thread at subscribe and hidden when the stream ends.
        // Disposal is tied to the view's lifecycle.
        mModel.clear()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.code.equals("200")) {
                            // With code "200" the data field is read as a boolean: true calls the
                            // view's clear, false shows the fixed clear-failed toast. Codes other
                            // than "200" and "401" show the server's message.
                            if ((boolean) baseResponse.data) {
                                mRootView.clear();
                            } else {
                                ToastUtil.show(R.mipmap.error_expression, "清空记录失败");
                            }
                        } else if (!baseResponse.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors whose text names a timeout, unknown host or refused connection
                        // give the no-network toast; all others give the service-failed toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * The page is one past the base pageIndex, or 1 on refresh; e.g. pageIndex 2 asks for page 3.
     * This method does not write pageIndex itself, and startTime and endTime go to the model
     * unchanged.
     */
    public void loadPage(long startTime, long endTime, boolean refresh) {
        int page = pageIndex + 1;
        if (refresh) {
            page = 1;
        }
        loadList(mModel.getDataFromNet(startTime, endTime, page), productList, page, rxErrorHandler, mRootView);
    }
}
