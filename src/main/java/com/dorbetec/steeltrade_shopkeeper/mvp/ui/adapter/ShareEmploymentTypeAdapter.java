/*
 * Multi-type list that mixes title rows and tag rows. The constructor maps each item type to its
 * layout. A tag row is highlighted when its id equals selectedId. The adapter never changes
 * selectedId itself, so a caller must set it and refresh. Clicks on a tag go to the hosting
 * item-child listener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareETypePo;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class ShareEmploymentTypeAdapter extends BaseMultiItemQuickAdapter<ShareETypePo, BaseViewHolder> {
    public static final int TYPE_TITLE=1;
    public static final int TYPE_TAG=2;
    /**
     * With "-1", no tag is highlighted unless some po.id is itself "-1".
     */
    public String selectedId="-1";

    public ShareEmploymentTypeAdapter(List<ShareETypePo> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.share_employment_activity_type_item);
        addItemType(TYPE_TAG, R.layout.share_employment_activity_type_item2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShareETypePo po) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
              helper.setText(R.id.tv_title,po.name);
                break;
            case TYPE_TAG:
                LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) helper.getView(R.id.tv_auto).getLayoutParams();
                // Four tags fit per row: the width is the screen width less dp_75, divided by 4
                // and truncated to an int.
                params.width= (int) ((Tools.screenWidth-mContext.getResources().getDimension(R.dimen.dp_75))/4);

                helper.setText(R.id.tv_auto,po.name);
                // po.id must be non-null, since equals is called on it.
                if(po.id.equals(selectedId)){
                    helper.setTextColor(R.id.tv_auto, Color.parseColor("#ffffff"));
                    helper.setBackgroundRes(R.id.tv_auto,R.drawable.shape_b8a663_solid_3);
                }else{
                    helper.setTextColor(R.id.tv_auto, Color.parseColor("#333333"));
                    helper.setBackgroundRes(R.id.tv_auto,R.drawable.shape_f2f2f2_solid_3);
                }
                helper.addOnClickListener(R.id.tv_auto);
                break;
        }
    }

}
