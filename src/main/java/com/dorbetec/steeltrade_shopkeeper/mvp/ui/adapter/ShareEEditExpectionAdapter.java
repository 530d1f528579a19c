/*
 * Renders expectation groups, each with a title and a nested three-column grid of its
 * typeChildList drawn by ShareEEditExpectionHeaderAdapter. Tapping a child's tv_title toggles that
 * child in selectedList, which is shared by all groups. Adding is capped at eight children in
 * total. Each toggle mirrors the state into the child's isSelected flag ("1" or "0") and reports
 * to the listener whether anything is selected. clearSelection empties the list, resets every
 * child flag and redraws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionPo;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ShareEEditExpectionAdapter extends BaseQuickAdapter<ShareEExpectionPo, BaseViewHolder> {
    /**
     * Holds the selected child objects themselves, not ids. contains and remove therefore depend
     * on ShareEExpectionPo's equals.
     */
    public List<ShareEExpectionPo> selectedList=new ArrayList<>();
    private OnSelectionChangeListener selectionListener;
    /**
     * Reassigned on every convert call, so it refers only to the grid of the most recently bound
     * group.
     */
    private ShareEEditExpectionHeaderAdapter headerAdapter;

    /**
     * The selection listener is not called here, so a caller that clears must update its own
     * has-selection state.
     */
    public void clearSelection(){
        selectedList.clear();
        for(ShareEExpectionPo po:mData){
            for(ShareEExpectionPo child:po.typeChildList){
                child.isSelected="0";
            }
        }
        notifyDataSetChanged();
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(boolean hasSelected);
    }

    public ShareEEditExpectionAdapter(int layoutResId, @Nullable List<ShareEExpectionPo> data, OnSelectionChangeListener selectionListener) {
        super(layoutResId, data);
        this.selectionListener = selectionListener;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEExpectionPo expection) {
        helper.setText(R.id.tv_title, expection.name);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_custom);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The inner adapter gets the group's typeChildList directly, so isSelected changes made in
        // the click handler show up when that grid redraws.
        headerAdapter = new ShareEEditExpectionHeaderAdapter(R.layout.share_e_edit_expectation_activity_header_item, expection.typeChildList);
        recyclerView.setAdapter(headerAdapter);
        headerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title:
                        // The cap applies only to adding. With 8 selected, a ninth tap shows the
                        // toast and returns before any state changes, and no listener call is
                        // made. Deselecting is always allowed.
                        if (!selectedList.contains(expection.typeChildList.get(position))) {
                            if (selectedList.size() >= 8) {
                                ToastUtil.show("最多选8个");
                                return;
                            }
                            selectedList.add(expection.typeChildList.get(position));
                            expection.typeChildList.get(position).isSelected = "1";
                        } else {
                            selectedList.remove(expection.typeChildList.get(position));
                            expection.typeChildList.get(position).isSelected = "0";
                        }
                        // Runs after every accepted toggle. It reports true while at least one
                        // child is selected anywhere, and false once the last one is removed.
                        if (!Tools.isEmptyList(selectedList)) {
                            selectionListener.onSelectionChanged(true);
                        } else {
                            selectionListener.onSelectionChanged(false);
                        }
                        // Only the tapped group's grid is redrawn, because the outer list's rows
                        // do not show selection.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


    }
}
