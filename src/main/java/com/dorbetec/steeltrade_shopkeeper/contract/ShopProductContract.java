/*
 * Contract for the product tab of a shop home page. The Model loads products for a
 * SellerProductRequest, shop info, the products currently in use, the cart count and system
 * banners of a given int type, and has a proxyProduct call taking a type and an agentId. View2 has
 * show methods for shop info, used products, the cart count and banners, with showShopInfo also
 * taking an int proxyStatus.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 店铺首页
 * 商品
 */
public interface ShopProductContract {

    interface View2 extends BaseNormalView {

        void showShopInfo(ShopInfoPo po, int proxyStatus);

        void showProductCount(int count);

        void showUsedProducts(List<CurrentlyProductPo> currentlyProductPos);

        /**
         * shoppingCartNum returns a BaseResponse of Integer but this takes a primitive int, so a
         * null count would throw NullPointerException when unboxed.
         */
        void showCartCount(int count);

        void showSteelBanners(List<BannerEntity> bannerEntities);


    }


    /**
     * getSteelBanner takes an int type whose allowed values this interface does not fix.
     */
    interface Model extends IModel {


        /**
         * 请求首页商品数据
         *
         * @param sellerProductRequest
         * @return
         */
        Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest sellerProductRequest);


        /**
         * 请求店铺信息
         *
         * @return
         */
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();


        /**
         * 商品代理状态
         *
         * @return
         */
        Observable<BaseResponse> proxyProduct(String type, String agentId);


        /**
         * 当前使用品种
         *
         * @return
         */
        Observable<BaseListResponse<CurrentlyProductPo>> getUsedProduct();


        /**
         * 购物车总数
         *
         * @return
         */
        Observable<BaseResponse<Integer>> shoppingCartNum();

        //获取系统banner图
        Observable<BaseListResponse<BannerEntity>> getSteelBanner(int type);

    }

}
