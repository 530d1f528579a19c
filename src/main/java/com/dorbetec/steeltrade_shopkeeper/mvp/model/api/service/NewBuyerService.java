/*
 * Declares buyer-side Retrofit POST endpoints for product details, the cart count and the message
 * count, each returning an RxJava Observable.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewBuyerService {
    /**
     * Takes a typed SteelMarketDetailRequest instead of a RequestBody, so the Retrofit instance
     * needs a converter that can serialise that class.
     */
    @POST("https://api.steel-market.example/buyer/product/details")
    Observable<BaseResponse<SteelMarketDetailPo>> getProductDetail(@Body SteelMarketDetailRequest body);


    /**
     * Returns the cart count as a boxed Integer inside BaseResponse.
     */
    @POST("https://api.steel-market.example/buyer/buyerShopCar/product/number")
    Observable<BaseResponse<Integer>> shoppingCartTotal(@Body RequestBody body);

    /*
   *@Description 查询消息总数量 ---买家
   *@Param
   * @return
   */
    @POST("https://api.steel-market.example/buyer/message/notice/getMessageCount")
    Observable<BaseResponse<MessageStatusCountBean>> messageCount(@Body RequestBody body);

}
