/*
 * Lists status details: the model takes an int status and emits
 * BaseListResponse<BenefitsInfoBean>, which is a list of the same bean that statusMoney in
 * BenefitsContract3 returns singly. The view adds nothing.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface StatusDetailContract2 {

    interface StatusDetailView extends BaseNormalView {
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface StatusDetailModel extends IModel {
        //状态详情
        Observable<BaseListResponse<BenefitsInfoBean>> statusDetail(int status);
    }
}
