/*
 * MVP contract for the community feed. The model exposes paged post lists from three sources,
 * topics, groups and banners, plus support and delete actions, each as an RxJava Observable of
 * BaseResponse or BaseListResponse. The view receives banners, topics and groups as lists and
 * learns the outcome of actions through two result callbacks.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        /**
         * Takes a success flag, an int type and a message, so one callback can report more than
         * one kind of operation.
         */
        void showOperationResult(boolean isSuccess, int type, String msg);

        void showBanners(List<BannerEntity> result);

        void showTopics(List<TopicPo> result);

        void showGroups(List<ChatListPo> result);

        /**
         * Carries a support count alongside the success flag, so the view gets the number to show
         * in the same call.
         */
        void showSupportResult(boolean isSuccess, int supportCount);
    }

    interface Model extends IModel {

        Observable<BaseResponse> support(String id);
        /**
         * The three feed getters have the same page parameter and CommunityPo element type and
         * differ only in which feed they request.
         */
        Observable<BaseListResponse<CommunityPo>> getDataFromNet(int page);
        Observable<BaseListResponse<CommunityPo>> getMineDataFromNet(int page);
        Observable<BaseListResponse<CommunityPo>> getDynamicDataFromNet(int page);
        Observable<BaseListResponse<TopicPo>> topics(int page);
        /**
         * Unlike the other list calls, groups takes no page argument.
         */
        Observable<BaseListResponse<ChatListPo>> groups();
        Observable<BaseResponse> delCommunity(String id);
        Observable<BaseListResponse<BannerEntity>> getSteelBanner(int type);
    }
}
