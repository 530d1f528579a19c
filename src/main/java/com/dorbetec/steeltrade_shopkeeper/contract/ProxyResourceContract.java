/*
 * Feeds a proxy resource summary: getNumber returns a MyResourceNumberPo for showResourceNumber,
 * and getTopInfo a TodayDataBean for showTopInfo. cancelProxy takes a product and shop id and
 * returns a BaseResponse with no payload. The view has showProxyCancel, with a position and
 * message, and onProxyCancelled, with no arguments.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyResourceNumberPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProxyResourceContract {
    interface ProxyResourceView extends IView {

        void showResourceNumber(MyResourceNumberPo myResourceNumberPo);

        void showTopInfo(TodayDataBean todayDataBean);

        void showProxyCancel(int position, String msg);

        void onProxyCancelled();

        /**
         * The three count methods take plain int values.
         */
        void showProductCount(int productCount);

        void showOnSaleCount(int onSaleCount);

        void showOffSaleCount(int offSaleCount);
    }

    interface ProxyResourceModel extends IModel {

        Observable<BaseResponse<MyResourceNumberPo>> getNumber();

        Observable<BaseResponse<TodayDataBean>> getTopInfo();

        Observable<BaseResponse> cancelProxy(String productId, String shopId);
    }
}
