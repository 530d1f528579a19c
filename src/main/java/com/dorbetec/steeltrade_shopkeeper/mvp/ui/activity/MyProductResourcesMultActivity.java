/*
 * Shows a fixed list of fourteen sort options, marks the option the caller passed in, and returns
 * the tapped option as the activity result. A fragment launches it through start, which puts the
 * current choice in the "multi" extra. initData fills the list, attaches the adapter and sets up
 * the click handler. A tap puts the chosen label back under the same "multi" key and finishes the
 * activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MyProductResourcesMultiAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyProductResourcesMultActivity extends BaseNormalActivity {

    /**
     * The result goes back to the fragment from, not to context, because the launch uses the
     * fragment's startActivityForResult with request code 999; the caller's onActivityResult must
     * match that code.
     */
    public static  void start(Context context,BaseNormalFragment from, String multi){
        Intent intent = new Intent(context,MyProductResourcesMultActivity.class);
        intent.putExtra("multi",multi);
        // A context that is not an Activity has no task to start in, so the new-task flag is
        // added.
        if (!(context instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivityForResult(intent,999);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;               //返回键
    @BindView(R.id.header_back)
    LinearLayout headerBack;        //返回键点击
    @BindView(R.id.tv_title)
    TextView tvTitle;               //顶部标题
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;         //顶部文字
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;       //右侧的图片
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;       //右侧的图片
    @BindView(R.id.header_right)
    LinearLayout headerRight;       //右侧的点击
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;        //标题栏的父布局
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    private MyProductResourcesMultiAdapter adapter;
    /**
     * The order of this list defines the positions the click handler reads back; for example,
     * position 2 returns "库存从多到少".
     */
    private List<String> sortOptions = new ArrayList<>();
    private String multiValue;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The previously chosen label, used only to mark the current option in the list.
        multiValue = getIntent().getStringExtra("multi");
        // Clearing first keeps the list at fourteen entries if initData runs more than once.
        sortOptions.clear();
        sortOptions.add("代理时间最新");
        sortOptions.add("代理时间最早");
        sortOptions.add("库存从多到少");
        sortOptions.add("库存从少到多");
        sortOptions.add("代理价从高到低");
        sortOptions.add("代理价从低到高");
        sortOptions.add("销量最高");
        sortOptions.add("销量最低");
        sortOptions.add("收藏最多");
        sortOptions.add("收藏最少");
        sortOptions.add("仓库名顺序排序");
        sortOptions.add("仓库名倒序排序");
        sortOptions.add("规格顺序排序");
        sortOptions.add("规格倒序排序");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter receives this same list instance, so a click position indexes sortOptions
        // directly.
        recyclerView.setAdapter(adapter = new MyProductResourcesMultiAdapter(R.layout.my_product_resources_mult_activity_item,sortOptions));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label text itself is returned, not its index, so the caller must compare
                // against these exact strings.
                Intent intent=new Intent();
                intent.putExtra("multi",sortOptions.get(position));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        // The adapter is already attached at this point, so notifyDataSetChanged is needed for the
        // marked option to show; an empty label skips marking.
        if (!Tools.isEmptyStr(multiValue)){
            adapter.setSelectedName(multiValue);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout; it must contain swipe_target and the header ids
        // bound below.
        return R.layout.my_product_resources_mult_activity;
    }

    @Override
    public void loadData(boolean beforeViewInit) {

    }

    @Override
    public String getTitleText() {
        // Title shown in the header bar.
        return "筛选";
    }
}
