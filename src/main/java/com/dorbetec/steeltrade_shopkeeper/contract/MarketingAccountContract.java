/*
 * MVP contract for a marketing account screen. The model fetches one MarketingAccountBean wrapped
 * in BaseResponse, and the view is given that bean to display.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MarketingAccountContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        void showMarketingAccount(MarketingAccountBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MarketingAccountBean>> marketingAccountInfo();
    }

}
