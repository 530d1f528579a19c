/*
 * Binds the activity's view fields to their layout ids and sends clicks on the header action, the
 * more link and the three poster rows to onViewClicked. Each lookup throws if its id is missing or
 * the view has the wrong type, so the layout must contain every one of them. Click listeners are
 * Butter Knife debouncing listeners, which drop clicks that arrive in quick succession. unbind
 * clears every field and listener and may run only once per binding.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class AgentSuccessActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; it is set to null in unbind, which is how a second unbind
   * is detected.
   */
  private AgentSuccessActivity target;

  /**
   * Clickable views are kept here so unbind can remove the listeners set on them.
   */
  private View viewHeaderRight;

  private View viewTvMore;

  private View viewLlt1;

  private View viewLlt2;

  private View viewLlt3;

  @UiThread
  public AgentSuccessActivity_ViewBinding(AgentSuccessActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSuccessActivity_ViewBinding(final AgentSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    // A view that also has a click handler is found untyped, cast to its field type, and stored
    // for unbind. It then gets a listener that calls onViewClicked with the clicked view, whose id
    // picks the action.
    view = Utils.findRequiredView(source, R.id.header_right, "field 'mHeaderRight' and method 'onViewClicked'");
    target.mHeaderRight = Utils.castView(view, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    viewHeaderRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'mTvSuccess'", TextView.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mLlt = Utils.findRequiredViewAsType(source, R.id.llt, "field 'mLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The WebViews are bound without listeners; the activity configures them in initWebView.
    target.mWebView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mWebView1'", WebView.class);
    target.mWebView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'mWebView2'", WebView.class);
    target.mWebView3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'mWebView3'", WebView.class);
    view = Utils.findRequiredView(source, R.id.llt1, "field 'mLlt1' and method 'onViewClicked'");
    target.mLlt1 = Utils.castView(view, R.id.llt1, "field 'mLlt1'", LinearLayout.class);
    viewLlt1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt2, "field 'mLlt2' and method 'onViewClicked'");
    target.mLlt2 = Utils.castView(view, R.id.llt2, "field 'mLlt2'", LinearLayout.class);
    viewLlt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt3, "field 'mLlt3' and method 'onViewClicked'");
    target.mLlt3 = Utils.castView(view, R.id.llt3, "field 'mLlt3'", LinearLayout.class);
    viewLlt3 = view;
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
    AgentSuccessActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the activity's null checks, such as those in onDestroy, skip views
    // that have already been released.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvSuccess = null;
    target.mSwipeTarget = null;
    target.mLlt = null;
    target.mTvMore = null;
    target.mWebView1 = null;
    target.mWebView2 = null;
    target.mWebView3 = null;
    target.mLlt1 = null;
    target.mLlt2 = null;
    target.mLlt3 = null;

    // Removing the listeners from the stored views means those views no longer hold references to
    // the activity.
    viewHeaderRight.setOnClickListener(null);
    viewHeaderRight = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewLlt1.setOnClickListener(null);
    viewLlt1 = null;
    viewLlt2.setOnClickListener(null);
    viewLlt2 = null;
    viewLlt3.setOnClickListener(null);
    viewLlt3 = null;
  }
}
