/*
 * Empty contract pairing a bare IView subtype with a bare IModel subtype.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContractF {

    interface View2 extends IView {

    }


    interface Model extends IModel {

    }


}
