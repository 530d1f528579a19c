/*
 * Shows a user's resume and lets them take orders once it is complete. loadData asks the presenter
 * for the resume, and the presenter answers through showResume3, which fills the header fields and
 * refills four lists shared by reference with the adapters built in initView, so initView must run
 * before any resume arrives. The add and edit buttons open editor screens; when one returns
 * RESULT_OK with a known request code, onActivityResult reloads the resume. The take-order button
 * logs an analytics event and calls the presenter, whose success callback closes this screen and
 * opens the completion screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ResumeTakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.TakeOrderComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumeChildPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.TakeOrderPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareECommonEducationAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareECommonSkillAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareECommonTypeAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareECommonWorkAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要接单页面
 */
public class TakeOrderActivity extends BaseNormalActivity<TakeOrderPresenter> implements ResumeTakeOrderContract.ResumeTakeOrderView {

    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.iv_header)
    RoundedImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_we_chat)
    TextView mTvWeChat;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.recycler_view_expected)
    RecyclerView mRecyclerViewExpected;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_full_time_work)
    TextView mTvFullTimeWork;
    @BindView(R.id.recycler_view_work_experience)
    RecyclerView mRecyclerViewWorkExperience;
    @BindView(R.id.tv_work_experience_add)
    TextView mTvWorkExperienceAdd;
    @BindView(R.id.recycler_view_skill)
    RecyclerView mRecyclerViewSkill;
    @BindView(R.id.tv_skill_add)
    TextView mTvSkillAdd;
    @BindView(R.id.recycler_view_educational_experience)
    RecyclerView mRecyclerViewEducationalExperience;
    @BindView(R.id.tv_educational_experience_add)
    TextView mTvEducationalExperienceAdd;
    @BindView(R.id.tv_take_order)
    TextView mTvTakeOrder;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_jiedan)
    TextView tvJiedan;


    /**
     * Created once in initView; each wraps one of the lists below, so those lists are changed in
     * place and never reassigned.
     */
    private ShareECommonTypeAdapter typeAdapter;
    private ShareECommonWorkAdapter workAdapter;
    private ShareECommonSkillAdapter skillAdapter;
    private ShareECommonEducationAdapter educationAdapter;

    private List<ShareEResumeChildPo> jobTypes = new ArrayList<>();
    private List<ShareEResumeChildPo> workList = new ArrayList<>();
    private List<ShareEResumeChildPo> educationList = new ArrayList<>();
    private List<ShareEResumeChildPo> skillList = new ArrayList<>();
    /**
     * Set from resumeVo.id in showResume3; stays null until a resume with a resumeVo has been
     * shown, and is what the edit button passes on.
     */
    private String resumeId;//编辑简历必传

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TakeOrderComponent.newBuilder()
                .appComponent(appComponent)
                .initialize(this)
                .build().inject(this);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.i_want_take_order);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_order;
    }

    /**
     * From an activity this screen opens with request code 5421, which is also one of the codes
     * onActivityResult here reloads on.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TakeOrderActivity.class);
        // A non-Activity context cannot receive a result and, under Android's rules, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity, so it gets a plain start with no reply.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, 5421);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showEmpty2();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvPartType.getLayoutParams();
        // Sizes the part-time duration label to a quarter of the width left after dp_135: the
        // difference is cast to int before the integer division, so a 1080 px screen with dp_135
        // at 405 px gives (1080 - 405) / 4 = 675 / 4 = 168 px, the remainder dropped.
        layoutParams.width = (int) (Tools.screenWidth - getResources().getDimension(R.dimen.dp_135)) / 4;
        // Adapters must exist before loadData, because showResume3 calls notifyDataSetChanged on
        // each of them.
        initView();
        loadData(true);
    }

    @Override
    public View getStatusTargetView() {
        return nsv;
    }

    private void initView() {
        // Expected job types show three per row; the other three sections are vertical
        // single-column lists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerViewExpected.setLayoutManager(gridLayoutManager);
        mRecyclerViewExpected.setAdapter(typeAdapter = new ShareECommonTypeAdapter(R.layout.share_e_common_type_item, jobTypes));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewWorkExperience.setLayoutManager(linearLayoutManager);
        mRecyclerViewWorkExperience.setAdapter(workAdapter = new ShareECommonWorkAdapter(R.layout.share_e_common_work_item, workList, true));

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewSkill.setLayoutManager(linearLayoutManager2);
        mRecyclerViewSkill.setAdapter(skillAdapter = new ShareECommonSkillAdapter(R.layout.share_e_common_skill_item, skillList, true));

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewEducationalExperience.setLayoutManager(linearLayoutManager3);
        mRecyclerViewEducationalExperience.setAdapter(educationAdapter = new ShareECommonEducationAdapter(R.layout.share_e_common_education_item, educationList, true));
    }

    @Override
    public void showResume3(ShareEResumePo p) {
        showError2();
        if (p != null) {
            // Header fields are only touched when resumeVo is present; otherwise they and resumeId
            // keep their previous values, while the lists below are still refreshed.
            if (p.resumeVo != null) {
                resumeId = p.resumeVo.id;
                // An empty resume name falls back to the logged-in user's name.
                if (!Tools.isEmptyStr(p.resumeVo.userName)) {
                    mTvName.setText(p.resumeVo.userName);
                } else {
                    mTvName.setText(LoginUtil.getUserName());
                }
                GlideUtils.getInstance().displayImage(this, mIvHeader, p.resumeVo.headImgUrl, R.mipmap.default_header);
                // An age of "0" counts as unfilled, the same as an empty one.
                mTvAge.setText(Tools.isEmptyStr(p.resumeVo.age) || p.resumeVo.age.equals("0") ? "年龄未填" : p.resumeVo.age);
                mTvGender.setText(Tools.isEmptyStr(p.resumeVo.sexShow) ? "性别未填" : p.resumeVo.sexShow);
                // Only province is checked; when it is set, city is appended directly with no
                // separator, whatever its value.
                mTvArea.setText(Tools.isEmptyStr(p.resumeVo.province) ? "地区未填" : p.resumeVo.province + p.resumeVo.city);
                // A phoneIsHidden of "0" reads as privacy protection off and any other value as
                // on; the field must be non-null, since equals is called on it.
                mTvPhone.setText("手机：" + p.resumeVo.phone + "(隐私保护" + (p.resumeVo.phoneIsHidden.equals("0") ? "未开启" : "已开启") + ")");
                mTvWeChat.setText("微信：" + (Tools.isEmptyStr(p.resumeVo.weixin) ? "暂无" : p.resumeVo.weixin));
                mTvEmail.setText("邮箱：" + (Tools.isEmptyStr(p.resumeVo.email) ? "暂无" : p.resumeVo.email));
                // Only isPerfected "1" hides mTvTakeOrder and enables the take-order button; any
                // other value shows mTvTakeOrder and greys out and disables the button, so its
                // taps do not reach onViewClicked.
                if (p.resumeVo.isPerfected.equals("1")) {
                    mTvTakeOrder.setVisibility(View.GONE);
                    tvJiedan.setEnabled(true);
                    tvJiedan.setClickable(true);
                    tvJiedan.setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_0);
                } else {
                    mTvTakeOrder.setVisibility(View.VISIBLE);
                    tvJiedan.setEnabled(false);
                    tvJiedan.setClickable(false);
                    tvJiedan.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }
            // The list is cleared even when the response has no job types, and the placeholder
            // below keeps the grid from being empty: an empty or missing jobTypeList leaves
            // exactly one "全部" item.
            jobTypes.clear();
            if (!Tools.isEmptyList(p.jobTypeList)) {
                jobTypes.addAll(p.jobTypeList);
                typeAdapter.notifyDataSetChanged();
            }
            if (Tools.isEmptyList(jobTypes)) {
                jobTypes.add(new ShareEResumeChildPo("全部"));
                typeAdapter.notifyDataSetChanged();
            }

            // Only the first entry of each of these lists is shown; an empty list shows "全部" for
            // duration and "否" for full-time work.
            if (!Tools.isEmptyList(p.jzDurationList)) {
                tvPartType.setText(p.jzDurationList.get(0).name);
            } else {
                tvPartType.setText("全部");
            }

            if (!Tools.isEmptyList(p.workTimeList)) {
                mTvFullTimeWork.setText(p.workTimeList.get(0).name);
            } else {
                mTvFullTimeWork.setText("否");
            }

            // These three lists notify their adapters even when nothing was added, so items from
            // an earlier load disappear when the new list is empty.
            workList.clear();
            if (!Tools.isEmptyList(p.workExperienceList)) {
                workList.addAll(p.workExperienceList);
            }
            workAdapter.notifyDataSetChanged();
            skillList.clear();
            if (!Tools.isEmptyList(p.skilCertificateList)) {
                skillList.addAll(p.skilCertificateList);
            }
            skillAdapter.notifyDataSetChanged();
            educationList.clear();
            if (!Tools.isEmptyList(p.educationList)) {
                educationList.addAll(p.educationList);
            }
            educationAdapter.notifyDataSetChanged();


        }
    }

    @Override
    public void onTakeOrderSuccess() {
        // finish only marks this screen to close; the activity is still a usable context for
        // starting the completion screen right after.
        finish();
        ShareETakeOrderCompleteActivity.start(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored; every call, from initData or a returning editor, fetches the
        // whole resume again.
        mPresenter.loadResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any request code outside this set leave the page unchanged; 5421
        // matches the code start uses.
        if (resultCode == RESULT_OK) {
            if (requestCode == 321 || requestCode == 1122 || requestCode == 1596 || requestCode == 4321 || requestCode == 5421) {
                loadData(true);
            }
        }
    }

    @OnClick({R.id.tv_add, R.id.tv_edit, R.id.tv_work_experience_add, R.id.tv_skill_add, R.id.tv_educational_experience_add, R.id.tv_jiedan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                ShareEEditExpectationActivity.start(this);
                break;
            case R.id.tv_edit:
                // Passes resumeId, which is null if no resume with a resumeVo has been shown yet.
                PersonalInformationActivity.start(this, resumeId);
                break;
            case R.id.tv_work_experience_add:
                ShareEEditWorkActivity.start(this);
                break;
            case R.id.tv_skill_add:
                ShareEEditSkillActivity.start(this);
                break;
            case R.id.tv_educational_experience_add:
                ShareEEditEducationalActivity.launch(this);
                break;
            case R.id.tv_jiedan:
                // The analytics event is logged on each tap, before the presenter call and
                // whatever its outcome.
                MobclickAgent.onEvent(this, "order_now", getString(R.string.order_now));
                // Success comes back through onTakeOrderSuccess.
                mPresenter.takeOrder(1);
                break;
        }
    }
}
