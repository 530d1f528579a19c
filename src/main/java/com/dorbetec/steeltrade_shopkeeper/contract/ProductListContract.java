/*
 * MVP contract for product and seller lists under a product id, with a purchase hall query and a
 * proxy action. The view declares no method for list data, only a selected-tab callback and a
 * refresh-complete callback.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ProductListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        void showSelectedTab(int position);

        void onRefreshComplete();
    }

    interface Model extends IModel {
        /**
         * The order here is productId then shopId, the reverse of
         * SteelMarketContract.Model.proxyProduct, so check the order when copying calls between
         * them.
         */
        Observable<BaseResponse> proxyProduct(String productId, String shopId);

        Observable<BaseListResponse<ShopInfoPo>> getSellerDataFromNet(int page, String productId);

        Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(int page, String productId);
        /**
         * Unlike the other queries, this one takes a single PurchaseRequest object instead of page
         * and id arguments.
         */
        Observable<BaseListResponse<PurchaseListPo>> getPurchaseHall(PurchaseRequest request);
    }
}
