/*
 * Connects CashierActivity's bound fields and its onViewClicked handler to the views of its
 * layout. The constructor looks up each view by id and fails if one is missing or has the wrong
 * type. It also attaches a click listener to the two payment rows and the submit button. unbind
 * reverses this: it nulls the fields, removes the three listeners and drops the target, and it may
 * run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;

public class CashierActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null there marks the binding as already released.
   */
  private CashierActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View alipayView;

  private View weChatView;

  private View submitView;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target) {
    // Uses the window's decor view as the search root, so every bound id must sit somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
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
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mIvZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'mIvZhifubao'", ImageView.class);
    target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    // Views that carry a click handler are first found as plain views and then cast. One lookup
    // serves both the field and the listener, and the message names both for error reports.
    view = Utils.findRequiredView(source, R.id.rlt_alipay, "field 'mRltAlipay' and method 'onViewClicked'");
    target.mRltAlipay = Utils.castView(view, R.id.rlt_alipay, "field 'mRltAlipay'", UnderLineRelativeLayout.class);
    alipayView = view;
    // DebouncingOnClickListener ignores a click that arrives right after the previous one, so a
    // rapid double tap reaches onViewClicked once. All three listeners route to the same method,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'mIvWeChat'", ImageView.class);
    target.mRbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_we_chat, "field 'mRbWeChat'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rlt_we_chat, "field 'mRltWeChat' and method 'onViewClicked'");
    target.mRltWeChat = Utils.castView(view, R.id.rlt_we_chat, "field 'mRltWeChat'", RelativeLayout.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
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
    CashierActivity target = this.target;
    // A second unbind throws instead of silently passing, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a failure later in this method still leaves the binding
    // marked as released.
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvMoney = null;
    target.mIvZhifubao = null;
    target.mRbAlipay = null;
    target.mRltAlipay = null;
    target.mIvWeChat = null;
    target.mRbWeChat = null;
    target.mRltWeChat = null;
    target.mTvSubmit = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity through target.
    alipayView.setOnClickListener(null);
    alipayView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
