package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单模块
 */
public interface OrderService {

    //订单模块-------------------------------------------------------------------------

    //订单异常提醒
    @POST("https://api.steeltrade.example/manager/warn/add")
    Observable<BaseResponse> aboutRemind(@Body RequestBody body);

    //修改金额
    @POST("https://api.steeltrade.example/manager/order/changePrice")
    Observable<BaseResponse> modifyPrice(@Body RequestBody body);

    //获取订单统计 【0-全部 1-待处理订单   2-待配货订单   3-待发货订单  4-出库单    5-已完成订单】
    @POST("https://api.steeltrade.example/manager/order/countOfStatus")
    Observable<BaseListResponse<OrderStatusCountBean>> orderStatusCount();

    //根据订单状态类型查询订单信息 tip：如果想要全部订单，传0
    @POST("https://api.steeltrade.example/manager/order/manage-order-list")
    Observable<BaseListResponse<OrderListBean>> orderList(@Body RequestBody body);

    //查询订单详情
    @POST("https://api.steeltrade.example/manager/order/info")
    Observable<BaseResponse<OrderInfoBean>> orderInfo(@Body RequestBody body);

    //点击首页顶部订单或者消息中订单消息，跳转确认订单页面
    @POST("https://api.steeltrade.example/manager/order/confirmOrder")
    Observable<BaseResponse> shopkeeperConfirmOrder(@Body RequestBody body);

    //订单模块-------------------------------------------------------------------------
}
