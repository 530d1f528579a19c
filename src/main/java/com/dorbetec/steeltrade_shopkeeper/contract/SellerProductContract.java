/*
 * Supports a seller product list. The model fetches products for a SellerProductRequest, proxies a
 * product, lists currently used products and reads shop info. The view shows shop products and
 * counts against a position and shows the used products.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @描述 商家产品
 */
public interface SellerProductContract {
    interface View2 extends BaseNormalView {

        /**
         * The shop data arrives together with a position pos, letting the view apply it to a
         * single entry.
         */
        void showShopProducts(ShopInfoPo mShopPo,int pos);

        void showProductCount(int pos);

        void showUsedProducts(List<CurrentlyProductPo> used);
    }

    interface Model extends IModel {
        Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest mRequest);

        /**
         * Identifies the item by shop product id and product id, whereas
         * ShoppingCartContract.Model.proxyProduct takes a product id and a shop id.
         */
        Observable<BaseResponse> proxyProduct(String shopProductId, String productId);

        Observable<BaseListResponse<CurrentlyProductPo>>  getUsedProduct();

        Observable<BaseResponse<ShopInfoPo>> getShopInfo();
    }
}
