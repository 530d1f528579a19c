/*
 * Binds CommunityOfMineActivity's views from a root view by resource id, casting each to its
 * declared widget type. Six clickable rows also get a debounced listener that passes the clicked
 * view to target.onViewClicked, so the activity tells them apart by id. Those six row views are
 * kept in fields so that unbind can detach their listeners later. Create one instance after the
 * layout is inflated and call unbind only once, because a second call throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity until unbind runs, and a null target marks the bindings as already cleared.
 */
public class CommunityOfMineActivity_ViewBinding implements Unbinder {
  private CommunityOfMineActivity target;

  /**
   * Row references are kept only so unbind can remove their click listeners, since nulling the
   * activity's fields does not detach them.
   */
  private View editInfoView;

  private View joinGroupView;

  private View postCollectionView;

  private View postSupportView;

  private View recommendView;

  private View activeView;

  @UiThread
  public CommunityOfMineActivity_ViewBinding(CommunityOfMineActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityOfMineActivity_ViewBinding(final CommunityOfMineActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the view is found untyped, cast for the activity field,
    // stored for unbind, and then given a listener.
    View view;
    // Each required lookup throws if the id is missing from the layout, and the quoted text names
    // the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // The description names both the field and the handler because this one view serves both.
    view = Utils.findRequiredView(source, R.id.ll_edit_info, "field 'llEditInfo' and method 'onViewClicked'");
    target.llEditInfo = Utils.castView(view, R.id.ll_edit_info, "field 'llEditInfo'", LinearLayout.class);
    editInfoView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJoinGroup = Utils.findRequiredViewAsType(source, R.id.tv_join_group, "field 'tvJoinGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_join_group, "field 'llJoinGroup' and method 'onViewClicked'");
    target.llJoinGroup = Utils.castView(view, R.id.ll_join_group, "field 'llJoinGroup'", LinearLayout.class);
    joinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPostCollection = Utils.findRequiredViewAsType(source, R.id.tv_post_collection, "field 'tvPostCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_post_collection, "field 'llPostCollection' and method 'onViewClicked'");
    target.llPostCollection = Utils.castView(view, R.id.ll_post_collection, "field 'llPostCollection'", LinearLayout.class);
    postCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPostSupport = Utils.findRequiredViewAsType(source, R.id.tv_post_support, "field 'tvPostSupport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_post_support, "field 'llPostSupport' and method 'onViewClicked'");
    target.llPostSupport = Utils.castView(view, R.id.ll_post_support, "field 'llPostSupport'", LinearLayout.class);
    postSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_active, "field 'llActive' and method 'onViewClicked'");
    // Unlike the other five rows, this row is cast to FrameLayout, so the layout must declare it
    // as one.
    target.llActive = Utils.castView(view, R.id.ll_active, "field 'llActive'", FrameLayout.class);
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call finds
    // null and throws instead of clearing twice.
    CommunityOfMineActivity target = this.target;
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
    target.headIv = null;
    target.tvTopTitle = null;
    target.llEditInfo = null;
    target.tvJoinGroup = null;
    target.llJoinGroup = null;
    target.tvPostCollection = null;
    target.llPostCollection = null;
    target.tvPostSupport = null;
    target.llPostSupport = null;
    target.tvRecommend = null;
    target.llRecommend = null;
    target.tvActive = null;
    target.ivStatus = null;
    target.llActive = null;
    target.appBar = null;
    target.container = null;

    // Each anonymous listener captures target, so it is removed before the row reference is
    // dropped; otherwise the views would still hold the activity.
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    joinGroupView.setOnClickListener(null);
    joinGroupView = null;
    postCollectionView.setOnClickListener(null);
    postCollectionView = null;
    postSupportView.setOnClickListener(null);
    postSupportView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    activeView.setOnClickListener(null);
    activeView = null;
  }
}
