/*
 * Footer for a swipe-to-load layout that switches among a hint text, a progress bar and a success
 * icon as the library reports each stage of a pull-up. onFinishInflate looks up the three child
 * views, so the inflated layout must contain them before any stage callback runs. mFooterHeight,
 * read from a 60dp dimension, is the pull distance onMove compares against to choose the hint.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class ClassicLoadMoreFooterView extends SwipeLoadMoreFooterLayout {

    private TextView tvLoadMore;
    private ImageView ivSuccess;
    private ProgressBar progressBar;


    /**
     * Pull threshold in pixels, set once in the constructor.
     */
    private int mFooterHeight;

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mFooterHeight = getResources().getDimensionPixelOffset(R.dimen.dp_60);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvLoadMore = (TextView) findViewById(R.id.tvLoadMore);
        ivSuccess = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // Moves after completion are ignored, so the finished state stays as onComplete left it
        // while the footer scrolls back.
        if (!isComplete) {
            ivSuccess.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            tvLoadMore.setVisibility(VISIBLE);
            // 上拉距离未超过 footer 高度
            if (-y < mFooterHeight) {
                tvLoadMore.setText("已经到达底部啦～");
            }
            // 上拉距离超过 footer 高度
            else {
                tvLoadMore.setText("RELEASE TO LOAD MORE");
            }
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onLoadMore() {
        // The hint text is swapped for the spinner while loading.
        tvLoadMore.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(GONE);
        // INVISIBLE hides the icon and text but keeps their layout space.
        ivSuccess.setVisibility(INVISIBLE);
        tvLoadMore.setVisibility(INVISIBLE);
    }

    @Override
    public void onReset() {
        // Like onPrepare, this hides the success icon so the next pull starts without it.
        ivSuccess.setVisibility(GONE);
    }
}
