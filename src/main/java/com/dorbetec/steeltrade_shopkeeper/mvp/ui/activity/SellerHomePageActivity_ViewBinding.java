/*
 * Binds eighteen views of SellerHomePageActivity's layout to the activity's fields, and clears all
 * of them on unbind. These include a title bar, a RecyclerView under the id swipe_target, a
 * SwipeToLoadLayout, several FrameLayout and LinearLayout containers, and a DrawerLayout. The
 * single-argument constructor searches the window's decor view, so the content view must be set
 * before binding. Every lookup is required and typed, so a missing id or a view of another class
 * fails at bind time rather than leaving a null field. A second unbind throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class SellerHomePageActivity_ViewBinding implements Unbinder {
  private SellerHomePageActivity target;

  @UiThread
  public SellerHomePageActivity_ViewBinding(SellerHomePageActivity target) {
    // Starting from the decor view lets one search reach the title bar, the list area and the
    // drawer, since all of them sit in the same window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerHomePageActivity_ViewBinding(SellerHomePageActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    // Some ids here are camelCase (ivArrow, ivSuccess, tvRefresh, tvLoadMore, swipeToLoadLayout)
    // while others are snake_case. The strings must match the layout exactly, or binding fails
    // when the activity starts.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    // The list is looked up under swipe_target, so the layout's RecyclerView must carry that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    target.tvProxyAllShop = Utils.findRequiredViewAsType(source, R.id.tv_proxy_all_shop, "field 'tvProxyAllShop'", TextView.class);
    // The lookup is typed to SwipeToLoadLayout from the com.aspsine library, so the view with this
    // id must be that class or a subclass.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.drawerlayoutRight = Utils.findRequiredViewAsType(source, R.id.drawerlayout_right, "field 'drawerlayoutRight'", LinearLayout.class);
    target.llIm = Utils.findRequiredViewAsType(source, R.id.ll_im, "field 'llIm'", LinearLayout.class);
    // The lookup is typed to the support-library DrawerLayout, so a plain layout under the
    // drawerlayout id throws here.
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field is nulled first, so a repeated unbind reaches
    // the null check and throws "Bindings already cleared.".
    SellerHomePageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // These lines null the same eighteen fields the constructor set, in the same order. A field
    // added above must also be cleared here, or the activity keeps a reference to that view.
    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.rltTitle = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.recyclerView = null;
    target.tvLoadMore = null;
    target.tvProxyAllShop = null;
    target.swipeToLoadLayout = null;
    target.ivBackTop = null;
    target.layout = null;
    target.fl = null;
    target.drawerlayoutRight = null;
    target.llIm = null;
    target.drawerlayout = null;
  }
}
