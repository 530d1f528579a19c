/*
 * Declares the view and model for the top of a community screen: the model returns one post and an
 * unread count, each wrapped in BaseResponse, and the view shows each of them.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPostPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CommunityTopContract {
    interface CommunityTopView extends IView {
        void showTopData(CommunityPostPo topData);

        /**
         * The count comes as a String, matching the BaseResponse<String> from unRead, so nothing
         * here parses it into a number.
         */
        void showUnReadCount(String unreadCount);
    }

    interface CommunityTopModel extends IModel {
        Observable<BaseResponse<CommunityPostPo>> getTopData();

        Observable<BaseResponse<String>> unRead();
    }
}
