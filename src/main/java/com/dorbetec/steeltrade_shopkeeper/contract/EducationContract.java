/*
 * Contract for managing education entries. The Model lists them as a ShareEBaseCodePo, loads one
 * by id, saves a new or changed ShareEEducationRequest, and deletes by id. The same
 * ShareEEducationRequest type serves as both the detail result and the save payload, so a loaded
 * entry can be edited and sent back in the same shape.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEEducationRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EducationContract {

    interface View2 extends IView {

        void showEducationList(ShareEBaseCodePo shareEBaseCodePo);

        void showEducationDetail(ShareEEducationRequest sharePo);

        /**
         * onSaveSuccess and onDeleteSuccess take no arguments, matching the untyped BaseResponse
         * that saveOrUpdate and deleteData return.
         */
        void onSaveSuccess();

        void onDeleteSuccess();
    }


    interface Model extends IModel {


        /**
         * 学习经历
         * @return
         */
        Observable<BaseResponse<ShareEBaseCodePo> > getEducationList();

        /**
         * 新增或修改参与经历
         *
         * @param po
         * @return
         */
        Observable<BaseResponse> saveOrUpdate(ShareEEducationRequest po);


        /**
         * 学习经历详情
         * @return
         */
        Observable<BaseResponse<ShareEEducationRequest>> getDetail(String id);


        /**
         * 删除学习经历
         * @param id
         * @return
         */
        Observable<BaseResponse> deleteData(String id);
    }

}
