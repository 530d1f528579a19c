/*
 * Binds job listing rows: title, pay text, company, settlement type, area, duration and an
 * enterprise badge. Tapping a row logs an analytics event through MobclickAgent and then opens
 * ShareERecruitmentDetailsActivity with the listing's id.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareERecruitmentDetailsActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ShareEmploymentAdapter extends BaseQuickAdapter<ShareEFilterPo,BaseViewHolder> {
    public ShareEmploymentAdapter(int layoutResId, @Nullable List<ShareEFilterPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEFilterPo po) {
        helper.setText(R.id.tv_title,po.jobTitle);
        // A remunerationType of "1" replaces wagesShow with fixed text. remunerationType must be
        // non-null, since equals is called on it.
        helper.setText(R.id.tv_price,po.remunerationType.equals("1")?"工资面议":po.wagesShow);
        helper.setText(R.id.tv_company,po.companyName);
        helper.setText(R.id.tv_type,po.settlementTypeCodeShow);
        // If either part is empty, both are joined, with a missing part shown as nothing. When both
        // parts are present and equal, the name shows once, so "A" and "A" give "A", not "AA".
        if(Tools.isEmptyStr(po.provinceShow)||Tools.isEmptyStr(po.cityShow)) {
            helper.setText(R.id.tv_area,(po.provinceShow == null ? "" : po.provinceShow) + (po.cityShow == null ? "" : po.cityShow));
        }else{
            if(po.provinceShow.equals(po.cityShow)){
                helper.setText(R.id.tv_area,po.provinceShow);
            }else{
                helper.setText(R.id.tv_area,po.provinceShow + po.cityShow);
            }
        }
        helper.setText(R.id.tv_zhouqi,po.durationCodeShow);
        // The text is cleared and the view hidden unless isEnterprise is "1". This resets a
        // recycled row that earlier showed the badge. isEnterprise must be non-null.
        helper.setText(R.id.tv_zhizhao,po.isEnterprise.equals("1")?"企业直招":"");
        helper.getView(R.id.tv_zhizhao).setVisibility(po.isEnterprise.equals("1")?View.VISIBLE:View.GONE);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is recorded before the screen opens, so each tap counts once, even if
                // the launch fails.
                MobclickAgent.onEvent(mContext, "moonlighting", mContext.getString(R.string.moonlighting));
                ShareERecruitmentDetailsActivity.launch(
                        mContext,po.id);
            }
        });
    }
}
