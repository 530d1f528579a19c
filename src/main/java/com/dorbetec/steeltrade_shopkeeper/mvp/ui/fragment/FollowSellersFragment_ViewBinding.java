/*
 * Binds the views of a FollowSellersFragment to its fields and routes clicks on two of them to the
 * fragment, then undoes all of it when unbound. The constructor looks up each view by id in the
 * given source view, fails if a required view is missing or has the wrong type, and assigns it to
 * the matching fragment field. Clicks on the ll_del and ll_select_all views both go to
 * target.onViewClicked. unbind clears the fields and listeners and may be called only once per
 * binding.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;

public class FollowSellersFragment_ViewBinding implements Unbinder {
  private FollowSellersFragment target;

  /**
   * Keeps the ll_del view so that unbind can remove its click listener; the fragment field llDel
   * is cleared separately.
   */
  private View llDelView;

  /**
   * ll_select_all has no fragment field, so this reference is the only handle unbind has for
   * clearing its listener.
   */
  private View llSelectAllView;

  @UiThread
  public FollowSellersFragment_ViewBinding(final FollowSellersFragment target, View source) {
    this.target = target;

    View view;
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.llBottomEdit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edit, "field 'llBottomEdit'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // The view is fetched as a plain View first so that the same object can be cast into
    // target.llDel and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    llDelView = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onViewClicked, so that method has to tell ll_del and
        // ll_select_all apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
    llSelectAllView = view;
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
    FollowSellersFragment target = this.target;
    // The first unbind sets target to null, so a second call on the same binding throws here
    // instead of clearing fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivSelectAll = null;
    target.llBottomEdit = null;
    target.tvDel = null;
    target.llDel = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.layout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which hold the
    // fragment.
    llDelView.setOnClickListener(null);
    llDelView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
  }
}
