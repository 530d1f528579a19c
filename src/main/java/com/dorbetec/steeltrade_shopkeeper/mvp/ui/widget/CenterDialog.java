/*
 * Concrete dialog centred on screen, with its window only as wide as its content.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Dialog in the middle of the screen, as wide as its layout.
 */
public class CenterDialog extends BaseBottomDialog {

    /**
     * Stores the manager so that the chained show() can add the dialog.
     */
    public static CenterDialog create(FragmentManager manager) {
        CenterDialog dialog = new CenterDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
