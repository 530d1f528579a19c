/*
 * Paged form of the filter-drawer contract: View2 declares the same nine callbacks as
 * FilterDrawerContract, while every Model call adds a page-number int as its last parameter. The
 * plain getters name it pageNum and the By-product calls name it pageNo. Each call returns an
 * RxJava Observable of BaseListResponse of FilterDrawerListPo.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PagedFilterDrawerContract {
    /**
     * These callbacks take only the keys and a List, with no page number, so which page a list
     * belongs to is not carried in their arguments.
     */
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

        void showFilteredByMaterial(String product, String material, List<FilterDrawerListPo> list);

        void showFilteredByCategory(String product, String category, List<FilterDrawerListPo> list);

        void showFilteredBySpecification(String product, String spec, List<FilterDrawerListPo> list);
    }


    interface Model extends IModel {
        //获取品种列表
        Observable<BaseListResponse<FilterDrawerListPo>> getProduct(int pageNum);

        Observable<BaseListResponse<FilterDrawerListPo>> getProductFromCate(String category, int pageNum);

        //获取品类列表
        Observable<BaseListResponse<FilterDrawerListPo>> getCategory(int pageNum);

        //获取规格列表
        Observable<BaseListResponse<FilterDrawerListPo>> getSpecifications(int pageNum);

        //获取厂家列表
        Observable<BaseListResponse<FilterDrawerListPo>> getFactory(int pageNum);

        // 获取材质列表
        Observable<BaseListResponse<FilterDrawerListPo>> getMaterial(int pageNum);

        /**
         * The page argument follows two string keys; since product and material are both strings,
         * swapping them still compiles.
         */
        Observable<BaseListResponse<FilterDrawerListPo>> getMaterialByProduct(String product, String material, int pageNo);

        Observable<BaseListResponse<FilterDrawerListPo>> getSpecificationsByProduct(String product, String spec, int pageNo);

        Observable<BaseListResponse<FilterDrawerListPo>> getFactoryByProduct(String product, String factoryId, int pageNo);
    }
}
