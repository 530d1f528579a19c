/*
 * Declares a view and model pair with no members of their own.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VoidContract3 {
    interface VoidView extends IView {

    }

    interface VoidModel extends IModel {

    }
}
