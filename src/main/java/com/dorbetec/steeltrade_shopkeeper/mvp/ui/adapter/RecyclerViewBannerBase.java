package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Horizontal pager made of a RecyclerView: one page at a time, and with more than one item it
 * starts in the middle of its endless adapter and can move on by itself every 3 seconds.
 */
public abstract class RecyclerViewBannerBase extends FrameLayout {

    /** Tap on an item, with its index in the data list. */
    public interface BannerClickListener {
        void onItemClick(int position);
    }

    private static final long INTERVAL = 3000;

    protected final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private boolean autoPlaying;
    private int itemCount;
    private int currentIndex;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            recyclerView.smoothScrollToPosition(++currentIndex);
            postDelayed(this, INTERVAL);
        }
    };

    public RecyclerViewBannerBase(Context context) {
        this(context, null);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentIndex = layoutManager.findFirstVisibleItemPosition();
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the adapter over itemCount data items; an endless adapter starts on a first item mid-way. */
    protected void setBannerAdapter(RecyclerView.Adapter adapter, int itemCount) {
        this.itemCount = itemCount;
        setVisibility(VISIBLE);
        recyclerView.setAdapter(adapter);
        currentIndex = itemCount > 1 ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % itemCount : 0;
        layoutManager.scrollToPosition(currentIndex);
        setAutoPlaying(autoPlaying);
    }

    public void setAutoPlaying(boolean playing) {
        autoPlaying = playing;
        removeCallbacks(playTask);
        if (playing && itemCount > 1) {
            postDelayed(playTask, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlaying(autoPlaying);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }
}
