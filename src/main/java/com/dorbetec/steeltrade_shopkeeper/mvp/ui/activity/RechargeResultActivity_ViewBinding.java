/*
 * Binds RechargeResultActivity's annotated fields to views found under a root view and routes
 * clicks on header_right and tv_submit to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. Every lookup is required and type-checked, so a layout missing
 * one of these ids fails during binding rather than later. unbind reverses the work: it clears the
 * target, all twelve fields and the two click listeners, and it may run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class RechargeResultActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fields; it is set to null afterwards, which is how a second
     * unbind is detected.
     */
    private RechargeResultActivity target;

    /**
     * Keeps the header_right view so unbind can remove its click listener.
     */
    private View view2131296477;
    /**
     * Keeps the tv_submit view for the same reason.
     */
    private View view2131297766;

    @UiThread
    public RechargeResultActivity_ViewBinding(RechargeResultActivity target) {
        // The decor view spans the whole window, so every view in the content layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeResultActivity_ViewBinding(final RechargeResultActivity target, View source) {
        this.target = target;

        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView
                .class);
        target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field " +
                "'mHeaderBack'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
                TextView.class);
        target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right,
                "field 'mTvHeaderRight'", TextView.class);
        target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l,
                "field 'mIvHeaderRightL'", ImageView.class);
        target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r,
                "field 'mIvHeaderRightR'", ImageView.class);
        // Looked up as a plain View first, because the same view hosts the click listener and is
        // then cast to LinearLayout for the field.
        view = Utils.findRequiredView(source, R.id.header_right, "field 'mHeaderRight' and method" +
                " 'onViewClicked'");
        target.mHeaderRight = Utils.castView(view, R.id.header_right, "field 'mHeaderRight'",
                LinearLayout.class);
        view2131296477 = view;
        // ButterKnife's debouncing listener collapses rapid repeated taps, so a quick double tap
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field " +
                "'mRltTitle'", RelativeLayout.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'",
                ImageView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field " +
                "'mTvResult'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method" +
                " 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView
                .class);
        view2131297766 = view;
        // tv_submit gets the same debounced routing to onViewClicked as header_right.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeResultActivity target = this.target;
        // A second call throws here, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mHeaderBack = null;
        target.mTvTitle = null;
        target.mTvHeaderRight = null;
        target.mIvHeaderRightL = null;
        target.mIvHeaderRightR = null;
        target.mHeaderRight = null;
        target.mRltTitle = null;
        target.mImage = null;
        target.mTvResult = null;
        target.mTvTips = null;
        target.mTvSubmit = null;

        // Detaching the listeners ensures these views no longer reach the activity through them.
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
        view2131297766.setOnClickListener(null);
        view2131297766 = null;
    }
}
