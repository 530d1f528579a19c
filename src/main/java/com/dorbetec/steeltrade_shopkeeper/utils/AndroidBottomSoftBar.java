/*
 * Keeps a view's bottom padding equal to the real screen height minus the display's reported
 * height. assistActivity builds an instance, and its constructor registers a global-layout
 * listener on the view. On each layout pass, resetLayoutByUsableHeight compares the display height
 * with the last one seen; when it has changed, it sets the bottom padding to getHasVirtualKey's
 * result and requests a new layout. The instance is not returned and stays reachable through that
 * listener.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AndroidBottomSoftBar {
    private View mViewObserved;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AndroidBottomSoftBar(View viewObserved, final Activity activity) {
        mViewObserved = viewObserved;
        // 监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resetLayoutByUsableHeight(activity);
            }
        });
        frameLayoutParams = mViewObserved.getLayoutParams();
    }

    /**
     * Each call registers another listener, so calling it twice for one view makes both instances
     * pad it.
     */
    public static void assistActivity(View viewObserved, Activity activity) {
        new AndroidBottomSoftBar(viewObserved, activity);
    }

    // 通过反射取屏幕真实高度，减去可用高度即为底部虚拟按键的高度
    public static int getHasVirtualKey(Activity activity) {
        int realHeight = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            realHeight = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a real height of 2340 pixels and a reported height of 2220 give 120, the bottom
        // padding used below. If the reflective call throws, realHeight stays 0.
        return realHeight - activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    private void resetLayoutByUsableHeight(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int usableWidthNow = wm.getDefaultDisplay().getWidth();
        int usableHeightNow = wm.getDefaultDisplay().getHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always applies the padding;
        // later passes do so only after the reported display height changes, for example on
        // rotation.
        if (usableHeightNow != usableHeightPrevious) {
            mViewObserved.setPadding(0, 0, 0, getHasVirtualKey(activity));
            mViewObserved.requestLayout();// 请求重新layout
            usableHeightPrevious = usableHeightNow;
        }
    }

}
