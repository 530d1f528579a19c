/*
 * Declares a view and a model that add no methods of their own to IView and IModel.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract3 {
    interface EmptyView extends IView {

    }

    interface EmptyModel extends IModel {

    }
}
