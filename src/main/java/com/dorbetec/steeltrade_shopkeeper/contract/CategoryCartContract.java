/*
 * Pairs a category list with a cart counter. getCategory yields a BaseListResponse of CategoryPo,
 * and shoppingCartNum yields a BaseResponse of Integer; these match the List and int parameters of
 * the two show methods.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryCartContract {

    interface View2 extends BaseNormalView {

        /**
         * This takes a primitive int while shoppingCartNum carries an Integer, so a null count
         * would throw NullPointerException when unboxed.
         */
        void showShoppingCartNum(int num);

        void showCategory(List<CategoryPo> list);

    }


    interface Model extends IModel {


        Observable<BaseListResponse<CategoryPo>> getCategory();

        Observable<BaseResponse<Integer>> shoppingCartNum();

    }

}
