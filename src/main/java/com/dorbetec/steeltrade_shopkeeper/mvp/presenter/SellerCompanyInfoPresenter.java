/*
 * Activity-scoped presenter for a seller's company information screen. loadCompanyInfo fetches one
 * CompanyInfoPo by id on the io scheduler, retrying up to three times two seconds apart, and
 * delivers it on the main thread bound to the view's lifecycle. Separately, requestData creates
 * the list adapter once over companyInfoList. The view receives the object on success and null on
 * any failure.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.CompanyInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CompanyInfoListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CompanyInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SellerCompanyInfoAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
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
public class SellerCompanyInfoPresenter extends BaseRvObjPresenter<CompanyInfoContract.Model, CompanyInfoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Backing list for SellerCompanyInfoAdapter; nothing in this class adds to it, because
     * loadCompanyInfo passes its result to showCompanyInfo instead.
     */
    private List<CompanyInfoListPo> companyInfoList = new ArrayList<>();

    @Inject
    public SellerCompanyInfoPresenter(CompanyInfoContract.Model model, CompanyInfoContract.View2 rootView) {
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


    public void loadCompanyInfo(String id) {
        mModel.getDatas(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompanyInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompanyInfoPo> base) {
                        // A non-"200" code sends null without any toast, unlike the error path
                        // below.
                        if (base.getCode().equals("200")) {
                            mRootView.showCompanyInfo(base.getData());
                        } else {
                            mRootView.showCompanyInfo((CompanyInfoPo) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // The view gets null before the toast, so it can leave its loading state
                        // even when the toast text is the raw exception.
                        mRootView.showCompanyInfo((CompanyInfoPo) null);
                        // Network failures are matched by exception class name in toString and get
                        // the generic no-network string; any other throwable is toasted as its raw
                        // toString text.
                        if (throwable.toString().contains("SocketTimeoutException") ||
                                throwable.toString().contains("UnknownHostException") ||
                                throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });
    }


    @Override
    public void requestData() {
        // Only the first call builds the adapter and hands it to the view; later calls reuse it.
        if (adapter == null) {
            adapter = new SellerCompanyInfoAdapter(R.layout.seller_company_info_activity_list_item, companyInfoList);
            mRootView.setAdapter(adapter);
        }
    }
}
