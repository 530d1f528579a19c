/*
 * Connects PriceQuotationActivity's annotated view fields to views in its layout, and later clears
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root it is given. Each field is looked up by id and cast to its declared type. A
 * missing or mismatched view raises an exception whose message names the field. unbind may be
 * called once, after which the activity no longer holds these view references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PriceQuotationActivity_ViewBinding implements Unbinder {
  private PriceQuotationActivity target;

  @UiThread
  public PriceQuotationActivity_ViewBinding(PriceQuotationActivity target) {
    // Using the decor view as the root means every view in the activity's window, title bar and
    // content alike, can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceQuotationActivity_ViewBinding(PriceQuotationActivity target, View source) {
    this.target = target;

    // Every id bound here must exist in the layout that is set before binding, or construction
    // stops with an exception at the first one that is missing.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.activityRefreshLoading = Utils.findRequiredViewAsType(source, R.id.activity_refresh_loading, "field 'activityRefreshLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceQuotationActivity target = this.target;
    // A second call throws instead of silently doing nothing, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected with the window even if the activity object
    // outlives it.
    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.activityRefreshLoading = null;
  }
}
