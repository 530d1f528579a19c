/*
 * Builds and shows a prompt dialog in one call. Builder collects the layout, texts, button
 * listeners and window settings. show() inflates the layout, fills the views it knows, wires the
 * cancel callback and hands the view to an optional bind listener. It then sizes and places the
 * window before showing it. Only Builder can create a CommonDialog2, since the constructor is
 * private, and each show() call makes a new dialog, so one Builder can show several dialogs with
 * the same settings.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

/**
 * Prompt dialog built by {@link Builder}. The layout (dialog_commen unless another is set) may
 * hold tv_title, tv_content (message), tv_sure and tv_cancel; whichever it holds are filled: a title or
 * message that is not set hides its view, a button without a listener is hidden.
 */
public class CommonDialog2 extends CommonDialog {

    /** Gives access to the dialog's views after its layout is inflated. */
    public interface OnBindViewListener {
        /**
         * Runs inside show() after the default texts and buttons are filled but before the window
         * is sized and shown, so any text or visibility set here wins over the defaults.
         */
        void onBind(CommonDialog dialog, View dialogView);
    }

    private CommonDialog2(Context context) {
        super(context);
    }

    /**
     * Every setter returns the builder, so calls chain and end with show().
     */
    public static class Builder {
        private final Context context;
        private int layoutId = R.layout.dialog_commen;
        private String title;
        private String message;
        /**
         * Default labels: the one-argument setPositiveButton and setNegativeButton keep them,
         * while the two-argument forms replace them.
         */
        private String positiveText = "确定";
        private String negativeText = "取消";
        private ButtonListener positiveListener;
        private ButtonListener negativeListener;
        private ButtonListener closeListener;
        private OnBindViewListener bindViewListener;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * Negative means unset, and show() then leaves the window's own dim amount; 0 and up
         * replace it.
         */
        private float dimAmount = -1;
        private int gravity = Gravity.CENTER;
        /**
         * Multiplied by Tools.screenWidth in show() and truncated, so at 1080 px and the default
         * 0.8 the dialog is 864 px wide.
         */
        private float widthRatio = 0.8f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** Button with the default label 确定. */
        public Builder setPositiveButton(ButtonListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, ButtonListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** Button with the default label 取消. */
        public Builder setNegativeButton(ButtonListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, ButtonListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Dialog width as a share of the screen width. */
        public Builder setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        /** Called when the dialog is cancelled (back key or a touch outside). */
        public Builder setOnCloseListener(ButtonListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            this.bindViewListener = listener;
            return this;
        }

        /**
         * Hides the view when Tools.isEmptyStr holds for the text; a layout without the id is
         * skipped quietly, so a custom layout can leave out the title or message.
         */
        private void bindText(View root, int id, String text) {
            TextView view = root.findViewById(id);
            if (view != null) {
                view.setVisibility(Tools.isEmptyStr(text) ? View.GONE : View.VISIBLE);
                view.setText(text);
            }
        }

        private void bindButton(CommonDialog2 dialog, View root, int id, String text, ButtonListener listener) {
            TextView view = root.findViewById(id);
            if (view != null) {
                view.setVisibility(listener == null ? View.GONE : View.VISIBLE);
                view.setText(text);
                // The click only calls the listener with the dialog and does not dismiss it, so a
                // listener that should close the dialog must dismiss it itself.
                view.setOnClickListener(v -> listener.onClick(dialog));
            }
        }

        public CommonDialog2 show() {
            CommonDialog2 dialog = new CommonDialog2(context);
            View root = LayoutInflater.from(context).inflate(layoutId, null);
            bindText(root, R.id.tv_title, title);
            bindText(root, R.id.tv_content, message);
            bindButton(dialog, root, R.id.tv_sure, positiveText, positiveListener);
            bindButton(dialog, root, R.id.tv_cancel, negativeText, negativeListener);
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (closeListener != null) {
                // Fires only on cancel, not when a button listener dismisses the dialog.
                dialog.setOnCancelListener(d -> closeListener.onClick(dialog));
            }
            if (bindViewListener != null) {
                bindViewListener.onBind(dialog, root);
            }
            // The attributes are changed before show(), so the first frame already has the final
            // width, gravity and dim.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (Tools.screenWidth * widthRatio);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            if (dimAmount >= 0) {
                params.dimAmount = dimAmount;
            }
            dialog.getWindow().setAttributes(params);
            dialog.show();
            return dialog;
        }
    }
}
