/*
 * Combines reading and editing account settings. accountInfo feeds showAccountInfo, while
 * modifyAccountInfo submits store name, buyer type, contact and contact phone, with
 * onAccountUpdated reporting back to the view.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @描述 账号设置
 */
public interface AccountSettingsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showAccountInfo(AccountInfoBean info);

        void onAccountUpdated();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<AccountInfoBean>> accountInfo();

        /**
         * buyerType is a plain int with no range check at this layer, so it is passed on exactly
         * as the caller gives it.
         */
        Observable<BaseResponse> modifyAccountInfo(String storeName, int buyerType, String contact, String contactPhone);
    }
}
