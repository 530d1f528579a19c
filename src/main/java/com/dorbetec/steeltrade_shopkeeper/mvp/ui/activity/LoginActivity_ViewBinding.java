/*
 * Connects a LoginActivity to its layout. The constructor looks up each view by id and stores it
 * in the activity's field. It gives nine clickable views a listener that forwards to onViewClicked
 * with the clicked view. The binding keeps its own reference to the activity and to each clickable
 * view so that unbind can clear the fields and detach the listeners. Bind once per view hierarchy
 * and unbind once.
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
 * Binds the views and click handlers of one LoginActivity; all clickable views call onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call.
   */
  private LoginActivity target;
  /**
   * Each of these nine fields holds one clickable view only so that unbind can remove its
   * listener.
   */
  private View headerRightView;
  private View deletePhoneView;
  private View showCloseView;
  private View deletePasswordView;
  private View forgetPasswordView;
  private View loginView;
  private View codeLoginView;
  private View weChatView;
  private View qqView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, then cast, so one lookup both fills
    // the field and receives the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The description names both the field and the method, so a missing view's error also reports
    // the click binding.
    view = Utils.findRequiredView(source, R.id.tv_header_right, "field 'mTvHeaderRight' and method 'onViewClicked'");
    target.mTvHeaderRight = Utils.castView(view, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    headerRightView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the last one, so a quick
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same method, which must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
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
    // mViewPhone and mViewPassword are looked up as plain Views, so any view class is accepted
    // there.
    target.mViewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'mViewPhone'");
    target.mRltPhone = Utils.findRequiredViewAsType(source, R.id.rlt_phone, "field 'mRltPhone'", RelativeLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_close, "field 'mIvShowClose' and method 'onViewClicked'");
    target.mIvShowClose = Utils.castView(view, R.id.iv_show_close, "field 'mIvShowClose'", ImageView.class);
    showCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_password, "field 'mIvDeletePassword' and method 'onViewClicked'");
    target.mIvDeletePassword = Utils.castView(view, R.id.iv_delete_password, "field 'mIvDeletePassword'", ImageView.class);
    deletePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mViewPassword = Utils.findRequiredView(source, R.id.view_password, "field 'mViewPassword'");
    target.mRltPassword = Utils.findRequiredViewAsType(source, R.id.rlt_password, "field 'mRltPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'mTvCodeLogin' and method 'onViewClicked'");
    target.mTvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'mTvCodeLogin'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlt = Utils.findRequiredViewAsType(source, R.id.llt, "field 'mLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_we_chat, "field 'mIvWeChat' and method 'onViewClicked'");
    target.mIvWeChat = Utils.castView(view, R.id.iv_we_chat, "field 'mIvWeChat'", ImageView.class);
    weChatView = view;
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
    // The agreement text is bound as a field but gets no listener here.
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest of the cleanup runs.
    LoginActivity target = this.target;
    // A second unbind fails at once instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object lives
    // on.
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mImage = null;
    target.mEtPhone = null;
    target.mIvDeletePhone = null;
    target.mViewPhone = null;
    target.mRltPhone = null;
    target.mEtPassword = null;
    target.mIvShowClose = null;
    target.mIvDeletePassword = null;
    target.mViewPassword = null;
    target.mRltPassword = null;
    target.mTvForgetPassword = null;
    target.mTvLogin = null;
    target.mTvCodeLogin = null;
    target.mLlt = null;
    target.mIvWeChat = null;
    target.mIvQq = null;
    target.mTvAgreement = null;

    // The listeners hold the activity, so they are removed as well as the view references. These
    // fields are non-null here because the constructor set all nine.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    showCloseView.setOnClickListener(null);
    showCloseView = null;
    deletePasswordView.setOnClickListener(null);
    deletePasswordView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
