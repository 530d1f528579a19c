/*
 * Drives account top-up. rechargeMoneyList returns the amount options for showRechargeMoneyList.
 * recharge and weChatAccountRecharge take an account and money String and return a channel bean
 * for showBoldRecharge or showWeChatRecharge. The two result calls return a BaseResponse with no
 * payload, keyed by account for WeChat and by orderNum for Alipay.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RechargeMoneyListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 充值金额
 * <pre>
 */
public interface RechargeContract {
    interface RechargeView extends IView {

        void showRechargeMoneyList(List<RechargeMoneyListBean> rechargeMoneyListBeans);

        void showBoldRecharge(BoldRechargeBean boldRechargeBean);

        void showWeChatRecharge(WeChatRechargeBean weChatRechargeBean);

        void onWeChatRechargeDone();

        void onAlipayRechargeDone();
    }

    interface RechargeModel2 extends IModel {

        Observable<BaseListResponse<RechargeMoneyListBean>> rechargeMoneyList();

        /**
         * money is a String, so this signature itself does no numeric parsing or range check.
         */
        Observable<BaseResponse<BoldRechargeBean>> recharge(String account, String money);

        Observable<BaseResponse<WeChatRechargeBean>> weChatAccountRecharge(String account, String money);

        Observable<BaseResponse> weChatAccountRechargeResult(String account);

        Observable<BaseResponse> alipayRechargeResult(String orderNum);
    }
}
