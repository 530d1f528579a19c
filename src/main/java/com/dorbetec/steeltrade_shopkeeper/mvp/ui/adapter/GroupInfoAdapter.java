/*
 * Binds group member cells. Each avatar loads with a default placeholder, and a role badge is
 * shown for owner and administrator types. The last cell can carry an overlay with a "+N" count of
 * members not in the list. setRemainCount supplies N, and convert reads it at bind time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoMemsPo;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;

import java.util.List;

/**
 * 群信息
 */
public class GroupInfoAdapter extends BaseQuickAdapter<GroupInfoMemsPo, BaseViewHolder> {
    /**
     * Count of members beyond those in the list; the default of 0 keeps the overlay hidden.
     */
    private int remainCount;

    public GroupInfoAdapter(int layoutResId, @Nullable List<GroupInfoMemsPo> data) {
        super(layoutResId, data);
    }

    /**
     * Only convert reads this value, so it affects cells bound after this call.
     */
    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoMemsPo item) {
        GlideUtils.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.head_iv), item.userLogo, R.mipmap.moren_wutouying);
        // userType "1" gets the "群主" (owner) badge and "2" gets "管理员" (administrator). Any other
        // value clears and hides the badge, so a recycled holder never keeps an old role.
        switch (item.userType) {
            case "1":
                helper.setText(R.id.tv_name, "群主");
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.shape_eebb42_7);
                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                break;
            case "2":
                helper.setText(R.id.tv_name, "管理员");
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.shape_92bcf9_7);
                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                break;
            default:
                helper.setText(R.id.tv_name, "");
                helper.getView(R.id.tv_name).setVisibility(View.GONE);
                break;
        }

        // Example: with 9 members in mData and remainCount 12, only position 8 shows the overlay
        // and the text "+12".
        if (helper.getLayoutPosition() == mData.size() - 1 && remainCount != 0) {
            helper.getView(R.id.iv_mengceng).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_groups).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_groups, "+" + remainCount);
        } else {
            helper.getView(R.id.iv_mengceng).setVisibility(View.GONE);
            helper.getView(R.id.tv_groups).setVisibility(View.GONE);
        }
    }
}
