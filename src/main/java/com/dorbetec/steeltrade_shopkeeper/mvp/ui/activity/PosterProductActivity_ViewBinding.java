/*
 * Binds the views of PosterProductActivity by resource id and routes clicks on three of them to
 * the activity's onViewClicked. The constructor looks up each required view in the given source
 * view (by default the window's decor view) and stores it in the activity's fields. It also keeps
 * the three clickable views itself so that unbind can detach their listeners. unbind clears the
 * activity's fields and these listeners, and it may run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class PosterProductActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, so a null here means the bindings were already
   * cleared.
   */
  private PosterProductActivity activity;

  /**
   * The three clickable views are kept only so that unbind can remove their click listeners and
   * drop the references.
   */
  private View titleLeftView;

  private View titleRightView;

  private View headerRightView;

  @UiThread
  public PosterProductActivity_ViewBinding(PosterProductActivity activity) {
    // Uses the activity's whole decor view as the root for every id lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PosterProductActivity_ViewBinding(final PosterProductActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    activity.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    View view;
    // Clickable views are found once with findRequiredView and then cast, so the same view object
    // is stored in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_l, "field 'tvTitleL' and method 'onViewClicked'");
    activity.tvTitleL = Utils.castView(view, R.id.tv_title_l, "field 'tvTitleL'", TextView.class);
    titleLeftView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_r, "field 'tvTitleR' and method 'onViewClicked'");
    activity.tvTitleR = Utils.castView(view, R.id.tv_title_r, "field 'tvTitleR'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    activity.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    headerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    activity.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    activity.activityRefreshLoading = Utils.findRequiredViewAsType(source, R.id.activity_refresh_loading, "field 'activityRefreshLoading'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PosterProductActivity target = activity;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.ivBack = null;
    target.headerBack = null;
    target.tvTitleL = null;
    target.tvTitleR = null;
    target.tvHeaderRight = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.container = null;
    target.activityRefreshLoading = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which refer to
    // the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    headerRightView.setOnClickListener(null);
    headerRightView = null;
  }
}
