/*
 * Declares a view and model pair with no members beyond IView and IModel.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlaceholderContract {
    interface PlaceholderView extends IView {

    }

    interface PlaceholderModel extends IModel {

    }
}
