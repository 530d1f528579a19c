/*
 * Connects GroupHotChatActivity's annotated header, tab and container fields to views found by id
 * under a source view, and routes clicks on the two tab layouts to onViewClicked. The one-argument
 * constructor uses the activity's window decor view, so the layout must already be set. Every
 * lookup is required, and a missing or mistyped id throws at bind time. Clicks go through
 * DebouncingOnClickListener, which drops a repeat click that arrives before the previous one has
 * been handled. unbind nulls every field and removes both listeners, and may run only once.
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

public class GroupHotChatActivity_ViewBinding implements Unbinder {
  private GroupHotChatActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the two tab layouts.
   */
  private View llJoinView;
  private View llRecommendView;

  @UiThread
  public GroupHotChatActivity_ViewBinding(GroupHotChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHotChatActivity_ViewBinding(final GroupHotChatActivity target, View source) {
    this.target = target;

    View view;
    // The header views are bound as required fields, so the layout must provide all of them even
    // though only the tabs are clicked.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.viewJoin = Utils.findRequiredView(source, R.id.view_join, "field 'viewJoin'");
    // ll_join is both a field and a click target, so it is looked up once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'llJoin' and method 'onViewClicked'");
    target.llJoin = Utils.castView(view, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
    llJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to onViewClicked, which tells the tabs apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.viewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'viewRecommend'");
    // The same single lookup as ll_join, for the recommended tab.
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // container is where showFragment places the selected fragment. Binding it here means it is
    // set before initData runs showFragment.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHotChatActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.tvJoin = null;
    target.viewJoin = null;
    target.llJoin = null;
    target.tvRecommend = null;
    target.viewRecommend = null;
    target.llRecommend = null;
    target.container = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click classes.
    llJoinView.setOnClickListener(null);
    llJoinView = null;
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
  }
}
