/*
 * Dialog fragment that inflates a given layout, hands it to a listener for binding, and places its
 * window using a gravity and width chosen by subclasses. A subclass factory stores the fragment
 * manager, each setter returns this so settings can be chained, and show() adds the dialog under
 * the stored tag. onCreate drops the title and onCreateView inflates and binds. Once the window
 * exists, onStart applies a transparent background, the dim amount, the subclass width and
 * gravity, and a height that wraps the content.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment showing a layout, set up in a chain:
 * {@code X.create(fm).setViewListener(..).setLayoutRes(..).setDimAmount(..).setTag(..).show()}.
 * Subclasses place it on screen (gravity and width).
 */
public abstract class BaseBottomDialog extends DialogFragment {

    /** Binds the views of the inflated layout. */
    public interface ViewListener {
        void bindView(View v);
    }

    /**
     * Set only by the subclass create methods; show() needs it.
     */
    protected FragmentManager fragmentManager;
    private ViewListener viewListener;
    private int layoutRes;
    /**
     * The default dim behind the dialog is 0.2 of full darkness unless setDimAmount changes it.
     */
    private float dimAmount = 0.2f;
    private String tag = "BaseBottomDialog";

    protected abstract int getGravity();

    protected abstract int getWidth();

    public BaseBottomDialog setViewListener(ViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    public BaseBottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BaseBottomDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseBottomDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The setters must run before this call, because the layout and listener are read when the
     * view is created.
     */
    public BaseBottomDialog show() {
        show(fragmentManager, tag);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rebuilt after a rotation or a process restore, the dialog has lost its layout and
        // listener, so it is closed rather than inflating layout 0.
        if (viewListener == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(layoutRes, container, false);
        if (viewListener != null) {
            viewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A fully transparent background removes the default dialog frame, so only the
            // inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            params.width = getWidth();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = getGravity();
            window.setAttributes(params);
        }
    }
}
