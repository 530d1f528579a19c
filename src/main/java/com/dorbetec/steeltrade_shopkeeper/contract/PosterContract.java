/*
 * Pages creative posters: poster takes an int pageIndex and emits
 * BaseListResponse<CreativePosterBean>, and the view adds nothing to BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PosterContract {

    interface PosterView extends BaseNormalView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface PosterModel2 extends IModel {
        Observable<BaseListResponse<CreativePosterBean>> poster(int pageIndex);
    }
}
