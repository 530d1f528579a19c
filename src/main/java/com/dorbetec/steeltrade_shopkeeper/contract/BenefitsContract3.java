/*
 * Declares the benefits screen's view and model pair. The view has three callbacks that take a
 * MyBenefitsBean, a notice string and a MarketingAccountBean. The model has five read calls, and
 * each returns an RxJava Observable that wraps its bean in BaseResponse.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankCardInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyBenefitsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RevenueStatisticsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BenefitsContract3 {

    interface BenefitsView extends IView {
        void showBenefits(MyBenefitsBean data);

        void showNotice(String data);

        /**
         * Takes the same MarketingAccountBean type that incomeNotify emits, so that result can be
         * passed here without conversion.
         */
        void showMarketing(MarketingAccountBean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface BenefitsModel extends IModel {
        Observable<BaseResponse<MyBenefitsBean>> benefits();//我的收益

        Observable<BaseResponse<BankCardInfoBean>> bankCardInfo();//银行卡信息

        Observable<BaseResponse<RevenueStatisticsBean>> revenueStatistics();//收益统计

        /**
         * The only input is the int status, and this contract sets no range for it.
         */
        Observable<BaseResponse<BenefitsInfoBean>> statusMoney(int status);//按状态查询收益

        Observable<BaseResponse<MarketingAccountBean>> incomeNotify();//营销账户
    }
}
