/*
 * Binds the change-password activity's views and clicks in ButterKnife's style. The constructor
 * looks up each view by id in the source view, casts it to the field's type and stores it on the
 * activity. It also gives each eye icon and the complete button a debounced click listener that
 * forwards to onViewClicked. unbind reverses all of this, nulling every field and removing the
 * four listeners, and may be called only once.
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
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ModifyPasswordActivity target;

  /**
   * Kept so that unbind can remove the click listener from each of the four clickable views.
   */
  private View viewOldPassword;

  private View viewFirstPassword;

  private View viewSecondPassword;

  private View viewComplete;

  /**
   * Without an explicit source, views are searched under the window's decor view, so the content
   * view must already be set.
   */
  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object gets the cast, the stored reference and
    // the listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", ClearEditText.class);
    // The lookup and the cast are split so the uncast view can also be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_old_password, "field 'mIvOldPassword' and method 'onViewClicked'");
    target.mIvOldPassword = Utils.castView(view, R.id.iv_old_password, "field 'mIvOldPassword'", ImageView.class);
    viewOldPassword = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtFirstPassword = Utils.findRequiredViewAsType(source, R.id.et_first_password, "field 'mEtFirstPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_first_password, "field 'mIvFirstPassword' and method 'onViewClicked'");
    target.mIvFirstPassword = Utils.castView(view, R.id.iv_first_password, "field 'mIvFirstPassword'", ImageView.class);
    viewFirstPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtSecondPassword = Utils.findRequiredViewAsType(source, R.id.et_second_password, "field 'mEtSecondPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_second_password, "field 'mIvSecondPassword' and method 'onViewClicked'");
    target.mIvSecondPassword = Utils.castView(view, R.id.iv_second_password, "field 'mIvSecondPassword'", ImageView.class);
    viewSecondPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run on teardown so the activity's fields and the listeners stop referring to each other's
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice.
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
    target.mEtOldPassword = null;
    target.mIvOldPassword = null;
    target.mEtFirstPassword = null;
    target.mIvFirstPassword = null;
    target.mEtSecondPassword = null;
    target.mIvSecondPassword = null;
    target.mTvComplete = null;

    // Listeners are removed before the references are dropped, so a late click can no longer reach
    // the unbound activity.
    viewOldPassword.setOnClickListener(null);
    viewOldPassword = null;
    viewFirstPassword.setOnClickListener(null);
    viewFirstPassword = null;
    viewSecondPassword.setOnClickListener(null);
    viewSecondPassword = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
