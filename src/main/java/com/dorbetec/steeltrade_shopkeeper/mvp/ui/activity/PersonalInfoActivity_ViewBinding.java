/*
 * Binds the personal-info screen's views into fields of the activity, routes taps on the avatar
 * and eight profile rows to the activity's single onViewClicked handler, and undoes all of this in
 * unbind. The constructor looks up each id under one root view and casts it to the type of the
 * activity's field. For each clickable view it also keeps the raw View in a field of this class,
 * so its listener can be removed later. unbind may run only once, and a second call throws.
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

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is also what marks
   * the bindings as already cleared.
   */
  private PersonalInfoActivity target;

  /**
   * This field and the eight below exist only so unbind can detach the click listeners. The
   * constructor assigns all nine or throws, so unbind never finds one of them null.
   */
  private View ivHeaderView;

  private View rltNicknameView;

  private View rltGenderView;

  private View rltCityView;

  private View rltWeChatView;

  private View rltQqView;

  private View rltEmailView;

  private View rltCompanyView;

  private View rltPostView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the same instance can be cast into the
    // activity field and kept in this class's own field.
    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'onViewClicked'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    ivHeaderView = view;
    // DebouncingOnClickListener ignores clicks on any debouncing listener until the main thread
    // re-enables them. For example, a fast double tap on rlt_city calls onViewClicked once, and a
    // tap on rlt_gender in the same instant is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of the nine handlers passes the tapped view itself, so onViewClicked has to
        // tell the avatar and the rows apart by that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_nickname, "field 'mRltNickname' and method 'onViewClicked'");
    target.mRltNickname = Utils.castView(view, R.id.rlt_nickname, "field 'mRltNickname'", UnderLineRelativeLayout.class);
    rltNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_gender, "field 'mRltGender' and method 'onViewClicked'");
    target.mRltGender = Utils.castView(view, R.id.rlt_gender, "field 'mRltGender'", UnderLineRelativeLayout.class);
    rltGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_city, "field 'mRltCity' and method 'onViewClicked'");
    target.mRltCity = Utils.castView(view, R.id.rlt_city, "field 'mRltCity'", UnderLineRelativeLayout.class);
    rltCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'mTvWeChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_we_chat, "field 'mRltWeChat' and method 'onViewClicked'");
    target.mRltWeChat = Utils.castView(view, R.id.rlt_we_chat, "field 'mRltWeChat'", UnderLineRelativeLayout.class);
    rltWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_qq, "field 'mRltQq' and method 'onViewClicked'");
    target.mRltQq = Utils.castView(view, R.id.rlt_qq, "field 'mRltQq'", UnderLineRelativeLayout.class);
    rltQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_email, "field 'mRltEmail' and method 'onViewClicked'");
    target.mRltEmail = Utils.castView(view, R.id.rlt_email, "field 'mRltEmail'", UnderLineRelativeLayout.class);
    rltEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_company, "field 'mRltCompany' and method 'onViewClicked'");
    target.mRltCompany = Utils.castView(view, R.id.rlt_company, "field 'mRltCompany'", UnderLineRelativeLayout.class);
    rltCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_post, "field 'mRltPost' and method 'onViewClicked'");
    // Unlike the other rows, which are cast to UnderLineRelativeLayout, the post row is cast to
    // RelativeLayout. It therefore only has to be a RelativeLayout or a subclass, and it must
    // match the declared type of mRltPost.
    target.mRltPost = Utils.castView(view, R.id.rlt_post, "field 'mRltPost'", RelativeLayout.class);
    rltPostView = view;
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
    // Reads the target into a local and nulls the field before doing anything else. A repeated
    // unbind then fails at the null check instead of running again.
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer holds the view hierarchy. Activity
    // code that runs after unbind sees these views as null.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mIvHeader = null;
    target.mIvRight = null;
    target.mTvNickname = null;
    target.mRltNickname = null;
    target.mText = null;
    target.mTvRealName = null;
    target.mTvGender = null;
    target.mRltGender = null;
    target.mTvCity = null;
    target.mRltCity = null;
    target.mTvWeChat = null;
    target.mRltWeChat = null;
    target.mTvQq = null;
    target.mRltQq = null;
    target.mTvEmail = null;
    target.mRltEmail = null;
    target.mTvCompany = null;
    target.mRltCompany = null;
    target.mTvPost = null;
    target.mRltPost = null;

    // Each anonymous listener keeps the final target it captured, so clearing the listeners
    // removes the path from the views back to the activity. Each stored view is then dropped as
    // well.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    rltNicknameView.setOnClickListener(null);
    rltNicknameView = null;
    rltGenderView.setOnClickListener(null);
    rltGenderView = null;
    rltCityView.setOnClickListener(null);
    rltCityView = null;
    rltWeChatView.setOnClickListener(null);
    rltWeChatView = null;
    rltQqView.setOnClickListener(null);
    rltQqView = null;
    rltEmailView.setOnClickListener(null);
    rltEmailView = null;
    rltCompanyView.setOnClickListener(null);
    rltCompanyView = null;
    rltPostView.setOnClickListener(null);
    rltPostView = null;
  }
}
