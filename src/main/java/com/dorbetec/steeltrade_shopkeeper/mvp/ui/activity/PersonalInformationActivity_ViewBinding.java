/*
 * Binds the personal-information screen's views into fields of PersonalInformationActivity and
 * routes clicks on some of them to it. The constructor looks up each view by id under the source
 * root, checks its type, and assigns it to the activity. Five views (header right, privacy
 * overlay, header row, gender row, city row) also get a debouncing click listener that forwards to
 * target.onViewClicked. unbind must be called once, after construction: it nulls every activity
 * field and detaches those five listeners, and a second call throws.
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
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.kyleduo.switchbutton.SwitchButton;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It stays set until unbind clears it, and null means the bindings are
     * already cleared.
     */
    private PersonalInformationActivity target;

    /**
     * The raw clickable views are kept here, apart from the activity's typed fields, so unbind can
     * remove their listeners even after those fields are nulled.
     */
    private View headerRightView;
    private View privacyView;
    private View llHeaderView;
    private View rltGenderView;
    private View rltCityView;

    /**
     * Uses the window's decor view as the search root, so the whole activity hierarchy is
     * searched. The activity's content view must already be set, or the required lookups below
     * fail.
     */
    @UiThread
    public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class. The quoted description is what appears in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
        target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
        target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
        // Lookup and cast are split into two steps because the uncast View is also needed as the
        // owner of the click listener stored in headerRightView.
        headerRightView = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
        target.headerRight = Utils.castView(headerRightView, R.id.header_right, "field 'headerRight'", LinearLayout.class);
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches
        // onViewClicked once. The activity tells the five clickable views apart by the id of the
        // View it is passed.
        headerRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.sbPrivacy = Utils.findRequiredViewAsType(source, R.id.sb_privacy, "field 'sbPrivacy'", SwitchButton.class);
        // view_privacy is kept as a plain View with no cast, because the activity field is
        // declared as View.
        privacyView = Utils.findRequiredView(source, R.id.view_privacy, "field 'viewPrivacy' and method 'onViewClicked'");
        target.viewPrivacy = privacyView;
        privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The header row is cast to the custom UnderLineRelativeLayout. A layout change to another
        // class would make castView throw here.
        llHeaderView = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onViewClicked'");
        target.llHeader = Utils.castView(llHeaderView, R.id.ll_header, "field 'llHeader'", UnderLineRelativeLayout.class);
        llHeaderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        rltGenderView = Utils.findRequiredView(source, R.id.rlt_gender, "field 'rltGender' and method 'onViewClicked'");
        target.rltGender = Utils.castView(rltGenderView, R.id.rlt_gender, "field 'rltGender'", RelativeLayout.class);
        rltGenderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
        target.tvAgeTip = Utils.findRequiredViewAsType(source, R.id.tv_age_tip, "field 'tvAgeTip'", TextView.class);
        target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
        target.tvGenderTip = Utils.findRequiredViewAsType(source, R.id.tv_gender_tip, "field 'tvGenderTip'", TextView.class);
        target.tvAreaTip = Utils.findRequiredViewAsType(source, R.id.tv_area_tip, "field 'tvAreaTip'", TextView.class);
        rltCityView = Utils.findRequiredView(source, R.id.rlt_city, "field 'rltCity' and method 'onViewClicked'");
        target.rltCity = Utils.castView(rltCityView, R.id.rlt_city, "field 'rltCity'", RelativeLayout.class);
        rltCityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
        target.etEmal = Utils.findRequiredViewAsType(source, R.id.et_emal, "field 'etEmal'", EditText.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    }

    /**
     * Reads target and clears it before the null check, so the first call proceeds and any later
     * call sees null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalInformationActivity target = this.target;
        this.target = null;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ivBack = null;
        target.headerBack = null;
        target.tvTitle = null;
        target.tvHeaderRight = null;
        target.ivHeaderRightL = null;
        target.ivHeaderRightR = null;
        target.headerRight = null;
        target.rltTitle = null;
        target.tvName = null;
        target.sbPrivacy = null;
        target.viewPrivacy = null;
        target.tvTip = null;
        target.llHeader = null;
        target.tvMobile = null;
        target.ivHeader = null;
        target.rltGender = null;
        target.tvNameTip = null;
        target.tvAgeTip = null;
        target.etAge = null;
        target.tvGenderTip = null;
        target.tvAreaTip = null;
        target.rltCity = null;
        target.tvPhoneTip = null;
        target.tvArea = null;
        target.nsv = null;
        target.etWx = null;
        target.etEmal = null;
        target.tvGender = null;

        // Listeners are removed through the stored raw views, not the activity fields, which are
        // already null at this point. Nulling the stored views drops this binding's references to
        // them.
        headerRightView.setOnClickListener(null);
        headerRightView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        llHeaderView.setOnClickListener(null);
        llHeaderView = null;
        rltGenderView.setOnClickListener(null);
        rltGenderView = null;
        rltCityView.setOnClickListener(null);
        rltCityView = null;
    }
}
