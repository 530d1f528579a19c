/*
 * Serves the list of products the shop is proxy for. getMyResource takes a request object and
 * returns a page of ProductInfoPo. The view also shows on-sale, off-sale and total counts and the
 * proxy state. cancelProxy ends a proxy, reported through showProxyCancel, and
 * productDefaultPoster fetches a poster for showProductPoster.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyProductResourcesRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 我代理的产品
 * <pre>
 */
public interface ProductResourceContract {
    interface ProductResourceView extends BaseNormalView {

        void showOnSaleCount(int onSaleCount);

        void showOffSaleCount(int offSaleCount);

        void showProductCount(int productCount);

        void showProxyState(boolean proxyState);

        /**
         * position is an int index passed together with the message text.
         */
        void showProxyCancel(int position,String msg);

        void showProductPoster(CreativePosterBean creativePosterBean);
    }

    interface ProductResourceModel extends IModel {

        Observable<BaseListResponse<ProductInfoPo>> getMyResource(MyProductResourcesRequest myProductResourcesRequest);

        /**
         * cancelProxy returns a BaseResponse with no payload type.
         */
        Observable<BaseResponse> cancelProxy(String myProxyId, String jsonString);

        /**
         * goodsIds and shopIds are each a single String, despite their plural names.
         */
        Observable<BaseResponse<CreativePosterBean>> productDefaultPoster(String goodsIds, String shopIds);
    }
}
