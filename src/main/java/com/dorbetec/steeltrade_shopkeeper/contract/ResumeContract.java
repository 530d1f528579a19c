/*
 * Shows a resume: the no-argument showResume emits a BaseResponse wrapping ShareEResumePo, which
 * the view receives through showResume2. ResumeTakeOrderContract declares the same showResume
 * signature.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ResumeContract {
    interface ResumeView extends IView {
        void showResume2(ShareEResumePo resumePo);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface ResumeModel extends IModel {
        Observable<BaseResponse<ShareEResumePo>> showResume();
    }
}
