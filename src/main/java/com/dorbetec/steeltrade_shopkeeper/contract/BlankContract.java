/*
 * An empty view and model pair, so anything using it gets only what IView and IModel declare.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BlankContract {
    interface BlankView extends IView {

    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface BlankModel extends IModel {

    }
}
