/*
 * Pairs the view and model of a comment list screen: the model supplies a shop header request and
 * a paged comment list request, each as an RxJava Observable. The view gets the header through
 * showShopInfo.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CommentListContract2 {
    interface CommentListView extends BaseNormalView {
        void showShopInfo(ShopInfoPo shopInfoPo);
    }

    interface CommentListModel extends IModel {
        Observable<BaseResponse<ShopInfoPo>> getTopInfo();

        /**
         * pageNum picks which page of CommentListPo entries comes back inside the
         * BaseListResponse.
         */
        Observable<BaseListResponse<CommentListPo>> getDataFromNet(int pageNum);
    }
}
