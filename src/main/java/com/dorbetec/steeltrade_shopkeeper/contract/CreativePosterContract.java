/*
 * Backs the creative poster screen with two fetches keyed by product id. productDefaultList
 * returns CreativePosterBean items and getDataFromNet returns ProductInfoPo items. The view shows
 * the poster list and has its own message and error callbacks.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @描述 创意海报
 */
public interface CreativePosterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {
        void showPosterList(List<CreativePosterBean> list);
        void showMessage(String message);  //显示消息
        void showError(String errorMsg);//显示错误信息
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseListResponse<CreativePosterBean>> productDefaultList(String productId);

        /**
         * Unlike productDefaultList, this list sits inside a plain BaseResponse rather than a
         * BaseListResponse, so callers read it from a different wrapper type.
         */
        Observable<BaseResponse<List<ProductInfoPo>>> getDataFromNet(String productId);
    }
}
