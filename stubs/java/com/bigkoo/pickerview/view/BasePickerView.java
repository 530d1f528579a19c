// Stand-in for Android-PickerView (not served): a dialog holding the app's custom layout (top bar)
// above a row of number wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

public class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout wheels;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) customListener.customLayout(custom);
        }
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This stub always uses a Dialog. Android-PickerView by default adds the picker to the
        // activity's decor view and uses a dialog only when asked.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected NumberPicker addWheel(int min, int max, String[] labels) {
        // A platform NumberPicker stands in for the library's own wheel view.
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(Math.max(min, max));
        p.setDisplayedValues(labels);
        p.setWrapSelectorWheel(false);
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }

    public void setKeyBackCancelable(boolean cancelable) { dialog.setCancelable(cancelable); }
}
