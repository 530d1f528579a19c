/*
 * Pages product info: getDataFromNet takes only an int page and emits
 * BaseListResponse<ProductInfoPo>, and the view declares nothing beyond BaseNormalView. No
 * ProductsRequest is passed, unlike in ProductListContract2.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ProductInfoContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface ProductInfoView extends BaseNormalView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface ProductInfoModel extends IModel {
        Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(int page);
    }
}
