/*
 * Screen for adding or editing one skill/certificate entry, made of a name limited to 8 characters
 * and a choice between skill (1) and certificate (2). With an "id" extra it asks the presenter for
 * the existing entry, which comes back through showSkillDetail to fill the form and keep its
 * version. Without an id the delete row is hidden and saving creates a new entry. The save button
 * builds a ShareESkillRequest from the form and passes it to the presenter. The save and delete
 * callbacks both set RESULT_OK and close, so an Activity that launched it with request code 5421
 * receives that result.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShareEEditSkillComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.contract.SkillContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareESkillRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditSkillPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

public class ShareEEditSkillActivity extends BaseNormalActivity<ShareEEditSkillPresenter> implements SkillContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_jineng)
    TextView tvJineng;
    @BindView(R.id.tv_zhengshu)
    TextView tvZhengshu;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Sent on save as skillCertificate; 1 means skill and 2 means certificate, switched by the two
     * tabs and overwritten by a loaded entry.
     */
    private int certificateType = 1; //默认技能
    /**
     * The entry last passed to showSkillDetail, or null for a new entry; only its version is read
     * back when saving.
     */
    private ShareESkillRequest skillRequest;

    /**
     * Taken from the "id" extra; null or empty means a new entry, and it is sent as the request id
     * on save and delete.
     */
    private String skillId;

    /**
     * An Activity caller gets the result back under request code 5421; any other context just
     * starts the screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShareEEditSkillActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, 5421);
    }

    /**
     * Same launch paths as start, but adds the "id" extra that initData reads to switch into edit
     * mode.
     */
    public static void startWithId(Context context, String id) {
        Intent intent = new Intent(context, ShareEEditSkillActivity.class);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, 5421);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShareEEditSkillComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.share_e_edit_skill_activity;
    }

    @Override
    public String getTitleText() {
        return "技能证书";
    }

    @Override
    public View getStatusTargetView() {
        return nsv;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        skillId = getIntent().getStringExtra("id");
        tvHeaderRight.setText("保存");
        // 名称最多 8 个字符，超出部分在输入后删除
        etName.addTextChangedListener(new MyTextWatcher() {

            private int lengthBefore;
            private int selectionEnd;
            private CharSequence currentText;
            private int changeEnd;
            private int changeStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before this edit minus the characters it replaces, used to work out how
                // many inserted characters still fit in 8.
                lengthBefore = etName.getText().toString().length() - count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The counter shows the raw length, so a paste can briefly read 9/8 until the trim
                // below re-fires this watcher with the shortened text.
                tvNumber.setText(s.length() + "/8");
                currentText = s;
                changeEnd = start + count - 1;
                // start is where the inserted text begins; afterTextChanged uses it to find the
                // first inserted character past the 8th.
                changeStart = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor normally sits right after the inserted text, so selectionEnd marks
                // the end of what this edit added.
                selectionEnd = etName.getSelectionEnd();
                if (currentText.length() > 8) {
                    // Keeps only the first 8 - lengthBefore inserted characters. With "abcdef" and
                    // "xyz" pasted at the end, lengthBefore is 6 and start is 6, so 8..9 is
                    // deleted and "abcdefxy" remains. The delete re-fires this watcher, which then
                    // sees length 8 and removes nothing more.
                    s.delete(changeStart + 8 - lengthBefore, selectionEnd);
                    etName.setTextKeepState(s);
                }
            }
        });

        // Only an existing entry shows the delete row; showEmpty2 runs while its detail loads and
        // showError2 when showSkillDetail receives it.
        if (!Tools.isEmptyStr(skillId)) {
            ((LinearLayout) tvDelete.getParent()).setVisibility(View.VISIBLE);
            showEmpty2();
            mPresenter.loadDetail(skillId);
        } else {
            ((LinearLayout) tvDelete.getParent()).setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.header_right, R.id.tv_delete, R.id.tv_jineng, R.id.tv_zhengshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_right:
                // A blank or whitespace-only name stops the save with a toast; the sent name is
                // trimmed too.
                if (Tools.isEmptyStr(etName.getText().toString().trim())) {
                    ToastUtil.show("请填写技能/证书名称");
                    return;
                }
                // This local shadows the field, which is read through this only for the loaded
                // entry's version; a new entry sends an empty version.
                ShareESkillRequest skillRequest = new ShareESkillRequest();
                skillRequest.id = skillId;
                skillRequest.version = this.skillRequest == null ? "" : this.skillRequest.version;
                skillRequest.content = etName.getText().toString().trim();
                skillRequest.skillCertificate = String.valueOf(certificateType);
                mPresenter.saveSkill(skillRequest);
                break;
            case R.id.tv_delete:
                // Deleting needs confirmation; only the positive button dismisses the dialog and
                // then calls the presenter.
                new CommonDialog2.Builder(this).setMessage("确定要删除当前技能/证书吗？")
                        .setLayout(R.layout.dialog_commen)
                        .setPositiveButton("确定", dialog -> {
                            dialog.dismiss();
                            mPresenter.deleteSkill(skillId);
                        })
                        .setNegativeButton("取消", CommonDialog::dismiss).show();
                break;
            case R.id.tv_jineng: {
                certificateType = 1;
                switchTab(tvJineng, tvZhengshu);
            }
            break;
            case R.id.tv_zhengshu: {
                certificateType = 2;
                switchTab(tvZhengshu, tvJineng);
            }
            break;
        }
    }

    /**
     * tv1 gets the selected style and tv2 the unselected one, so callers pass the chosen tab
     * first.
     */
    private void switchTab(TextView tv1, TextView tv2) {
        tv1.setTextColor(getResources().getColor(R.color.white));
        tv1.setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_0);
        tv2.setTextColor(getResources().getColor(R.color.color_9f8e53));
        tv2.setBackgroundResource(R.drawable.shape_f4f2e8_solid_0);
    }

    /**
     * Fills the name and selects a tab from the loaded entry; any skillCertificate other than "1"
     * is treated as certificate.
     */
    @Override
    public void showSkillDetail(ShareESkillRequest skillRequest) {
        showError2();
        this.skillRequest = skillRequest;
        etName.setText(skillRequest.content);
        // 1:技能 2:证书
        if (skillRequest.skillCertificate.equals("1")) {
            certificateType = 1;
            switchTab(tvJineng, tvZhengshu);
        } else {
            certificateType = 2;
            switchTab(tvZhengshu, tvJineng);
        }
    }

    @Override
    public void loadData(boolean isLoadMore) {
    }

    @Override
    public void onSaveSuccess() {
        // Unlike delete, save shows no toast here before closing with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.show("删除成功");
        setResult(RESULT_OK);
        finish();
    }
}
