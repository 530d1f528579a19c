/*
 * Backs a job-sharing list screen built on an inherited paging presenter. requestData creates the
 * adapter once over the filters list. loadList works out the page number and hands the model's
 * request to the inherited loader along with that same list object. The other methods fetch the
 * resume, account info, education options, banners and certification status. Most of them run
 * without a loading indicator and ignore non-200 codes silently. loadAccountInfo stores what it
 * receives in shared preferences rather than passing it to the view. onDestroy clears the injected
 * helpers after the base teardown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ShareEContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareERequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareEmploymentAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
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
public class ShareEmploymentPresenter extends BaseRvObjPresenter<ShareEContract.ShareEModel, ShareEContract.ShareEView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * One list instance is given both to the adapter and to the inherited loadList, so it must not
     * be replaced. A new list would leave the adapter showing the old one.
     */
    private List<ShareEFilterPo> filters = new ArrayList<>();

    @Inject
    public ShareEmploymentPresenter(ShareEContract.ShareEModel model, ShareEContract.ShareEView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, while the injected fields are still set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取列表
     */
    public void loadList(boolean isRefresh, ShareERequest shareERequest) {
        // Page numbers come from the inherited pageIndex, which is not changed here. With
        // pageIndex 2, a normal load asks for page 3, and a refresh always asks for page 1.
        int newPageIndex = pageIndex + 1;
        if (isRefresh) {
            newPageIndex = 1;
        }
        // The caller's request object is modified in place, so it carries the new page number
        // after the call.
        shareERequest.pageNum = newPageIndex;
        // The model's request, the shared filters list, the page number, the error handler and the
        // view all go to the inherited loadList overload.
        loadList(mModel.getDataFromNet(shareERequest), filters, newPageIndex, errorHandler, mRootView);
    }


    /**
     * 加载简历
     */
    public void loadResume(boolean isRefresh) {
        // Unlike loadAccountInfo, there is no loading indicator here. isRefresh is not used in the
        // request and is only passed back to the view with the result.
        mModel.showResume()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEResumePo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEResumePo> response) {
                        // Only "200" reaches the view. "401" and every other code are dropped with
                        // no message.
                        if (response.code.equals("200")) {
                            mRootView.showResume4(response.data, isRefresh);
                        } else if (response.code.equals("401")) {
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes only to the base handler, and the view gets no callback.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void requestData() {
        // The adapter is created lazily. Later calls find it set and neither rebuild it nor call
        // setAdapter again.
        if (adapter == null) {
            adapter = new ShareEmploymentAdapter(R.layout.share_employment_activity_item, filters);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * 获取账户信息
     */
    public void loadAccountInfo() {
        // This is the only request in this presenter that shows and hides the loading indicator.
        mModel.accountInfo()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountInfoBean> response) {
                        if (response.code.equals("200")) {
                            // Name, nickname and phone are each saved only when non-empty, so an
                            // empty value leaves any earlier stored value in place. The phone is
                            // stored under the key "mobile".
                            if (!Tools.isEmptyStr(response.data.userName)) {
                                SharedPreferencesUtil.saveCommonString("username", response.data.userName);
                            }
                            if (!Tools.isEmptyStr(response.data.nickName)) {
                                SharedPreferencesUtil.saveCommonString("nickname", response.data.nickName);
                            }
                            if (!Tools.isEmptyStr(response.data.phone)) {
                                SharedPreferencesUtil.saveCommonString("mobile", response.data.phone);
                            }
                            // The whole account bean is saved under "shopkeeper_info" on every
                            // "200", even if some of its fields are empty.
                            SharedPreferencesUtil.saveSingleObject("shopkeeper_info", response.data);
                        } else if (response.code.equals("401")) {
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取学历
     */
    public void loadEducationList() {
        // Education options go to the view only on "200". Every other code and every error is
        // dropped without any view callback.
        mModel.getEducationList()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEBaseCodePo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEBaseCodePo> response) {
                        if (response.code.equals("200")) {
                            mRootView.showEducationList(response.data);
                        } else if (response.code.equals("401")) {
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取顶部广告条
     */
    public void loadSteelBanner(final int type) {
        // type is final because the callbacks capture it. It is passed back with every result so
        // the view can tell which banner request answered.
        mModel.getSteelBanner(type)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BannerEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<BannerEntity> response) {
                        // Any code other than "200", "401" included, shows the server message and
                        // then passes null banners.
                        if (response.getCode().equals("200")) {
                            mRootView.showBanners(response.getData().list, type);
                        } else {
                            ToastUtil.show(response.getMessage());
                            mRootView.showBanners(null, type);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // The view also gets null on error, so it hears back on every outcome. The
                        // error text is then logged.
                        mRootView.showBanners(null, type);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * 认证状态
     */
    public void loadCertificationStatus(boolean isRefresh) {
        // As in loadResume, isRefresh does not affect the request and is only passed back with the
        // shop info on "200".
        mModel.certificationStatus()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        if (response.code.equals("200")) {
                            // Non-200 codes, "401" included, produce no toast and no view
                            // callback.
                            mRootView.showShopInfo(response.data, isRefresh);
                        } else if (response.code.equals("401")) {
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
