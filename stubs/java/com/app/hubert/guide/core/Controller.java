// Stand-in for NewbieGuide (not served): shows a guide's pages one after another in a dimmed
// overlay over the activity (once per label unless alwaysShow) and removes it after the last page.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private FrameLayout overlay;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        SharedPreferences prefs = prefs(builder.activity);
        if (builder.pages.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) return;
        overlay = new FrameLayout(builder.activity);
        // The overlay color is fixed in this stub; in NewbieGuide each GuidePage sets its own
        // background color and cuts holes for its highlighted views.
        overlay.setBackgroundColor(0xb2000000);
        overlay.setClickable(true);
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        prefs.edit().putBoolean(builder.label, true).apply();
        showPage(0);
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
    }

    private void showPage(int index) {
        current = index;
        GuidePage page = builder.pages.get(index);
        overlay.removeAllViews();
        View view = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), overlay, false);
        overlay.addView(view);
        View.OnClickListener next = v -> showNext();
        for (int id : page.getClickToDismissIds()) {
            View target = view.findViewById(id);
            if (target != null) target.setOnClickListener(next);
        }
        overlay.setOnClickListener(page.isEverywhereCancelable() ? next : null);
        if (page.getOnLayoutInflatedListener() != null) page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
    }

    public void showNext() {
        if (current + 1 < builder.pages.size()) showPage(current + 1); else remove();
    }

    public void remove() {
        if (overlay == null || overlay.getParent() == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }
}
