/*
 * Contract for the comment list: the model takes an int page and a rating string and emits
 * BaseListResponse<CommentListPo>, and the view declares nothing beyond BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CommentListContract {

    interface CommentListView extends BaseNormalView {
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface CommentListModel extends IModel {
        Observable<BaseListResponse<CommentListPo>> getDataFromNet(int page, String rating);
    }
}
