/*
 * Activity-scoped presenter for a bank selector list. loadData creates one BankAdapter over
 * bankList and gives it to the view, and loadBankList fetches the banks and hands the result list
 * straight to the view. The request runs on the io scheduler, retries up to three times two
 * seconds apart, and delivers on the main thread bound to the view's lifecycle. Each outcome hides
 * loading and then picks one of three view states: the list, empty or error.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.BankListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BankAdapter;
import com.jess.arms.di.scope.ActivityScope;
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

@ActivityScope
public class SelectorBankPresenter extends BaseCommonPresenter<BankListContract.Model, BankListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Given to BankAdapter in loadData; loadBankList never writes to it, since results go to
     * showBankList instead.
     */
    private List<BankListBean> bankList= new ArrayList<>();

    @Inject
    public SelectorBankPresenter(BankListContract.Model model, BankListContract.View2 rootView) {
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

    @Override
    public void loadData() {
        // Only the first call creates the adapter and passes it to the view; later calls do
        // nothing.
        if(adapter == null){
            adapter = new BankAdapter(R.layout.province_activity_item_contact, bankList);
            mRootView.setAdapter(adapter);
        }
    }

    /****
     * 加载银行列表
     *
     */
    public void loadBankList(){
        mModel.bankList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BankListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<BankListBean> response) {
                        // Loading is hidden by hand in both onNext and onError because this chain
                        // has no doAfterTerminate; nothing in this class calls showLoading.
                        mRootView.hideLoading();
                        // Any code other than "200" is shown as an empty list rather than an
                        // error.
                        if (response.code.equals("200")) {
                            mRootView.showBankList(response.data.list);
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.hideLoading();
                        // Only network failures, matched by exception class name in toString, show
                        // the error state; every other throwable shows the empty state.
                        if (throwable.toString().contains("SocketTimeoutException") ||
                                throwable.toString().contains("UnknownHostException") ||
                                throwable.toString().contains("ConnectException")) {
                            mRootView.showError();
                        }else{
                            mRootView.showEmpty();
                        }
                    }
                });
    }
}
