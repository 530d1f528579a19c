/*
 * Pages topics: getDataFromNet takes an int page and emits BaseListResponse<TopicPo>, and the view
 * declares nothing beyond BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface TopicContract {

    interface TopicView extends BaseNormalView {
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface TopicModel extends IModel {
        Observable<BaseListResponse<TopicPo>> getDataFromNet(int page);
    }
}
