/*
 * Connects the education editing activity to its layout. Each view field is looked up by id under
 * a root view and checked for type. The five clickable views (save, degree, delete, start month,
 * end month) all route to onViewClicked through a listener that drops rapid repeats. unbind
 * reverses this by clearing the fields and listeners, and it may be called only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class ShareEEditEducationalActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private ShareEEditEducationalActivity target;

    /**
     * Views that hold click listeners, kept so unbind can detach those listeners after the
     * activity's fields are cleared.
     */
    private View headerRightView;
    private View rlXueliView;
    private View tvDeleteView;
    private View rlStartTimeView;
    private View rlEndTimeView;

    @UiThread
    public ShareEEditEducationalActivity_ViewBinding(ShareEEditEducationalActivity target) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareEEditEducationalActivity_ViewBinding(final ShareEEditEducationalActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field when the id is missing or the view has a different
        // type, so layout mismatches surface as soon as the screen binds.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
        target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
        target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
        // Clickable views are found first without a type check, cast separately, and remembered so
        // their listener can be removed later.
        view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
        target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", LinearLayout.class);
        headerRightView = view;
        // After one click, further clicks through these listeners are ignored until the main
        // thread has handled it, so a quick double tap on save triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
        target.llXueli = Utils.findRequiredViewAsType(source, R.id.ll_xueli, "field 'llXueli'", LinearLayout.class);
        target.tvXueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tvXueli'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_xueli, "field 'rlXueli' and method 'onViewClicked'");
        target.rlXueli = Utils.castView(view, R.id.rl_xueli, "field 'rlXueli'", RelativeLayout.class);
        rlXueliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRuxue = Utils.findRequiredViewAsType(source, R.id.ll_ruxue, "field 'llRuxue'", LinearLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.llBiye = Utils.findRequiredViewAsType(source, R.id.ll_biye, "field 'llBiye'", LinearLayout.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.etJingli = Utils.findRequiredViewAsType(source, R.id.et_jingli, "field 'etJingli'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
        target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        rlStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        rlEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareEEditEducationalActivity target = this.target;
        // A second unbind throws, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field becomes null, so the activity reads null from any of them after
        // unbinding.
        target.ivBack = null;
        target.headerBack = null;
        target.tvTitle = null;
        target.tvHeaderRight = null;
        target.ivHeaderRightL = null;
        target.ivHeaderRightR = null;
        target.headerRight = null;
        target.rltTitle = null;
        target.etSchool = null;
        target.llXueli = null;
        target.tvXueli = null;
        target.rlXueli = null;
        target.llRuxue = null;
        target.tvStartTime = null;
        target.llBiye = null;
        target.tvEndTime = null;
        target.etJingli = null;
        target.tvNumber = null;
        target.tvTip = null;
        target.tvDelete = null;
        target.llDelete = null;
        target.nsv = null;
        target.etMajor = null;
        target.rlStartTime = null;
        target.rlEndTime = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous listener classes.
        headerRightView.setOnClickListener(null);
        headerRightView = null;
        rlXueliView.setOnClickListener(null);
        rlXueliView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        rlStartTimeView.setOnClickListener(null);
        rlStartTimeView = null;
        rlEndTimeView.setOnClickListener(null);
        rlEndTimeView = null;
    }
}
