/*
 * Binds the views of the brand certification result screen to the activity's fields and routes
 * clicks on the submit text to the activity's onViewClicked, then undoes both in unbind. The
 * constructor looks up each view by resource id under the source view, and each lookup is required
 * and typed, so a missing id or a view of another class fails at construction. unbind clears every
 * field and detaches the click listener, and it may run only once per binding because a second
 * call throws.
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

public class BrandCertificationResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and a null value marks the binding
   * as already cleared.
   */
  private BrandCertificationResultActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's field has
   * been cleared.
   */
  private View submitView;

  @UiThread
  public BrandCertificationResultActivity_ViewBinding(BrandCertificationResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandCertificationResultActivity_ViewBinding(final BrandCertificationResultActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mLltBrandSuccess = Utils.findRequiredViewAsType(source, R.id.llt_brand_success, "field 'mLltBrandSuccess'", LinearLayout.class);
    target.mLltBrandProgress = Utils.findRequiredViewAsType(source, R.id.llt_brand_progress, "field 'mLltBrandProgress'", LinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    // Looks the view up untyped first because the same view is needed both as the typed field and
    // as the click source; the message names the field and the method so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on submit calls
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLltBrandFailed = Utils.findRequiredViewAsType(source, R.id.llt_brand_failed, "field 'mLltBrandFailed'", LinearLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'mTvTermValidity'", TextView.class);
    target.mLltContent = Utils.findRequiredViewAsType(source, R.id.llt_content, "field 'mLltContent'", LinearLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandCertificationResultActivity target = this.target;
    // Guards against a second unbind; without it the second call would fail later on a null target
    // or a null submitView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mLltBrandSuccess = null;
    target.mLltBrandProgress = null;
    target.mTvReason = null;
    target.mTvSubmit = null;
    target.mLltBrandFailed = null;
    target.mTvShopName = null;
    target.mTvTermValidity = null;
    target.mLltContent = null;
    target.mText = null;

    // The listener captures the final target, so removing it stops the submit view from keeping
    // the activity reachable after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
