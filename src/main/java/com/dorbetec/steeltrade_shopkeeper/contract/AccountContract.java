/*
 * Pairs a view with a model for account edits: the view has no-argument callbacks for a saved
 * account and a saved shop name, and each model call returns an RxJava Observable of an untyped
 * BaseResponse.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AccountContract {
    interface AccountView extends IView {
        void onAccountSaved();

        void onShopNameSaved();
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface AccountModel2 extends IModel {
        Observable<BaseResponse> modifyShopName(String shopName);

        /**
         * The int type goes along with the account string, and this signature puts no range on it.
         */
        Observable<BaseResponse> modifyAccountInfo(String account, int type);
    }
}
