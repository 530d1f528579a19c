/*
 * Connects a TakeOrderActivity to the views in its layout and routes clicks from six of them back
 * into it. The constructor looks up each required view by resource id and stores it in the
 * activity's fields. For six clickable text views it also installs a debounced listener that
 * forwards to the activity's single onViewClicked method. unbind must be called exactly once,
 * after binding. It nulls every field and detaches the six listeners so the views stop pointing
 * back at the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release the bindings later
 * through unbind().
 */
public class TakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value doubles as the marker that bindings
   * were already cleared.
   */
  private TakeOrderActivity target;

  /**
   * Each clickable view is kept in its own field because the listener is attached to the view, not
   * to the activity field. unbind can then detach it even though the activity field has already
   * been nulled.
   */
  private View editView;

  private View addView;

  private View workExperienceAddView;

  private View skillAddView;

  private View educationalExperienceAddView;

  private View jiedanView;

  @UiThread
  public TakeOrderActivity_ViewBinding(TakeOrderActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window hierarchy
    // rather than within one sub-view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOrderActivity_ViewBinding(final TakeOrderActivity target, View source) {
    this.target = target;

    // Reused scratch variable. It holds each clickable view between lookup, cast, saving and
    // listener setup.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field, if
    // the id is absent from the layout or the view has a different class. Binding therefore fails
    // fast at construction rather than leaving a null field.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mTvTakeOrder = Utils.findRequiredViewAsType(source, R.id.tv_take_order, "field 'mTvTakeOrder'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    // Plain View with no cast, since the activity field needs no specific widget type.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // Looked up untyped first, so the same View can be cast into the field and also kept for the
    // listener. The description mentions the method so a failure message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    // castView fails with a descriptive error if the view with this id is not a TextView.
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, using a flag shared
    // by all instances. Two rapid taps, even on different buttons, therefore call the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same onViewClicked, so the activity has to tell the buttons
        // apart by the clicked view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'mTvWeChat'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mRecyclerViewExpected = Utils.findRequiredViewAsType(source, R.id.recycler_view_expected, "field 'mRecyclerViewExpected'", RecyclerView.class);
    target.mTvFullTimeWork = Utils.findRequiredViewAsType(source, R.id.tv_full_time_work, "field 'mTvFullTimeWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_experience_add, "field 'mTvWorkExperienceAdd' and method 'onViewClicked'");
    target.mTvWorkExperienceAdd = Utils.castView(view, R.id.tv_work_experience_add, "field 'mTvWorkExperienceAdd'", TextView.class);
    workExperienceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerViewWorkExperience = Utils.findRequiredViewAsType(source, R.id.recycler_view_work_experience, "field 'mRecyclerViewWorkExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_skill_add, "field 'mTvSkillAdd' and method 'onViewClicked'");
    target.mTvSkillAdd = Utils.castView(view, R.id.tv_skill_add, "field 'mTvSkillAdd'", TextView.class);
    skillAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerViewSkill = Utils.findRequiredViewAsType(source, R.id.recycler_view_skill, "field 'mRecyclerViewSkill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_educational_experience_add, "field 'mTvEducationalExperienceAdd' and method 'onViewClicked'");
    target.mTvEducationalExperienceAdd = Utils.castView(view, R.id.tv_educational_experience_add, "field 'mTvEducationalExperienceAdd'", TextView.class);
    educationalExperienceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerViewEducationalExperience = Utils.findRequiredViewAsType(source, R.id.recycler_view_educational_experience, "field 'mRecyclerViewEducationalExperience'", RecyclerView.class);
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // Last clickable view. Its listener follows the same pattern as the other five.
    view = Utils.findRequiredView(source, R.id.tv_jiedan, "field 'tvJiedan' and method 'onViewClicked'");
    target.tvJiedan = Utils.castView(view, R.id.tv_jiedan, "field 'tvJiedan'", TextView.class);
    jiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOrderActivity target = this.target;
    // A second call finds target already null and throws, so unbind cannot silently run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that even if a later step throws, the instance counts as
    // already unbound.
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mTvTakeOrder = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mView = null;
    target.mTvGender = null;
    target.mView1 = null;
    target.mTvArea = null;
    target.mTvPhone = null;
    target.mTvEdit = null;
    target.mTvWeChat = null;
    target.mTvEmail = null;
    target.mTvAdd = null;
    target.mText = null;
    target.mRecyclerViewExpected = null;
    target.mTvFullTimeWork = null;
    target.mTvWorkExperienceAdd = null;
    target.mRecyclerViewWorkExperience = null;
    target.mTvSkillAdd = null;
    target.mRecyclerViewSkill = null;
    target.mTvEducationalExperienceAdd = null;
    target.mRecyclerViewEducationalExperience = null;
    target.tvPartType = null;
    target.nsv = null;
    target.tvJiedan = null;

    // Detaching listeners matters because each anonymous listener captures the final target
    // parameter. Without this, a view that outlives the activity would keep the activity
    // reachable.
    editView.setOnClickListener(null);
    editView = null;
    addView.setOnClickListener(null);
    addView = null;
    workExperienceAddView.setOnClickListener(null);
    workExperienceAddView = null;
    skillAddView.setOnClickListener(null);
    skillAddView = null;
    educationalExperienceAddView.setOnClickListener(null);
    educationalExperienceAddView = null;
    jiedanView.setOnClickListener(null);
    jiedanView = null;
  }
}
