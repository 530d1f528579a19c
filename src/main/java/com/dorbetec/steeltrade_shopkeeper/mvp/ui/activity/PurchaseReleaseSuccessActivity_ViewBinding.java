/*
 * Binds the purchase-release success screen's header and content views into
 * PurchaseReleaseSuccessActivity's fields and routes clicks on two of them to the activity's
 * onViewClicked. The constructor does every lookup and listener registration at once. unbind
 * reverses it by nulling each field and detaching both listeners. A second unbind call fails
 * because the target reference is already cleared.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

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

public class PurchaseReleaseSuccessActivity_ViewBinding implements Unbinder {
  private PurchaseReleaseSuccessActivity target;

  /**
   * Raw header_right view, kept only so unbind can remove the click listener set on it.
   */
  private View headerRightView;

  /**
   * Raw tv_tag view, kept for the same listener cleanup in unbind.
   */
  private View tvTagView;

  @UiThread
  public PurchaseReleaseSuccessActivity_ViewBinding(PurchaseReleaseSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseReleaseSuccessActivity_ViewBinding(final PurchaseReleaseSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws when the id is missing or the view is not the requested
    // type, so a layout change surfaces here at bind time.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    // The untyped lookup comes first because the listener and the cleanup handle need the plain
    // View, while the field needs the cast LinearLayout.
    view = Utils.findRequiredView(source, R.id.header_right, "field 'mHeaderRight' and method 'onViewClicked'");
    target.mHeaderRight = Utils.castView(view, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    headerRightView = view;
    // The debouncing listener suppresses rapid repeat taps. Both clickable views share one
    // handler, so onViewClicked must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'mTvSuccess'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'mTvTag' and method 'onViewClicked'");
    target.mTvTag = Utils.castView(view, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    tvTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReleaseSuccessActivity target = this.target;
    // The cleared target marks an already-unbound instance, so repeated unbinds are rejected
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvSuccess = null;
    target.mTvContent = null;
    target.mTvTag = null;
    target.mImage = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    tvTagView.setOnClickListener(null);
    tvTagView = null;
  }
}
