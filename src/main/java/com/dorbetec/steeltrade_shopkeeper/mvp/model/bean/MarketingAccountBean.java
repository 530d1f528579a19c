package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class MarketingAccountBean extends BaseItem {
    /**
     * status : 0
     * amountStatus : 0
     * idCardStatus : 0
     * handselTotal : 0.0
     * handselAmount : 0.0
     * amount : 0.0
     * frozenAmount : 0.0
     * rechargeTotal : 0.0
     * rechargeAmount : 0.0
     * noticeContext : https://cdn.example/2222.jpg
     * taxFee : 0.005
     * maxOut : 1000.0
     * noticeH5Url : https://cdn.example/4444.jpg
     */

    public int status;//是否开通账户 0未开通 1已开通
    /**
     * Status codes are ints and read 0 when absent, which means available and pending here.
     */
    public int amountStatus;//账户金额状态：2冻结 1解冻 0可用
    public int idCardStatus;//身份证认证状态：2失败 1成功 0待认证
    public double handselTotal;//总赠送额度
    public double handselAmount;//可用赠送额
    public double amount;//可用金额
    public double frozenAmount;//冻结金额
    public double rechargeTotal;//总充值金额
    public double rechargeAmount;//可用充值金额
    public String noticeContext;//备注说明
    /**
     * A ratio, 0.005 in the sample. Applied to 1000.0 it gives 5.0.
     */
    public double taxFee;//扣税比例
    public double maxOut;//最大单笔提现额度
    public String noticeH5Url;//h5链接
    /**
     * Missing from the sample, so it reads 0.0 when not sent.
     */
    public double todayWithdrawalAmount; //今日提现金额
}
