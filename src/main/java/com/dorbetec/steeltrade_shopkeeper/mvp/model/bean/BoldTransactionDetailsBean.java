package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class BoldTransactionDetailsBean extends BaseItem {
    /*
    * amount	交易金额
detailStatus	int	交易状态	1 交易中 2交易完成 3交易取消 4交易关闭
serialNumber	String	交易流水号
* */
    public double amount;
    /**
     * 1 in progress, 2 complete, 3 cancelled, 4 closed.
     */
    public int detailStatus;
    /**
     * initTime is a long and is not in the list above.
     */
    public long initTime;
    public String serialNumber;

}
