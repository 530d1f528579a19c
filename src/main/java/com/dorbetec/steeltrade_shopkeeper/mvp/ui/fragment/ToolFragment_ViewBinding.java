/*
 * Connects a fragment to its inflated layout. The constructor looks up 27 views by id and stores
 * each in a field of the target. Seventeen of them get a click listener that forwards to the
 * target's single onViewClicked(View), and the binding also keeps those views itself. unbind()
 * undoes all of this in reverse: it clears the target's fields, then detaches and forgets every
 * listener view. It must be called once, after the constructor, and a second call throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;

public class ToolFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(). A null here marks the binding as already released.
   */
  private ToolFragment target;

  /**
   * These 17 fields keep the views that carry click listeners, so unbind() can detach the
   * listeners even after the target's own fields are nulled.
   */
  private View rlOpenShopView;
  private View llShopInfoView;
  private View llProductManagementView;
  private View llShareWebView;
  private View llAddressChangeView;
  private View llPosterView;
  private View llActiveView;
  private View llCollectionView;
  private View llShareHistoryView;
  private View llMyOrderView;
  private View llTixianView;
  private View llDataAsysView;
  private View llHangqingView;
  private View llComputeView;
  private View llShimingView;
  private View tvCopyView;
  private View ivCopyView;

  /**
   * Must run on the UI thread with source already inflated. If any id is missing, or a view has an
   * unexpected type, it throws at once. Nothing is left half-working in that case, because no
   * listener is attached before the failing lookup.
   */
  @UiThread
  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the raw View from lookup to cast and listener,
    // and is then saved in the matching field.
    View view;
    // Fetches and casts in one step. The quoted text only feeds the error message thrown when the
    // id is absent or the view's type does not match.
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerViewBannerNormal.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    // Clickable views take two steps. First the untyped lookup, whose message also names the click
    // method. Then castView to the field's type, so the same View object gets both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.rl_open_shop, "field 'rlOpenShop' and method 'onViewClicked'");
    target.rlOpenShop = Utils.castView(view, R.id.rl_open_shop, "field 'rlOpenShop'", RelativeLayout.class);
    rlOpenShopView = view;
    // The debouncing listener drops a second click that comes before it re-enables itself, so a
    // quick double tap reaches onViewClicked only once. Every listener passes the clicked View on,
    // so onViewClicked must tell the sources apart by the view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_info, "field 'llShopInfo' and method 'onViewClicked'");
    target.llShopInfo = Utils.castView(view, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
    llShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_management, "field 'llProductManagement' and method 'onViewClicked'");
    target.llProductManagement = Utils.castView(view, R.id.ll_product_management, "field 'llProductManagement'", LinearLayout.class);
    llProductManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_web, "field 'llShareWeb' and method 'onViewClicked'");
    target.llShareWeb = Utils.castView(view, R.id.ll_share_web, "field 'llShareWeb'", LinearLayout.class);
    llShareWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_change, "field 'llAddressChange' and method 'onViewClicked'");
    target.llAddressChange = Utils.castView(view, R.id.ll_address_change, "field 'llAddressChange'", LinearLayout.class);
    llAddressChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poster, "field 'llPoster' and method 'onViewClicked'");
    target.llPoster = Utils.castView(view, R.id.ll_poster, "field 'llPoster'", LinearLayout.class);
    llPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_active, "field 'llActive' and method 'onViewClicked'");
    target.llActive = Utils.castView(view, R.id.ll_active, "field 'llActive'", LinearLayout.class);
    llActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_history, "field 'llShareHistory' and method 'onViewClicked'");
    target.llShareHistory = Utils.castView(view, R.id.ll_share_history, "field 'llShareHistory'", LinearLayout.class);
    llShareHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder' and method 'onViewClicked'");
    target.llMyOrder = Utils.castView(view, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tixian, "field 'llTixian' and method 'onViewClicked'");
    target.llTixian = Utils.castView(view, R.id.ll_tixian, "field 'llTixian'", LinearLayout.class);
    llTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_asys, "field 'llDataAsys' and method 'onViewClicked'");
    target.llDataAsys = Utils.castView(view, R.id.ll_data_asys, "field 'llDataAsys'", LinearLayout.class);
    llDataAsysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hangqing, "field 'llHangqing' and method 'onViewClicked'");
    target.llHangqing = Utils.castView(view, R.id.ll_hangqing, "field 'llHangqing'", LinearLayout.class);
    llHangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_compute, "field 'llCompute' and method 'onViewClicked'");
    target.llCompute = Utils.castView(view, R.id.ll_compute, "field 'llCompute'", LinearLayout.class);
    llComputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the layout rows with a click handler. Its view is saved like the others so unbind()
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_shiming, "field 'llShiming' and method 'onViewClicked'");
    target.llShiming = Utils.castView(view, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    llShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // State row and URL text are display-only, so they get no listener and no saved view field.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvShopUrl = Utils.findRequiredViewAsType(source, R.id.tv_shop_url, "field 'tvShopUrl'", TextView.class);
    // The text and the icon both route to onViewClicked, so a copy action tied to either one fires
    // from both.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two lookups are display-only, like the state row.
    target.llShopUrl = Utils.findRequiredViewAsType(source, R.id.ll_shop_url, "field 'llShopUrl'", LinearLayout.class);
    target.ivRealState = Utils.findRequiredViewAsType(source, R.id.iv_real_state, "field 'ivRealState'", ImageView.class);
  }

  /**
   * Releases the fragment's view references so they can be collected with the layout. Subclasses
   * that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ToolFragment target = this.target;
    // Guards against a double release. The second call fails fast instead of hitting null listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, any further unbind() call is rejected.
    this.target = null;

    // Nulls all 27 view fields in the fragment, so it holds no views from the destroyed layout.
    target.rvBanner = null;
    target.iv = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTip = null;
    target.ivTip = null;
    target.rlOpenShop = null;
    target.llShopInfo = null;
    target.llProductManagement = null;
    target.llShareWeb = null;
    target.llAddressChange = null;
    target.llPoster = null;
    target.llActive = null;
    target.llCollection = null;
    target.llShareHistory = null;
    target.llMyOrder = null;
    target.llTixian = null;
    target.llDataAsys = null;
    target.llHangqing = null;
    target.llCompute = null;
    target.llShiming = null;
    target.llState = null;
    target.tvShopUrl = null;
    target.tvCopy = null;
    target.ivCopy = null;
    target.llShopUrl = null;
    target.ivRealState = null;

    // Each listener object captured the target, so the views would keep the fragment reachable.
    // Clearing the listeners cuts that link before the saved views themselves are dropped.
    rlOpenShopView.setOnClickListener(null);
    rlOpenShopView = null;
    llShopInfoView.setOnClickListener(null);
    llShopInfoView = null;
    llProductManagementView.setOnClickListener(null);
    llProductManagementView = null;
    llShareWebView.setOnClickListener(null);
    llShareWebView = null;
    llAddressChangeView.setOnClickListener(null);
    llAddressChangeView = null;
    llPosterView.setOnClickListener(null);
    llPosterView = null;
    llActiveView.setOnClickListener(null);
    llActiveView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llShareHistoryView.setOnClickListener(null);
    llShareHistoryView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    llTixianView.setOnClickListener(null);
    llTixianView = null;
    llDataAsysView.setOnClickListener(null);
    llDataAsysView = null;
    llHangqingView.setOnClickListener(null);
    llHangqingView = null;
    llComputeView.setOnClickListener(null);
    llComputeView = null;
    llShimingView.setOnClickListener(null);
    llShimingView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
