/*
 * Connects AccountManagementActivity's annotated fields to views under a given root and sends taps
 * on the recharge, refund and balance-payment views to onViewClicked. The constructor finds and
 * casts each required view by id and keeps the three clickable views so unbind can detach their
 * listeners. unbind then clears every field the constructor set. Binding must happen after the
 * layout is in place, and unbind may run only once, since a second call throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  private View rechargeView;

  private View refundView;

  private View balancePaymentView;

  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or of
    // another type, instead of leaving the field null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTotalRecharge = Utils.findRequiredViewAsType(source, R.id.tv_total_recharge, "field 'mTvTotalRecharge'", TextView.class);
    target.mTvGrant = Utils.findRequiredViewAsType(source, R.id.tv_grant, "field 'mTvGrant'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    rechargeView = view;
    // The debouncing listener ignores a click that follows another before the main thread has run
    // its queued reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onViewClicked'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_balance_payment, "field 'mRltBalancePayment' and method 'onViewClicked'");
    target.mRltBalancePayment = Utils.castView(view, R.id.rlt_balance_payment, "field 'mRltBalancePayment'", RelativeLayout.class);
    balancePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLltContent = Utils.findRequiredViewAsType(source, R.id.llt_content, "field 'mLltContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagementActivity target = this.target;
    // The target is copied to a local and the field is nulled first, so a second unbind fails fast
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvTotalRecharge = null;
    target.mTvGrant = null;
    target.mTvRecharge = null;
    target.mTvRefund = null;
    target.mRltBalancePayment = null;
    target.mLltContent = null;

    // Removing the listeners drops the activity reference that each anonymous listener holds.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    balancePaymentView.setOnClickListener(null);
    balancePaymentView = null;
  }
}
