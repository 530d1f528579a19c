/*
 * Loads catalog lists for products, categories, materials, specifications and factories, each as a
 * BaseListResponse. Some of these can also be narrowed by product and shop, and products by
 * category. The view has one show method per item type, and each takes a plain List, so unwrapping
 * happens between model and view.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FactoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.Material;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpecificationsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @描述 产品目录
 */
public interface ProductCatalogContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

        void showProducts(List<ProductPo> data);

        void showCategories(List<CategoryPo> data);

        void showMaterials(List<Material> data);

        void showSpecifications(List<SpecificationsPo> data);

        void showFactories(List<FactoryPo> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseListResponse<ProductPo>> getProduct();

        Observable<BaseListResponse<CategoryPo>> getCategory();

        Observable<BaseListResponse<Material>> getMaterial();

        Observable<BaseListResponse<SpecificationsPo>> getSpecifications();

        Observable<BaseListResponse<FactoryPo>> getFactory();

        /**
         * These ByProduct variants return the same item types as the no-argument getters, so the
         * same view methods can render either result.
         */
        Observable<BaseListResponse<Material>> getMaterialByProduct(String productId, String shopId);
        Observable<BaseListResponse<FactoryPo>> getFactoryByProduct(String productId, String shopId);
        Observable<BaseListResponse<SpecificationsPo>> getSpecificationsByProduct(String productId, String shopId);

        /**
         * Narrows products by cateId, while getProduct takes no argument.
         */
        Observable<BaseListResponse<ProductPo>> getProductFromCate(String cateId);
    }
}
