/*
 * Looks up the push-settings screen's header views and four SwitchButtons and stores them in
 * PushSettingActivity's fields. Unlike the success-screen binding, it registers no listeners,
 * because the activity attaches itself to the switches in showMessageNotice. unbind therefore only
 * nulls the fields, and it rejects a second call once the target is cleared.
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
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // The decor view is the search root, so the ids are resolved across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    // Each switch is cast to the third-party SwitchButton class. A plain Switch under the same id
    // would fail here with an exception.
    target.mSbNewMessage = Utils.findRequiredViewAsType(source, R.id.sb_new_message, "field 'mSbNewMessage'", SwitchButton.class);
    target.mSbOrderMessage = Utils.findRequiredViewAsType(source, R.id.sb_order_message, "field 'mSbOrderMessage'", SwitchButton.class);
    target.mSbCommunityMessage = Utils.findRequiredViewAsType(source, R.id.sb_community_message, "field 'mSbCommunityMessage'", SwitchButton.class);
    target.mSbSystemMessage = Utils.findRequiredViewAsType(source, R.id.sb_system_message, "field 'mSbSystemMessage'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // A null target means unbind already ran, so the call fails instead of clearing again.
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
    // Nulling the switch fields means showMessageNotice or onNoticeUpdated would hit null
    // references if called after unbind.
    target.mSbNewMessage = null;
    target.mSbOrderMessage = null;
    target.mSbCommunityMessage = null;
    target.mSbSystemMessage = null;
  }
}
