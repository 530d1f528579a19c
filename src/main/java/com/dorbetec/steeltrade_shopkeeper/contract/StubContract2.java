/*
 * Empty view and model pair extending only IView and IModel, with no methods added.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StubContract2 {

    interface View2 extends IView {

    }

    interface Model extends IModel {

    }
}
