/*
 * Connects the recruitment details activity's fields to views in its layout, and sends clicks on
 * the report, call and chat text views to the activity's onViewClicked(View). The constructor
 * looks up each view by id under one source view and stores it in the matching activity field.
 * Each lookup throws if the id is missing or the view has another type, so the layout must contain
 * every listed view. unbind() nulls the fields and detaches the three listeners, so it should run
 * once, after the view is no longer needed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class ShareERecruitmentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, and that null is how a second unbind()
     * call is detected.
     */
    private ShareERecruitmentDetailsActivity target;

    /**
     * The clickable views are also kept here because unbind() nulls the activity's fields before
     * it removes the listeners, so these references are the only way left to reach the views.
     */
    private View viewReport;
    private View viewCall;
    private View viewChat;

    @UiThread
    public ShareERecruitmentDetailsActivity_ViewBinding(ShareERecruitmentDetailsActivity target) {
        // Uses the window's decor view as the search root so every view in the activity's window
        // can be found; the content view must already be set, or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareERecruitmentDetailsActivity_ViewBinding(final ShareERecruitmentDetailsActivity target, View source) {
        this.target = target;

        // The quoted description only names the field in the exception message when the lookup
        // fails.
        target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
        target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        View view;
        // The lookup and the cast are separate steps because this one view is both a field and a
        // click source; the description mentions both for the error message.
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        viewReport = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method and pass the clicked view, so the
                // activity must tell report, call and chat apart by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
        viewChat = view;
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
        // The target is copied to a local and the field is cleared before any other work, so a
        // repeated call fails at the null check instead of clearing things twice.
        ShareERecruitmentDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backdrop = null;
        target.tvTitle = null;
        target.tvInfo = null;
        target.tvInfo2 = null;
        target.tvTime = null;
        target.ivBack = null;
        target.headerBack = null;
        target.tvTopTitle = null;
        target.rltTitle = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.tvNeed = null;
        target.tvWorkContent = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvAddress = null;
        target.tvCompany = null;
        target.tvContact = null;
        target.tvPhone = null;
        target.tvReport = null;
        target.tvCall = null;
        target.tvChat = null;

        // Removing the listener drops the anonymous listener, which holds the captured activity,
        // so the view no longer keeps the activity reachable.
        viewReport.setOnClickListener(null);
        viewReport = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
        viewChat.setOnClickListener(null);
        viewChat = null;
    }
}
