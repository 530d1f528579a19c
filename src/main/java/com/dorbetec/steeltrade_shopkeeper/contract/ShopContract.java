/*
 * Contract for a shop home page. The Model fetches shop info and the shop's products for a
 * SellerProductRequest, and sends follow, unfollow, top and proxy actions. followShop, delFollow
 * and getTop return BaseResponse of ShopInfoPo, while the two proxy calls return an untyped
 * BaseResponse. View2 shows shop data and the follower count, and drives the refresh and loading
 * state.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * 店铺首页
 */
public interface ShopContract {

    interface View2 extends BaseNormalView {

        /**
         * showShopInfo takes a sellerInfoId alongside the ShopInfoPo, while showShopDetail takes
         * the bean alone.
         */
        void showShopInfo(ShopInfoPo po,String sellerInfoId);

        void showShopDetail(ShopInfoPo po);

        /**
         * 是否刷新
         *
         * @param refresh
         */
        void setRefreshing(boolean refresh);


        /**
         * 加载当前布局，和隐藏
         *
         * @param visible
         */
        void setLoadingVisible(boolean visible);


        /**
         * 刷新完成
         */
        void onRefreshComplete();

        /**
         * 展示关注人数
         */
        void showFollowCount(int followCount);


    }


    /**
     * proxyProduct and proxyAllShop share the same two-string signature, operating then Id, so
     * only the choice of method separates a single-product request from a whole-shop one.
     */
    interface Model extends IModel {

        /**
         * 请求店铺信息
         *
         * @return
         */
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();


        /**
         * 商品一键代理
         *
         * @param operating 类型
         * @return
         */
        Observable<BaseResponse> proxyProduct(String operating, String Id);


        /**
         * 全店代理请求
         */
        Observable<BaseResponse> proxyAllShop(String operating, String Id);


        /**
         * 关注店铺
         *
         * @param id
         * @return
         */
        Observable<BaseResponse<ShopInfoPo>> followShop(String id);


        /**
         * 取消关注
         *
         * @param id
         * @return
         */
        Observable<BaseResponse<ShopInfoPo>> delFollow(String id);


        /**
         * 置顶
         *
         * @param id
         * @return
         */
        Observable<BaseResponse<ShopInfoPo>> getTop(String id);


        /**
         * getDatas is the only call here returning BaseListResponse, and no View2 method in this
         * contract takes ProductInfoPo.
         */
        Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest request);


    }


}
