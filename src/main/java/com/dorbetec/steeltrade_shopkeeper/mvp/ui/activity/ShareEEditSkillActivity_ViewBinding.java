/*
 * Wires ShareEEditSkillActivity to its layout. Each annotated field is looked up by id in the
 * source view, which is the window's decor view by default. The four clickable views (save button,
 * both tabs and delete) get listeners that forward to onViewClicked. The required lookups fail if
 * an id is missing or has the wrong type. unbind reverses all of this once, clearing the
 * activity's fields and the listeners.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class ShareEEditSkillActivity_ViewBinding implements Unbinder {
  private ShareEEditSkillActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are cleared.
   */
  private View headerRightView;
  private View jinengView;
  private View zhengshuView;
  private View deleteView;

  @UiThread
  public ShareEEditSkillActivity_ViewBinding(ShareEEditSkillActivity target) {
    // Binds against the whole window, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareEEditSkillActivity_ViewBinding(final ShareEEditSkillActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    // Reused for each clickable view: it is found untyped, cast for the field, stored, and then
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    headerRightView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on save usually
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jineng, "field 'tvJineng' and method 'onViewClicked'");
    target.tvJineng = Utils.castView(view, R.id.tv_jineng, "field 'tvJineng'", TextView.class);
    jinengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengshu, "field 'tvZhengshu' and method 'onViewClicked'");
    target.tvZhengshu = Utils.castView(view, R.id.tv_zhengshu, "field 'tvZhengshu'", TextView.class);
    zhengshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareEEditSkillActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding with no reference to the activity afterwards.
    this.target = null;

    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.etName = null;
    target.tvJineng = null;
    target.tvZhengshu = null;
    target.tvTip = null;
    target.tvDelete = null;
    target.tvNumber = null;
    target.nsv = null;

    // Each anonymous listener captures target, so it is removed here to stop the views from
    // keeping the activity reachable.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    jinengView.setOnClickListener(null);
    jinengView = null;
    zhengshuView.setOnClickListener(null);
    zhengshuView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
