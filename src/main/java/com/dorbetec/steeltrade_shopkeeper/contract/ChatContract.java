/*
 * Declares two paged ChatPo listings, getDataFromNet and getRecommendDataFromNet, each taking a
 * page number and returning a BaseListResponse, while the view adds nothing to BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ChatContract {
    interface ChatView extends BaseNormalView {

    }

    interface ChatModel extends IModel {
        Observable<BaseListResponse<ChatPo>> getDataFromNet(int page);

        Observable<BaseListResponse<ChatPo>> getRecommendDataFromNet(int page);

    }
}
