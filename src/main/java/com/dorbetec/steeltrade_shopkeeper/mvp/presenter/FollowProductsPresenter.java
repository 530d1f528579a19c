/*
 * Lists followed products page by page and handles two actions on them: cancelling a follow and
 * proxying a product. Paging works as in FollowProducts2Presenter: requestData binds an adapter to
 * productList once, and fetchData requests a page into that list through loadList. The isDeleting
 * flag allows only one cancelFollow request at a time, and a successful cancel calls
 * showLoading(true) on the view. proxyProduct sends only gid and uid to the model and reports the
 * stock count it was given to showTotal.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.FollowProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowProductsAdapter;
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
public class FollowProductsPresenter extends BaseRvObjPresenter<FollowProductContract.FollowProductModel, FollowProductContract.FollowProductView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<ProductInfoPo> productList = new ArrayList<>();
    // set while a cancel-follow request is running
    private boolean isDeleting;

    @Inject
    public FollowProductsPresenter(FollowProductContract.FollowProductModel model, FollowProductContract.FollowProductView rootView) {
        super(model, rootView);
    }

    @Override
    public void requestData() {
        if(adapter == null){
            // The value the adapter's callback produces is forwarded unchanged to showRefreshing.
            adapter = new FollowProductsAdapter(R.layout.follow_products_list_item, productList, rm -> {
                mRootView.showRefreshing(rm);
            });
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

    public void fetchData(boolean isRefresh){
        // Page numbers follow the same rule as in FollowProducts2Presenter: pageIndex + 1 to load
        // more, and 1 to refresh.
        int pageNum = pageIndex + 1;
        if(isRefresh){
            pageNum = 1;
        }
        loadList(mModel.getDataFromNet(pageNum),productList,pageNum,errorHandler,mRootView);
    }

    public void cancelFollow(String id){
        // A second call while a request is running returns at once and drops its id. isDeleting is
        // cleared on a failure code, on success and on error below.
        if(isDeleting) return;
        isDeleting = true;
        mModel.delFollow(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The wait dialog is closed here and in onError, but this method never
                        // opens it.
                        DialogTool.dismissWaitDialog();
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(R.mipmap.icon_shibai,"取消收藏失败");
                            isDeleting = false;
                            return;
                        }
                        // On success the view gets showLoading(true), and only then is the flag
                        // cleared.
                        mRootView.showLoading(true);
                        isDeleting = false;
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        DialogTool.dismissWaitDialog();
                        ToastUtil.show(R.mipmap.icon_shibai,"取消收藏失败");
                        DLog.log("失败"+e.toString());
                        isDeleting = false;
                    }
                });
    }

    /**
     * stocks is not sent to the model. It is only handed to showTotal when the code is "200"; for
     * example, stocks 5 leads to showTotal(5). Other codes toast the server's message.
     */
    public void proxyProduct(int stocks,String gid,String uid){
        mModel.proxyProduct(gid,uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.getCode().equals("200")){
                            mRootView.showTotal(stocks);
                        }else{
                            ToastUtil.show(response.message);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // After the superclass has handled the error, two toasts follow. The first
                        // is a fixed failure text. The second is the network message when the
                        // exception text names a timeout, an unknown host or a connect failure,
                        // and otherwise the raw exception text.
                        ToastUtil.show("代理失败");
                        if (e.toString().contains("SocketTimeoutException") || e.toString().contains("UnknownHostException") || e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(e.toString());
                        }
                    }
                });
    }
}
