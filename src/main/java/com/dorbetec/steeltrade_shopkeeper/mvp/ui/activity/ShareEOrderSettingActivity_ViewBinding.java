/*
 * Connects ShareEOrderSettingActivity's view fields to views found by id and sends clicks on the
 * two option rows to its onViewClicked. The constructor does every lookup at once and keeps the
 * two clickable views. Later, unbind uses them to detach the listeners and clears every field.
 * Each binding can be unbound only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class ShareEOrderSettingActivity_ViewBinding implements Unbinder {
    private ShareEOrderSettingActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these two rows.
     */
    private View jiedanView;
    private View zanbuView;

    @UiThread
    public ShareEOrderSettingActivity_ViewBinding(ShareEOrderSettingActivity target) {
        // Searches from the window's decor view, so every id must exist in the content the
        // activity has already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareEOrderSettingActivity_ViewBinding(final ShareEOrderSettingActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the field. A layout change therefore fails here at binding time and not
        // later at first use.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
        target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
        target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
        target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
        target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
        target.ivJiedanSelected = Utils.findRequiredViewAsType(source, R.id.iv_jiedan_selected, "field 'ivJiedanSelected'", ImageView.class);
        target.flJiedan = Utils.findRequiredViewAsType(source, R.id.fl_jiedan, "field 'flJiedan'", FrameLayout.class);
        target.ivZanbuSelected = Utils.findRequiredViewAsType(source, R.id.iv_zanbu_selected, "field 'ivZanbuSelected'", ImageView.class);
        target.flZanbu = Utils.findRequiredViewAsType(source, R.id.fl_zanbu, "field 'flZanbu'", FrameLayout.class);
        View view;
        // The row is looked up once as a plain View and then cast for the field, so the same
        // instance gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.ll_jiedan, "field 'llJiedan' and method 'onViewClicked'");
        target.llJiedan = Utils.castView(view, R.id.ll_jiedan, "field 'llJiedan'", LinearLayout.class);
        jiedanView = view;
        // The debouncing listener drops clicks that arrive before the main thread has run the
        // re-enable it posts after a click, which limits a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zanbu, "field 'llZanbu' and method 'onViewClicked'");
        target.llZanbu = Utils.castView(view, R.id.ll_zanbu, "field 'llZanbu'", LinearLayout.class);
        zanbuView = view;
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
        ShareEOrderSettingActivity target = this.target;
        // A second unbind fails with IllegalStateException, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds these views through this binding.
        target.ivBack = null;
        target.headerBack = null;
        target.tvTitle = null;
        target.tvHeaderRight = null;
        target.ivHeaderRightL = null;
        target.ivHeaderRightR = null;
        target.headerRight = null;
        target.rltTitle = null;
        target.ivJiedanSelected = null;
        target.flJiedan = null;
        target.ivZanbuSelected = null;
        target.flZanbu = null;
        target.llJiedan = null;
        target.llZanbu = null;

        // The anonymous listeners capture target, so they are detached as well as the fields being
        // cleared.
        jiedanView.setOnClickListener(null);
        jiedanView = null;
        zanbuView.setOnClickListener(null);
        zanbuView = null;
    }
}
