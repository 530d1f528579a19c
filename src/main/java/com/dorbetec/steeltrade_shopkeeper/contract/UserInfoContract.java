/*
 * MVP contract for a user profile. The model loads a user by id, saves conversation details and
 * adds a chat record, and the view shows the user or learns that the record was added.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UserInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showUserInfo(UserInfoPo result);
        void onChatRecordAdded();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfoPo>> getUesrInfo(String id);
        /**
         * No view callback matches this call, so its outcome is not reported through this
         * contract.
         */
        Observable<BaseResponse> conversationSaveInfo(String avatar, String nickName, String searchUserId, String remark);
        Observable<BaseResponse> addChatRecord(String searchUserId, String content);
    }
}
