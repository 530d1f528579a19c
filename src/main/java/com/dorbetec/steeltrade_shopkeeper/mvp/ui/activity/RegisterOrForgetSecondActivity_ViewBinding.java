/*
 * Links the activity's annotated fields to views in its layout and sends clicks on five views to
 * onViewClicked, in the usual ButterKnife binding shape. The constructor looks up each view by id;
 * ButterKnife throws if a required view is missing or of the wrong type. The clickable views are
 * kept in this object's fields so unbind can detach their listeners. unbind nulls every field it
 * set, then clears those listeners, and a second call throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class RegisterOrForgetSecondActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and checks it to detect a
   * repeated call.
   */
  private RegisterOrForgetSecondActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached. The four fields below serve the
   * same purpose for their views.
   */
  private View viewDeletePassword;

  private View viewShowClose;

  private View viewDeletePasswordSecond;

  private View viewShowCloseSecond;

  private View viewComplete;

  @UiThread
  public RegisterOrForgetSecondActivity_ViewBinding(RegisterOrForgetSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterOrForgetSecondActivity_ViewBinding(final RegisterOrForgetSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds ButterKnife's error message when the view is missing or
    // has the wrong type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // Views that carry both a field and a click are found first and cast second. This lets the
    // error text name both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_delete_password, "field 'mIvDeletePassword' and method 'onViewClicked'");
    target.mIvDeletePassword = Utils.castView(view, R.id.iv_delete_password, "field 'mIvDeletePassword'", ImageView.class);
    viewDeletePassword = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's posted reset
    // has run. A quick double tap, on complete for example, therefore calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_close, "field 'mIvShowClose' and method 'onViewClicked'");
    target.mIvShowClose = Utils.castView(view, R.id.iv_show_close, "field 'mIvShowClose'", ImageView.class);
    viewShowClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlt = Utils.findRequiredViewAsType(source, R.id.rlt, "field 'mRlt'", RelativeLayout.class);
    // Bound without a cast because the activity declares this field as a plain View; the same
    // applies to mViewPasswordSecond.
    target.mViewPassword = Utils.findRequiredView(source, R.id.view_password, "field 'mViewPassword'");
    target.mEtPasswordSecond = Utils.findRequiredViewAsType(source, R.id.et_password_second, "field 'mEtPasswordSecond'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_password_second, "field 'mIvDeletePasswordSecond' and method 'onViewClicked'");
    target.mIvDeletePasswordSecond = Utils.castView(view, R.id.iv_delete_password_second, "field 'mIvDeletePasswordSecond'", ImageView.class);
    viewDeletePasswordSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_close_second, "field 'mIvShowCloseSecond' and method 'onViewClicked'");
    target.mIvShowCloseSecond = Utils.castView(view, R.id.iv_show_close_second, "field 'mIvShowCloseSecond'", ImageView.class);
    viewShowCloseSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRltSecond = Utils.findRequiredViewAsType(source, R.id.rlt_second, "field 'mRltSecond'", RelativeLayout.class);
    target.mViewPasswordSecond = Utils.findRequiredView(source, R.id.view_password_second, "field 'mViewPasswordSecond'");
    target.mLltPasswordSecond = Utils.findRequiredViewAsType(source, R.id.llt_password_second, "field 'mLltPasswordSecond'", LinearLayout.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mLlt = Utils.findRequiredViewAsType(source, R.id.llt, "field 'mLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before anything else, so any later call
    // hits the IllegalStateException.
    RegisterOrForgetSecondActivity target = this.target;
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
    target.mEtPassword = null;
    target.mIvDeletePassword = null;
    target.mIvShowClose = null;
    target.mRlt = null;
    target.mViewPassword = null;
    target.mEtPasswordSecond = null;
    target.mIvDeletePasswordSecond = null;
    target.mIvShowCloseSecond = null;
    target.mRltSecond = null;
    target.mViewPasswordSecond = null;
    target.mLltPasswordSecond = null;
    target.mTvRemarks = null;
    target.mLlt = null;
    target.mTvComplete = null;

    // Listener removal comes after the field nulling and uses the views kept in this object,
    // because the activity's references to them are already cleared.
    viewDeletePassword.setOnClickListener(null);
    viewDeletePassword = null;
    viewShowClose.setOnClickListener(null);
    viewShowClose = null;
    viewDeletePasswordSecond.setOnClickListener(null);
    viewDeletePasswordSecond = null;
    viewShowCloseSecond.setOnClickListener(null);
    viewShowCloseSecond = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
