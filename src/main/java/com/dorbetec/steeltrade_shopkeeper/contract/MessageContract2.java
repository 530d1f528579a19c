/*
 * Contract for system messages: the model pages messages, deletes one by id, and marks one as read
 * by id plus an int type, and those last two emit an untyped BaseResponse. The view callbacks
 * report an unread total, a type and a page, a deleted position, and a read result that carries
 * id, pay and posit.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MessageContract2 {

    interface MessageView extends BaseNormalView {
        void showUnread(int total);

        void showMessages(int type, int page);

        void showDeleted(int positions);

        void showMessageRead(String id, int pay, int posit);
    }

    interface MessageModel extends IModel {
        //系统消息
        Observable<BaseListResponse<MessageBean>> systemMessage(int page);

        //删除消息
        Observable<BaseResponse> deleteMessage(String id);

        //将消息标识为已读
        Observable<BaseResponse> updateMessageRead(String id, int type);
    }
}
