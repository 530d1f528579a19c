/*
 * Lists a seller's products. getDatas takes a SellerProductRequest and returns one page of
 * ProductInfoPo. getShopInfo yields the shop record, shown with a page number, and getUsedProduct
 * returns CurrentlyProductPo records for showUsedProducts. proxyProduct submits a proxy action
 * with an id and a JSON String.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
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
 * <pre>
 *     desc   : 卖家产品列表
 * <pre>
 */
public interface SellerProductContract2 {
    interface SellerProductView extends BaseNormalView {
        void showShopInfo(ShopInfoPo shopInfoPo, int page);

        void showProductTotal(int total);

        void showUsedProducts(List<CurrentlyProductPo> usedProducts);
    }

    interface SellerProductModel extends IModel {
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();

        Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest sellerProductRequest);

        /**
         * proxyProduct returns a BaseResponse with no declared payload type.
         */
        Observable<BaseResponse> proxyProduct(String myProxyId, String jsonString);

        Observable<BaseListResponse<CurrentlyProductPo>> getUsedProduct();
    }
}
