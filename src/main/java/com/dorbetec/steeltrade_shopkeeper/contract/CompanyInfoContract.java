/*
 * Fetches company details for a service type. getDatas passes the serviceType string through and
 * returns a BaseResponse of CompanyInfoPo, which the view renders with showCompanyInfo.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CompanyInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 公司信息
 */
public interface CompanyInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {

        void showCompanyInfo(CompanyInfoPo data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * serviceType is an opaque string at this layer; no set of allowed values is declared.
         */
        Observable<BaseResponse<CompanyInfoPo>> getDatas(String serviceType);
    }
}
