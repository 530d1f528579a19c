/*
 * Edits work entries: ShareEWorkRequest is both the body sent to saveOrUpdate and the detail
 * fetched by an id string, and deleteData also takes an id string. The view gets save and delete
 * success callbacks and the detail.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEWorkRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShareWorkContract {

    interface ShareWorkView extends IView {
        void onSaveSuccess();

        void onDeleteSuccess();

        void showDetail(ShareEWorkRequest demandData);
    }

    interface ShareWorkModel extends IModel {
        Observable<BaseResponse> saveOrUpdate(ShareEWorkRequest request);

        Observable<BaseResponse<ShareEWorkRequest>> getDetail(String id);

        Observable<BaseResponse> deleteData(String id);
    }
}
