/*
 * Declares the view and model for lists of CommunityPo posts that the user has collected or
 * supported. The model fetches either list page by page and cancels a single entry by id, each as
 * an Observable. The view is told how each kind of cancel ended.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CommunityCollectionContract {
    interface CommunityCollectionView extends BaseNormalView {
        void showCancelResult(boolean isSupport);

        void onCollectionCancelled(boolean isSuccess);

        void onSupportCancelled(boolean isSuccess);
    }

    interface CommunityCollectionModel extends IModel {
        Observable<BaseListResponse<CommunityPo>> getCollectionDataFromNet(int pageNum);

        Observable<BaseListResponse<CommunityPo>> getSupportDataFromNet(int pageNum);

        /**
         * Both cancel calls return a raw BaseResponse with no typed payload, so the result can
         * only be judged from the response itself.
         */
        Observable<BaseResponse> cancelCollection(String id);

        Observable<BaseResponse> cancelSupport(String id);
    }
}
