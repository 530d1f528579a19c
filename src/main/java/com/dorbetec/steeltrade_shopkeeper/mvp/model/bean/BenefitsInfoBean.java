package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class BenefitsInfoBean extends BaseItem {
    /**
     * userId	long	用户ID
     * amountType	int	交易类型	交易类型：1：保证金，2：佣金，3：余额，4:质保金
     * amount	double	交易金额
     * detailType	int	交易方向	1转入2划出
     * accountCategory	String	账户余额指人员类型	1仓库人员 2业务人员 3安全员 4车队 5客服 6仓库领导 7商务领导 8带客商务
     * 当amountType为余额类型时需要该字段
     * serialNumber	String	交易流水号
     * channel	Int	渠道	1:平台 2：微信 3:支付宝 4：银联 5：微信公众号
     * orderId	String	订单号	当且仅当amountType为保证金或者质保金类型时候需要该字段
     * detailStatus	int	交易状态	1 交易中 2交易完成 3交易取消 4交易关闭
     * cardNo	String	银行卡账户	当detailType为2的时候需要该字段
     * bank	String	银行名称	当detailType为2的时候需要该字段
     * endTime	long	交易完成时间
     * initTime	long	交易初始化时间
     * remark	String	备注
     */
    public double amount;
    /**
     * 1 in progress, 2 done, 3 cancelled, 4 closed.
     */
    public int detailStatus;
    public long endTime;
    public long initTime;
    public String serialNumber;

    /**
     * Object rather than int because it is only needed when amountType is 3 (balance) and may
     * otherwise be null.
     */
    public Object accountCategory;  //账户余额指人员类型	1仓库人员 2业务人员 3安全员 4车队 5客服 6仓库领导 7商务领导 8带客商务
    public int channel;  //渠道	1:平台 2：微信 3:支付宝 4：银联 5：微信公众号
    public int detailType; //交易方向	1转入2划出
    public String remark;
    /**
     * orderId applies only to amountType 1 or 4; cardNo and bank apply only when detailType is 2.
     */
    public String orderId;
    public String cardNo;
    public String bank;

}
