/*
 * Supports the cart screen. The model lists cart items, proxies a product for a shop, deletes cart
 * entries, pages recommended products and fetches banners. The view shows each of these and also
 * reflects edit state and cart count changes.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MySelectionProductListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @描述 购物车
 */
public interface ShoppingCartContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {

        void showCartProducts(List<MySelectionProductListPo> data);//显示购物车商品

        void showRecommendProducts(List<ProductInfoPo> data);//显示推荐产品

        void showEditState(boolean z);

        /**
         * Removal is reported by id, so the view has to find the matching entry in its own list.
         */
        void showCartItemRemoved(String id);

        void showBanners(List<BannerEntity> data);//显示轮播图

        /**
         * size is the new cart count to display after the change.
         */
        void onCartCountChanged(int size);//购物车数量变化
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseListResponse<MySelectionProductListPo>> getShoppingCartList();

        Observable<BaseResponse> proxyProduct(String productId, String shopId);

        /**
         * Several ids travel in one String, so the caller decides how they are joined.
         */
        Observable<BaseResponse> DelShoppingCart(String cartIds);

        /**
         * pageNum is passed through unchanged for paging recommendations.
         */
        Observable<BaseListResponse<ProductInfoPo>> getRecommendList(int pageNum);

        /**
         * seq selects which banner set to fetch; its values are not defined here.
         */
        Observable<BaseListResponse<BannerEntity>> getSteelBanner(int seq);
    }
}
