package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class BrandInfoBean extends BaseItem {
    /**
     * createTime	LocalDateTime	创建时间
     * cycle	String	产品生命周期（180天）
     * grantTime	long	授权时间
     * managerUserId	long	操作人用户ID
     * payAmount	double	实际支付的金额
     * payMode	int	支付方式	微信 支付宝
     * prefix	String	生命周期前缀（每）
     * remark	String	说明
     * status	int	授权状态	1未授权 2已授权
     * suffix	String	生命周期后缀（天/次）
     * id	int	表主键
     */
    public long beginTime;
    public String cycle;
    public long endTime;
    public double payAmount;
    public String prefix;
    public String remark;
    /**
     * 1 not authorized, 2 authorized; 0 means the field was absent.
     */
    public int status;
    public String suffix;


}
