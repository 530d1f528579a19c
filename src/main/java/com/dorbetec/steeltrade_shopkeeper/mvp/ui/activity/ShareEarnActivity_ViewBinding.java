/*
 * Connects a ShareEarnActivity to the views of its layout. The constructor looks up each view by
 * resource id, casts it to the field's declared type and stores it on the activity. Nine of those
 * views also get a click listener that forwards to the activity's single onViewClicked method. The
 * binding keeps its own reference to each clickable view so that unbind can later detach those
 * listeners, after it has nulled every bound field on the activity. unbind may run only once per
 * binding, because a second call throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyWebView;

public class ShareEarnActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value here marks a binding
   * that has already been released.
   */
  private ShareEarnActivity target;

  /**
   * These nine fields hold the views that received click listeners. They exist only so unbind can
   * remove those listeners; the activity's own view fields are cleared separately.
   */
  private View seeDetailsView;
  private View weChatView;
  private View circleFriendsView;
  private View qqView;
  private View copyTextView;
  private View morePosterView;
  private View posterWeChatView;
  private View posterCircleFriendsView;
  private View posterQqView;

  @UiThread
  public ShareEarnActivity_ViewBinding(ShareEarnActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareEarnActivity_ViewBinding(final ShareEarnActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view, because that view is needed both for
    // the field cast and for attaching the listener.
    View view;
    // A required lookup fails with an exception quoting this description if the id is absent or
    // the view is not of the given class. The layout's widget types must therefore match the field
    // types listed here.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mTvCommissionEstimate = Utils.findRequiredViewAsType(source, R.id.tv_commission_estimate, "field 'mTvCommissionEstimate'", TextView.class);
    // The two-step lookup and cast lets the same view object receive the listener. The description
    // names both the field and the method, so a missing view reports both bindings.
    view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'mTvSeeDetails' and method 'onViewClicked'");
    target.mTvSeeDetails = Utils.castView(view, R.id.tv_see_details, "field 'mTvSeeDetails'", TextView.class);
    seeDetailsView = view;
    // Each clickable view gets a debounced listener that passes the clicked view to onViewClicked.
    // Since all nine share one handler, the activity must tell them apart, for example by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; no listener is attached to this EditText here.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_we_chat, "field 'mTvWeChat' and method 'onViewClicked'");
    target.mTvWeChat = Utils.castView(view, R.id.tv_we_chat, "field 'mTvWeChat'", TextView.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle_friends, "field 'mTvCircleFriends' and method 'onViewClicked'");
    target.mTvCircleFriends = Utils.castView(view, R.id.tv_circle_friends, "field 'mTvCircleFriends'", TextView.class);
    circleFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'mTvQq' and method 'onViewClicked'");
    target.mTvQq = Utils.castView(view, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_text, "field 'mTvCopyText' and method 'onViewClicked'");
    target.mTvCopyText = Utils.castView(view, R.id.tv_copy_text, "field 'mTvCopyText'", TextView.class);
    copyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRltCopy = Utils.findRequiredViewAsType(source, R.id.rlt_copy, "field 'mRltCopy'", RelativeLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_poster, "field 'mTvMorePoster' and method 'onViewClicked'");
    target.mTvMorePoster = Utils.castView(view, R.id.tv_more_poster, "field 'mTvMorePoster'", TextView.class);
    morePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three radio buttons and their group are bound as plain fields with no listener. Any
    // reaction to a change of selection must be wired up by the activity itself.
    target.mRbPoster1 = Utils.findRequiredViewAsType(source, R.id.rb_poster1, "field 'mRbPoster1'", RadioButton.class);
    target.mRbPoster2 = Utils.findRequiredViewAsType(source, R.id.rb_poster2, "field 'mRbPoster2'", RadioButton.class);
    target.mRbPoster3 = Utils.findRequiredViewAsType(source, R.id.rb_poster3, "field 'mRbPoster3'", RadioButton.class);
    target.mRgPoster = Utils.findRequiredViewAsType(source, R.id.rg_poster, "field 'mRgPoster'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_poster_we_chat, "field 'mTvPosterWeChat' and method 'onViewClicked'");
    target.mTvPosterWeChat = Utils.castView(view, R.id.tv_poster_we_chat, "field 'mTvPosterWeChat'", TextView.class);
    posterWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_circle_friends, "field 'mTvPosterCircleFriends' and method 'onViewClicked'");
    target.mTvPosterCircleFriends = Utils.castView(view, R.id.tv_poster_circle_friends, "field 'mTvPosterCircleFriends'", TextView.class);
    posterCircleFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_qq, "field 'mTvPosterQq' and method 'onViewClicked'");
    target.mTvPosterQq = Utils.castView(view, R.id.tv_poster_qq, "field 'mTvPosterQq'", TextView.class);
    posterQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlt = Utils.findRequiredViewAsType(source, R.id.llt, "field 'mLlt'", LinearLayout.class);
    target.mRltPoster = Utils.findRequiredViewAsType(source, R.id.rlt_poster, "field 'mRltPoster'", RelativeLayout.class);
    target.llWenan = Utils.findRequiredViewAsType(source, R.id.ll_wenan, "field 'llWenan'", LinearLayout.class);
    // webView1, webView2 and webView3 are bound as ImageView, so the layout must hold ImageViews
    // under these ids. Declaring another widget class there makes the cast fail at construction.
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", ImageView.class);
    target.llt1 = Utils.findRequiredViewAsType(source, R.id.llt1, "field 'llt1'", LinearLayout.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", ImageView.class);
    target.llt2 = Utils.findRequiredViewAsType(source, R.id.llt2, "field 'llt2'", LinearLayout.class);
    target.webView3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'webView3'", ImageView.class);
    target.llt3 = Utils.findRequiredViewAsType(source, R.id.llt3, "field 'llt3'", LinearLayout.class);
    target.llPoster = Utils.findRequiredViewAsType(source, R.id.ll_poster, "field 'llPoster'", LinearLayout.class);
    // This is the only field bound to MyWebView, so the layout must declare that custom widget
    // class under this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this implementation, or the fields
   * and listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared through the local below.
    ShareEarnActivity target = this.target;
    // A second unbind, or one after construction failed partway, finds the target null and throws
    // rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Activity code that touches
    // these fields after unbind will see null.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvCommissionEstimate = null;
    target.mTvSeeDetails = null;
    target.mEtContent = null;
    target.mTvWeChat = null;
    target.mTvCircleFriends = null;
    target.mTvQq = null;
    target.mTvCopyText = null;
    target.mRltCopy = null;
    target.mText = null;
    target.mTvMorePoster = null;
    target.mRbPoster1 = null;
    target.mRbPoster2 = null;
    target.mRbPoster3 = null;
    target.mRgPoster = null;
    target.mTvPosterWeChat = null;
    target.mTvPosterCircleFriends = null;
    target.mTvPosterQq = null;
    target.mLlt = null;
    target.mRltPoster = null;
    target.llWenan = null;
    target.webView1 = null;
    target.llt1 = null;
    target.webView2 = null;
    target.llt2 = null;
    target.webView3 = null;
    target.llt3 = null;
    target.llPoster = null;
    target.webView = null;

    // Each anonymous listener captures the target, so removing it breaks the reference from the
    // view back to the activity. Nulling the stored view then releases the binding's own reference
    // to it.
    seeDetailsView.setOnClickListener(null);
    seeDetailsView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    circleFriendsView.setOnClickListener(null);
    circleFriendsView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    copyTextView.setOnClickListener(null);
    copyTextView = null;
    morePosterView.setOnClickListener(null);
    morePosterView = null;
    posterWeChatView.setOnClickListener(null);
    posterWeChatView = null;
    posterCircleFriendsView.setOnClickListener(null);
    posterCircleFriendsView = null;
    posterQqView.setOnClickListener(null);
    posterQqView = null;
  }
}
