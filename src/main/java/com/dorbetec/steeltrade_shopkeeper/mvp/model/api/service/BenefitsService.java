/*
 * Declares the Retrofit endpoints behind the account, margin, income and bank-card screens. Each
 * is a POST to an absolute URL, which overrides whatever base URL the Retrofit instance was built
 * with. Every method returns an RxJava Observable, so the instance needs an RxJava call adapter,
 * and no request goes out until a caller subscribes. Calls that take a RequestBody send it as the
 * caller built it; calls without one send a POST with an empty body. Payment flows come in pairs,
 * a recharge call and a query call under the same account or margin prefix, but nothing here
 * forces any order between them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankCardInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldMoneyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldTransactionDetailsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BudgetBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CardBankBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CashNotifyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.IncomeNotifyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyBenefitsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RechargeMoneyListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RevenueStatisticsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * summary：我的财富
 */
public interface BenefitsService {

    /**
     * Takes no body and returns one MarketingAccountBean inside BaseResponse, whereas
     * marketingAccountList returns many BudgetBean rows inside a BaseListResponse.
     */
    @POST("https://api.steel-market.example/manager/account/info")
    Observable<BaseResponse<MarketingAccountBean>> marketingAccountInfo();

    /**
     * Any filtering of the list depends only on what the caller encoded into the RequestBody,
     * because the interface adds no parameters of its own.
     */
    @POST("https://api.steel-market.example/manager/account/list")
    Observable<BaseListResponse<BudgetBean>> marketingAccountList(@Body RequestBody body);

    /**
     * Fetches the recharge amount options as RechargeMoneyListBean rows; with no body, the client
     * cannot narrow this list through this call.
     */
    @POST("https://api.steel-market.example/manager/account/rechargeList")
    Observable<BaseListResponse<RechargeMoneyListBean>> rechargeMoneyList();

    /**
     * Starts an Alipay recharge of the account and returns BoldRechargeBean, the same type the
     * margin call boldRecharge returns, so code that reads that bean works for both flows;
     * alipayRechargeResult is its query counterpart under the account prefix.
     */
    @POST("https://api.steel-market.example/manager/account/alipay")
    Observable<BaseResponse<BoldRechargeBean>> recharge(@Body RequestBody body);

    /**
     * refundQuery and refund both reply with a raw BaseResponse, so no payload type is declared
     * and callers can act only on what BaseResponse itself exposes.
     */
    @POST("https://api.steel-market.example/manager/account/refundQuery")
    Observable<BaseResponse> refundQuery(@Body RequestBody body);

    /**
     * Moves funds out of the account, and the amount and target come only from the caller-built
     * body, which nothing in this interface checks.
     */
    @POST("https://api.steel-market.example/manager/account/out")
    Observable<BaseResponse> refund(@Body RequestBody body);

    /**
     * WeChat version of the account recharge, returning WeChatRechargeBean instead of
     * BoldRechargeBean; its query partner is weChatAccountRechargeResult under the same account
     * prefix.
     */
    @POST("https://api.steel-market.example/manager/account/wxpay")
    Observable<BaseResponse<WeChatRechargeBean>> weChatAccountRecharge(@Body RequestBody body);

    /*
     *@Description 更新微信充值结果
     *@Param [body]
     * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse>
     */
    @POST("https://api.steel-market.example/manager/account/wxPayQuery")
    Observable<BaseResponse> weChatAccountRechargeResult(@Body RequestBody body);

    /**
     * Queries the Alipay account recharge started by recharge; the margin flow has its own
     * alipayBoldRechargeResult under the margin prefix, so calling the wrong one hits the other
     * prefix.
     */
    @POST("https://api.steel-market.example/manager/account/aliPayQuery")
    Observable<BaseResponse> alipayRechargeResult(@Body RequestBody body);

    /*
     *@Description 预算账户通知信
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/account/withdrawal-top-notify")
    Observable<BaseResponse<CashNotifyBean>> cashNotify();

    /*
     *@Description 开通保证金
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/margin/base")
    Observable<BaseResponse<BoldMoneyBean>> boldMoney();

    /*
     *@Description 充值保证金
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/margin/aliPayRecharge")
    Observable<BaseResponse<BoldRechargeBean>> boldRecharge(@Body RequestBody body);

    /*
     *@Description 更新支付宝保证金充值结果
     *@Param [body]
     * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse>
     */
    @POST("https://api.steel-market.example/manager/margin/aliPayQuery")
    Observable<BaseResponse> alipayBoldRechargeResult(@Body RequestBody body);

    /**
     * Starts a WeChat recharge under the margin prefix even though its name carries no margin
     * marker; weChatAccountRecharge is the account version, and both return WeChatRechargeBean.
     */
    @POST("https://api.steel-market.example/manager/margin/wxPayRecharge")
    Observable<BaseResponse<WeChatRechargeBean>> weChatRecharge(@Body RequestBody body);

    /*
     *@Description 更新微信保证金充值结果
     *@Param [body]
     * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse>
     */
    @POST("https://api.steel-market.example/manager/margin/wxPayQuery")
    Observable<BaseResponse> weChatRechargeResult(@Body RequestBody body);

    /**
     * Lists margin sales records as BoldTransactionDetailsBean rows; any page or range choice
     * travels only in the caller's body.
     */
    @POST("https://api.steel-market.example/manager/margin/saleListOfMargin")
    Observable<BaseListResponse<BoldTransactionDetailsBean>> boldTransactionDetails(@Body RequestBody body);

    /**
     * Reads margin details with no body; boldMoney posts to a different margin path and returns a
     * different bean, BoldMoneyBean.
     */
    @POST("https://api.steel-market.example/manager/margin/info")
    Observable<BaseResponse<BoldInfoBean>> boldInfo();

    /**
     * The margin refund query takes a body, while boldRefund takes none, so nothing in this
     * interface identifies what boldRefund acts on.
     */
    @POST("https://api.steel-market.example/manager/margin/refundQuery")
    Observable<BaseResponse> boldRefundQuery(@Body RequestBody body);

    /**
     * Sends a POST with an empty body and returns a raw BaseResponse, so the margin refund passes
     * no parameter and gets no typed result.
     */
    @POST("https://api.steel-market.example/manager/margin/dropOut")
    Observable<BaseResponse> boldRefund();

    /*
  *@Description 校验验证码
  *@Param [body]
  * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse>
  */
    @POST("https://api.steel-market.example/manager/account/checkMsgCode")
    Observable<BaseResponse> checkIncomeCode(@Body RequestBody body);

    /*
     *@Description 验证码验证后提现
     *@Param [body]
     * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse>
     */
    @POST("https://api.steel-market.example/manager/account/withdrawal")
    Observable<BaseResponse> cashWithdrawal(@Body RequestBody body);


    /*
     *@Description 我的收益通知信
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/income/incomeNotify")
    Observable<BaseResponse<IncomeNotifyBean>> incomeNotify();


    /*
     *@Description 我的财富
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/account/profit-total")
    Observable<BaseResponse<MyBenefitsBean>> benefits();

    /*
     *@Description 收益概况
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/income/totalIncomeByType")
    Observable<BaseResponse<RevenueStatisticsBean>> revenueStatistics();

    /*
     *@Description 收益详情按状态查询
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/account/profit-list-by-status")
    Observable<BaseListResponse<BenefitsInfoBean>> statusDetail(@Body RequestBody body);

    /*
     *@Description 收益详情查询类型总金额
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/income/amountOfIncomeByStatus")
    Observable<BaseResponse<BenefitsInfoBean>> statusMoney(@Body RequestBody body);

    /*
     *@Description 收益详情
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/account/profit-list-by-type")
    Observable<BaseListResponse<BenefitsInfoBean>> benefitsInfo(@Body RequestBody body);

    /*
     *@Description 收益提现记录
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/account/profit-list-by-status")
    Observable<BaseListResponse<BenefitsInfoBean>> allWithdrawalRecord(@Body RequestBody body);

    /*
     *@Description 获取银行卡卡号信息
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/bank/cardInfo")
    Observable<BaseResponse<BankCardInfoBean>> bankCardInfo();

    /*
     *@Description 获取银行卡列表
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/bank/list")
    Observable<BaseListResponse<BankListBean>> bankList();

    /*
     *@Description 解除绑定银行卡
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/bank/remove")
    Observable<BaseResponse> unbindBankCard(@Body RequestBody body);

    /*
     *@Description 绑定银行卡
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/bank/bindCard")
    Observable<BaseResponse> bindBankCard(@Body RequestBody body);

    /*
     *@Description 根据类型获取银行名称
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/bank/cardOfBank")
    Observable<BaseResponse<CardBankBean>> cardBank(@Body RequestBody body);
}
