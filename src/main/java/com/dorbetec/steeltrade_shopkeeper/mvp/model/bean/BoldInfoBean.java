package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * Deposit account; the field names are camelCase forms of the snake_case columns listed below.
 */
public class BoldInfoBean extends BaseItem {

    /*
    manager_user_id	Long	用户ID
    amount	Double	保证金当前余额
    frozen_amount	Double	冻结金额 （申请提现时候生产冻结金额， 提现审核通过的时候扣减）
    account_status	Long	账户状态
    flag	Long	账户标志
    create_time	LocalDateTime	创建时间
    update_time	LocalDateTime	更新时间*/

    public double amount; //保证金当前余额
    public double frozenAmount; //冻结金额 （申请提现时候生产冻结金额， 提现审核通过的时候扣减）
    public int accountStatus; // 账户状态
    public int flag; // 账户标志
    public String remark;

}
