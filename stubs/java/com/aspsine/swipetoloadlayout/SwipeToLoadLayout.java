// Stand-in for SwipeToLoadLayout (not served): a layout holding a refresh header, a scrolling target and a
// load-more footer (the children with ids swipe_refresh_header, swipe_target, swipe_load_more_footer). Pulling
// the target down past the header, or up past the footer, or setRefreshing(true)/setLoadingMore(true), starts a
// refresh or load-more and calls its listener; setRefreshing(false)/setLoadingMore(false) ends it.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private static final int IDLE = 0, REFRESHING = 1, LOADING_MORE = 2;

    private View mHeaderView, mTargetView, mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true, mLoadMoreEnabled = true;
    private int mStatus = IDLE;
    /** How far the target is moved: above 0 shows the header, below 0 the footer. */
    private int mOffset;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging, mPullDown;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are ignored. SwipeToLoadLayout's XML settings, such as swipe style, drag
     * ratio and trigger offsets, have no effect in this stub.
     */
    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int headerId = idOf("swipe_refresh_header"), targetId = idOf("swipe_target"), footerId = idOf("swipe_load_more_footer");
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == headerId) {
                mHeaderView = child;
            } else if (child.getId() == targetId) {
                mTargetView = child;
            } else if (child.getId() == footerId) {
                mFooterView = child;
            }
        }
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mTargetView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = getMeasuredHeight() - getPaddingBottom();
        if (mHeaderView != null) {
            int down = Math.max(mOffset, 0);
            mHeaderView.layout(left, top + down - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top + down);
        }
        if (mTargetView != null) {
            mTargetView.layout(left, top + mOffset, left + mTargetView.getMeasuredWidth(), top + mOffset + mTargetView.getMeasuredHeight());
        }
        if (mFooterView != null) {
            int up = Math.min(mOffset, 0);
            mFooterView.layout(left, bottom + up, left + mFooterView.getMeasuredWidth(), bottom + up + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return startDrag(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int dy = (int) ((ev.getY() - mDownY) / 2);
                mOffset = mPullDown ? Math.max(dy, 0) : Math.min(dy, 0);
                // Only the footer gets onMove here. In SwipeToLoadLayout the refresh header gets
                // the same trigger calls: onPrepare, onMove, onRelease, onRefresh, onComplete and
                // onReset.
                if (!mPullDown && mFooterView instanceof SwipeLoadMoreFooterLayout) {
                    ((SwipeLoadMoreFooterLayout) mFooterView).onMove(mOffset, false, false);
                }
                // The target jumps to each new offset. SwipeToLoadLayout also animates the scroll
                // back, or to the trigger position, on release.
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                int pulled = Math.abs(mOffset);
                mOffset = 0;
                View trigger = mPullDown ? mHeaderView : mFooterView;
                boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && pulled >= Math.max(trigger == null ? 0 : trigger.getMeasuredHeight(), mTouchSlop);
                if (!mPullDown && mFooterView instanceof SwipeLoadMoreFooterLayout) {
                    ((SwipeLoadMoreFooterLayout) mFooterView).onRelease();
                }
                if (far && mPullDown) {
                    setRefreshing(true);
                } else if (far) {
                    setLoadingMore(true);
                } else if (!mPullDown && mFooterView instanceof SwipeLoadMoreFooterLayout) {
                    ((SwipeLoadMoreFooterLayout) mFooterView).onReset();
                }
                requestLayout();
                break;
        }
        return true;
    }

    /** Starts a drag once the finger moves down with the target at its top, or up with it at its bottom. */
    private boolean startDrag(MotionEvent ev) {
        if (!isEnabled() || mStatus != IDLE || mTargetView == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mRefreshEnabled && !mTargetView.canScrollVertically(-1)) {
                mDragging = mPullDown = true;
            } else if (dy < -mTouchSlop && mLoadMoreEnabled && !mTargetView.canScrollVertically(1)) {
                mDragging = true;
                mPullDown = false;
                if (mFooterView instanceof SwipeLoadMoreFooterLayout) {
                    ((SwipeLoadMoreFooterLayout) mFooterView).onPrepare();
                }
            }
        }
        return mDragging;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return mStatus == REFRESHING;
    }

    /** true shows the header and then calls the OnRefreshListener; false hides the header. */
    public void setRefreshing(boolean refreshing) {
        // Here the header moves straight to its full height with no animation, and the listener
        // runs on the next posted message. In SwipeToLoadLayout the header scrolls in first and
        // onRefresh follows when that scroll ends.
        if (refreshing && mRefreshEnabled && mStatus == IDLE) {
            mStatus = REFRESHING;
            mOffset = mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
            requestLayout();
            post(() -> {
                if (mStatus == REFRESHING && mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            });
        } else if (!refreshing && mStatus == REFRESHING) {
            mStatus = IDLE;
            mOffset = 0;
            requestLayout();
        }
    }

    /** true shows the footer and then calls the OnLoadMoreListener; false completes and hides the footer. */
    public void setLoadingMore(boolean loadingMore) {
        SwipeLoadMoreFooterLayout footer = mFooterView instanceof SwipeLoadMoreFooterLayout ? (SwipeLoadMoreFooterLayout) mFooterView : null;
        if (loadingMore && mLoadMoreEnabled && mStatus == IDLE) {
            mStatus = LOADING_MORE;
            mOffset = mFooterView == null ? 0 : -mFooterView.getMeasuredHeight();
            if (footer != null) {
                footer.onLoadMore();
            }
            requestLayout();
            post(() -> {
                if (mStatus == LOADING_MORE && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore();
                }
            });
        } else if (!loadingMore && mStatus == LOADING_MORE) {
            // Here onComplete and onReset run back to back. SwipeToLoadLayout waits a delay and
            // scrolls the footer away between them.
            mStatus = IDLE;
            mOffset = 0;
            if (footer != null) {
                footer.onComplete();
                footer.onReset();
            }
            requestLayout();
        }
    }
}
