/*
 * Supplies a filter drawer view with five lists: categories, factories, materials, products and
 * specifications, each fetched from the model as an Rx stream. Every loader uses the same
 * pipeline: the request runs on an IO thread and is retried on error; a loading indicator shows on
 * subscribe and hides after termination; results arrive on the main thread; and the stream stops
 * with the view's lifecycle. The unfiltered loaders first read a list stored in shared preferences
 * under a fixed key, request only when nothing is stored, and save each successful result. The
 * by-category and by-product loaders skip the stored lists and feed the same view methods as the
 * unfiltered ones.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductCatalogContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FactoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.Material;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpecificationsPo;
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
 * Fragment-scoped. The model and view come in through the injected constructor, and the base
 * presenter exposes them as mModel and mRootView.
 */
@FragmentScope
public class DrawerFilterPresenter extends BasePresenter<ProductCatalogContract.Model, ProductCatalogContract.View2> {

    /**
     * Each ErrorHandleSubscriber below receives this handler, so a failed stream reaches the
     * shared error handling before the local onError code runs.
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
    public DrawerFilterPresenter(ProductCatalogContract.Model model, ProductCatalogContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected helpers are released only after the base presenter's own teardown has run.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Fetches the products of one category from the model with no stored copy, so every call makes
     * a request. The result goes to showProducts, the same target that loadProducts uses.
     */
    public void loadProductsByCategory(String productCateCode) {
        // The first subscribeOn puts the request on an IO thread. The second sits below
        // doOnSubscribe, so showLoading runs on the main thread. RetryWithDelay(3, 2) resubscribes
        // up to three times with a two-second pause before an error gets through. Because only the
        // part above doOnSubscribe is resubscribed, showLoading fires once per call.
        mModel.getProductFromCate(productCateCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ProductPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ProductPo> response) {
                        // Success is exactly the code string "200". Any other code shows the
                        // server message and passes null, so the view must treat null as the
                        // failure signal rather than as an empty list.
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show(response.getMessage());
                                //请求失败
                                mRootView.showProducts(null);
                            return;
                        }
                        // The view receives the list held inside the response's data wrapper;
                        // nothing is stored for this filtered query.
                        mRootView.showProducts(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The shared handler sees the error first. The view then gets null, the
                        // same signal as a non-200 reply, and the error text is logged.
                        super.onError(t);
                        //请求失败
                        mRootView.showProducts(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Shows the category list stored under "filter_category" when there is one, and requests it
     * otherwise. Any non-null stored list, even an empty one, skips the request entirely.
     */
    public void loadCategories() {
        List<CategoryPo> categories = (List<CategoryPo>) SharedPreferencesUtil.getSingleObject("filter_category", CategoryPo.class);
        if (categories != null) {
            mRootView.showCategories(categories);
            return;
        }
        // Reached only when nothing is stored. The pipeline matches the other loaders, so loading
        // shows once and hides after success or final failure.
        mModel.getCategory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CategoryPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CategoryPo> response) {
                        // A non-200 reply is neither stored nor shown. The view gets null, and the
                        // next call tries the network again.
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show(response.getMessage());
                                //请求失败
                                mRootView.showCategories(null);
                            return;
                        }
                        // Storing before showing means the next loadCategories call answers from
                        // preferences without a request.
                        SharedPreferencesUtil.saveSingleObject("filter_category", response.getData().list);
                        mRootView.showCategories(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // A transport failure also leaves the stored key untouched, so a later
                        // call requests again.
                        super.onError(t);
                        //请求失败
                        mRootView.showCategories(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Same stored-then-requested flow as loadCategories, keyed "filter_factory". The list size is
     * logged on both the stored path and the network path.
     */
    public void loadFactories() {
        List<FactoryPo> factories = (List<FactoryPo>) SharedPreferencesUtil.getSingleObject("filter_factory", FactoryPo.class);
        if (factories != null) {
            DLog.log(factories.size() + ":size");
            mRootView.showFactories(factories);
            return;
        }
        mModel.getFactory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FactoryPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FactoryPo> response) {
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show(response.getMessage());
                                //请求失败
                                mRootView.showFactories(null);
                            return;
                        }
                        // Only a "200" reply reaches this save; failures never overwrite an
                        // earlier stored list.
                        SharedPreferencesUtil.saveSingleObject("filter_factory", response.getData().list);
                        DLog.log(response.getData().list.size() + ":：：：：size");
                        mRootView.showFactories(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        //请求失败
                        mRootView.showFactories(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Same flow under "filter_material". loadMaterialsByProduct also ends in showMaterials, so the
     * view cannot tell which loader a list came from.
     */
    public void loadMaterials() {
        List<Material> materials = (List<Material>) SharedPreferencesUtil.getSingleObject("filter_material", Material.class);
        if (materials != null) {
            mRootView.showMaterials(materials);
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
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<Material>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<Material> response) {
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show(response.getMessage());
                                //请求失败
                                mRootView.showMaterials(null);
                            return;
                        }
                        // Saved under the key that the top of loadMaterials reads, so later calls
                        // return this list without a request.
                        SharedPreferencesUtil.saveSingleObject("filter_material", response.getData().list);
                        mRootView.showMaterials(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        //请求失败
                        mRootView.showMaterials(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Unfiltered product list stored under "filter_product". Unlike loadProductsByCategory, it can
     * answer from preferences without a request.
     */
    public void loadProducts() {
        List<ProductPo> products = (List<ProductPo>) SharedPreferencesUtil.getSingleObject("filter_product", ProductPo.class);
        if (products != null) {
            mRootView.showProducts(products);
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
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ProductPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ProductPo> response) {
                        // Failure handling matches the other loaders: a toast with the server
                        // message, then null to showProducts.
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show( response.getMessage());
                                //请求失败
                                mRootView.showProducts(null);
                            return;
                        }
                        // Stored before showing, like the other unfiltered lists.
                        SharedPreferencesUtil.saveSingleObject("filter_product", response.getData().list);
                        mRootView.showProducts(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        //请求失败
                        mRootView.showProducts(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Narrows materials by both category code and product name. The result is not stored, so each
     * call requests again, and it reaches the view through showMaterials, like the unfiltered
     * list.
     */
    public void loadMaterialsByProduct(String productCateCode, String productName) {
        mModel.getMaterialByProduct(productCateCode, productName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<Material>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<Material> response) {
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show(response.getMessage());
                                //请求失败
                                mRootView.showMaterials(null);
                            return;
                        }
                        // A filtered list is never written to "filter_material", so loadMaterials
                        // keeps returning the unfiltered stored list.
                        mRootView.showMaterials(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        //请求失败
                        mRootView.showMaterials(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Cached under "filter_specification" and handled like the other unfiltered loaders.
     */
    public void loadSpecifications() {
        List<SpecificationsPo> specification = (List<SpecificationsPo>) SharedPreferencesUtil.getSingleObject("filter_specification", SpecificationsPo.class);
        if (specification != null) {
            mRootView.showSpecifications(specification);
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
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<SpecificationsPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<SpecificationsPo> response) {
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show(response.getMessage());
                                //请求失败
                                mRootView.showSpecifications(null);
                            return;
                        }
                        // Saved only after a "200" code, so failure replies never reach the stored
                        // copy.
                        SharedPreferencesUtil.saveSingleObject("filter_specification", response.getData().list);
                        mRootView.showSpecifications(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        //请求失败
                        mRootView.showSpecifications(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Factories narrowed by category code and product name, not stored. Results and failures go to
     * showFactories, the same as loadFactories.
     */
    public void loadFactoriesByProduct(String productCateCode, String productName) {
        mModel.getFactoryByProduct(productCateCode, productName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FactoryPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FactoryPo> response) {
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show(response.getMessage());
                                //请求失败
                                mRootView.showFactories(null);
                            return;
                        }
                        // The filtered list is shown without saving, so "filter_factory" keeps the
                        // unfiltered list.
                        mRootView.showFactories(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        //请求失败
                        mRootView.showFactories(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Specifications narrowed by category code and product name, not stored. Both outcomes go to
     * showSpecifications.
     */
    public void loadSpecificationsByProduct(String productCateCode, String productName) {
        mModel.getSpecificationsByProduct(productCateCode, productName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<SpecificationsPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<SpecificationsPo> response) {
                        if (!response.getCode().equals("200")) {
                                ToastUtil.show(response.getMessage());
                                //请求失败
                                mRootView.showSpecifications(null);
                            return;
                        }
                        // The filtered result is shown directly and is never written to
                        // "filter_specification".
                        mRootView.showSpecifications(response.getData().list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // On error the view gets null, matching the non-200 branch, after the
                        // shared handler has seen the throwable.
                        super.onError(t);
                        //请求失败
                        mRootView.showSpecifications(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }
}
