/*
 * Loads the option lists of a filter drawer from the model and hands each list to a matching view
 * callback. Five loaders take no arguments: each first looks for a list stored through
 * SharedPreferencesUtil under its own key and skips the request when it finds one, and it saves
 * the list after a successful request. The four loaders that take arguments always make a request
 * and never cache, and three of them pass type and type_id back to the view unchanged. All
 * requests share one Rx chain, explained at loadProductNamesByCategory. A non-"200" code or an
 * error sends null to the callback that the success path uses.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per fragment scope. Every loader reads mModel and mRootView, which BasePresenter
 * keeps from the constructor arguments.
 */
@FragmentScope
public class FilterDrawerPresenter extends BasePresenter<FilterDrawerContract.Model, FilterDrawerContract.View2> {
    /**
     * Dagger sets these fields after construction. errorHandler is passed to every
     * ErrorHandleSubscriber below, so it must be set before any loader runs.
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
     * Dagger calls this with the scoped model and view, and the superclass stores them as mModel
     * and mRootView.
     */
    @Inject
    public FilterDrawerPresenter(FilterDrawerContract.Model model, FilterDrawerContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after the superclass has torn down. No loader may start
        // after this, because its ErrorHandleSubscriber would then get a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Requests the product names for one category id and always reports to
     * showProductFromCateFilter, with the data list on a "200" code and with null otherwise.
     * Nothing is cached, so each call makes a new request.
     */
    public void loadProductNamesByCategory(String id){
        // RetryWithDelay(3, 2) resubscribes a failed request up to 3 times, 2 seconds apart. The
        // first subscribeOn runs the request on the io scheduler, and the second, below
        // doOnSubscribe, makes showLoading run on the main thread. Because retryWhen sits above
        // doOnSubscribe, a retry does not call showLoading again, so four attempts still show the
        // indicator once. Results arrive on the main thread, hideLoading runs after success or
        // error, and the lifecycle binding disposes the chain when the view's lifecycle ends.
        mModel.getProductFromCate(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        // Any code other than "200" counts as a failure. The server's message is
                        // toasted, and the view gets null instead of a list, the same value it
                        // gets on error.
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showProductFromCateFilter(null);
                            return;
                        }
                        // The list inside getData() is handed to the view directly.
                        mRootView.showProductFromCateFilter(response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This runs only after every retry has failed. The superclass call routes
                        // the error to the injected RxErrorHandler first, and then the view is
                        // reset with null and the error is logged.
                        super.onError(e);
                        mRootView.showProductFromCateFilter(null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }

    /**
     * Gets its list from getCategory, caches it under "filter_category", and delivers it to
     * showMaterialFilter, whether it comes from the cache or from the network. Failures deliver
     * null to showMaterialFilter too.
     */
    public void loadCategories(){
        // a cached list is shown without a request
        List<FilterDrawerListPo> list = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_category", FilterDrawerListPo.class);
        if(null != list){
            mRootView.showMaterialFilter(list);
            return;
        }
        // Runs the same chain as in loadProductNamesByCategory: the request on io, up to three
        // retries, a single loading indicator and delivery on the main thread.
        mModel.getCategory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showMaterialFilter(null);
                            return;
                        }
                        // Only a "200" list is stored, and it is stored before the view sees it. A
                        // failed or errored request stores nothing, so the next call goes to the
                        // network again. Once a list is stored, every later call here serves it
                        // from the cache, because nothing in this class removes it.
                        SharedPreferencesUtil.saveSingleObject("filter_category", response.getData().list);
                        mRootView.showMaterialFilter(response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showMaterialFilter(null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }

    /**
     * Follows the same cache-then-request pattern with getFactory and the key "filter_factory".
     * The list, cached or fresh, goes to showSpecificationFilter.
     */
    public void loadFactories(){
        List<FilterDrawerListPo> list = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_factory", FilterDrawerListPo.class);
        if(null != list){
            mRootView.showSpecificationFilter(list);
            return;
        }
        // Reached only when the cache read above returned null.
        mModel.getFactory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showSpecificationFilter(null);
                            return;
                        }
                        // The key must match the one read at the top of loadFactories, or the
                        // cache will never be hit.
                        SharedPreferencesUtil.saveSingleObject("filter_factory", response.getData().list);
                        mRootView.showSpecificationFilter(response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showSpecificationFilter(null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }

    /**
     * Follows the same pattern with getMaterial and the key "filter_material". Results, and null
     * on failure, go to showProductFilter.
     */
    public void loadMaterials(){
        List<FilterDrawerListPo> list = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_material", FilterDrawerListPo.class);
        if(null != list){
            mRootView.showProductFilter(list);
            return;
        }
        mModel.getMaterial()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showProductFilter(null);
                            return;
                        }
                        // The value is stored under the same key read at the top of loadMaterials.
                        // Changing one key without the other breaks the cache.
                        SharedPreferencesUtil.saveSingleObject("filter_material", response.getData().list);
                        mRootView.showProductFilter(response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showProductFilter(null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }

    /**
     * Follows the same pattern with getProduct and the key "filter_product". Results, and null on
     * failure, go to showCategoryFilter.
     */
    public void loadProductNames(){
        List<FilterDrawerListPo> list = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_product", FilterDrawerListPo.class);
        if(null != list){
            mRootView.showCategoryFilter(list);
            return;
        }
        mModel.getProduct()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showCategoryFilter(null);
                            return;
                        }
                        // Non-"200" responses returned above, so only a successful list reaches
                        // this key.
                        SharedPreferencesUtil.saveSingleObject("filter_product", response.getData().list);
                        mRootView.showCategoryFilter(response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showCategoryFilter(null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }

    /**
     * Requests the list for the given type and type_id with no cache. The callbacks capture both
     * arguments and pass them back to showFilteredByCategory together with the list or with null.
     * Each result therefore arrives paired with the arguments of the call that produced it, even
     * when several calls overlap.
     */
    public void loadMaterialsByProduct(String type,String type_id){
        mModel.getMaterialByProduct(type,type_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showFilteredByCategory(type,type_id,null);
                            return;
                        }
                        mRootView.showFilteredByCategory(type,type_id,response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showFilteredByCategory(type,type_id,null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }

    /**
     * Follows the same cache-then-request pattern with getSpecifications and the key
     * "filter_specification". Results, and null on failure, go to showFactoryFilter.
     */
    public void loadSpecifications(){
        List<FilterDrawerListPo> list = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_specification", FilterDrawerListPo.class);
        if(null != list){
            mRootView.showFactoryFilter(list);
            return;
        }
        mModel.getSpecifications()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showFactoryFilter(null);
                            return;
                        }
                        // This write makes later loadSpecifications calls return early from the
                        // cache branch above.
                        SharedPreferencesUtil.saveSingleObject("filter_specification", response.getData().list);
                        mRootView.showFactoryFilter(response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showFactoryFilter(null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }

    /**
     * Works like loadMaterialsByProduct but goes through getFactoryByProduct. It reports to
     * showFilteredByMaterial, with type and type_id echoed back on success and on both failure
     * paths.
     */
    public void fetchFactoryByProduct(String type,String type_id){
        mModel.getFactoryByProduct(type,type_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showFilteredByMaterial(type,type_id,null);
                            return;
                        }
                        mRootView.showFilteredByMaterial(type,type_id,response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showFilteredByMaterial(type,type_id,null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }

    /**
     * The last of the per-product loaders goes through getSpecificationsByProduct into
     * showFilteredBySpecification. It is uncached and makes one request per call.
     */
    public void loadSpecificationsByProduct(String type,String type_id){
        mModel.getSpecificationsByProduct(type,type_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> response) {
                        if(!response.getCode().equals("200")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showFilteredBySpecification(type,type_id,null);
                            return;
                        }
                        mRootView.showFilteredBySpecification(type,type_id,response.getData().list);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // The error path matches the other loaders: the handler runs first, then
                        // the view gets null for the same type and type_id, and then the log line
                        // is written.
                        mRootView.showFilteredBySpecification(type,type_id,null);
                        DLog.log("失败"+e.toString());
                    }
                });
    }
}
