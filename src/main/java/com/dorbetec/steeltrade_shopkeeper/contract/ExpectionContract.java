/*
 * Contract for loading and saving Expection data. getDatas returns a ShareEExpectionListPo, the
 * type that showExpectionList displays. saveDatas sends a ShareEExpectionRequest and gets an
 * untyped BaseResponse back, and the data-free onSaveSuccess pairs with it.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ExpectionContract {

    interface View2 extends BaseNormalView {

        void showExpectionList(ShareEExpectionListPo expectionList);


        void onSaveSuccess();

    }


    interface Model extends IModel {

        /**
         * 请求数据
         * @return
         */
        Observable<BaseResponse<ShareEExpectionListPo> > getDatas();


        /**
         * 保存数据
         * @return
         */
        Observable<BaseResponse> saveDatas(ShareEExpectionRequest request);
    }

}
