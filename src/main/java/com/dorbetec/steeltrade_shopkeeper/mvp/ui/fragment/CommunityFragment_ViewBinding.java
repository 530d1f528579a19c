/*
 * Binds the views of a community screen's layout to fields of a CommunityFragment and routes
 * clicks on five of those views to the fragment's onViewClicked method. The constructor looks up
 * every view by resource id under the given root and assigns it. It wraps each click target in a
 * debouncing listener and keeps a private handle to each clicked view. unbind must be called at
 * most once; it clears the fragment's fields and removes every listener installed by the
 * constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CommunityFragment target;

  /**
   * The five private view handles exist only so unbind can later detach the click listeners set on
   * them.
   */
  private View recommendView;

  private View activeView;

  private View mineCommunityView;

  private View personalView;

  /**
   * For the back-to-top view this handle is the only reference kept, because the fragment receives
   * no field for it.
   */
  private View backTopView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast and listener setup.
    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.llSelectProduct = Utils.findRequiredViewAsType(source, R.id.ll_select_product, "field 'llSelectProduct'", LinearLayout.class);
    target.llPurchaseHall = Utils.findRequiredViewAsType(source, R.id.ll_purchase_hall, "field 'llPurchaseHall'", LinearLayout.class);
    target.llMineResource = Utils.findRequiredViewAsType(source, R.id.ll_mine_resource, "field 'llMineResource'", LinearLayout.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.viewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'viewRecommend'");
    // The description string names both the field and the click method, so a missing view's error
    // message names both.
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    // The view is already found, so this only checks and casts its type to LinearLayout.
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    recommendView = view;
    // All five listeners call the same handler and pass the clicked view, leaving the fragment to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
    target.viewActive = Utils.findRequiredView(source, R.id.view_active, "field 'viewActive'");
    view = Utils.findRequiredView(source, R.id.ll_active, "field 'llActive' and method 'onViewClicked'");
    target.llActive = Utils.castView(view, R.id.ll_active, "field 'llActive'", LinearLayout.class);
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_mine_community, "field 'flMineCommunity' and method 'onViewClicked'");
    target.flMineCommunity = Utils.castView(view, R.id.fl_mine_community, "field 'flMineCommunity'", FrameLayout.class);
    mineCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
    target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click; nothing is stored on the fragment for this id.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "method 'onViewClicked'");
    backTopView = view;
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
    // The target is copied to a local before the field is nulled, so the fragment's fields can
    // still be cleared below.
    CommunityFragment target = this.target;
    // A second unbind reaches this check with a null target and throws instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.tvTitle = null;
    target.tvIn = null;
    target.llSelectProduct = null;
    target.llPurchaseHall = null;
    target.llMineResource = null;
    target.llOffer = null;
    target.tvRecommend = null;
    target.viewRecommend = null;
    target.llRecommend = null;
    target.tvActive = null;
    target.viewActive = null;
    target.llActive = null;
    target.container = null;
    target.tvUnread = null;
    target.flMineCommunity = null;
    target.llPersonal = null;

    // Each anonymous listener captured the final target, so detaching the listeners stops these
    // views from keeping the fragment reachable.
    recommendView.setOnClickListener(null);
    recommendView = null;
    activeView.setOnClickListener(null);
    activeView = null;
    mineCommunityView.setOnClickListener(null);
    mineCommunityView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    backTopView.setOnClickListener(null);
    backTopView = null;
  }
}
