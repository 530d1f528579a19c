/*
 * Contract for a filter drawer that lists products, categories, specifications, factories and
 * materials. Every Model call returns an RxJava Observable of BaseListResponse of
 * FilterDrawerListPo, and every View2 method takes a List of that type, so one item type serves
 * all filter kinds. The plain getters fetch a whole list, while the By-variants narrow it by a
 * product and a second string key.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FilterDrawerContract {
    interface View2 extends IView {
        //显示品种筛选
        void showProductFilter(List<FilterDrawerListPo> list);

        //显示品类筛选
        void showCategoryFilter(List<FilterDrawerListPo> list);

        //显示品类下的品种筛选
        void showProductFromCateFilter(List<FilterDrawerListPo> list);

        //显示规格筛选
        void showSpecificationFilter(List<FilterDrawerListPo> list);

        //显示厂家筛选
        void showFactoryFilter(List<FilterDrawerListPo> list);

        // 显示材质筛选
        void showMaterialFilter(List<FilterDrawerListPo> list);

        /**
         * The three showFilteredBy methods receive the query keys together with the list, whereas
         * the plain show methods get only the list.
         */
        void showFilteredByMaterial(String product, String material, List<FilterDrawerListPo> list);

        void showFilteredByCategory(String product, String category, List<FilterDrawerListPo> list);

        void showFilteredBySpecification(String product, String spec, List<FilterDrawerListPo> list);
    }


    interface Model extends IModel {
        //获取品种列表
        Observable<BaseListResponse<FilterDrawerListPo>> getProduct();

        /**
         * This narrows products by one category string; its result fits
         * showProductFromCateFilter's List parameter.
         */
        Observable<BaseListResponse<FilterDrawerListPo>> getProductFromCate(String category);

        //获取品类列表
        Observable<BaseListResponse<FilterDrawerListPo>> getCategory();

        //获取规格列表
        Observable<BaseListResponse<FilterDrawerListPo>> getSpecifications();

        //获取厂家列表
        Observable<BaseListResponse<FilterDrawerListPo>> getFactory();

        // 获取材质列表
        Observable<BaseListResponse<FilterDrawerListPo>> getMaterial();

        Observable<BaseListResponse<FilterDrawerListPo>> getMaterialByProduct(String product, String material);

        Observable<BaseListResponse<FilterDrawerListPo>> getSpecificationsByProduct(String product, String spec);

        /**
         * The By-product Model calls cover material, specifications and factory, while the
         * showFilteredBy callbacks cover material, category and specification, so the two sets do
         * not pair one to one.
         */
        Observable<BaseListResponse<FilterDrawerListPo>> getFactoryByProduct(String product, String factoryId);
    }
}
