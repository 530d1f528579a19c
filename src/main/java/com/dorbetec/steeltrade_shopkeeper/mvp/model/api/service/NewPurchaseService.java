package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 求购模块接口
 */
public interface NewPurchaseService {



    //查询当前求购信息
    @POST("https://api.steeltrade.example/manager/purchase/list")
    Observable<BaseListResponse<PurchaseListPo>> purchaseHall(@Body PurchaseRequest request);

    //报价
    @POST("https://api.steeltrade.example/manager/quotedPrice/insert")
    Observable<BaseResponse> quoted(@Body RequestBody body);

    //求购大厅 报价列表
    @POST("https://api.steeltrade.example/manager/purchase/quotedList")
    Observable<BaseListResponse<PurchaseListPo>> purchaseOffer(@Body RequestBody body);

    //从我的代理中筛选
    @POST("https://api.steeltrade.example/manager/proxyProduct/matchBuyProductList")
    Observable<BaseListResponse<ProductInfoPo>> selectMyResource(@Body RequestBody body);

}
