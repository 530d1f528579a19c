/*
 * Declares the view and model for a paged list of MyReplyBean entries. myReply takes an int index
 * and returns a BaseListResponse, and the view adds showMessage for text.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyReplyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MyReplyContract {
    interface MyReplyView extends BaseNormalView {
        void showMessage(String msg);
    }

    interface MyReplyModel extends IModel {
        Observable<BaseListResponse<MyReplyBean>> myReply(int index);
    }
}
