/*
 * Declares the Retrofit endpoints that load product filter options: categories, product names,
 * specifications, materials, origins and a commonly used list. Each of the five option endpoints
 * is declared twice, once returning its own bean type and once returning FilterDrawerListPo, so
 * the same server reply can be parsed into either shape. All calls are POSTs to absolute URLs and
 * return a BaseListResponse wrapped in an RxJava Observable.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FactoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.Material;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpecificationsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Callers build the request body for each option endpoint, and it is sent unchanged, so any filter
 * parameters are the caller's to encode. commonlyUsedProduct is the only method without a body
 * parameter. The paired methods share a path, so a path change made to one must also be made to
 * its twin, or the two shapes will come from different endpoints.
 */
public interface NewToolService {

    //获取产品分类列表
    @POST("https://api.steeltrade.example/manager/category/allCategory")
    Observable<BaseListResponse<CategoryPo>> getCategoryList(@Body RequestBody body);

    //获取品名列表
    @POST("https://api.steeltrade.example/manager/category/productNameList")
    Observable<BaseListResponse<ProductPo>> getProductList(@Body RequestBody body);

    //获取规格列表
    @POST("https://api.steeltrade.example/manager/category/specificationList")
    Observable<BaseListResponse<SpecificationsPo>> getSpecificationsList(@Body RequestBody body);

    //获取材质列表
    @POST("https://api.steeltrade.example/manager/category/materialList")
    Observable<BaseListResponse<Material>> getMaterialList(@Body RequestBody body);

    //获取产地
    @POST("https://api.steeltrade.example/manager/category/factoryList")
    Observable<BaseListResponse<FactoryPo>> getFactoryList(@Body RequestBody body);

    //获取常用列表
    @POST("https://api.steeltrade.example/manager/category/commonlyUsedList")
    Observable<BaseListResponse<CurrentlyProductPo>> commonlyUsedProduct();

    //无筛选项时
    //获取产品分类列表
    @POST("https://api.steeltrade.example/manager/category/allCategory")
    Observable<BaseListResponse<FilterDrawerListPo>> getNewCategoryList(@Body RequestBody body);

    //获取品名列表
    @POST("https://api.steeltrade.example/manager/category/productNameList")
    Observable<BaseListResponse<FilterDrawerListPo>> getNewProductList(@Body RequestBody body);

    //获取规格列表
    @POST("https://api.steeltrade.example/manager/category/specificationList")
    Observable<BaseListResponse<FilterDrawerListPo>> getNewSpecificationsList(@Body RequestBody body);

    //获取材质列表
    @POST("https://api.steeltrade.example/manager/category/materialList")
    Observable<BaseListResponse<FilterDrawerListPo>> getNewMaterialList(@Body RequestBody body);

    //获取产地
    @POST("https://api.steeltrade.example/manager/category/factoryList")
    Observable<BaseListResponse<FilterDrawerListPo>> getNewFactoryList(@Body RequestBody body);
}
