/*
 * Binds ShareFragment's views from an inflated layout and routes clicks on the header, search bar
 * and purchase-list containers to onViewClicked. The constructor fills each field by id, failing
 * with the quoted field name if a view is missing or of the wrong type, and keeps the three
 * clickable views so unbind can detach their listeners. unbind clears the fragment's fields and
 * may run only once per binding.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private ShareFragment target;

  /**
   * Kept, like the two views below, only so unbind can remove its click listener.
   */
  private View headerBackView;

  private View searchView;

  private View selectListView;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", RoundedImageView.class);
    // Looked up as a plain View first because it serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    headerBackView = view;
    // The debouncing listener drops clicks repeated before it re-enables, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvPopUnread = Utils.findRequiredViewAsType(source, R.id.tv_pop_unread, "field 'tvPopUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_list, "field 'llSelectList' and method 'onViewClicked'");
    target.llSelectList = Utils.castView(view, R.id.ll_select_list, "field 'llSelectList'", LinearLayout.class);
    selectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.headerBack = null;
    target.etSearchContent = null;
    target.llSearch = null;
    target.iv1 = null;
    target.tvPopUnread = null;
    target.llSelectList = null;
    target.llTags = null;
    target.container = null;

    // Removing the listeners stops the views' handlers from keeping the fragment reachable through
    // target.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    selectListView.setOnClickListener(null);
    selectListView = null;
  }
}
