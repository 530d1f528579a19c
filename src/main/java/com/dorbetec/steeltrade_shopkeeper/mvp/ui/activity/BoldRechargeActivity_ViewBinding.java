/*
 * Connects BoldRechargeActivity's bound fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each field's view by id and casts it to the field's type. It
 * wires the two payment rows and the submit button to onViewClicked through debouncing listeners
 * and keeps those three views so unbind can detach them. unbind clears every field and listener
 * and may run only once per binding.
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
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;

public class BoldRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BoldRechargeActivity target;

  private View weChatView;

  private View alipayView;

  private View submitView;

  @UiThread
  public BoldRechargeActivity_ViewBinding(BoldRechargeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoldRechargeActivity_ViewBinding(final BoldRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field description is used in that error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", ClearEditText.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mTvMinBold = Utils.findRequiredViewAsType(source, R.id.tv_min_bold, "field 'mTvMinBold'", TextView.class);
    target.mIvZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'mIvZhifubao'", ImageView.class);
    target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    // The clickable views are looked up and then cast in two steps so that a missing view's error
    // names both the field and the click method bound to the same id.
    view = Utils.findRequiredView(source, R.id.rlt_alipay, "field 'mRltAlipay' and method 'onViewClicked'");
    target.mRltAlipay = Utils.castView(view, R.id.rlt_alipay, "field 'mRltAlipay'", UnderLineRelativeLayout.class);
    alipayView = view;
    // Each listener passes the tapped view itself, so onViewClicked can switch on its id.
    // DebouncingOnClickListener drops rapid repeat taps so one tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'mIvWeChat'", ImageView.class);
    target.mRbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_we_chat, "field 'mRbWeChat'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rlt_we_chat, "field 'mRltWeChat' and method 'onViewClicked'");
    target.mRltWeChat = Utils.castView(view, R.id.rlt_we_chat, "field 'mRltWeChat'", UnderLineRelativeLayout.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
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
    BoldRechargeActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so any later use of them fails.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mText = null;
    target.mEtMoney = null;
    target.mTv = null;
    target.mTvMinBold = null;
    target.mIvZhifubao = null;
    target.mRbAlipay = null;
    target.mRltAlipay = null;
    target.mIvWeChat = null;
    target.mRbWeChat = null;
    target.mRltWeChat = null;
    target.mTvSubmit = null;

    // Removing the listeners ends the views' references to the activity held through the anonymous
    // listeners.
    alipayView.setOnClickListener(null);
    alipayView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
