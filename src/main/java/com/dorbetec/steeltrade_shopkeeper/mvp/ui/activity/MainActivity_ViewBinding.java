/*
 * Binds MainActivity's fields and click handlers to the views of its layout, and releases them
 * again. The two-argument constructor finds each view by resource id under a root view and writes
 * it into the matching activity field. For nine clickable views it also installs a debouncing
 * listener that forwards to the activity's onViewClicked. Those nine views are kept in this
 * object's own fields so that unbind can detach their listeners after clearing the activity's
 * fields. The binding must be built after the layout is inflated, and unbind may run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which doubles as the marker that
   * bindings were cleared.
   */
  private MainActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own mIvHeader field is
   * nulled separately.
   */
  private View ivHeaderView;

  private View lltAccountView;

  private View lltShopManagerView;

  private View lltNotificationView;

  private View lltBindView;

  private View lltAuthenticationView;

  private View lltHelpView;

  private View lltAboutView;

  /**
   * The service row is bound for clicks only and has no matching activity field, so this reference
   * is the only way unbind can reach it.
   */
  private View llServiceView;

  /**
   * Searches the window's decor view, so the activity must already have set its content view or
   * every required lookup fails.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of another type, makes ButterKnife's Utils
   * throw. The quoted description names the field and method so the error message says which
   * binding failed. The order of lookups does not matter, but all happen before the constructor
   * returns.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view, so the same view can be both cast into a
    // field and given a listener.
    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tabImage1 = Utils.findRequiredViewAsType(source, R.id.tabImage1, "field 'tabImage1'", ImageView.class);
    target.tabText1 = Utils.findRequiredViewAsType(source, R.id.tabText1, "field 'tabText1'", TextView.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", LinearLayout.class);
    target.tabImage2 = Utils.findRequiredViewAsType(source, R.id.tabImage2, "field 'tabImage2'", ImageView.class);
    target.tabText2 = Utils.findRequiredViewAsType(source, R.id.tabText2, "field 'tabText2'", TextView.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'tabLayout2'", LinearLayout.class);
    target.unreadNumberContactTip = Utils.findRequiredViewAsType(source, R.id.unread_number_contact_tip, "field 'unreadNumberContactTip'", TextView.class);
    target.tabImage3 = Utils.findRequiredViewAsType(source, R.id.tabImage3, "field 'tabImage3'", ImageView.class);
    target.tabText3 = Utils.findRequiredViewAsType(source, R.id.tabText3, "field 'tabText3'", TextView.class);
    target.tabLayout3 = Utils.findRequiredViewAsType(source, R.id.tabLayout3, "field 'tabLayout3'", LinearLayout.class);
    target.drawerlayoutRight = Utils.findRequiredViewAsType(source, R.id.drawerlayout_right, "field 'drawerlayoutRight'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    // Found as a plain View first because it serves two bindings, the mIvHeader field and the
    // click handler; the cast then checks it is a RoundedImageView.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'onViewClicked'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", RoundedImageView.class);
    ivHeaderView = view;
    // Debouncing drops a rapid second click until the first has been handled. Passing the clicked
    // view lets the single onViewClicked handler, shared by all nine listeners, tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_account, "field 'mLltAccount' and method 'onViewClicked'");
    target.mLltAccount = Utils.castView(view, R.id.llt_account, "field 'mLltAccount'", LinearLayout.class);
    lltAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_shop_manager, "field 'mLltShopManager' and method 'onViewClicked'");
    target.mLltShopManager = Utils.castView(view, R.id.llt_shop_manager, "field 'mLltShopManager'", LinearLayout.class);
    lltShopManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_notification, "field 'mLltNotification' and method 'onViewClicked'");
    target.mLltNotification = Utils.castView(view, R.id.llt_notification, "field 'mLltNotification'", LinearLayout.class);
    lltNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_bind, "field 'mLltBind' and method 'onViewClicked'");
    target.mLltBind = Utils.castView(view, R.id.llt_bind, "field 'mLltBind'", LinearLayout.class);
    lltBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_authentication, "field 'mLltAuthentication' and method 'onViewClicked'");
    target.mLltAuthentication = Utils.castView(view, R.id.llt_authentication, "field 'mLltAuthentication'", LinearLayout.class);
    lltAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_help, "field 'mLltHelp' and method 'onViewClicked'");
    target.mLltHelp = Utils.castView(view, R.id.llt_help, "field 'mLltHelp'", LinearLayout.class);
    lltHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_about, "field 'mLltAbout' and method 'onViewClicked'");
    target.mLltAbout = Utils.castView(view, R.id.llt_about, "field 'mLltAbout'", LinearLayout.class);
    lltAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnreadMsg = Utils.findRequiredViewAsType(source, R.id.tv_unread_msg, "field 'tvUnreadMsg'", TextView.class);
    // Only a click method is bound here, so there is no cast and no field assignment on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so these references are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second call: this.target is nulled just below, so calling unbind twice
    // throws instead of touching dead views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds references to the layout's
    // views once unbound.
    target.container = null;
    target.tabImage1 = null;
    target.tabText1 = null;
    target.tabLayout1 = null;
    target.tabImage2 = null;
    target.tabText2 = null;
    target.tabLayout2 = null;
    target.unreadNumberContactTip = null;
    target.tabImage3 = null;
    target.tabText3 = null;
    target.tabLayout3 = null;
    target.drawerlayoutRight = null;
    target.drawerlayout = null;
    target.mIvHeader = null;
    target.mTvPhone = null;
    target.mLltAccount = null;
    target.mLltShopManager = null;
    target.mLltNotification = null;
    target.mLltBind = null;
    target.mLltAuthentication = null;
    target.mLltHelp = null;
    target.mLltAbout = null;
    target.tvUnreadMsg = null;

    // Each listener is removed before its reference is dropped; otherwise the views would keep
    // listeners that still point at the activity.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    lltAccountView.setOnClickListener(null);
    lltAccountView = null;
    lltShopManagerView.setOnClickListener(null);
    lltShopManagerView = null;
    lltNotificationView.setOnClickListener(null);
    lltNotificationView = null;
    lltBindView.setOnClickListener(null);
    lltBindView = null;
    lltAuthenticationView.setOnClickListener(null);
    lltAuthenticationView = null;
    lltHelpView.setOnClickListener(null);
    lltHelpView = null;
    lltAboutView.setOnClickListener(null);
    lltAboutView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
  }
}
