/*
 * ButterKnife binding for WithdrawalActivity. The constructor looks up 17 views by id in the given
 * root, casts them and assigns them to the activity's fields. It wires five of them (detail, tips,
 * withdraw-all, submit, real-name) to the activity's single onViewClicked handler and keeps those
 * five so unbind can remove their listeners. unbind also nulls every bound field, and after that
 * the object cannot be unbound again.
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

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the bindings as cleared; a second unbind then throws.
   */
  private WithdrawalActivity mTargetActivity;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the four fields
   * below.
   */
  private View mDetailView;

  private View mTipsView;

  private View mAllWithdrawalView;

  private View mSubmitView;

  private View mRealNameView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; a required view
    // that is not found makes the lookup throw, naming the quoted field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.mTargetActivity = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    // Clickable views are found once, cast for the field, stored for unbind and given a listener;
    // the description string names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    mDetailView = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous one has been
    // handled, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRltTips = Utils.findRequiredViewAsType(source, R.id.rlt_tips, "field 'mRltTips'", RelativeLayout.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", ClearEditText.class);
    // tv_tips is routed to onViewClicked too; its id reaches the default branch of that switch.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTvTips' and method 'onViewClicked'");
    target.mTvTips = Utils.castView(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    mTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'mTvWithdrawalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "field 'mTvAllWithdrawal' and method 'onViewClicked'");
    target.mTvAllWithdrawal = Utils.castView(view, R.id.tv_all_withdrawal, "field 'mTvAllWithdrawal'", TextView.class);
    mAllWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'mTvRealName' and method 'onViewClicked'");
    target.mTvRealName = Utils.castView(view, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    mRealNameView = view;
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
    WithdrawalActivity target = mTargetActivity;
    // The target is cleared before the fields so the cleared state is recorded even if a later
    // step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTargetActivity = null;

    // After this, any code on the activity that reads these fields sees null.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvReason = null;
    target.mTvDetail = null;
    target.mRltTips = null;
    target.mEtMoney = null;
    target.mTvTips = null;
    target.mTvWithdrawalMoney = null;
    target.mTvAllWithdrawal = null;
    target.mTvSubmit = null;
    target.mTvRealName = null;

    // Removing the listeners drops each view's reference to an anonymous listener that captures
    // the activity.
    mDetailView.setOnClickListener(null);
    mDetailView = null;
    mTipsView.setOnClickListener(null);
    mTipsView = null;
    mAllWithdrawalView.setOnClickListener(null);
    mAllWithdrawalView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    mRealNameView.setOnClickListener(null);
    mRealNameView = null;
  }
}
