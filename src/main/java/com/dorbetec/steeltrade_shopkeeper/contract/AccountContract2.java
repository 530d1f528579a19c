/*
 * Pairs a view that displays account data with a model that supplies it as RxJava observables.
 * Each model method's payload type matches one view method's parameter: unread gives the String
 * for showUnreadMessage, accountInfo the bean for showAccountInfo, and getShopInfo the shop record
 * for showShopInfo.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AccountContract2 {

    interface AccountView extends IView {

        void showUnreadMessage(String unReadMessageNumber);

        void showAccountInfo(AccountInfoBean accountInfoBean);

        void showShopInfo(ShopInfoPo shopInfoPo);
    }

    interface AccountModel2 extends IModel {

        Observable<BaseResponse<String>> unread();

        Observable<BaseResponse<AccountInfoBean>> accountInfo();

        Observable<BaseResponse<ShopInfoPo>> getShopInfo();
    }
}
