/*
 * Shows a resume and takes an order: the model fetches ShareEResumePo and starts an order by an
 * int orderId, which returns an untyped BaseResponse. The view gets the resume and a success
 * callback with no arguments. The model repeats the signatures of the model methods in
 * ResumeContract and TakeOrderContract.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ResumeTakeOrderContract {

    interface ResumeTakeOrderView extends IView {
        void showResume3(ShareEResumePo resume);

        void onTakeOrderSuccess();
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface ResumeTakeOrderModel extends IModel {
        Observable<BaseResponse<ShareEResumePo>> showResume();

        Observable<BaseResponse> startTakeOrder(int orderId);
    }
}
