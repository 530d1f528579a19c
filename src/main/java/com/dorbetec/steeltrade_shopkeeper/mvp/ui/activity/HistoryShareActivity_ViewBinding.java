/*
 * Connects HistoryShareActivity's view fields to the views found by id inside a source view, and
 * routes clicks on six views to its onViewClicked. Each required lookup throws if its id is
 * missing or the view has the wrong type, so the layout must contain every id listed. The
 * click-wired views are kept in private fields so unbind can detach their listeners. unbind also
 * nulls every bound field on the activity, and it can run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class HistoryShareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings have already been released.
     */
    private HistoryShareActivity target;

    /**
     * These six fields hold the click-wired views only so that unbind can remove their listeners.
     */
    private View view2131297520;
    private View view2131297766;
    private View view2131297535;
    private View view2131297757;
    private View view2131296477;
    private View view2131297870;

    /**
     * Uses the window's decor view as the source, so ids are searched across the whole window;
     * they can be found only after the activity's layout has been inflated into it.
     */
    @UiThread
    public HistoryShareActivity_ViewBinding(HistoryShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryShareActivity_ViewBinding(final HistoryShareActivity t, View source) {
        target = t;

        View view;
        // findRequiredViewAsType throws an IllegalStateException that names the field when the id
        // is missing or the view has another type.
        t.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
        t.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        t.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
        t.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
        t.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
        // A view that both fills a field and takes clicks is looked up once, cast to the field's
        // type, stored for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
        t.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", LinearLayout.class);
        view2131297520 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // dispatched, so rapid taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        t.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        t.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view2131297757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        t.rbSeven = Utils.findRequiredViewAsType(source, R.id.rb_seven, "field 'rbSeven'", RadioButton.class);
        t.rbThirty = Utils.findRequiredViewAsType(source, R.id.rb_thirty, "field 'rbThirty'", RadioButton.class);
        t.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
        t.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
        t.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        t.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
        t.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        t.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
        t.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        t.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
        t.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        t.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        t.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        t.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        t.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        t.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view2131297535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        t.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view2131297766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        t.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        t.lltDialog = Utils.findRequiredViewAsType(source, R.id.llt_dialog, "field 'lltDialog'", LinearLayout.class);
        // R.id.view has no field. It is looked up only to attach the click listener, but it must
        // still exist in the layout.
        view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears target first, so a second call throws instead of touching released views; then it
     * nulls every bound field so the activity keeps no view references after teardown.
     */
    @Override
    @CallSuper
    public void unbind() {
        HistoryShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerBack = null;
        target.tvTitle = null;
        target.tvHeaderRight = null;
        target.ivHeaderRightL = null;
        target.ivHeaderRightR = null;
        target.headerRight = null;
        target.rltTitle = null;
        target.tvDate = null;
        target.rbSeven = null;
        target.rbThirty = null;
        target.rbOther = null;
        target.rgDate = null;
        target.ivArrow = null;
        target.ivSuccess = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.recyclerView = null;
        target.tvLoadMore = null;
        target.swipeToLoadLayout = null;
        target.ivBackTop = null;
        target.layout = null;
        target.ivBack = null;
        target.tvDate1 = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvSubmit = null;
        target.lltDialog = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        view2131297520.setOnClickListener(null);
        view2131297520 = null;
        view2131297757.setOnClickListener(null);
        view2131297757 = null;
        view2131297535.setOnClickListener(null);
        view2131297535 = null;
        view2131297766.setOnClickListener(null);
        view2131297766 = null;
        view2131297870.setOnClickListener(null);
        view2131297870 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
