/*
 * MVP contract for a topic page. The model loads the topic by id, the paged posts under that topic
 * and the current shop info, and the view shows the topic and the shop info.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface TopTopicContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        void showTopTopic(TopicPo topic);
        void showShopInfo(ShopInfoPo shopInfo);
    }

    interface Model extends IModel {
        Observable<BaseResponse<TopicPo>> topTopic(String topicId);
        /**
         * Both the page and the topicId go with each request, so paging restarts per topic.
         */
        Observable<BaseListResponse<CommunityPo>> getDataFromNet(int page, String topicId);
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();
    }

}
