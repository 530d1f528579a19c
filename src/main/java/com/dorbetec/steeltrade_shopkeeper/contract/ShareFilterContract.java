/*
 * Loads filter options: the model takes a type string and emits a BaseResponse wrapping
 * ShareEFilterPo, which reaches the view through showFilter.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShareFilterContract {

    interface ShareFilterView extends IView {
        void showFilter(ShareEFilterPo workData);
    }

    interface ShareFilterModel extends IModel {
        Observable<BaseResponse<ShareEFilterPo>> showResume(String type);
    }
}
