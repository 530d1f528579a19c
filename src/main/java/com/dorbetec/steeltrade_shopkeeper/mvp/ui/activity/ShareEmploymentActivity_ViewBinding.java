/*
 * Looks up the widgets of the ShareEmploymentActivity screen inside a given root view, stores each
 * one in a field of the activity, and routes the clicks of eighteen views to the activity's single
 * onViewClicked method. The two-argument constructor does all lookups and listener setup in one
 * pass. The one-argument constructor only supplies the window's decor view as that root.
 * References to the clickable views are also kept here so that unbind can detach their listeners.
 * unbind must run once, after binding, and it leaves both the activity's fields and this object's
 * own references null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;

public class ShareEmploymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind uses the
   * null value to detect a second call.
   */
  private ShareEmploymentActivity target;

  /**
   * The clickable views below are kept only so unbind can remove their listeners. tvTypeCommitView
   * is the one among them with no matching field on the activity, so this class holds the only
   * reference to that view.
   */
  private View ivBackView;
  private View flManageView;
  private View llNewView;
  private View llTypeView;
  private View llAreaView;
  private View llFilterView;
  private View llNewNewView;
  private View llNewHighView;
  private View tvTimeAllView;
  private View tvTimeShortView;
  private View tvTimeLongView;
  private View tvTimeWeekView;
  private View tvZhuanzhiView;
  private View tvTypeAllView;
  private View tvTypeDayView;
  private View tvTypeMonthView;
  private View tvTypeProjectView;
  private View tvTypeCommitView;

  @UiThread
  public ShareEmploymentActivity_ViewBinding(ShareEmploymentActivity target) {
    // Binding against the decor view searches the whole window, so the activity's layout must
    // already be set before this runs. If a required id is missing at that point,
    // Utils.findRequiredView throws an IllegalStateException whose message includes the quoted
    // description of the field or method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareEmploymentActivity_ViewBinding(final ShareEmploymentActivity target, View source) {
    this.target = target;

    // A reused scratch variable. Each clickable view is found once as a plain View, then cast for
    // the activity field, stored for unbind, and given a listener. One lookup therefore serves all
    // three uses.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards to the same target.onViewClicked and passes the clicked view itself,
    // so the activity must tell the source apart from that argument. For example, tapping
    // tv_time_short calls onViewClicked with the tvTimeShort TextView. DebouncingOnClickListener
    // drops a rapid repeat click, so a quick double tap runs doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which looks up and casts in one call.
    // A view whose class does not match fails here, during binding, rather than later when the
    // activity first uses it.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerViewBannerNormal.class);
    view = Utils.findRequiredView(source, R.id.fl_manage, "field 'flManage' and method 'onViewClicked'");
    // castView checks the class of the View already found rather than searching again, so the
    // listener below is attached to the same object the activity field points at.
    target.flManage = Utils.castView(view, R.id.fl_manage, "field 'flManage'", FrameLayout.class);
    flManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecommendContent = Utils.findRequiredViewAsType(source, R.id.ll_recommend_content, "field 'llRecommendContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewLine is stored as a plain View, so no cast is done and any widget class with this id is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llFilterContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_content, "field 'llFilterContent'", LinearLayout.class);
    target.rvTypeContent = Utils.findRequiredViewAsType(source, R.id.rv_type_content, "field 'rvTypeContent'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", CoordinatorLayout.class);
    // swipeToLoadLayout and swipeTarget are bound like every other field. Both ids must exist in
    // the layout or binding stops here with an exception.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.llNewContent = Utils.findRequiredViewAsType(source, R.id.ll_new_content, "field 'llNewContent'", LinearLayout.class);
    // The icon ivNewNew is bound on its own as a field only. Clicks are wired to the surrounding
    // row llNewNew just below, not to the icon.
    target.ivNewNew = Utils.findRequiredViewAsType(source, R.id.iv_new_new, "field 'ivNewNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_new, "field 'llNewNew' and method 'onViewClicked'");
    target.llNewNew = Utils.castView(view, R.id.ll_new_new, "field 'llNewNew'", LinearLayout.class);
    llNewNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNewHigh = Utils.findRequiredViewAsType(source, R.id.iv_new_high, "field 'ivNewHigh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_high, "field 'llNewHigh' and method 'onViewClicked'");
    target.llNewHigh = Utils.castView(view, R.id.ll_new_high, "field 'llNewHigh'", LinearLayout.class);
    llNewHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNewNew = Utils.findRequiredViewAsType(source, R.id.tv_new_new, "field 'tvNewNew'", TextView.class);
    target.tvNewHigh = Utils.findRequiredViewAsType(source, R.id.tv_new_high, "field 'tvNewHigh'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // The four tvTime views and tvZhuanzhi that follow, and the four tvType views after them, each
    // get their own listener but share the one handler. Adding another choice to either group
    // needs a new id, a field, a listener block here, and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_time_all, "field 'tvTimeAll' and method 'onViewClicked'");
    target.tvTimeAll = Utils.castView(view, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    tvTimeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_short, "field 'tvTimeShort' and method 'onViewClicked'");
    target.tvTimeShort = Utils.castView(view, R.id.tv_time_short, "field 'tvTimeShort'", TextView.class);
    tvTimeShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_long, "field 'tvTimeLong' and method 'onViewClicked'");
    target.tvTimeLong = Utils.castView(view, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
    tvTimeLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_week, "field 'tvTimeWeek' and method 'onViewClicked'");
    target.tvTimeWeek = Utils.castView(view, R.id.tv_time_week, "field 'tvTimeWeek'", TextView.class);
    tvTimeWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuanzhi, "field 'tvZhuanzhi' and method 'onViewClicked'");
    target.tvZhuanzhi = Utils.castView(view, R.id.tv_zhuanzhi, "field 'tvZhuanzhi'", TextView.class);
    tvZhuanzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_all, "field 'tvTypeAll' and method 'onViewClicked'");
    target.tvTypeAll = Utils.castView(view, R.id.tv_type_all, "field 'tvTypeAll'", TextView.class);
    tvTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_day, "field 'tvTypeDay' and method 'onViewClicked'");
    target.tvTypeDay = Utils.castView(view, R.id.tv_type_day, "field 'tvTypeDay'", TextView.class);
    tvTypeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_month, "field 'tvTypeMonth' and method 'onViewClicked'");
    target.tvTypeMonth = Utils.castView(view, R.id.tv_type_month, "field 'tvTypeMonth'", TextView.class);
    tvTypeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_project, "field 'tvTypeProject' and method 'onViewClicked'");
    target.tvTypeProject = Utils.castView(view, R.id.tv_type_project, "field 'tvTypeProject'", TextView.class);
    tvTypeProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // tv_type_commit is bound for its click only. Its description names no field and the activity
    // gets no reference to it, so tvTypeCommitView is the only place it is held.
    view = Utils.findRequiredView(source, R.id.tv_type_commit, "method 'onViewClicked'");
    // The view must still be remembered even without an activity field, or unbind could not remove
    // this listener.
    tvTypeCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases what the constructor set up, in a fixed order. It first reads and clears target, then
   * nulls the activity's fields, then detaches and drops each clickable view's listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareEmploymentActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException. The owner must
    // therefore call unbind exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the remaining steps means that any later call is reported as
    // already cleared, even if a step below throws.
    this.target = null;

    // Only fields assigned in the constructor are nulled here, and tvTypeCommit has none. After
    // this point the activity must not touch these widgets, or it will get a NullPointerException.
    target.ivBack = null;
    target.etSearchContent = null;
    target.rvBanner = null;
    target.flManage = null;
    target.llRecommendContent = null;
    target.llNew = null;
    target.llType = null;
    target.tvArea = null;
    target.llArea = null;
    target.llFilter = null;
    target.viewLine = null;
    target.appBar = null;
    target.recyclerView = null;
    target.llFilterContent = null;
    target.rvTypeContent = null;
    target.llContent = null;
    target.layout = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.llNewContent = null;
    target.ivNewNew = null;
    target.llNewNew = null;
    target.ivNewHigh = null;
    target.llNewHigh = null;
    target.tvNewNew = null;
    target.tvNewHigh = null;
    target.tvNew = null;
    target.ivNew = null;
    target.tvType = null;
    target.ivType = null;
    target.ivArea = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.tvTimeAll = null;
    target.tvTimeShort = null;
    target.tvTimeLong = null;
    target.tvTimeWeek = null;
    target.tvZhuanzhi = null;
    target.tvTypeAll = null;
    target.tvTypeDay = null;
    target.tvTypeMonth = null;
    target.tvTypeProject = null;
    // This is the last activity field. The click-wired views are handled separately below because
    // their listeners must be removed, not just their references dropped.
    target.tvTag = null;

    // Each listener captured target as a final variable. Removing the listener stops the view from
    // keeping the activity reachable through it, and the view reference is then dropped from this
    // object as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flManageView.setOnClickListener(null);
    flManageView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llNewNewView.setOnClickListener(null);
    llNewNewView = null;
    llNewHighView.setOnClickListener(null);
    llNewHighView = null;
    // The time and type choice views are released the same way as the rows above. Each set call
    // comes before its null assignment, because nulling first would make the set call throw.
    tvTimeAllView.setOnClickListener(null);
    tvTimeAllView = null;
    tvTimeShortView.setOnClickListener(null);
    tvTimeShortView = null;
    tvTimeLongView.setOnClickListener(null);
    tvTimeLongView = null;
    tvTimeWeekView.setOnClickListener(null);
    tvTimeWeekView = null;
    tvZhuanzhiView.setOnClickListener(null);
    tvZhuanzhiView = null;
    tvTypeAllView.setOnClickListener(null);
    tvTypeAllView = null;
    tvTypeDayView.setOnClickListener(null);
    tvTypeDayView = null;
    tvTypeMonthView.setOnClickListener(null);
    tvTypeMonthView = null;
    tvTypeProjectView.setOnClickListener(null);
    tvTypeProjectView = null;
    // tvTypeCommitView is released last. It is handled like the other click-wired views even
    // though the activity never held a field for it.
    tvTypeCommitView.setOnClickListener(null);
    tvTypeCommitView = null;
  }
}
