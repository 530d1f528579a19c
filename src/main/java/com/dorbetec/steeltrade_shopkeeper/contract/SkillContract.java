/*
 * Contract for editing one skill entry. The Model loads a ShareESkillRequest by id, saves a new or
 * changed one, and deletes by id. The detail result and the save payload share the
 * ShareESkillRequest type, and the save and delete callbacks take no data, matching their untyped
 * BaseResponse.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareESkillRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SkillContract {

    interface View2 extends IView {

        void showSkillDetail(ShareESkillRequest shareESkillRequest);

        void onSaveSuccess();

        void onDeleteSuccess();
    }


    interface Model extends IModel {


        /**
         * 新增或修改专业技能
         *
         * @param po
         * @return
         */
        Observable<BaseResponse> saveOrUpdate(ShareESkillRequest po);


        /**
         * 专业技能详情
         * @return
         */
        Observable<BaseResponse<ShareESkillRequest>> getDetail(String id);


        /**
         * 删除专业技能
         * @param id
         * @return
         */
        Observable<BaseResponse> deleteData(String id);
    }

}
