/*
 * Binds BindBankCardActivity's views to its fields and routes clicks on the open-bank row, the
 * send-code label and the submit label to its onViewClicked. All three click listeners are set in
 * the two-argument constructor. The views that get a listener are also kept in fields, so unbind
 * can detach them after nulling the activity's fields. Construct this once after the layout is
 * set, and call unbind at most once.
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
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineLinearLayout;

public class BindBankCardActivity_ViewBinding implements Unbinder {
    private BindBankCardActivity activity;
    /**
     * These three references exist only so unbind can remove the listeners; the activity's own
     * fields are nulled separately.
     */
    private View openBankView;
    private View submitView;
    private View sendCodeView;


    @UiThread
    public BindBankCardActivity_ViewBinding(BindBankCardActivity activity) {
        // Looks up views from the window's decor view, so the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BindBankCardActivity_ViewBinding(final BindBankCardActivity activity, View source) {
        this.activity = activity;
        View view;
        activity.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        activity.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
        activity.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
        activity.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
        activity.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
        activity.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
        activity.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        activity.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
        activity.mTvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'mTvOpenBank'", TextView.class);
        // The view is fetched untyped first so the same object can be cast into the typed field
        // and also receive the click listener. The error message names both the field and the
        // handler, so a missing id points to both.
        view = Utils.findRequiredView(source, R.id.llt_open_bank, "field 'mLltOpenBank' and method 'onViewClicked'");
        activity.mLltOpenBank = Utils.castView(view, R.id.llt_open_bank, "field 'mLltOpenBank'", UnderLineLinearLayout.class);
        openBankView = view;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap cannot call onViewClicked twice, for example sending two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", EditText.class);
        activity.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        activity.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // mView is bound as a plain View, so no cast or type check happens here.
        activity.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
        activity.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        activity.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindBankCardActivity target = activity;
        // Throws on a second call, because activity is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mIvBack = null;
        target.mHeaderBack = null;
        target.mTvTitle = null;
        target.mTvHeaderRight = null;
        target.mIvHeaderRightL = null;
        target.mIvHeaderRightR = null;
        target.mHeaderRight = null;
        target.mRltTitle = null;
        target.mTvName = null;
        target.mTvIdentity = null;
        target.mTvOpenBank = null;
        target.mLltOpenBank = null;
        target.mEtCardNumber = null;
        target.mTvPhone = null;
        target.mEtCode = null;
        target.mView = null;
        target.mTvSendCode = null;
        target.mTvSubmit = null;

        // Listeners are removed after the fields are cleared; each one holds the activity, so
        // leaving them set would keep it reachable from the views.
        openBankView.setOnClickListener(null);
        openBankView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
