/*
 * Reads and writes notification settings: obtainMessageNotice yields a MessageNoticeBean for
 * showMessageNotice, and updateMessageNotice sends two switches back. onNoticeEmpty and
 * onNoticeUpdated carry no data.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageNoticeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 消息通知
 * <pre>
 */
public interface MessageNoticeContract {
    interface MessageNoticeView extends IView {

        void showMessageNotice(MessageNoticeBean messageNoticeBean);

        void onNoticeEmpty();

        void onNoticeUpdated();
    }

    interface MessageNoticeModel extends IModel {

        Observable<BaseResponse<MessageNoticeBean>> obtainMessageNotice();

        /**
         * Both switches are passed as int values, not booleans.
         */
        Observable<BaseResponse> updateMessageNotice(int jPushSwitch, int quotationOpen);
    }
}
