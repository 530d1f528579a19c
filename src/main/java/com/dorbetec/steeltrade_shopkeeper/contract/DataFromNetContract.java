/*
 * Contract whose Model has one call, getDataFromNet, which returns an RxJava Observable of
 * BaseResponse holding a List of strings. View2 adds nothing to BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface DataFromNetContract {

    interface View2 extends BaseNormalView {


    }

    interface Model extends IModel {

        Observable<BaseResponse<List<String>>> getDataFromNet();

    }

}
