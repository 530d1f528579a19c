/*
 * Empty contract: View2 extends IView and Model extends IModel, and neither adds methods.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContractA {

    interface View2 extends IView {

    }


    interface Model extends IModel {

    }

}
