/*
 * Shows one part-time recruitment's details, fetched by the id in the launch intent, under a
 * collapsing header whose toolbar and status bar fade in as the page scrolls. initData reads the
 * id, installs the scroll listener and the report text, then calls loadData, which asks the
 * presenter through showResume5. showFilter receives the detail, fills the text views and keeps it
 * in detail, which the chat and call handlers read. Until it arrives, those two actions do
 * nothing. The report action needs only the id.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShareFilterContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShareERecruitmentDetailsComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareERecruitmentDetailsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * <pre>
 *    @desc   ：兼职详情
 * </pre>
 */
public class ShareERecruitmentDetailsActivity extends BaseNormalActivity<ShareERecruitmentDetailsPresenter> implements ShareFilterContract.ShareFilterView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;


    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.backdrop)
    ImageView backdrop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_work_content)
    TextView tvWorkContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Null until showFilter runs, and the chat and call handlers check for that.
     */
    private ShareEFilterPo detail;
    private String recruitmentId;

    /**
     * No result is expected here, so startActivity is used for every Context, and only a
     * non-Activity context gets the new-task flag.
     */
    public static void launch(Context context, String id) {
        Intent starter = new Intent(context, ShareERecruitmentDetailsActivity.class);
        starter.putExtra("id", id);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.share_e_recruitment_details_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShareERecruitmentDetailsComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setShareERecruitmentDetailsView(this)
                .build()
                .inject(this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Fetches the detail for recruitmentId, so it must run after initData has read the id.
        mPresenter.showResume5(recruitmentId);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        recruitmentId = getIntent().getStringExtra("id");
        //toolBa跟随滑动
        ImmersionBar.with(this).init();
        // i is the vertical offset: 0 when fully expanded and negative while collapsing, so |i| /
        // totalScrollRange goes from 0 to 1. With a range of 400 and i = -200 the fraction is 0.5,
        // and the toolbar gets the white color at half its alpha.
        appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            toolbar.setBackgroundColor(blendColor(getResources().getColor(R.color.white),
                    Math.abs(i * 1f) / appBarLayout.getTotalScrollRange()));
            float v = Math.abs(i * 1f) / appBarLayout.getTotalScrollRange();
            DLog.log("v:" + v + "  verticalOffset:" + i + "  appBarLayout.getTotalScrollRange():" + appBarLayout.getTotalScrollRange());
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // Below 0.75 the status bar stays translucent and fades with the toolbar; from
                // 0.75 on it is opaque black. With a range of 400, i = -300 gives exactly 0.75 and
                // takes the black branch.
                if (v < 0.75f) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // 设置状态栏背景色随着滑动渐变色彩过渡
                    getWindow().setStatusBarColor(blendColor(getResources().getColor(R.color.white), Math.abs(i * 1f) / appBarLayout.getTotalScrollRange()));
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(Color.BLACK);
                }
            }
            // Uses a fixed 250-pixel offset rather than the fraction; past it the dark back icon
            // and the short title appear. If the scroll range is 250 or less, this branch is never
            // taken.
            if (Math.abs(i) > 250) {
                ivBack.setImageResource(R.mipmap.icon_fanhui);
                tvTopTitle.setVisibility(View.VISIBLE);
            } else {
                ivBack.setImageResource(R.mipmap.baise_fanhui);
                tvTopTitle.setVisibility(View.GONE);

            }
        });
        String s = "Tips:凡涉及到工作内容不符,违法信息传播的工作,请您警惕并收集关联证据向我们举报。点击投诉该兼职 >>>";
        SpannableString ss = new SpannableString(s);
        // Indices 43 to 54 cover the last 11 characters, from 点击 to the closing >>>, which ends
        // the 54-character string, so editing the text means recounting these bounds.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#B8A663")), 43, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReport.setText(ss);
        loadData(true);
    }

    /**
     * 状态栏颜色渐变：保留颜色的 RGB，按比例缩放其透明度
     */
    public int blendColor(int from, float alpha) {
        // For example, a color with alpha 255 at a fraction of 0.5 gives alpha 127 after
        // truncation, with red, green and blue unchanged.
        int r = Color.red(from);
        int g = Color.green(from);
        int b = Color.blue(from);
        return Color.argb((int) (Color.alpha(from) * alpha), r, g, b);
    }

    @Override
    public void showFilter(ShareEFilterPo detail) {
        this.detail = detail;
        // A title longer than 6 characters keeps its first 6 and gets "……" appended, so an
        // 8-character title shows 6 characters plus the ellipsis. The full title goes to tvTitle.
        tvTopTitle.setText(detail.jobTitle.length() > 6 ? detail.jobTitle.substring(0, 6) + "……" : detail.jobTitle);
        tvTitle.setText(detail.jobTitle);
        // A remunerationType of "1" replaces the wage with the negotiable-pay text, and the three
        // parts are joined with " | ".
        tvInfo.setText((detail.remunerationType.equals("1") ? "工资面议" : detail.wagesShow) + " | " + detail.settlementTypeCodeShow + " | " + detail.durationCodeShow);
        // Province and city both appear unless both are non-empty and equal, in which case the
        // name appears once. The job type is added with a separator only when present.
        if (Tools.isEmptyStr(detail.provinceShow) || Tools.isEmptyStr(detail.cityShow) || !detail.provinceShow.equals(detail.cityShow)) {
            tvInfo2.setText(detail.provinceShow + detail.cityShow + (Tools.isEmptyStr(detail.jobTypeBaseCodeIdShow) ? "" : (" | " + detail.jobTypeBaseCodeIdShow)));
        } else {
            tvInfo2.setText(detail.provinceShow + (Tools.isEmptyStr(detail.jobTypeBaseCodeIdShow) ? "" : (" | " + detail.jobTypeBaseCodeIdShow)));
        }
        // The converted date is used when non-empty, otherwise the raw string is shown. The same
        // fallback applies to the start and end dates.
        String s = Tools.dateToMillis3(detail.createTime);
        tvTime.setText("发布时间：" + (Tools.isEmptyStr(s) ? detail.createTime : s));
        s = Tools.dateToMillis3(detail.startTime);
        tvStartDate.setText(Tools.isEmptyStr(s) ? detail.startTime : s);
        s = Tools.dateToMillis3(detail.endTime);
        tvEndDate.setText(Tools.isEmptyStr(s) ? detail.endTime : s);
        tvNeed.setText(detail.jobClaim);
        tvWorkContent.setText(detail.jobContent);
        // Same province and city rule as the info line, followed directly by the street address.
        if (Tools.isEmptyStr(detail.provinceShow) || Tools.isEmptyStr(detail.cityShow) || !detail.provinceShow.equals(detail.cityShow)) {
            tvAddress.setText(detail.provinceShow + detail.cityShow + detail.address);
        } else {
            tvAddress.setText(detail.provinceShow + detail.address);
        }
        tvCompany.setText(detail.companyName);
        tvContact.setText("联系人：" + detail.contacts);
        // Only "1" hides the number. The call button and the phone line are both gone, so the text
        // set on tvPhone is not seen.
        if (detail.phoneIsHidden.equals("1")) {
            tvPhone.setText("手机：隐藏保护已开启");
            tvCall.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText("手机：" + detail.phone);
            tvCall.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @OnClick({R.id.tv_report, R.id.tv_chat, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report:
                ShareEReportActivity.start(this, recruitmentId);
                break;
            case R.id.tv_chat:
                // The event is logged before the guard below, so taps that end up doing nothing
                // are also counted.
                MobclickAgent.onEvent(this, "resume_homepage_communication", getString(R.string.resume_homepage_communication));
                // If there is no IM instance, the detail has not loaded or it has no rongyun id,
                // the click does nothing.
                if (null == RongIM.getInstance() || null == detail || Tools.isEmptyStr(detail.appRongyunId)) {
                    return;
                }
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, detail.appRongyunId, detail.companyName);
                break;
            case R.id.tv_call:
                // A loaded detail with a phone number is required; otherwise the tap is ignored
                // with no feedback.
                if (null == detail || Tools.isEmptyStr(detail.phone)) {
                    return;
                }
                new CommonDialog2.Builder(this)
                        .setMessage("确定要拨打电话" + detail.phone + "吗？")
                        .setLayout(R.layout.dialog_commen)
                        .setPositiveButton("确定", dialog -> {
                            // Dialing and the analytics event happen only on confirm, and cancel
                            // just closes the dialog.
                            dialog.dismiss();
                            Tools.call(this, detail.phone);
                            MobclickAgent.onEvent(this, "resume_home_phone", getString(R.string.resume_home_phone));
                        })
                        .setNegativeButton("取消", CommonDialog::dismiss)
                        .show();
                break;
        }
    }
}
