/*
 * Contract for message counts: the model fetches a MessageStatusCountBean and clears unread
 * system-order messages, which returns an untyped BaseResponse.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MessageCountContract {

    interface MessageCountView extends IView {
        void showMessageCount(MessageStatusCountBean count);

        /**
         * Takes a boolean rather than the response, so the clear result reaches the view only as
         * ok or not ok.
         */
        void showClearState(boolean ok);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface MessageCountModel extends IModel {
        Observable<BaseResponse<MessageStatusCountBean>> messageCount();

        Observable<BaseResponse> clearSysOrderUnreadMsg();
    }
}
