/*
 * Shows CommonDialog2 dialogs of two kinds. One is a loading dialog, kept per calling Context
 * class in a static map so it can be closed later. The other is a title/message dialog with
 * optional positive and negative buttons.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;

import java.util.HashMap;

public class DialogUtil {
    /**
     * Keyed by the Context's simple class name, so two instances of one Activity class share a
     * single entry.
     */
    private static HashMap<String, CommonDialog2> hashMap = new HashMap<>();

    public static void closeLoadingDialog(Context context){
        String className = context.getClass().getSimpleName();
        CommonDialog2 dialog = hashMap.get(className);
        if(dialog != null){
            // The entry is removed before dismissing, so a repeated close finds nothing and does
            // nothing.
            hashMap.remove(className);
            dialog.dismiss();
        }
    }

    public static void createLoadingDialog(Context context){
        // Closing first keeps at most one loading dialog per key, so a second create never leaves
        // an earlier dialog showing without a map entry.
        closeLoadingDialog(context);
        CommonDialog2 dialog = new CommonDialog2.Builder(context)
                .setLayout(R.layout.dialog_wait)
                .setDimAmount(0.5f)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        hashMap.put(context.getClass().getSimpleName(), dialog);
    }


    public static void createDefaultDialog(Context context, String title, String message,
                                           String okName, CommonDialog.ButtonListener okListener){
        // Passes an empty cancel name and no cancel listener, so only a positive button can be
        // added.
        createDefaultDialog(context,title,message,okName,okListener, "", null);
    }
    public static void createDefaultDialog(Context context, String title, String message,
                                           String okName, CommonDialog.ButtonListener okListener,
                                           String cancelName, CommonDialog.ButtonListener cancelListener){
        CommonDialog2.Builder builder = new CommonDialog2.Builder(context);
        if(!TextUtils.isEmpty(title)){
            builder.setTitle(title);
        }
        if(!TextUtils.isEmpty(message)){
            builder.setMessage(message);
        }
        // A button is added only when its listener is non-null; an empty name picks the builder
        // overload that takes no label.
        if(okListener != null ){
            if(TextUtils.isEmpty(okName)){
                builder.setPositiveButton(okListener);
            }else{
                builder.setPositiveButton(okName, okListener);
            }
        }
        if(cancelListener != null){
            if(TextUtils.isEmpty(cancelName)){
                builder.setNegativeButton(cancelListener);
            }else{
                builder.setNegativeButton(cancelName, cancelListener);
            }
        }
        builder.show();
    }
}
