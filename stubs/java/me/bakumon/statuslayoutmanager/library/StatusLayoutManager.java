// Stand-in for StatusLayoutManager (not served): swaps a content view, in its parent, for an empty, error or
// custom layout and back (a loading layout is taken, never shown); taps on the empty/error layout's click
// view go to the child-click listener.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {
    private final Builder b;
    private View mEmptyLayout, mErrorLayout;
    private View mCurrentLayout;

    private StatusLayoutManager(Builder builder) {
        b = builder;
        mCurrentLayout = builder.contentLayout;
    }

    public View getEmptyLayout() {
        if (mEmptyLayout == null) {
            // With no layout or id set, the id stays 0 and inflating it fails in this stub; the
            // library falls back to its own default empty and error layouts.
            mEmptyLayout = b.emptyLayout != null ? b.emptyLayout : inflate(b.emptyLayoutId);
            listenTo(mEmptyLayout, b.emptyClickViewId, true);
        }
        return mEmptyLayout;
    }

    public View getErrorLayout() {
        if (mErrorLayout == null) {
            mErrorLayout = b.errorLayout != null ? b.errorLayout : inflate(b.errorLayoutId);
            listenTo(mErrorLayout, b.errorClickViewId, false);
        }
        return mErrorLayout;
    }

    private void listenTo(View layout, int clickViewId, boolean empty) {
        View click = layout.findViewById(clickViewId);
        if (click != null) {
            click.setOnClickListener(v -> {
                if (b.listener != null) {
                    if (empty) {
                        b.listener.onEmptyChildClick(v);
                    } else {
                        b.listener.onErrorChildClick(v);
                    }
                }
            });
        }
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(b.contentLayout.getContext()).inflate(layoutId, null);
    }

    public void showSuccessLayout() {
        show(b.contentLayout);
    }

    public void showEmptyLayout() {
        show(getEmptyLayout());
    }

    public void showErrorLayout() {
        show(getErrorLayout());
    }

    /** Shows a newly inflated layout in place of the content and returns it. */
    public View showCustomLayout(int layoutId) {
        View layout = inflate(layoutId);
        show(layout);
        return layout;
    }

    /** Puts the layout where the shown one is, in the same parent with the content's layout params. */
    private void show(View layout) {
        ViewGroup parent = (ViewGroup) mCurrentLayout.getParent();
        if (layout == mCurrentLayout || parent == null) {
            return;
        }
        int index = parent.indexOfChild(mCurrentLayout);
        parent.removeViewAt(index);
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, b.contentLayout.getLayoutParams());
        mCurrentLayout = layout;
    }

    public static final class Builder {
        private final View contentLayout;
        private View emptyLayout, errorLayout;
        private int emptyLayoutId, errorLayoutId;
        private int emptyClickViewId, errorClickViewId;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        /**
         * The loading layout is ignored here, and this stub has no way to show one; the library's
         * builder keeps it for showLoadingLayout.
         */
        public Builder setLoadingLayout(View loadingLayout) {
            return this;
        }

        public Builder setLoadingLayout(int loadingLayoutId) {
            return this;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        public Builder setErrorLayout(View errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
