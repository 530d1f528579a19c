package com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Dialog without a title bar or window frame; its content is the layout set by a builder
 * (see {@link CommonDialog2.Builder}).
 */
public class CommonDialog extends Dialog {

    /** Called when a dialog button is tapped, with the dialog it belongs to. */
    public interface ButtonListener {
        void onClick(CommonDialog dialog);
    }

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
