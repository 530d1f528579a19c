/*
 * Loads two independent pieces for the basic data screen. shopInfo and basicData each return their
 * own BaseResponse and each has a matching view method, so nothing here ties the order in which
 * the two results arrive.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BasicDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 基础数据
 */
public interface BasicDataContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {
        void showShopInfo(ShopInfoPo data);

        void showBasicData(BasicDataBean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ShopInfoPo>> shopInfo();

        Observable<BaseResponse<BasicDataBean>> basicData();
    }
}
