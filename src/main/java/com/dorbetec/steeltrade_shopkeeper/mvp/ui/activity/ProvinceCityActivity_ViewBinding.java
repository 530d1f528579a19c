/*
 * Looks up ProvinceCityActivity's five annotated views by id, assigns them to its fields, and
 * clears them again in unbind. Every lookup is required, so a missing or wrongly typed view fails
 * during construction instead of leaving a null field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class ProvinceCityActivity_ViewBinding implements Unbinder {
  private ProvinceCityActivity target;

  @UiThread
  public ProvinceCityActivity_ViewBinding(ProvinceCityActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceCityActivity_ViewBinding(ProvinceCityActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'headerRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceCityActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipeToLoadLayout = null;
    target.llContent = null;
    target.recyclerView = null;
    target.headerRightTv = null;
  }
}
