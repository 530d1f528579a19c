// Stand-in for NewbieGuide (not served): one page of a guide: a layout, the ids that move on, and
// whether a tap anywhere moves on.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class GuidePage {
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private boolean everywhereCancelable = true;
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        layoutResId = resId;
        clickToDismissIds = id;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    public int getLayoutResId() { return layoutResId; }

    public int[] getClickToDismissIds() { return clickToDismissIds; }

    public boolean isEverywhereCancelable() { return everywhereCancelable; }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() { return onLayoutInflatedListener; }
}
