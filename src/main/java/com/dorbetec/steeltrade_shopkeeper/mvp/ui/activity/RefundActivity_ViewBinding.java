/*
 * Binds RefundActivity's annotated fields to views under a root view and sends clicks on the
 * reason row, submit and cancel to onViewClicked. The one-argument constructor takes the activity
 * window's decor view as that root. Each lookup is required and type-checked, so a layout lacking
 * one of these ids fails at bind time. unbind clears the target, all thirteen fields and the three
 * click listeners, and throws if it is called a second time.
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

public class RefundActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value there means the bindings are already gone.
     */
    private RefundActivity target;

    /**
     * These three fields keep the reason row, submit and cancel views so unbind can take their
     * listeners off.
     */
    private View view2131297283;
    private View view2131297766;
    private View view2131297480;

    @UiThread
    public RefundActivity_ViewBinding(RefundActivity target) {
        // Uses the decor view as root, so any view in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
        target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
        target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
        // header_right is bound here only as a field, with no click handler, unlike in the result
        // screen's binding.
        target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
        target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        // Clickable views are found as a plain View first, stored for unbind, and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.rlt_refund_reason, "field 'mRltRefundReason' and method 'onViewClicked'");
        target.mRltRefundReason = Utils.castView(view, R.id.rlt_refund_reason, "field 'mRltRefundReason'", RelativeLayout.class);
        view2131297283 = view;
        // The debouncing listener collapses rapid repeated taps on the reason row into a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        // Submit is bound the same way; its click opens the code dialog in the activity.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view2131297766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Cancel is bound the same way; its click finishes the activity.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131297480 = view;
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
        RefundActivity target = this.target;
        // Throws when bindings were already cleared, because target is set to null below.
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
        target.mTvReason = null;
        target.mRltRefundReason = null;
        target.mTvMoney = null;
        target.mTvSubmit = null;
        target.mTvCancel = null;

        // Removing each listener ensures these views no longer reach the activity through them.
        view2131297283.setOnClickListener(null);
        view2131297283 = null;
        view2131297766.setOnClickListener(null);
        view2131297766 = null;
        view2131297480.setOnClickListener(null);
        view2131297480 = null;
    }
}
