/*
 * Backs the steel market list. getDataFromNet returns SteelMarketListPo items for a
 * SteelMarketRequest, addShareRecord records a share, and getTop returns ShopInfoPo for a shop and
 * product, which the view shows through showSteelShopInfo.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 钢市
 */
public interface SteelMarketContract2 {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {
        void showSteelShopInfo(ShopInfoPo data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseListResponse<SteelMarketListPo>> getDataFromNet(SteelMarketRequest requestBody);
        /**
         * paramJson is an already serialised string, so the caller builds the JSON before this
         * call.
         */
        Observable<BaseResponse> addShareRecord(String paramJson,String shopId);
        Observable<BaseResponse<ShopInfoPo>> getTop(String shopId,String productId);
    }
}
