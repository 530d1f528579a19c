/*
 * Shows a popup inflated from a layout and dims the host activity while it is up. Builder.create
 * inflates the layout and lets a listener bind its views. It then measures any WRAP_CONTENT side,
 * so getWidth and getHeight give pixel sizes before the popup shows, and copies the background
 * level into the new window. Each show method shows the popup first and then sets the activity
 * window's alpha to that level. The dismiss listener set in the constructor puts the alpha back to
 * 1 whenever the popup closes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup built from a layout id. While it shows, the host activity's window is dimmed to the
 * background level set on the builder (1 = not dimmed) and restored on dismiss. It wraps a
 * PopupWindow and offers only showAtLocation(View, ...), so a call with findViewById(..) is not
 * ambiguous against PopupWindow's hidden IBinder overload.
 */
public class CommonPopupWindow {

    /** Binds the popup's views once its layout is inflated. */
    public interface PopupViewListener {
        void initPopupView(View view, int layoutResId);
    }

    private final Context context;
    private final PopupWindow popup = new PopupWindow();
    /**
     * Copied from the builder in create(); 1 leaves the host window fully opaque.
     */
    private float backgroundLevel = 1f;

    private CommonPopupWindow(Context context) {
        this.context = context;
        // Registered once here, so every way the popup closes restores the host window's alpha.
        popup.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window to dim; with any other context the popup shows
        // without dimming.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popup.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(backgroundLevel);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popup.showAsDropDown(anchor, xoff, yoff);
        setWindowAlpha(backgroundLevel);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void update() {
        popup.update();
    }

    public int getWidth() {
        return popup.getWidth();
    }

    public int getHeight() {
        return popup.getHeight();
    }

    /**
     * On a popup that is showing, the new height takes effect on the next show or after update().
     */
    public void setHeight(int height) {
        popup.setHeight(height);
    }

    public static class Builder {
        private final Context context;
        /**
         * Starts at 0, which names no layout, so setView must be called before create.
         */
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backgroundLevel = 1f;
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        private PopupViewListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Alpha of the host window while the popup shows, 0..1. */
        public Builder setBackgroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewListener(PopupViewListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow window = new CommonPopupWindow(context);
            PopupWindow popup = window.popup;
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popup.setContentView(view);
            if (listener != null) {
                // Called before measuring, so views the listener fills or hides count toward the
                // measured size.
                listener.initPopupView(view, layoutResId);
            }
            int w = width, h = height;
            // Only a WRAP_CONTENT side is replaced by its measured size, while MATCH_PARENT or a
            // pixel value is kept. For example, setWidthAndHeight(MATCH_PARENT, WRAP_CONTENT)
            // keeps width -1 and takes the measured height.
            if (w == ViewGroup.LayoutParams.WRAP_CONTENT || h == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Measured now so getWidth/getHeight give the real size before the popup shows.
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(spec, spec);
                if (w == ViewGroup.LayoutParams.WRAP_CONTENT) w = view.getMeasuredWidth();
                if (h == ViewGroup.LayoutParams.WRAP_CONTENT) h = view.getMeasuredHeight();
            }
            popup.setWidth(w);
            popup.setHeight(h);
            window.backgroundLevel = backgroundLevel;
            // -1 means unset and leaves PopupWindow's default animation.
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            popup.setBackgroundDrawable(new ColorDrawable(0));
            // Focus follows the same flag as outside touch: when it is true the popup takes focus
            // and receives the back key, and a touch outside dismisses it.
            popup.setFocusable(outsideTouchable);
            popup.setOutsideTouchable(outsideTouchable);
            return window;
        }
    }
}
