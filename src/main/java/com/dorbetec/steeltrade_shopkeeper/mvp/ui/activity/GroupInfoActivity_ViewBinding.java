/*
 * Binds GroupInfoActivity's annotated view fields to views found by id under a root view and wires
 * the join button to onViewClicked. unbind reverses this so the activity no longer holds its
 * views. The constructor must run before any bound field is read, and unbind may run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  /**
   * Kept so unbind can remove the click listener after the target field is cleared.
   */
  private View viewTvJoin;

  @UiThread
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPublicContent = Utils.findRequiredViewAsType(source, R.id.tv_public_content, "field 'tvPublicContent'", TextView.class);
    target.llGonggao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'llGonggao'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sbTop = Utils.findRequiredViewAsType(source, R.id.sb_top, "field 'sbTop'", SwitchButton.class);
    target.sbDisturb = Utils.findRequiredViewAsType(source, R.id.sb_disturb, "field 'sbDisturb'", SwitchButton.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    // One lookup serves both the tvJoin field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    viewTvJoin = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The root layout bound here is the status target view the activity returns.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    target.tvGonggaoTime = Utils.findRequiredViewAsType(source, R.id.tv_gonggao_time, "field 'tvGonggaoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.headerBack = null;
    target.headIv = null;
    target.tvName = null;
    target.tvPublicContent = null;
    target.llGonggao = null;
    target.recyclerView = null;
    target.sbTop = null;
    target.sbDisturb = null;
    target.llSetting = null;
    target.tvJoin = null;
    target.layout = null;
    target.tvGonggao = null;
    target.tvGonggaoTime = null;

    // Removing the listener stops the view from still calling into the activity.
    viewTvJoin.setOnClickListener(null);
    viewTvJoin = null;
  }
}
