/*
 * Contract for sending feedback: the Model's feedback takes a content string and returns an
 * untyped BaseResponse, while View2 adds no callbacks to IView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedbackContract {

    interface View2 extends IView {

    }


    interface Model extends IModel {

        /**
         * @param content 反馈内容
         * @return
         */
        Observable<BaseResponse> feedback(String content);

    }

}
