/*
 * Binds the activity's views by resource id and routes taps on seven of them to onViewClicked. The
 * constructor looks up each required view under a source view, which is the window decor view by
 * default, and stores it in the matching activity field. For clickable views it also keeps its own
 * reference and attaches a debouncing click listener. unbind nulls every field and detaches those
 * listeners, and calling it a second time throws.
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

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so that a second unbind can be detected.
   */
  private IdentityAuthenticationActivity target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners even after the
   * activity's fields have been cleared.
   */
  private View viewPositive;

  private View viewDeletePositive;

  private View viewOpposite;

  private View viewDeleteOpposite;

  private View viewHandIdentity;

  private View viewDeleteHandIdentity;

  private View viewSubmit;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given type. The description string
    // names the field in the error message.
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
    // A clickable view is found once, cast to its field type, remembered for unbind, and given a
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'mIvPositive' and method 'onViewClicked'");
    target.mIvPositive = Utils.castView(view, R.id.iv_positive, "field 'mIvPositive'", RoundedImageView.class);
    viewPositive = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPositive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'mTvPositive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_positive, "field 'mIvDeletePositive' and method 'onViewClicked'");
    target.mIvDeletePositive = Utils.castView(view, R.id.iv_delete_positive, "field 'mIvDeletePositive'", ImageView.class);
    viewDeletePositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_opposite, "field 'mIvOpposite' and method 'onViewClicked'");
    target.mIvOpposite = Utils.castView(view, R.id.iv_opposite, "field 'mIvOpposite'", RoundedImageView.class);
    viewOpposite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOpposite = Utils.findRequiredViewAsType(source, R.id.tv_opposite, "field 'mTvOpposite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_opposite, "field 'mIvDeleteOpposite' and method 'onViewClicked'");
    target.mIvDeleteOpposite = Utils.castView(view, R.id.iv_delete_opposite, "field 'mIvDeleteOpposite'", ImageView.class);
    viewDeleteOpposite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand_identity, "field 'mIvHandIdentity' and method 'onViewClicked'");
    target.mIvHandIdentity = Utils.castView(view, R.id.iv_hand_identity, "field 'mIvHandIdentity'", RoundedImageView.class);
    viewHandIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHandIdentity = Utils.findRequiredViewAsType(source, R.id.tv_hand_identity, "field 'mTvHandIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_hand_identity, "field 'mIvDeleteHandIdentity' and method 'onViewClicked'");
    target.mIvDeleteHandIdentity = Utils.castView(view, R.id.iv_delete_hand_identity, "field 'mIvDeleteHandIdentity'", ImageView.class);
    viewDeleteHandIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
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
    // The target is copied locally before the field is nulled, so a repeated call reaches the
    // check and throws.
    IdentityAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after they are unbound.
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
    target.mIvDeletePositive = null;
    target.mIvOpposite = null;
    target.mTvOpposite = null;
    target.mIvDeleteOpposite = null;
    target.mIvHandIdentity = null;
    target.mTvHandIdentity = null;
    target.mIvDeleteHandIdentity = null;
    target.mTvSubmit = null;

    // Removing the listeners breaks the reference from each view back to the activity through the
    // anonymous listener. The local references are then dropped.
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewDeletePositive.setOnClickListener(null);
    viewDeletePositive = null;
    viewOpposite.setOnClickListener(null);
    viewOpposite = null;
    viewDeleteOpposite.setOnClickListener(null);
    viewDeleteOpposite = null;
    viewHandIdentity.setOnClickListener(null);
    viewHandIdentity = null;
    viewDeleteHandIdentity.setOnClickListener(null);
    viewDeleteHandIdentity = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
