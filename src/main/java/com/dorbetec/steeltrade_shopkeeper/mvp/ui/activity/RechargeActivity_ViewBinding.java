/*
 * Binds RechargeActivity's annotated fields to views in its layout and routes taps on the two
 * payment rows and the submit button to onViewClicked. The constructor finds each view by id and
 * attaches a click listener to each of the three clickable views, keeping a reference to each.
 * unbind clears the activity's view fields and those listeners. It can run only once per binding.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private RechargeActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewRltAlipay;

  private View viewRltWeChat;

  private View viewTvSubmit;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the whole window's decor view as the search root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the id is missing from the layout or the view has another
    // type. The string names the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'mIvZhifubao'", ImageView.class);
    target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    // Found as a plain View first so the same reference can be cast into the field and also get a
    // click listener.
    view = Utils.findRequiredView(source, R.id.rlt_alipay, "field 'mRltAlipay' and method 'onViewClicked'");
    target.mRltAlipay = Utils.castView(view, R.id.rlt_alipay, "field 'mRltAlipay'", UnderLineRelativeLayout.class);
    viewRltAlipay = view;
    // The debouncing listener drops repeat taps that come too fast, so one quick double tap on
    // submit does not place two orders.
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
    viewRltWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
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
    RechargeActivity target = this.target;
    // A second unbind finds target already null and throws, not clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view field so the activity no longer refers to its views after unbinding.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mEtMoney = null;
    target.mRecyclerView = null;
    target.mIvZhifubao = null;
    target.mRbAlipay = null;
    target.mRltAlipay = null;
    target.mIvWeChat = null;
    target.mRbWeChat = null;
    target.mRltWeChat = null;
    target.mTvSubmit = null;

    // Removing the listeners stops the views from holding anonymous listeners that call into the
    // activity.
    viewRltAlipay.setOnClickListener(null);
    viewRltAlipay = null;
    viewRltWeChat.setOnClickListener(null);
    viewRltWeChat = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
