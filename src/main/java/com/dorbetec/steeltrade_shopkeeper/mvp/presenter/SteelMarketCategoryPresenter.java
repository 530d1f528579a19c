/*
 * Loads the category list for the fragment through one action. Unlike the share presenters, it
 * shows no loading indicator and has no onError override, so after the retries run out a failure
 * goes only to the injected error handler. A non-"200" reply toasts the server message and returns
 * before the view is touched.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 钢铁超市分类
 */
@FragmentScope
public class SteelMarketCategoryPresenter extends BasePresenter<CategoryContract2.Model, CategoryContract2.View2> {
    /**
     * The only injected field this class reads; it is handed to the subscriber and cleared in
     * onDestroy.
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
     * Dagger builds the presenter here and injects the fields afterwards.
     */
    @Inject
    public SteelMarketCategoryPresenter(CategoryContract2.Model model, CategoryContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取分类列表; a failed reply toasts the server message and shows nothing.
     */
    public void loadCategories() {
        // Network work runs on io, and up to 3 retries 2 s apart give 4 attempts, about 6 s of
        // waiting, before an error reaches the handler. Results come back on the main thread, and
        // the stream ends with the view's lifecycle.
        mModel.getCategory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CategoryPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CategoryPo> response) {
                        // Putting the constant first means a null code counts as a failure instead
                        // of throwing.
                        if (!"200".equals(response.getCode())) {
                            ToastUtil.show(response.message);
                            return;
                        }
                        // When data is null the view receives null rather than an empty list, so
                        // showCategoryList has to accept null.
                        mRootView.showCategoryList(response.getData() == null ? null : response.getData().list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadCategories passes this field to its subscriber, so it should not be called after
        // destruction.
        this.errorHandler = null;
    }
}
