/*
 * Binds AboutActivity's views and click handlers for ButterKnife. The constructor assigns each
 * @BindView field from the layout and routes every clickable row to onViewClicked, and unbind
 * reverses both. Each clickable view is also kept in its own field so unbind can remove its
 * listener, whose anonymous class holds the activity. Any id missing from the view tree fails at
 * bind time.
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
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null afterwards marks the bindings as released.
   */
  private AboutActivity target;

  /**
   * Clickable views are held apart from the typed activity fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View viewCheckUpdate;

  private View viewContact;

  private View viewOfficialNetwork;

  private View viewFeedback;

  private View viewUseProtocol;

  private View viewPrivacyAgreement;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's current view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout without one of these ids fails at bind time.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // The description names both the field and onViewClicked, so a missing row reports which
    // binding needed it. The found view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.rlt_check_update, "field 'mRltCheckUpdate' and method 'onViewClicked'");
    target.mRltCheckUpdate = Utils.castView(view, R.id.rlt_check_update, "field 'mRltCheckUpdate'", RelativeLayout.class);
    viewCheckUpdate = view;
    // DebouncingOnClickListener drops further taps until the main thread's next pass, so a quick
    // double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_contact, "field 'mRltContact' and method 'onViewClicked'");
    target.mRltContact = Utils.castView(view, R.id.rlt_contact, "field 'mRltContact'", UnderLineRelativeLayout.class);
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_official_network, "field 'mRltOfficialNetwork' and method 'onViewClicked'");
    target.mRltOfficialNetwork = Utils.castView(view, R.id.rlt_official_network, "field 'mRltOfficialNetwork'", UnderLineRelativeLayout.class);
    viewOfficialNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_feedback, "field 'mRltFeedback' and method 'onViewClicked'");
    target.mRltFeedback = Utils.castView(view, R.id.rlt_feedback, "field 'mRltFeedback'", UnderLineRelativeLayout.class);
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_use_protocol, "field 'mRltUseProtocol' and method 'onViewClicked'");
    target.mRltUseProtocol = Utils.castView(view, R.id.rlt_use_protocol, "field 'mRltUseProtocol'", UnderLineRelativeLayout.class);
    viewUseProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_privacy_agreement, "field 'mPrivacyAgreement' and method 'onViewClicked'");
    target.mPrivacyAgreement = Utils.castView(view, R.id.rlt_privacy_agreement, "field 'mPrivacyAgreement'", UnderLineRelativeLayout.class);
    viewPrivacyAgreement = view;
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
    AboutActivity target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even if the activity object
    // lives on.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvVersion = null;
    target.mRltCheckUpdate = null;
    target.mRltContact = null;
    target.mRltOfficialNetwork = null;
    target.mRltFeedback = null;
    target.mRltUseProtocol = null;
    target.mPrivacyAgreement = null;

    // Removing the listeners drops their references to the activity.
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewOfficialNetwork.setOnClickListener(null);
    viewOfficialNetwork = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewUseProtocol.setOnClickListener(null);
    viewUseProtocol = null;
    viewPrivacyAgreement.setOnClickListener(null);
    viewPrivacyAgreement = null;
  }
}
