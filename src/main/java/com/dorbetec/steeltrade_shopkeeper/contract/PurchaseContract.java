/*
 * Describes a paged purchase listing with proxy actions. getShopInfo yields the shop record, which
 * showShopInfo takes along with a page number; getDataFromNet returns one page of PurchaseListPo.
 * proxyProduct and proxyModify act on one product and return a BaseResponse with no payload.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PurchaseContract {
    interface PurchaseView extends BaseNormalView {
        void showShopInfo(ShopInfoPo shopInfoPo, int page);

        /**
         * showModifyResult and showProxyResult take an int status and a list position;
         * showModifyResult also takes a second status as a String.
         */
        void showModifyResult(int status, int position, String status1);

        void showProxyResult(int status, int position);

        void showProxyStatus(int status);
    }

    interface PurchaseModel extends IModel {
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();

        Observable<BaseListResponse<PurchaseListPo>> getDataFromNet(int page);

        Observable<BaseResponse> proxyProduct(String productId, String operateType);

        Observable<BaseResponse> proxyModify(String productId, String proxyStatus);
    }
}
