/*
 * Contract for a single category list: the Model's getCategory returns an RxJava Observable of
 * BaseListResponse of CategoryPo, and View2, built on BaseNormalView, shows a List of the same
 * CategoryPo type.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryContract2 {

    interface View2 extends BaseNormalView {

        //展示分类列表
        void showCategoryList(List<CategoryPo> categoryList);


    }


    interface Model extends IModel {
        //获取分类列表
        Observable<BaseListResponse<CategoryPo>> getCategory();

    }
}
