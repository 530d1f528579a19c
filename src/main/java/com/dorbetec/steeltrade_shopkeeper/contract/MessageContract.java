/*
 * Manages order messages. The model pages through MessageBean items, deletes one by id and sets
 * its read flag. The view callbacks carry the message id together with its list position pos, so a
 * result can be tied to one row.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 消息
 */
public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {
        void showMessageList(int page);

        /**
         * isRead and billState come back alongside id and pos, so the view can update that one
         * entry's read and bill state.
         */
        void showMessageRead(String id, int pos, int isRead, String billState);

        void showMessageDeleted(int pos);

        void showMessageUpdate(String id, String orderNo, int pos, int status, String billState);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseListResponse<MessageBean>> orderMessage(int page);

        Observable<BaseResponse> deleteMessage(String id);

        /**
         * isRead is an int flag passed through unchanged; its allowed values are not defined here.
         */
        Observable<BaseResponse> updateMessageRead(String id, int isRead);
    }
}
