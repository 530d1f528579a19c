/*
 * Empty contract; its View2 extends BaseNormalView instead of IView, and its Model adds nothing to
 * IModel.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

public interface EmptyContractB {

    interface View2 extends BaseNormalView {

    }


    interface Model extends IModel {

    }

}
