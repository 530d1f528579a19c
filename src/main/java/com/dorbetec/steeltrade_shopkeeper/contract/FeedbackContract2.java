/*
 * Submits feedback: the model sends a ShareEReportRequest and emits an untyped BaseResponse, and
 * the view adds nothing to IView, so this contract has no dedicated success callback.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEReportRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedbackContract2 {

    interface FeedbackView extends IView {
    }

    interface FeedbackModel2 extends IModel {
        Observable<BaseResponse> feedback(ShareEReportRequest request);
    }
}
