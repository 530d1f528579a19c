/*
 * Edits a job-seeking expectation. It loads a flat list of options from the presenter and sorts
 * them by type into a duration group, a yes/no group, a custom job-type group, a single
 * "unlimited" option and a two-level job-type tree, then lets the user pick and add entries before
 * saving. initData builds the header (three grid RecyclerViews plus the unlimited toggle) inside
 * the main adapter, and showExpectionList refills the shared lists those adapters hold. Selection
 * lives in each item's isSelected string ("1" or "0") and in mainAdapter.selectedList.
 * onViewClicked walks the same lists to build a ShareEExpectionRequest, and onSaveSuccess returns
 * RESULT_OK to the caller.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ExpectionContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareEEditExpectationComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionChildRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditExpectationPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareEEditExpectionAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareEEditExpectionHeaderAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑求职期望
 */
public class ShareEEditExpectationActivity extends BaseNormalActivity<ShareEEditExpectationPresenter> implements ExpectionContract.View2, View.OnClickListener {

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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Shows the root job types from rootTypeList and owns selectedList, the entries currently
     * chosen; the custom grid's tap handler adds custom tags to the same list.
     */
    private ShareEEditExpectionAdapter mainAdapter;
    /**
     * Holds only "jobType" items whose parentId is "0"; each root carries its children in
     * typeChildList, rebuilt on every load.
     */
    private List<ShareEExpectionPo> rootTypeList = new ArrayList<>();
    //全职
    private RecyclerView quanzhiRecycler;
    //周期
    private RecyclerView zhouqiRecycler;
    //自定义
    private RecyclerView customRecycler;
    //不限
    private TextView unlimitedText;
    /**
     * These lists are handed to the grid adapters by reference, so edits followed by
     * notifyDataSetChanged show up in the grids; showExpectionList clears and refills them rather
     * than replacing them, which keeps that link.
     */
    private List<ShareEExpectionPo> quanzhiList = new ArrayList<>();
    private List<ShareEExpectionPo> zhouqiList = new ArrayList<>();
    private List<ShareEExpectionPo> customList = new ArrayList<>();
    /**
     * Staging list of every "jobType" item, roots and children alike, used only to build the tree
     * in rootTypeList.
     */
    private List<ShareEExpectionPo> jobTypeList = new ArrayList<>();
    /**
     * The "jobTypeCustom" item with parentId "0"; its id becomes the parent id of custom tags
     * typed into the input dialog.
     */
    private ShareEExpectionPo customRootPo;
    /**
     * Assigned only while reading a loaded list, so it stays null until a load returns a
     * "jobTypeUnlimited" item.
     */
    private ShareEExpectionPo unlimitedPo;
    private ShareEEditExpectionHeaderAdapter quanzhiAdapter;
    private ShareEEditExpectionHeaderAdapter zhouqiAdapter;
    private ShareEEditExpectionHeaderAdapter customAdapter;
    private LinearLayout customLayout;
    /**
     * Rebuilt from scratch on every save tap, so nothing from an earlier save carries over.
     */
    private ShareEExpectionRequest request;
    /**
     * Most recently shown input dialog; the header taps dismiss it if still visible, and its own
     * buttons dismiss it through this field.
     */
    private BaseBottomDialog dialog;

    /**
     * From an Activity the screen starts for a result with request code 1596, so the caller
     * receives RESULT_OK from onSaveSuccess; any other Context needs FLAG_ACTIVITY_NEW_TASK, and
     * no result comes back.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShareEEditExpectationActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, 1596);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.share_e_edit_expectation_activity;
    }

    /**
     * Builds the generated component with the app component and this view, then injects
     * mPresenter, which loadData and onViewClicked call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareEEditExpectationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows the empty state and requests the list; the save label set next is cleared again by
        // setRefreshEnabled if the load returns nothing.
        showEmpty2();
        loadData(true);
        tvHeaderRight.setText("保存");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mainAdapter = new ShareEEditExpectionAdapter(R.layout.share_e_edit_expectation_activity_lv_item, rootTypeList, new ShareEEditExpectionAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(boolean isEmpty) {
                unlimitedPo.isSelected = isEmpty ? "0" : "1";
                unlimitedText.setBackgroundResource(unlimitedPo.isSelected.equals("1") ? R.drawable.shape_b6a15e_e1d2a2_0 : R.drawable.shape_f4f2e8_solid_0);
                unlimitedText.setTextColor(getResources().getColor(unlimitedPo.isSelected.equals("1") ? R.color.white : R.color.color_9f8e53));
            }
        }));
        // The header is inflated without a parent and added to the main adapter. It holds the
        // unlimited toggle, three "add" rows (ll_quanzhi, ll_zhouqi, ll_type) and three grids, and
        // all of its clicks route through this activity's onClick.
        View headerView = LayoutInflater.from(this).inflate(R.layout.share_e_edit_expectation_activity_header, null);
        unlimitedText = headerView.findViewById(R.id.tv_unlimited);
        unlimitedText.setOnClickListener(this);
        customLayout = headerView.findViewById(R.id.ll_custom);
        headerView.findViewById(R.id.ll_quanzhi).setOnClickListener(this);
        headerView.findViewById(R.id.ll_zhouqi).setOnClickListener(this);
        headerView.findViewById(R.id.ll_type).setOnClickListener(this);
        mainAdapter.addHeaderView(headerView);
        zhouqiRecycler = headerView.findViewById(R.id.rv_zhouqi);
        quanzhiRecycler = headerView.findViewById(R.id.rv_quanzhi);
        customRecycler = headerView.findViewById(R.id.rv_custom);
        // The duration and yes/no grids use 4 columns and the custom grid uses 3.
        GridLayoutManager quanzhiGrid = new GridLayoutManager(this, 4);
        GridLayoutManager zhouqiGrid = new GridLayoutManager(this, 4);
        GridLayoutManager customGrid = new GridLayoutManager(this, 3);
        zhouqiRecycler.setLayoutManager(quanzhiGrid);
        quanzhiRecycler.setLayoutManager(zhouqiGrid);
        customRecycler.setLayoutManager(customGrid);
        zhouqiRecycler.setAdapter(zhouqiAdapter = new ShareEEditExpectionHeaderAdapter(R.layout.share_e_edit_expectation_activity_header_item, zhouqiList));
        quanzhiRecycler.setAdapter(quanzhiAdapter = new ShareEEditExpectionHeaderAdapter(R.layout.share_e_edit_expectation_activity_header_item, quanzhiList));
        customRecycler.setAdapter(customAdapter = new ShareEEditExpectionHeaderAdapter(R.layout.share_e_edit_expectation_activity_header_item, customList));

        // Title taps in the duration grid keep exactly one selection: every item is reset to "0",
        // then the tapped one is set to "1".
        zhouqiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title:
                        for (ShareEExpectionPo item : zhouqiAdapter.getData()) {
                            item.isSelected = "0";
                        }
                        zhouqiAdapter.getData().get(position).isSelected = "1";
                        zhouqiAdapter.notifyDataSetChanged();
                        break;
                    // If the removed entry is the selected one, the selection is handed to the
                    // first remaining entry.
                    case R.id.iv_delete:
                        boolean wasSelected = zhouqiAdapter.getData().get(position).isSelected.equals("1");
                        zhouqiList.remove(position);
                        if (wasSelected && !zhouqiList.isEmpty())
                            zhouqiList.get(0).isSelected = "1";
                        zhouqiAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Long-pressing a title in any of the three grids turns on delete mode in all three at
        // once; returning false reports the long click as not consumed.
        zhouqiAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_title) {
                    zhouqiAdapter.setDeleteMode(true);
                    quanzhiAdapter.setDeleteMode(true);
                    customAdapter.setDeleteMode(true);
                }
                return false;
            }
        });
        // The yes/no grid follows the duration grid's rules: single selection on a title tap, and
        // the first remaining entry inherits the selection when the selected one is deleted.
        quanzhiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title:
                        for (ShareEExpectionPo item : quanzhiAdapter.getData()) {
                            item.isSelected = "0";
                        }
                        quanzhiAdapter.getData().get(position).isSelected = "1";
                        quanzhiAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_delete:
                        boolean wasSelected = quanzhiAdapter.getData().get(position).isSelected.equals("1");
                        quanzhiList.remove(position);
                        if (wasSelected && !quanzhiList.isEmpty())
                            quanzhiList.get(0).isSelected = "1";
                        quanzhiAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });
        quanzhiAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_title) {
                    zhouqiAdapter.setDeleteMode(true);
                    quanzhiAdapter.setDeleteMode(true);
                    customAdapter.setDeleteMode(true);
                }
                return false;
            }
        });
        // Custom tags allow multiple selection and share selectedList with the job-type tree,
        // capped at 8 in total. With 8 already chosen, a ninth tap only shows the "at most 8"
        // toast and changes nothing.
        customAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title:
                        if (mainAdapter.selectedList.size() >= 8) {
                            ToastUtil.show("最多选8个");
                            return;
                        }
                        // The contains check keeps a tag that is tapped again from being listed
                        // twice; tapping never deselects a tag.
                        if (!mainAdapter.selectedList.contains(customAdapter.getData().get(position)))
                            mainAdapter.selectedList.add(customAdapter.getData().get(position));
                        customAdapter.getData().get(position).isSelected = "1";
                        // Unlimited counts as selected only while selectedList is empty, so after
                        // this add it always turns off. Example: the first custom tap makes
                        // selectedList size 1, so unlimitedPo becomes "0" and gets the unselected
                        // colours.
                        unlimitedPo.isSelected = Tools.isEmptyList(mainAdapter.selectedList) ? "1" : "0";
                        unlimitedText.setBackgroundResource(unlimitedPo.isSelected.equals("1") ? R.drawable.shape_b6a15e_e1d2a2_0 : R.drawable.shape_f4f2e8_solid_0);
                        unlimitedText.setTextColor(getResources().getColor(unlimitedPo.isSelected.equals("1") ? R.color.white : R.color.color_9f8e53));
                        customAdapter.notifyDataSetChanged();
                        break;
                    // Deleting a custom tag also drops it from selectedList. The custom group is
                    // hidden once its last tag is gone.
                    case R.id.iv_delete:
                        // The tag is removed from selectedList before the index is removed from
                        // customList; in the other order, position would point at the next tag.
                        mainAdapter.selectedList.remove(customList.get(position));
                        customList.remove(position);
                        customAdapter.notifyDataSetChanged();
                        if (Tools.isEmptyList(customAdapter.getData())) customLayout.setVisibility(View.GONE);
                        else customLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        customAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_title) {
                    zhouqiAdapter.setDeleteMode(true);
                    quanzhiAdapter.setDeleteMode(true);
                    customAdapter.setDeleteMode(true);
                }
                return false;
            }
        });
        // The footer shows a tip that fields marked with an asterisk must be filled in before this
        // section can be saved.
        View footerView = LayoutInflater.from(this).inflate(R.layout.share_e_edit_expectation_activity_footer, null);
        SpannableString spannableString = new SpannableString("须填写打*号的内容才能保存该模块");
        // Colours only the character range 4 to 5, which is the "*" in the tip, in red.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D0021B")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvTip = footerView.findViewById(R.id.tv_footer_tip);
        tvTip.setText(spannableString);
        mainAdapter.addFooterView(footerView);
    }

    /**
     * Clearing the label leaves the save button blank when the load returned nothing; a tap still
     * reaches onViewClicked, which returns early while unlimitedPo is null.
     */
    @Override
    public void setRefreshEnabled(boolean enabled) {
        super.setRefreshEnabled(enabled);
        tvHeaderRight.setText("");
    }

    /**
     * isRefresh is ignored; every call asks the presenter for the full list, and the answer
     * arrives in showExpectionList.
     */
    @Override
    public void loadData(boolean isRefresh) {
        mPresenter.loadExpectationList();
    }

    @Override
    public String getTitleText() {
        return "求职期望";
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    /**
     * Built-in options (isCustom "0") are sent by id in inUseBaseCode, and only when selected.
     * User-added duration and yes/no entries (isCustom "1") go to listBaseCode with their own
     * isSelected flag, selected or not. Example: durations [built-in A selected, built-in B not,
     * user C not] give inUseBaseCode [A.id] and listBaseCode [C].
     */
    @OnClick({R.id.header_right})
    public void onViewClicked() {
        if (unlimitedPo == null) return;
        request = new ShareEExpectionRequest();
        for (ShareEExpectionPo po : zhouqiList) {
            if (po.isCustom.equals("0") && po.isSelected.equals("1")) request.inUseBaseCode.add(po.id);
            else if (po.isCustom.equals("1")) request.listBaseCode.add(new ShareEExpectionChildRequest(po.name, po.type, po.id, po.isSelected, po.version, po.parentId));
        }
        for (ShareEExpectionPo po : quanzhiList) {
            if (po.isCustom.equals("0") && po.isSelected.equals("1")) request.inUseBaseCode.add(po.id);
            else if (po.isCustom.equals("1")) request.listBaseCode.add(new ShareEExpectionChildRequest(po.name, po.type, po.id, po.isSelected, po.version, po.parentId));
        }
        // Saving returns early until the loaded list has supplied a "jobTypeUnlimited" item.
        // unlimitedPo is set from nothing else.
        if (unlimitedPo.isSelected.equals("1")) request.inUseBaseCode.add(unlimitedPo.id);
        // Every custom job-type tag is sent in full whatever its isCustom value, so the server
        // receives both selected and unselected tags.
        for (ShareEExpectionPo po : customList) {
            request.listBaseCode.add(new ShareEExpectionChildRequest(po.name, po.type, po.id, po.isSelected, po.version, po.parentId));
        }
        // Only the children of root job types are sent, and only selected built-in ones, by id;
        // the roots themselves are never sent.
        for (ShareEExpectionPo mainPo : rootTypeList) {
            for (ShareEExpectionPo childPo : mainPo.typeChildList) {
                if (childPo.isCustom.equals("0") && childPo.isSelected.equals("1")) request.inUseBaseCode.add(childPo.id);
            }
        }
        // The save result comes back through onSaveSuccess.
        mPresenter.saveExpectation(request);
    }

    @Override
    public void showExpectionList(ShareEExpectionListPo po) {
        // A null or empty response switches to the empty state and clears the save label, leaving
        // the lists from any earlier load untouched.
        if (po == null || Tools.isEmptyList(po.list)) {
            setRefreshEnabled(true);
            return;
        }
        tvHeaderRight.setText("保存");
        List<ShareEExpectionPo> listPo = po.list;
        zhouqiList.clear();
        quanzhiList.clear();
        customList.clear();
        jobTypeList.clear();
        // Each item is checked against every type on its own. For the single-valued unlimitedPo
        // and customRootPo, a later matching item replaces an earlier one.
        for (ShareEExpectionPo item : listPo) {
            if (item.type.equals("jzDuration")) zhouqiList.add(item);
            if (item.type.equals("yesNo")) quanzhiList.add(item);
            if (item.type.equals("jobTypeUnlimited")) {
                unlimitedPo = item;
                unlimitedText.setBackgroundResource(unlimitedPo.isSelected.equals("1") ? R.drawable.shape_b6a15e_e1d2a2_0 : R.drawable.shape_f4f2e8_solid_0);
                unlimitedText.setTextColor(getResources().getColor(unlimitedPo.isSelected.equals("1") ? R.color.white : R.color.color_9f8e53));
            }
            // A "jobTypeCustom" item with parentId "0" is the group root; any other parentId marks
            // it as a tag shown in the custom grid.
            if (item.type.equals("jobTypeCustom") && item.parentId.equals("0")) customRootPo = item;
            if (item.type.equals("jobTypeCustom") && !item.parentId.equals("0")) customList.add(item);
            if (item.type.equals("jobType")) jobTypeList.add(item);
        }
        zhouqiAdapter.notifyDataSetChanged();
        quanzhiAdapter.notifyDataSetChanged();
        customAdapter.notifyDataSetChanged();
        // The custom group is shown only while it has at least one tag.
        if (Tools.isEmptyList(customList)) customLayout.setVisibility(View.GONE);
        else customLayout.setVisibility(View.VISIBLE);
        // The tree is built in two passes: roots first, then each root collects the items whose
        // parentId equals its id. Example: root id "5" gets every "jobType" item with parentId
        // "5". Items whose parent is itself a child are attached to no root and are never shown.
        rootTypeList.clear();
        for (ShareEExpectionPo item : jobTypeList) {
            if (item.parentId.equals("0")) rootTypeList.add(item);
        }
        for (ShareEExpectionPo mainPo : rootTypeList) {
            mainPo.typeChildList.clear();
            for (ShareEExpectionPo childPo : jobTypeList) {
                if (mainPo.id.equals(childPo.parentId)) mainPo.typeChildList.add(childPo);
            }
        }
        // selectedList is rebuilt only from job-type children flagged "1" in the response.
        mainAdapter.selectedList.clear();
        for (ShareEExpectionPo mainPo : rootTypeList) {
            for (ShareEExpectionPo childPo : mainPo.typeChildList) {
                if (childPo.isSelected.equals("1")) mainAdapter.selectedList.add(childPo);
            }
        }
        mainAdapter.notifyDataSetChanged();
        showError2();
    }

    /**
     * Gives the caller that used start from an Activity RESULT_OK, then closes the screen.
     */
    @Override
    public void onSaveSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Tapping unlimited always selects it rather than toggling it, and clears the job-type and
     * custom selections. The three add rows each open the input dialog with the key of their
     * group.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_unlimited:
                unlimitedPo.isSelected = "1";
                unlimitedText.setBackgroundResource(unlimitedPo.isSelected.equals("1") ? R.drawable.shape_b6a15e_e1d2a2_0 : R.drawable.shape_f4f2e8_solid_0);
                unlimitedText.setTextColor(getResources().getColor(unlimitedPo.isSelected.equals("1") ? R.color.white : R.color.color_9f8e53));
                if (unlimitedPo.isSelected.equals("1")) {
                    mainAdapter.clearSelection();
                    customAdapter.clearSelection();
                }
                break;
            case R.id.ll_quanzhi:
                // Any visible dialog is dismissed before a new one opens, so at most one input
                // dialog is showing.
                if (dialog != null && dialog.isVisible()) dialog.dismiss();
                showInputDialog("quanzhi");
                break;
            case R.id.ll_zhouqi:
                if (dialog != null && dialog.isVisible()) dialog.dismiss();
                showInputDialog("zhouqi");
                break;
            case R.id.ll_type:
                if (dialog != null && dialog.isVisible()) dialog.dismiss();
                showInputDialog("type");
                break;
        }
    }

    /**
     * Opens a centred input dialog with a dimmed background and focuses the field with the
     * keyboard shown. Confirm dismisses it first, ignores blank or whitespace-only text, and
     * otherwise appends an item with the trimmed text to the group chosen by type, then refreshes
     * that grid. Cancel only dismisses.
     */
    private void showInputDialog(final String type) {
        dialog = CenterDialog.create(getSupportFragmentManager()).setViewListener(new BaseBottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                EditText et = v.findViewById(R.id.et);
                et.requestFocus();
                Tools.showSoftInput(et);
                v.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        if (Tools.isEmptyStr(et.getText().toString().trim())) return;
                        switch (type) {
                            case "quanzhi":
                                quanzhiList.add(new ShareEExpectionPo(et.getText().toString().trim(), "1", "yesNo", "0"));
                                quanzhiAdapter.notifyDataSetChanged();
                                break;
                            case "zhouqi":
                                zhouqiList.add(new ShareEExpectionPo(et.getText().toString().trim(), "1", "jzDuration", "0"));
                                zhouqiAdapter.notifyDataSetChanged();
                                break;
                            case "type":
                                // The custom group is made visible here because it is hidden while
                                // empty, and this may be its first tag.
                                customLayout.setVisibility(View.VISIBLE);
                                customList.add(new ShareEExpectionPo(et.getText().toString().trim(), "1", "jobTypeCustom", "0", customRootPo.id));
                                customAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
                v.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.share_e_edit_expectation_activity_dialog).setDimAmount(0.5f).setTag("SyncShop").show();
    }
}
