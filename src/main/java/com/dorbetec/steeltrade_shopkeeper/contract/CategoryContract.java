/*
 * MVP contract for loading product categories and a main product name. The model fetches a
 * category list and a main-product response, and the view renders each.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        void showCategories(List<CategoryPo> list);
        void showMainProduct(String name);
    }

    interface Model extends IModel {
        Observable<BaseListResponse<CategoryPo>> getCategory();
        /**
         * Returns a raw BaseResponse with no type argument, so callers read its payload themselves
         * before they call showMainProduct.
         */
        Observable<BaseResponse> getMainProduct(String productId);
    }

}
