/*
 * Contract for checking shop status: getShopStatus takes a type string and returns an RxJava
 * Observable of BaseResponse of LinkUrlPo, the same bean that showShopStatus receives.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LinkUrlPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShopStatusContract {

    interface View2 extends IView {

        void showShopStatus(LinkUrlPo datas);

    }


    interface Model extends IModel {


        /**
         * 查看店铺状态
         *
         * @param type
         * @return
         */
        Observable<BaseResponse<LinkUrlPo>> getShopStatus(String type);


    }

}
