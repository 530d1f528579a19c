/*
 * Connects SteelMarketProductFragment's recyclerView field to the view with id recycler_view in
 * the given root view, and clears that field again on unbind.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class SteelMarketProductFragment_ViewBinding implements Unbinder {
  private SteelMarketProductFragment target;

  @UiThread
  public SteelMarketProductFragment_ViewBinding(SteelMarketProductFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteelMarketProductFragment target = this.target;
    // unbind works once per binding; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
