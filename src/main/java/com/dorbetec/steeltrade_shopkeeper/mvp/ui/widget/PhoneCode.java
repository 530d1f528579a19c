/*
 * Builds a row of six bordered digit boxes and lays a number-only EditText over it with
 * transparent text and no cursor. The typed digits go into that field and are echoed one per box.
 * Each text change redraws every box and calls the listener: onSuccess with the full code at six
 * digits, onInput at any other length.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-box SMS code input. The digits go into one invisible EditText laid over the boxes; each box
 * shows one digit. Every change reports onInput, and the sixth digit reports onSuccess with the
 * whole code.
 */
public class PhoneCode extends FrameLayout {

    /**
     * Both the number of boxes and the input length cap come from this value, so they always
     * match.
     */
    private static final int LENGTH = 6;

    public interface onInputListener {
        void onSuccess(String code);

        void onInput();
    }

    private final TextView[] boxes = new TextView[LENGTH];
    private final EditText input;
    private onInputListener listener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        // The dp values below are scaled by density and truncated to whole pixels; 44dp at density
        // 2.75 gives 121px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.LTGRAY);
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // The row is added first and the input second, so the input sits on top and receives the
        // taps made on the boxes.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops input at six, so a seventh digit never reaches the watcher;
        // deleting a digit from six fires onInput again.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes past the current length are cleared, which keeps them correct after
                    // deletions; "123" leaves boxes four to six empty.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // When no listener is set, the boxes still update.
                if (listener != null) {
                    if (s.length() == LENGTH) {
                        listener.onSuccess(s.toString());
                    } else {
                        listener.onInput();
                    }
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(onInputListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the raw field text, which holds anywhere from zero to six digits.
     */
    public String getPhoneCode() {
        return input.getText().toString();
    }
}
