/*
 * Empty contract whose view extends BaseNormalView and whose model extends IModel, declaring no
 * methods on either side.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

public interface NoopContract2 {

    interface View2 extends BaseNormalView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
