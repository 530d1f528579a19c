/*
 * Declares a view and model pair that add no members to IView and IModel.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract2 {

    interface EmptyView extends IView {

    }

    interface EmptyModel extends IModel {


    }
}
