/*
 * Binds the views of a phone-and-code login layout to fields of a CodeLoginActivity, and sends
 * clicks on seven of them to the activity's single onViewClicked method. The constructor looks up
 * each id in the source view and casts it to its field type. For each clickable view it also keeps
 * a private reference, so unbind can detach the listener later. unbind reverses the binding and
 * may run once: afterwards every bound activity field and kept view is null, and a second call
 * throws.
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

/**
 * Implements butterknife's Unbinder so the owning activity can release all bindings through one
 * call.
 */
public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private CodeLoginActivity target;

  /**
   * This field and the six below exist only so unbind can clear click listeners; each one refers
   * to the same object as the matching activity field.
   */
  private View headerRightView;

  private View deletePhoneView;

  private View sendCodeView;

  private View loginView;

  private View accountLoginView;

  private View qqView;

  private View weChatView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * The content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or has the wrong type; the quoted description
    // names the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Clickable views are fetched once with findRequiredView and then cast. The same object serves
    // as the activity field, the kept reference and the click source, and the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_header_right, "field 'mTvHeaderRight' and method 'onViewClicked'");
    target.mTvHeaderRight = Utils.castView(view, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    headerRightView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same method with the clicked view, so the activity must
        // branch on the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'mIvDeletePhone' and method 'onViewClicked'");
    target.mIvDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'mIvDeletePhone'", ImageView.class);
    deletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRltPhone = Utils.findRequiredViewAsType(source, R.id.rlt_phone, "field 'mRltPhone'", RelativeLayout.class);
    // Bound as a plain View with no cast, since the field needs no specific widget type.
    target.mViewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'mViewPhone'");
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLltPhoneCode = Utils.findRequiredViewAsType(source, R.id.llt_phone_code, "field 'mLltPhoneCode'", LinearLayout.class);
    target.mViewCode = Utils.findRequiredView(source, R.id.view_code, "field 'mViewCode'");
    target.mTvUnregister = Utils.findRequiredViewAsType(source, R.id.tv_unregister, "field 'mTvUnregister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'mTvAccountLogin' and method 'onViewClicked'");
    target.mTvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'mTvAccountLogin'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'mIvQq' and method 'onViewClicked'");
    target.mIvQq = Utils.castView(view, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_we_chat, "field 'mIvWeChat' and method 'onViewClicked'");
    target.mIvWeChat = Utils.castView(view, R.id.iv_we_chat, "field 'mIvWeChat'", ImageView.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlt = Utils.findRequiredViewAsType(source, R.id.llt, "field 'mLlt'", LinearLayout.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before any other work, so a second unbind
    // reaches the check and throws instead of nulling fields twice.
    CodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its view references once the binding is released.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mImage = null;
    target.mText = null;
    target.mEtPhone = null;
    target.mIvDeletePhone = null;
    target.mRltPhone = null;
    target.mViewPhone = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mLltPhoneCode = null;
    target.mViewCode = null;
    target.mTvUnregister = null;
    target.mTvLogin = null;
    target.mTvAccountLogin = null;
    target.mIvQq = null;
    target.mIvWeChat = null;
    target.mLlt = null;
    target.mTvAgreement = null;

    // Clearing each listener removes the anonymous listener that captures the target activity,
    // then the kept reference is dropped.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
  }
}
