/*
 * Binds BankActivity's @BindView fields to views looked up by id under a root view, and routes
 * clicks on the submit, add-card and complete views to onViewClicked. Each lookup is required: a
 * missing id or a view of the wrong type fails at bind time, and the message names the field. The
 * three click targets are also kept in fields so unbind can detach their listeners; unbind then
 * clears every bound field and can run only once.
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

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity activity;

  private View viewTvSubmit;

  private View viewTvAddCard;

  private View viewTvComplete;

  @UiThread
  public BankActivity_ViewBinding(BankActivity activity) {
    // Uses the window's decor view as the root, so every id must be in the activity's content
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(final BankActivity activity, View source) {
    this.activity = activity;

    View view;
    // The string argument only labels the field in the error raised when the view is missing or of
    // the wrong type.
    activity.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    activity.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    activity.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    activity.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    activity.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    activity.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    activity.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    activity.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    activity.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    activity.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'mTvBankNumber'", TextView.class);
    // Views with a click handler are found, cast in a separate step and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    activity.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener passes a click to doClick only if no other click was handled just
    // before, which avoids double submits of the same action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mLltBankInfo = Utils.findRequiredViewAsType(source, R.id.llt_bank_info, "field 'mLltBankInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_card, "field 'mTvAddCard' and method 'onViewClicked'");
    activity.mTvAddCard = Utils.castView(view, R.id.tv_add_card, "field 'mTvAddCard'", TextView.class);
    viewTvAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mLltNoBank = Utils.findRequiredViewAsType(source, R.id.llt_no_bank, "field 'mLltNoBank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    activity.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankActivity activity = this.activity;
    // The activity reference doubles as the bound flag, so a second unbind throws instead of
    // running on cleared fields.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mIvBack = null;
    activity.mHeaderBack = null;
    activity.mTvTitle = null;
    activity.mTvHeaderRight = null;
    activity.mIvHeaderRightL = null;
    activity.mIvHeaderRightR = null;
    activity.mHeaderRight = null;
    activity.mRltTitle = null;
    activity.mImage = null;
    activity.mTvBank = null;
    activity.mTvBankNumber = null;
    activity.mTvSubmit = null;
    activity.mLltBankInfo = null;
    activity.mTvAddCard = null;
    activity.mLltNoBank = null;
    activity.mTvComplete = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call into the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvAddCard.setOnClickListener(null);
    viewTvAddCard = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
