/*
 * Connects the activity's view fields to views found under a root view and sends clicks on the
 * back-to-top image to onViewClicked, following ButterKnife's Unbinder contract. The constructor
 * looks up each required view by id and stores it on the activity. unbind later reverses that
 * work, so each runs once and in that order.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class ShopkeeperMoreActivity_ViewBinding implements Unbinder {
  private ShopkeeperMoreActivity target;

  /**
   * Kept apart from target.ivBackTop so unbind can still detach the click listener after the
   * activity's fields have been cleared.
   */
  private View ivBackTopView;

  /**
   * Uses the window's decor view as the search root, so every id must be present somewhere in the
   * activity's content.
   */
  @UiThread
  public ShopkeeperMoreActivity_ViewBinding(ShopkeeperMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopkeeperMoreActivity_ViewBinding(final ShopkeeperMoreActivity target, View source) {
    this.target = target;

    View view;
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopkeeperMoreActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivBackTop = null;
    target.layout = null;
    target.tvTitle = null;

    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
  }
}
