/*
 * Finds the ten views of SellerCompanyInfoActivity's layout by id, assigns them to the activity's
 * fields, and nulls them on unbind. Lookups start from the window's decor view unless a root is
 * passed in, so the layout must already be inflated. Each lookup throws if the id is missing or
 * the view has the wrong class. Unbinding is allowed once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class SellerCompanyInfoActivity_ViewBinding implements Unbinder {
  private SellerCompanyInfoActivity target;

  @UiThread
  public SellerCompanyInfoActivity_ViewBinding(SellerCompanyInfoActivity target) {
    // The decor view covers the whole window, so both the title bar ids and the content ids
    // resolve from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCompanyInfoActivity_ViewBinding(SellerCompanyInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    // The list field comes from the id swipe_target rather than an id named after the list, so the
    // layout must give its RecyclerView that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before the views are cleared, so a second unbind throws instead of
    // clearing twice.
    SellerCompanyInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing all ten fields releases the activity's hold on the view tree; any newly bound field
    // needs a matching line here.
    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.recyclerView = null;
    target.layout = null;
  }
}
