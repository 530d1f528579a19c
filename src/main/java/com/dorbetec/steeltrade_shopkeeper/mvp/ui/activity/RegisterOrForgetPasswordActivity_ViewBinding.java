/*
 * Connects the activity's annotated fields to the views in its layout and routes four of them to
 * onViewClicked. The constructor looks up every view by id, failing if one is absent or of the
 * wrong type, and wraps each click in a debouncing listener; unbind reverses all of it. The four
 * clickable views are kept in their own fields because unbind must still reach them after the
 * target's references have been nulled.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

/**
 * One instance per bound activity; target stays non-null from construction until unbind.
 */
public class RegisterOrForgetPasswordActivity_ViewBinding implements Unbinder {
  private RegisterOrForgetPasswordActivity target;

  private View deletePhoneView;

  private View pictureView;

  private View sendCodeView;

  private View nextStepView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found.
   */
  @UiThread
  public RegisterOrForgetPasswordActivity_ViewBinding(RegisterOrForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterOrForgetPasswordActivity_ViewBinding(RegisterOrForgetPasswordActivity target,
      View source) {
    this.target = target;

    // view is reused for the four clickable views: each is found once, cast to its field type,
    // stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'mIvDeletePhone' and method 'onViewClicked'");
    target.mIvDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'mIvDeletePhone'", ImageView.class);
    deletePhoneView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap calls onViewClicked
    // once; all four listeners forward to that one method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRltPhone = Utils.findRequiredViewAsType(source, R.id.rlt_phone, "field 'mRltPhone'", RelativeLayout.class);
    // Looked up as a plain View, since the activity only changes its background color.
    target.mViewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'mViewPhone'");
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'mIvPicture' and method 'onViewClicked'");
    target.mIvPicture = Utils.castView(view, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLltImageCode = Utils.findRequiredViewAsType(source, R.id.llt_image_code, "field 'mLltImageCode'", LinearLayout.class);
    target.mViewCode = Utils.findRequiredView(source, R.id.view_code, "field 'mViewCode'");
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLltPhoneCode = Utils.findRequiredViewAsType(source, R.id.llt_phone_code, "field 'mLltPhoneCode'", LinearLayout.class);
    target.mViewPhoneCode = Utils.findRequiredView(source, R.id.view_phone_code, "field 'mViewPhoneCode'");
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'mTvRegisterAgreement'", TextView.class);
    target.mRltAgreement = Utils.findRequiredViewAsType(source, R.id.rlt_agreement, "field 'mRltAgreement'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
    target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    nextStepView = view;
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
    RegisterOrForgetPasswordActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views after unbinding.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mEtPhone = null;
    target.mIvDeletePhone = null;
    target.mRltPhone = null;
    target.mViewPhone = null;
    target.mEtNumber = null;
    target.mIvPicture = null;
    target.mLltImageCode = null;
    target.mViewCode = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mLltPhoneCode = null;
    target.mViewPhoneCode = null;
    target.mCheckbox = null;
    target.mTvRegisterAgreement = null;
    target.mRltAgreement = null;
    target.mTvNextStep = null;

    // Each listener captures the activity, so it is removed from its view before the reference is
    // dropped; otherwise the views would keep the activity reachable.
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
