/*
 * Shows a bottom-sheet dialog where the user picks a price markup for a product and confirms it.
 * showDialog closes any dialog this instance opened earlier, builds a new one from the selection
 * layout, and binds its views through initDialogView. initDialogView wires up the markup field,
 * the minus and plus buttons and the confirm button. Every change to the field recomputes the
 * shown proxy price as the original price plus the markup. On confirm, the markup text, once
 * checked to be a whole number from 0 to 1000, goes to the caller's CallBackPrice.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.math.BigDecimal;

public class ProxyDialog {
    /**
     * The dialog from the latest showDialog call, kept so that the next call can dismiss it first.
     */
    private BaseBottomDialog proxyBottomDialog;
    public static final String MY_PPRODUCT_RESOURCE_FRAGMENT_RE_AGENCY = "MyProductResourcesFragment_ReAgency"; //我的钢厂货源页面  需要重新代理
    public static final String MY_PPRODUCT_RESOURCE_FRAGMENT_MODIFY_PRICE = "MyProductResourcesFragment_modify_price"; //我的钢厂货源页面  需要修改价格

    /**
     * 选购商城推荐商品代理弹框 view 数据初始化
     *
     * @param view
     * @param fromWhichPage 来自哪个页面
     * @param originalPrice 商品本来的原价格
     * @param updateTime    数据更新时间
     */
    private void initDialogView(final View view, final Context context, final String fromWhichPage, final String originalPrice, final Long updateTime, final CallBackPrice callBackPrice) {
        // Only these two page tags change the confirm button's text; any other tag keeps the
        // layout's text. fromWhichPage must not be null, because equals is called on it.
        if (fromWhichPage.equals(MY_PPRODUCT_RESOURCE_FRAGMENT_RE_AGENCY) || fromWhichPage.equals(MY_PPRODUCT_RESOURCE_FRAGMENT_MODIFY_PRICE)) {
            ((TextView) view.findViewById(R.id.tv_sure)).setText("确认改价");
        }

        // With no time given, the update label keeps the layout's text.
        if (updateTime != null){
            ((TextView) view.findViewById(R.id.tv_update_time)).setText(Tools.millis2Date2(updateTime) + "更新");
        }


        String originalPrice1 = originalPrice;
        // An empty price is treated as "0", so the prices below parse to 0.00.
        if(Tools.isEmptyStr(originalPrice1)){
            originalPrice1 = "0";
        }
        final String finalOriginalPrice = originalPrice1;
        // The price is parsed as a float and rounded half-up to two places: "12.5" shows as 12.50
        // after the money_flag prefix.
        BigDecimal bigdecimal = new BigDecimal(Float.parseFloat(finalOriginalPrice)).setScale(2, BigDecimal.ROUND_HALF_UP);


        final EditText editText = (EditText) view.findViewById(R.id.et_amount);

        ((TextView) view.findViewById(R.id.tv_price)).setText(context.getResources().getString(R.string.money_flag) + bigdecimal);
        ((TextView) view.findViewById(R.id.tv_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // The markup starts at 5, so the proxy price opens at the original price plus 5: 12.50
        // becomes 17.50.
        editText.setText("5");
        BigDecimal bigdecimal2 = new BigDecimal(Float.parseFloat(finalOriginalPrice) + 5f).setScale(2, BigDecimal.ROUND_HALF_UP);
        ((TextView) view.findViewById(R.id.tv_proxy_price)).setText(context.getResources().getString(R.string.money_flag) + bigdecimal2);

        editText.setSelection(editText.getText().toString().trim().length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit recomputes the proxy price from the field. A cleared field shows the
                // original price, and entering 20 on 12.5 shows 32.50.
                if (!Tools.isEmptyStr(editText.getText().toString().trim())) {
                    ((TextView) view.findViewById(R.id.tv_proxy_price)).setText(context.getResources().getString(R.string.money_flag) + (new BigDecimal(Float.parseFloat(finalOriginalPrice) + Integer.parseInt(editText.getText().toString().trim())).setScale(2, BigDecimal.ROUND_HALF_UP)));
                } else {
                    ((TextView) view.findViewById(R.id.tv_proxy_price)).setText(context.getResources().getString(R.string.money_flag) + (new BigDecimal(Float.parseFloat(finalOriginalPrice)).setScale(2, BigDecimal.ROUND_HALF_UP)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        view.findViewById(R.id.iv_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus steps down by 5 and stops at 0, so 7 becomes 2 and 3 becomes 0. An empty
                // field counts as 0. setText also fires the watcher above, which updates the price
                // as well.
                int a = Tools.isEmptyStr(editText.getText().toString().trim()) ? 0 : Integer.parseInt(editText.getText().toString().trim());
                if (a >= 5) {
                    editText.setText((a - 5) + "");
                } else {
                    editText.setText("0");
                }
                ((TextView) view.findViewById(R.id.tv_proxy_price)).setText(context.getResources().getString(R.string.money_flag) + (new BigDecimal(Float.parseFloat(finalOriginalPrice) + Integer.parseInt(editText.getText().toString().trim())).setScale(2, BigDecimal.ROUND_HALF_UP)));

            }
        });
        view.findViewById(R.id.iv_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus steps up by 5 and caps at 1000, so 990 becomes 995 and 998 becomes 1000.
                int a = Tools.isEmptyStr(editText.getText().toString().trim()) ? 0 : Integer.parseInt(editText.getText().toString().trim());
                if (a <= 995) {
                    editText.setText((a + 5) + "");
                } else {
                    editText.setText("1000");
                }
                ((TextView) view.findViewById(R.id.tv_proxy_price)).setText(context.getResources().getString(R.string.money_flag) + (new BigDecimal(Float.parseFloat(finalOriginalPrice) + Integer.parseInt(editText.getText().toString().trim())).setScale(2, BigDecimal.ROUND_HALF_UP)));
            }
        });

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = editText.getText().toString().trim();
                // Only whole numbers from 0 to 1000 reach the callback, passed as the trimmed
                // text; anything else shows a toast instead.
                if (!Tools.isEmptyStr(data) && Integer.parseInt(data) <= 1000 && Integer.parseInt(data) >= 0) {
                    if (callBackPrice != null) {
                        callBackPrice.run(editText.getText().toString().trim());
                    }
                } else {
                    ToastUtil.show("请输入0-1000范围内的整数");
                }
            }
        });
    }

    //弹出
    public BaseBottomDialog showDialog(final BaseNormalActivity context, final String fromWhichPage, final String originalPrice, final Long updateTime, final CallBackPrice callBackPrice) {
        //已有弹框则先关闭
        if (proxyBottomDialog != null) {
            // Closes the earlier dialog so that only one is shown at a time.
            proxyBottomDialog.dismiss();
        }

        // The view listener hands the dialog's view to initDialogView, together with the arguments
        // of this call.
        proxyBottomDialog = BottomDialog.create(context.getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(final View view) {
                        initDialogView(view, context, fromWhichPage, originalPrice, updateTime, callBackPrice);
                    }
                })
                .setLayoutRes(R.layout.selection_market_recommend_fragment_dialog)
                .setDimAmount(0.5f)
                .setTag("BottomDialog")
                .show();
        // Returned to the caller and also kept in the field for the next call.
        return proxyBottomDialog;
    }

    public interface CallBackPrice {
        void run(String price);
    }
}
