/*
 * Binds the activity's annotated view fields to the views with matching ids under a source view,
 * and routes clicks on tv_recertification to onViewClicked. unbind reverses this: it clears every
 * field, removes the click listener and marks the binding as spent.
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

public class IdentityAuthenticationResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private IdentityAuthenticationResultActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View recertificationView;

  @UiThread
  public IdentityAuthenticationResultActivity_ViewBinding(
      IdentityAuthenticationResultActivity target) {
    // Uses the window's decor view as the root, so any id anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationResultActivity_ViewBinding(
      final IdentityAuthenticationResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mRltInfo = Utils.findRequiredViewAsType(source, R.id.rlt_info, "field 'mRltInfo'", RelativeLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    // Looked up once and then cast, because the same view serves both the mTvRecertification field
    // and the click handler.
    View view = Utils.findRequiredView(source, R.id.tv_recertification, "field 'mTvRecertification' and method 'onViewClicked'");
    target.mTvRecertification = Utils.castView(view, R.id.tv_recertification, "field 'mTvRecertification'", TextView.class);
    recertificationView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not start two verification forms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLltFailed = Utils.findRequiredViewAsType(source, R.id.llt_failed, "field 'mLltFailed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthenticationResultActivity target = this.target;
    // A second call fails here, because target was already cleared by the first.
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
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mText = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mRltInfo = null;
    target.mTvReason = null;
    target.mTvRecertification = null;
    target.mLltFailed = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    recertificationView.setOnClickListener(null);
    recertificationView = null;
  }
}
