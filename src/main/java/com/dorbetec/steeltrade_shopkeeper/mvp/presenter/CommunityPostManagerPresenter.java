/*
 * Drives a paged list of community posts that can be filled from either a collection feed or a
 * support feed, and cancels a collection or a support on a given post. The list adapter is created
 * once over postList. Both loaders feed that same list through the base class's loadList, along
 * with the page number. Each cancel call has its own guard flag, so repeated calls while a request
 * is pending are ignored. The flag is cleared on every reply or error, and the wait dialog is
 * dismissed on each of those outcomes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.CommunityCollectionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommunityPostManagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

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
public class CommunityPostManagerPresenter extends BaseRvObjPresenter<CommunityCollectionContract.CommunityCollectionModel, CommunityCollectionContract.CommunityCollectionView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The one list handed to the adapter and to both the collection and support loads, so either
     * feed writes into the same list.
     */
    private List<CommunityPo> postList = new ArrayList<>();
    // set while a cancel request is in flight, to ignore repeated taps
    private boolean isCollectionCancelling;
    /**
     * Guards cancelSupport the same way. The two flags are independent, so a collection cancel and
     * a support cancel can be in flight at once.
     */
    private boolean isSupportCancelling;

    @Inject
    public CommunityPostManagerPresenter(CommunityCollectionContract.CommunityCollectionModel model, CommunityCollectionContract.CommunityCollectionView rootView) {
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
     * Builds the adapter only while it is null and registers it with the view. Later calls do
     * nothing, so the adapter is never replaced.
     */
    @Override
    public void requestData() {
        if (adapter == null) {
            adapter = new CommunityPostManagerAdapter(postList, new CommunityPostManagerAdapter.SelectionListener() {
                @Override
                public void onSelectionChanged(boolean selected) {
                    // The adapter's selection flag is forwarded to the view unchanged.
                    mRootView.showCancelResult(selected);
                }
            });
            mRootView.setAdapter(adapter);
        }
    }


    /**
     * The page is one past the base class's pageIndex unless refreshing. With pageIndex 2 this
     * asks for page 3, while a refresh asks for page 1.
     */
    public void loadCollectionData(boolean isRefresh) {
        int page = pageIndex + 1;
        if (isRefresh) {
            page = 1;
        }
        loadList(mModel.getCollectionDataFromNet(page), postList, page, errorHandler, mRootView);
    }

    /**
     * Reads the same pageIndex and writes to the same postList as loadCollectionData, using the
     * same rule: pageIndex + 1, or 1 on refresh.
     */
    public void loadSupportData(boolean isRefresh) {
        int page = pageIndex + 1;
        if (isRefresh) {
            page = 1;
        }
        loadList(mModel.getSupportDataFromNet(page), postList, page, errorHandler, mRootView);
    }

    public void cancelCollection(String postId) {
        // A second call while a cancel is pending returns here without a request. The flag is set
        // before subscribing and stays set through any retries.
        if (isCollectionCancelling) {
            return;
        }
        isCollectionCancelling = true;
        mModel.cancelCollection(postId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        DialogTool.dismissWaitDialog();
                        // A non-"200" reply counts as failure: show a toast, clear the flag, and
                        // return without telling the view.
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(R.mipmap.icon_shibai, "取消收藏失败");
                            isCollectionCancelling = false;
                            return;
                        }
                        // The view is told of success before the guard is released.
                        mRootView.onCollectionCancelled(true);
                        isCollectionCancelling = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error arrives only after the retries are used up. Releasing the guard
                        // here too matters, because otherwise every later cancelCollection call
                        // would return at the check above.
                        super.onError(e);
                        DialogTool.dismissWaitDialog();
                        ToastUtil.show(R.mipmap.icon_shibai, "取消收藏失败");
                        DLog.log("失败" + e.toString());
                        isCollectionCancelling = false;
                    }
                });
    }

    public void cancelSupport(String postId) {
        // Uses the same guard pattern as cancelCollection, with its own flag.
        if (isSupportCancelling) {
            return;
        }
        isSupportCancelling = true;
        mModel.cancelSupport(postId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        DialogTool.dismissWaitDialog();
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(R.mipmap.icon_shibai, "取消收藏失败");
                            isSupportCancelling = false;
                            return;
                        }
                        // Success is reported through onSupportCancelled; every outcome also
                        // dismisses the wait dialog and clears isSupportCancelling.
                        mRootView.onSupportCancelled(true);
                        isSupportCancelling = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        DialogTool.dismissWaitDialog();
                        ToastUtil.show(R.mipmap.icon_shibai, "取消收藏失败");
                        DLog.log("失败" + e.toString());
                        isSupportCancelling = false;
                    }
                });
    }

}
