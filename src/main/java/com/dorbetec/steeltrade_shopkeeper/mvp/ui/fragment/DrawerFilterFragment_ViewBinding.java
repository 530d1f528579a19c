/*
 * Wires the views of DrawerFilterFragment's layout to its fields and click handler, and later
 * undoes that wiring. The constructor looks up each id in source, puts typed views into the
 * fragment's fields, and gives eight views a debouncing listener that forwards to
 * target.onViewClicked(v), so that one method must tell the views apart by v's id. unbind nulls
 * those fields and detaches every listener. It may run once, and the fragment must not use the
 * bound fields afterwards.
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

import com.dorbetec.steeltrade_shopkeeper.R;

/**
 * Keeps the fragment and each clickable view so unbind can reach them later; views that also have
 * a fragment field are held here as well, because unbind nulls the fragment's field before it
 * removes the listener.
 */
public class DrawerFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call fails on this null.
   */
  private DrawerFilterFragment target;

  private View pinmingView;

  private View caizhiView;

  private View gugeView;

  private View gangchangView;

  private View serviceView;

  /**
   * ll_pinlei, tv_reset and tv_sure have no field on the fragment, so this field and the next two
   * are the only handles kept for removing their listeners.
   */
  private View pinleiView;

  private View resetView;

  private View sureView;

  /**
   * Must run on the main thread. Every lookup is required: if an id is missing or the view has the
   * wrong class, Utils throws with the quoted description naming the field or method, and binding
   * stops there.
   */
  @UiThread
  public DrawerFilterFragment_ViewBinding(final DrawerFilterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment's field if
    // there is one, stored here, then given its listener.
    View view;
    target.rvPinlei = Utils.findRequiredViewAsType(source, R.id.rv_pinlei, "field 'rvPinlei'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_pinming, "field 'llPinming' and method 'onViewClicked'");
    target.llPinming = Utils.castView(view, R.id.ll_pinming, "field 'llPinming'", LinearLayout.class);
    pinmingView = view;
    // The anonymous listener holds a reference to target. DebouncingOnClickListener drops a click
    // that arrives while an earlier one is still pending, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPinming = Utils.findRequiredViewAsType(source, R.id.rv_pinming, "field 'rvPinming'", RecyclerView.class);
    target.rvCaizhi = Utils.findRequiredViewAsType(source, R.id.rv_caizhi, "field 'rvCaizhi'", RecyclerView.class);
    target.rvGuige = Utils.findRequiredViewAsType(source, R.id.rv_guige, "field 'rvGuige'", RecyclerView.class);
    target.rvGangchang = Utils.findRequiredViewAsType(source, R.id.rv_gangchang, "field 'rvGangchang'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_caizhi, "field 'llCaizhi' and method 'onViewClicked'");
    target.llCaizhi = Utils.castView(view, R.id.ll_caizhi, "field 'llCaizhi'", LinearLayout.class);
    caizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guge, "field 'llGuge' and method 'onViewClicked'");
    target.llGuge = Utils.castView(view, R.id.ll_guge, "field 'llGuge'", LinearLayout.class);
    gugeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gangchang, "field 'llGangchang' and method 'onViewClicked'");
    target.llGangchang = Utils.castView(view, R.id.ll_gangchang, "field 'llGangchang'", LinearLayout.class);
    gangchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPinlei = Utils.findRequiredViewAsType(source, R.id.tv_pinlei, "field 'tvPinlei'", TextView.class);
    target.ivPinlei = Utils.findRequiredViewAsType(source, R.id.iv_pinlei, "field 'ivPinlei'", ImageView.class);
    target.tvPinming = Utils.findRequiredViewAsType(source, R.id.tv_pinming, "field 'tvPinming'", TextView.class);
    target.ivPinming = Utils.findRequiredViewAsType(source, R.id.iv_pinming, "field 'ivPinming'", ImageView.class);
    target.tvCaizhi = Utils.findRequiredViewAsType(source, R.id.tv_caizhi, "field 'tvCaizhi'", TextView.class);
    target.ivCaizhi = Utils.findRequiredViewAsType(source, R.id.iv_caizhi, "field 'ivCaizhi'", ImageView.class);
    target.tvGuge = Utils.findRequiredViewAsType(source, R.id.tv_guge, "field 'tvGuge'", TextView.class);
    target.ivGuge = Utils.findRequiredViewAsType(source, R.id.iv_guge, "field 'ivGuge'", ImageView.class);
    target.tvGangchang = Utils.findRequiredViewAsType(source, R.id.tv_gangchang, "field 'tvGangchang'", TextView.class);
    target.ivGangchang = Utils.findRequiredViewAsType(source, R.id.iv_gangchang, "field 'ivGangchang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound only for its click, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_pinlei, "method 'onViewClicked'");
    pinleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears in two passes. First it nulls the fragment's view fields so the fragment holds no
   * views. Then it removes the listeners, which releases their references to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    DrawerFilterFragment target = this.target;
    // The first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPinlei = null;
    target.llPinming = null;
    target.rvPinming = null;
    target.rvCaizhi = null;
    target.rvGuige = null;
    target.rvGangchang = null;
    target.llCaizhi = null;
    target.llGuge = null;
    target.llGangchang = null;
    target.tvPinlei = null;
    target.ivPinlei = null;
    target.tvPinming = null;
    target.ivPinming = null;
    target.tvCaizhi = null;
    target.ivCaizhi = null;
    target.tvGuge = null;
    target.ivGuge = null;
    target.tvGangchang = null;
    target.ivGangchang = null;
    target.tvService = null;

    // Each listener is removed before its field is nulled; otherwise the view would keep the
    // listener and, through it, the fragment.
    pinmingView.setOnClickListener(null);
    pinmingView = null;
    caizhiView.setOnClickListener(null);
    caizhiView = null;
    gugeView.setOnClickListener(null);
    gugeView = null;
    gangchangView.setOnClickListener(null);
    gangchangView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    pinleiView.setOnClickListener(null);
    pinleiView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
