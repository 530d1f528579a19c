/*
 * MVP contract for the product detail screen. The model loads the product, its shop, the shop
 * status, cart and message counts, and a paged recommendation list, and it performs cart, proxy
 * and follow actions. The view has a show method for each loaded item and a result callback for
 * each action.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProductDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {

        void showShopStatus(boolean isOpen);
        void showShopInfo(ShopInfoPo shopInfo);
        void showProductDetail(SteelMarketDetailPo productInfo);
        /**
         * Takes a boxed Boolean, so implementations must cope with null as well as true and false.
         */
        void showFollowState(Boolean followed);
        void showRecommendList(List<ProductInfoPo> result);
        void showCartCount(int num);
        void showMessageCount(MessageStatusCountBean count);
        void showAddCartResult(boolean isSuccess, int count);
        void showProxyResult(boolean isSuccess);
        void showFollowResult(boolean isSuccess);
    }

    interface Model extends IModel {

        Observable<BaseResponse<MessageStatusCountBean>> messageCount();
        Observable<BaseResponse<ShopInfoPo>> getTop(String shopId);
        Observable<BaseResponse<SteelMarketDetailPo>> getProductDetail(String productId);
        Observable<BaseResponse> getShopStatus();
        /**
         * The count arrives as a boxed Integer. Unboxing it for the int taken by showCartCount
         * throws a NullPointerException if the payload is null.
         */
        Observable<BaseResponse<Integer>> shoppingCartNum();
        Observable<BaseResponse> proxyProduct(String productId);
        Observable<BaseListResponse<ProductInfoPo>> getRecommendList(int page);
        /**
         * The quantity is passed as a String, not a number.
         */
        Observable<BaseResponse> addShoppingCart(String productId, String quantity);
        /**
         * Unfollowing takes a follow id while following takes a product id, so the two calls do
         * not take the same argument.
         */
        Observable<BaseResponse> delFollow(String followId);
        Observable<BaseResponse> followProduct(String productId);
    }

}
