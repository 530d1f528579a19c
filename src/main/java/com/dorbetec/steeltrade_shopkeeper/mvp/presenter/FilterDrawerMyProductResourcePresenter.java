/*
 * Loads the option lists for a filter drawer and hands each one to a view callback, fetching
 * through the injected model and caching some results in shared preferences. Five loaders
 * (loadCategories, loadProducts, loadSpecifications, loadFactories, loadMaterials) first read a
 * cache key built from a prefix, the user id and their argument, and go to the network only on a
 * miss, saving a successful list under that key. The other three always fetch and hand the
 * caller's module and id back to the view with the list. Every fetch shows loading while
 * subscribing, retries failed requests and delivers results on the main thread. A non-200 code and
 * a thrown error both reach the view as a null list.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PagedFilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Dagger keeps one instance per fragment-scoped component; the view is
 * PagedFilterDrawerContract.View2, whose show callbacks receive every list loaded here.
 */
@FragmentScope
public class FilterDrawerMyProductResourcePresenter extends BasePresenter<PagedFilterDrawerContract.Model, PagedFilterDrawerContract.View2> {
    /**
     * Handed to every ErrorHandleSubscriber below, so a failed request goes through this
     * RxErrorHandler before the view callback in onError runs.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FilterDrawerMyProductResourcePresenter(PagedFilterDrawerContract.Model model, PagedFilterDrawerContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base class has torn down; the load methods read
        // errorHandler at the moment they subscribe, so they should not be started after this
        // point.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Delivers category data through showMaterialFilter. A cached list is shown at once with no
     * request; otherwise getCategory is fetched, and a successful result is cached and shown. Once
     * a key holds a value, this method never asks the network for it again.
     */
    public void loadCategories(int userInfo) {
        // The key joins prefix, user id and argument with no separator; for user id 42 and
        // userInfo 7 it is "filter_category427", so entries are separate per user and per
        // argument.
        List<FilterDrawerListPo> singleObject = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_category" + LoginUtil.getUserId() + userInfo, FilterDrawerListPo.class);
        // A null read means nothing is stored for the key, and that is the only case that leads to
        // a request.
        if (singleObject != null) {
            mRootView.showMaterialFilter(singleObject);
            return;
        }

        // The first subscribeOn puts the request on the io scheduler; the second only moves the
        // subscription step, so showLoading in doOnSubscribe runs on the main thread.
        // RetryWithDelay(3, 2) resubscribes to the request up to three times, two seconds apart,
        // before an error reaches onError. Results arrive on the main thread, hideLoading runs
        // after the stream completes or fails, and bindToLifecycle disposes the request when the
        // view's lifecycle ends, in which case hideLoading is skipped.
        mModel.getCategory(userInfo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        // Only the exact string "200" counts as success; any other code is handled
                        // as a server-side failure whose message is toasted.
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            // The cast requires the parsed list to be an ArrayList; the same list
                            // object is then both stored and shown.
                            ArrayList<FilterDrawerListPo> filterDrawerListPos = (ArrayList<FilterDrawerListPo>) (filterDrawerListPoBaseListResponse.getData().list);
                            // Saving comes before showing, so any list that reached the view is
                            // already cached for the next call with the same user and argument.
                            SharedPreferencesUtil.saveSingleObject("filter_category" + LoginUtil.getUserId() + userInfo, filterDrawerListPos);
                            mRootView.showMaterialFilter(filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            // The view receives null both here and on a thrown error, so the
                            // argument alone does not tell the two apart; nothing is cached in
                            // either case.
                            mRootView.showMaterialFilter(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base call routes the error to errorHandler first; by now
                        // RetryWithDelay has used up its three retries.
                        super.onError(t);
                        mRootView.showMaterialFilter(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Same cache-then-fetch flow as loadCategories, with the "filter_product" prefix keyed by
     * mallId, fetching getProduct and delivering the list to showCategoryFilter.
     */
    public void loadProducts(int mallId) {
        List<FilterDrawerListPo> singleObject = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_product" + LoginUtil.getUserId() + mallId, FilterDrawerListPo.class);
        if (singleObject != null) {
            mRootView.showCategoryFilter(singleObject);
            return;
        }

        // Repeats the loadCategories pipeline step for step; a change to threading, retry or
        // loading handling has to be made in each of the eight copies to keep the loaders
        // consistent.
        mModel.getProduct(mallId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            // Unlike loadCategories, the list is saved as returned, with no
                            // ArrayList cast, under the same key that was read at the top.
                            SharedPreferencesUtil.saveSingleObject("filter_product" + LoginUtil.getUserId() + mallId, filterDrawerListPoBaseListResponse.getData().list);
                            mRootView.showCategoryFilter(filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            mRootView.showCategoryFilter((List<FilterDrawerListPo>) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Failure leaves the cache untouched, so the next call with this mallId
                        // tries the network again.
                        mRootView.showCategoryFilter((List<FilterDrawerListPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Cache-then-fetch as in loadCategories, keyed "filter_specification" plus user id plus
     * productId; on a miss it fetches getSpecifications and sends the list to showFactoryFilter.
     */
    public void loadSpecifications(int productId) {
        List<FilterDrawerListPo> singleObject = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_specification" + LoginUtil.getUserId() + productId, FilterDrawerListPo.class);
        if (singleObject != null) {
            mRootView.showFactoryFilter(singleObject);
            return;
        }

        mModel.getSpecifications(productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            // Caching under the key read above means a second call with this
                            // productId for the same user skips the request entirely.
                            SharedPreferencesUtil.saveSingleObject("filter_specification" + LoginUtil.getUserId() + productId, filterDrawerListPoBaseListResponse.getData().list);
                            mRootView.showFactoryFilter(filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            mRootView.showFactoryFilter((List<FilterDrawerListPo>) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showFactoryFilter((List<FilterDrawerListPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Cache-then-fetch keyed "filter_factory" plus user id plus specificationId; on a miss it
     * fetches getFactory and sends the list to showSpecificationFilter.
     */
    public void loadFactories(int specificationId) {
        List<FilterDrawerListPo> singleObject = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_factory" + LoginUtil.getUserId() + specificationId, FilterDrawerListPo.class);
        if (singleObject != null) {
            mRootView.showSpecificationFilter(singleObject);
            return;
        }

        mModel.getFactory(specificationId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            // For user id 42 and specificationId 3 the entry is stored as
                            // "filter_factory423", the same string read at the top.
                            SharedPreferencesUtil.saveSingleObject("filter_factory" + LoginUtil.getUserId() + specificationId, filterDrawerListPoBaseListResponse.getData().list);
                            mRootView.showSpecificationFilter(filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            mRootView.showSpecificationFilter((List<FilterDrawerListPo>) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showSpecificationFilter((List<FilterDrawerListPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Cache-then-fetch keyed "filter_material" plus user id plus factoryId; on a miss it fetches
     * getMaterial and sends the list to showProductFilter.
     */
    public void loadMaterials(int factoryId) {
        List<FilterDrawerListPo> singleObject = (List<FilterDrawerListPo>) SharedPreferencesUtil.getSingleObject("filter_material" + LoginUtil.getUserId() + factoryId, FilterDrawerListPo.class);
        if (singleObject != null) {
            mRootView.showProductFilter(singleObject);
            return;
        }

        mModel.getMaterial(factoryId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            SharedPreferencesUtil.saveSingleObject("filter_material" + LoginUtil.getUserId() + factoryId, filterDrawerListPoBaseListResponse.getData().list);
                            mRootView.showProductFilter(filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            mRootView.showProductFilter((List<FilterDrawerListPo>) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // As in the other cached loaders, an error stores nothing, so only
                        // successful lists are ever served from the cache.
                        mRootView.showProductFilter((List<FilterDrawerListPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Reads and writes no cache: every call issues getProductFromCate with the category id and the
     * where value, and the list, or null on failure, goes to showProductFromCateFilter.
     */
    public void loadProductsFromCategory(String categoryId, int where) {
        mModel.getProductFromCate(categoryId, where)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            mRootView.showProductFromCateFilter(filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            mRootView.showProductFromCateFilter((List<FilterDrawerListPo>) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showProductFromCateFilter((List<FilterDrawerListPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Always fetches getMaterialByProduct; module and id are captured by the subscriber and passed
     * back unchanged to showFilteredByCategory with the list, tying each result to the module and
     * id it was requested for.
     */
    public void loadMaterialsByProduct(String module, String id, int keyword) {
        mModel.getMaterialByProduct(module, id, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            mRootView.showFilteredByCategory(module, id, filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            // Even on a non-200 code the view still gets module and id, so the
                            // failure is reported against the same pair a success would be.
                            mRootView.showFilteredByCategory(module, id, (List<FilterDrawerListPo>) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showFilteredByCategory(module, id, (List<FilterDrawerListPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Same uncached flow as loadMaterialsByProduct, fetching getSpecificationsByProduct and
     * returning module, id and list to showFilteredBySpecification.
     */
    public void loadSpecificationsByProduct(String module, String id, int keyword) {
        mModel.getSpecificationsByProduct(module, id, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            mRootView.showFilteredBySpecification(module, id, filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            mRootView.showFilteredBySpecification(module, id, (List<FilterDrawerListPo>) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showFilteredBySpecification(module, id, (List<FilterDrawerListPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Same uncached flow as loadMaterialsByProduct, fetching getFactoryByProduct and returning
     * module, id and list to showFilteredByMaterial.
     */
    public void loadFactoriesByProduct(String module, String id, int keyword) {
        mModel.getFactoryByProduct(module, id, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FilterDrawerListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FilterDrawerListPo> filterDrawerListPoBaseListResponse) {
                        if (filterDrawerListPoBaseListResponse.getCode().equals("200")) {
                            mRootView.showFilteredByMaterial(module, id, filterDrawerListPoBaseListResponse.getData().list);
                        } else {
                            ToastUtil.show(filterDrawerListPoBaseListResponse.getMessage());
                            mRootView.showFilteredByMaterial(module, id, (List<FilterDrawerListPo>) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // A thrown error also reaches the view with module and id plus a null
                        // list, after errorHandler has handled it.
                        mRootView.showFilteredByMaterial(module, id, (List<FilterDrawerListPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }
}
