/*
 * Builds a bottom sheet for changing a quoted price per ton. It shows the seller's price struck
 * through, the current proxy price, and an editable integer field that minus and plus buttons step
 * by 5. showDialog dismisses the dialog it last opened and fills the new one through
 * initDialogView once the layout is bound. Confirming passes the field text to CallBackPrice only
 * when it is at least the seller price; otherwise a toast is shown. Prices arrive as strings and
 * are parsed as floats, so non-numeric text throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.math.BigDecimal;

public class ModifyQuotationDialog {
    /**
     * 调价
     * MyProductResourcesFragment_modify_price
     */
    public static final String MY_PPRODUCT_RESOURCE_FRAGMENT_MODIFY_PRICE = "MyProductResourcesFragment_modify_price";
    /**
     *  重新代理
     */
    public static final String MY_PPRODUCT_RESOURCE_FRAGMENT_RE_AGENCY = "MyProductResourcesFragment_ReAgency";

    private BaseBottomDialog proxyBottomDialog;

    /**
     * Returns the new dialog and also keeps it in proxyBottomDialog so the next call can dismiss
     * it first. The prices and updateTime are read only when bindView runs.
     */
    public BaseBottomDialog showDialog(BaseNormalActivity context, String fromWhichPage, String sellerPrice, String managerPrice, String proxyPrice, Long updateTime, final CallBackPrice callBack) {
        if (proxyBottomDialog != null) {
            proxyBottomDialog.dismiss();
        }

            proxyBottomDialog = BottomDialog.create(context.getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            initDialogView(v, context, fromWhichPage, sellerPrice, managerPrice, proxyPrice, updateTime, callBack);
                        }
                    })
                    .setLayoutRes(R.layout.my_offer_activity_dialog)
                    .setDimAmount(0.5f)
                    .setTag("BottomDialog")
                    .show();
        return proxyBottomDialog;
    }


    private void initDialogView(View v, Context context,String fromWhichPage, String price, String managerPrice, String proxyPrice, Long updateTime, final CallBackPrice callBack) {
        if (updateTime != null) {
            TextView tv_update_time = v.findViewById(R.id.tv_update_time);
            tv_update_time.setText(Tools.millis2Date2(updateTime) + "更新");
        }
        // An empty seller price becomes "0", so the struck-through label shows 0.00 and both the
        // minus button's floor and the confirm check compare against 0.
        if (Tools.isEmptyStr(price)){
            price = "0";
        }
            // new BigDecimal(float) takes the exact binary value, and setScale(2, HALF_UP) then
            // rounds it, so "3850.5" shows as 3850.50.
            BigDecimal manageBigDecimal = new BigDecimal(Float.parseFloat(price)).setScale(2, BigDecimal.ROUND_HALF_UP);

            EditText et_amount = v.findViewById(R.id.et_amount);
            TextView tv_price = v.findViewById(R.id.tv_price);
            tv_price.setText(context.getResources().getString(R.string.money_flag)  + manageBigDecimal + "/吨");
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //中间划线

            // Only the "MyOfferActivity" caller fills the field from managerPrice; any other
            // caller fills it with the rounded proxy price. Both show the rounded proxy price in
            // tv_proxy_price.
            if (fromWhichPage.equals("MyOfferActivity")){//我的报价
                et_amount.setText(new BigDecimal(Float.parseFloat(managerPrice)).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                BigDecimal proxyBigDecimal = new BigDecimal(Float.parseFloat(proxyPrice)).setScale(0, BigDecimal.ROUND_HALF_UP);
                TextView tv_proxy_price = v.findViewById(R.id.tv_proxy_price);
                tv_proxy_price.setText(context.getResources().getString(R.string.money_flag)  + proxyBigDecimal );
            }else {
                BigDecimal proxyBigDecimal = new BigDecimal(Float.parseFloat(proxyPrice)).setScale(0, BigDecimal.ROUND_HALF_UP);
                et_amount.setText(proxyBigDecimal.toString());
                TextView tv_proxy_price = v.findViewById(R.id.tv_proxy_price);
                tv_proxy_price.setText(context.getResources().getString(R.string.money_flag)  + proxyBigDecimal );
            }

            // Puts the cursor at the end of the prefilled text.
            et_amount.setSelection(et_amount.getText().toString().trim().length());
            // price was reassigned above, so the anonymous listeners capture this effectively
            // final copy.
            String finalPrice = price;
            v.findViewById(R.id.iv_jian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field counts as 0; parseInt throws if it does not hold an integer.
                    int proxyPrice = Tools.isEmptyStr(et_amount.getText().toString().trim()) ? 0 : Integer.parseInt(et_amount.getText().toString().trim());
                    BigDecimal manageBigDecimal = new BigDecimal(Float.parseFloat(finalPrice)).setScale(0, BigDecimal.ROUND_HALF_UP);
                    // Lowers the price by 5 but never below the seller price rounded to a whole
                    // number: with a seller price of 3800, 3810 becomes 3805 and 3803 snaps to
                    // 3800. A scale-0 BigDecimal prints without a decimal point, so parseInt
                    // accepts it.
                    if (proxyPrice >= Integer.parseInt(manageBigDecimal.toString()) + 5) {
                        int price = proxyPrice - 5;
                        et_amount.setText(price+"");
                    } else {
                        et_amount.setText(manageBigDecimal.toString());
                    }
                }
            });
            v.findViewById(R.id.iv_jia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int proxyPrice = Tools.isEmptyStr(et_amount.getText().toString().trim()) ? 0 : Integer.parseInt(et_amount.getText().toString().trim());
                    // The cap lets the value reach at most 10000000; above 9999995 the click does
                    // nothing.
                    if (proxyPrice <= 9999995) {
                        int price = proxyPrice + 5;
                        et_amount.setText(price+"");
                    }
                }
            });


            v.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String proxyIsLessThanFactoryPriceStr = et_amount.getText().toString().trim();
                    // The first test already rules out an empty string, so the ternary always
                    // parses. The callback runs only when that integer is not below the seller
                    // price read as a double: a seller price of 3800.5 rejects 3800 and accepts
                    // 3801. An empty field also gets the toast.
                    if (!Tools.isEmptyStr(proxyIsLessThanFactoryPriceStr)&&(!(Tools.isEmptyStr(proxyIsLessThanFactoryPriceStr) ? false : (Integer.parseInt(proxyIsLessThanFactoryPriceStr) < Double.parseDouble(finalPrice))))) {
                        if (callBack!=null){
                            callBack.run(et_amount.getText().toString().trim());
                        }
                    }else {
                        ToastUtil.show("代理价不能低于卖家原价");
                    }
                }
            });
    }

    /**
     * Receives the trimmed field text as the new price. Only the confirm button calls it, and that
     * handler doesn't close the dialog.
     */
    public interface CallBackPrice{
        /**
         * 回调调价的值
         * @param toString 设定的新价格
         */
        public void run(String toString);
    }
}
