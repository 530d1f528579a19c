/*
 * Connects OpenShopFirstActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the three photo slots and the next-step button to onViewClicked. Views are
 * looked up and listeners attached once, in the constructor, and unbind reverses both. unbind may
 * run only once.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class OpenShopFirstActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private OpenShopFirstActivity target;

  /**
   * The four fields below keep the clickable views, so unbind can still remove their listeners
   * after it has nulled the target's fields.
   */
  private View view2131296613;

  private View view2131296607;

  private View view2131296579;

  private View view2131297643;

  @UiThread
  public OpenShopFirstActivity_ViewBinding(OpenShopFirstActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopFirstActivity_ViewBinding(final OpenShopFirstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in the error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'mEtIdentity'", EditText.class);
    // Views that are clicked are found once with findRequiredView and then cast, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'mIvPositive' and method 'onViewClicked'");
    target.mIvPositive = Utils.castView(view, R.id.iv_positive, "field 'mIvPositive'", RoundedImageView.class);
    view2131296613 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPositive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'mTvPositive'", TextView.class);
    target.mIvPositiveIdentification = Utils.findRequiredViewAsType(source, R.id.iv_positive_identification, "field 'mIvPositiveIdentification'", ImageView.class);
    // The back-of-card slot is bound the same way as the front slot and reaches the same handler.
    view = Utils.findRequiredView(source, R.id.iv_opposite, "field 'mIvOpposite' and method 'onViewClicked'");
    target.mIvOpposite = Utils.castView(view, R.id.iv_opposite, "field 'mIvOpposite'", RoundedImageView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOpposite = Utils.findRequiredViewAsType(source, R.id.tv_opposite, "field 'mTvOpposite'", TextView.class);
    target.mIvOppositeIdentification = Utils.findRequiredViewAsType(source, R.id.iv_opposite_identification, "field 'mIvOppositeIdentification'", ImageView.class);
    // The hand-held photo slot follows the same find, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.iv_hand_identity, "field 'mIvHandIdentity' and method 'onViewClicked'");
    target.mIvHandIdentity = Utils.castView(view, R.id.iv_hand_identity, "field 'mIvHandIdentity'", RoundedImageView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvHandIdentity = Utils.findRequiredViewAsType(source, R.id.tv_hand_identity, "field 'mTvHandIdentity'", TextView.class);
    target.mIvHandIdentityIdentification = Utils.findRequiredViewAsType(source, R.id.iv_hand_identity_identification, "field 'mIvHandIdentityIdentification'", ImageView.class);
    // The next-step button shares onViewClicked with the photo slots, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
    target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    view2131297643 = view;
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
    OpenShopFirstActivity target = this.target;
    // A second call fails fast instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mEtRealName = null;
    target.mEtIdentity = null;
    target.mIvPositive = null;
    target.mTvPositive = null;
    target.mIvPositiveIdentification = null;
    target.mIvOpposite = null;
    target.mTvOpposite = null;
    target.mIvOppositeIdentification = null;
    target.mIvHandIdentity = null;
    target.mImage = null;
    target.mTvHandIdentity = null;
    target.mIvHandIdentityIdentification = null;
    target.mTvNextStep = null;

    // Removing the listeners drops the views' references to the target through onViewClicked.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
  }
}
