/*
 * MVP contract whose view and model add no methods to IView and IModel.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }

}
