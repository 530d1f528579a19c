/*
 * Concrete dialog pinned to the bottom edge and stretched across the full width of the screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Full-width dialog at the bottom of the screen (share panels, price editors).
 */
public class BottomDialog extends BaseBottomDialog {

    /**
     * The manager is kept on the dialog for the later show() call in the chain.
     */
    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
