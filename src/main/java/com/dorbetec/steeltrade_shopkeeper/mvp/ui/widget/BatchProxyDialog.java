/*
 * Shows a bottom sheet where the user steps an integer amount up or down by 5 and confirms it,
 * handing the text to a callback only when it lies within 0 to 1000. showDialog dismisses any
 * dialog this instance still holds and builds a new one from a layout. Its view listener then
 * calls initDialogView once the dialog binds its view, and that method wires the minus, plus and
 * confirm buttons. If the caller passes either of the two page keys, the confirm button gets a
 * different label.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

public class BatchProxyDialog {

    /**
     * Page keys compared in initDialogView; passing either one relabels the confirm button, and
     * any other value keeps the layout's own label.
     */
    public static final String MY_PPRODUCT_RESOURCE_FRAGMENT_RE_AGENCY = "MyProductResourcesFragment_ReAgency";
    public static final String MY_PPRODUCT_RESOURCE_FRAGMENT_MODIFY_PRICE = "MyProductResourcesFragment_modify_price";

    /**
     * Last dialog shown by this instance; showDialog dismisses it before replacing it, so this
     * instance keeps only one open.
     */
    private BaseBottomDialog batchProxyBottomDialog;

    /**
     * 弹框回调事件
     */
    public interface CallBackPrice {
        /**
         * Receives the trimmed text of the amount field, already checked to parse within 0 to
         * 1000.
         */
        void run(String price);
    }

    private void initDialogView(View v, String fromWhichPage, int pieces, CallBackPrice callback) {

        if (fromWhichPage.equals(MY_PPRODUCT_RESOURCE_FRAGMENT_RE_AGENCY) || fromWhichPage.equals(MY_PPRODUCT_RESOURCE_FRAGMENT_MODIFY_PRICE)) {
            TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
            tv_sure.setText("确认改价");
        }
        TextView tv_number = (TextView) v.findViewById(R.id.tv_number);
        // The piece count is shown as plain text, e.g. 3 becomes "3".
        tv_number.setText(pieces + "");
        final EditText editText = (EditText) v.findViewById(R.id.et_amount);

        v.findViewById(R.id.iv_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0, and the result is clamped at 0, e.g. 12 becomes 7
                // while 3 becomes 0.
                int price = Tools.isEmptyStr(editText.getText().toString().trim()) ? 0 : Integer.parseInt(editText.getText().toString().trim());
                if (price >= 5) {
                    editText.setText(price - 5 + "");
                } else {
                    editText.setText("0");
                }
            }
        });

        v.findViewById(R.id.iv_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at 1000, e.g. 995 becomes 1000 and 998 also becomes 1000.
                int price = Tools.isEmptyStr(editText.getText().toString().trim()) ? 0 : Integer.parseInt(editText.getText().toString().trim());
                if (price <= 995) {
                    editText.setText(price + 5 + "");
                } else {
                    editText.setText("1000");
                }
            }
        });

        v.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = editText.getText().toString().trim();
                // A valid value reaches the callback and returns early, so the toast below only
                // shows for empty input or a number outside 0 to 1000.
                if (!Tools.isEmptyStr(amount)) {
                    if (Tools.isEmptyStr(amount) || (Integer.parseInt(amount) <= 1000 && Integer.parseInt(amount) >= 0)) {
                        if (callback != null) {
                            callback.run(editText.getText().toString().trim());
                        }
                        return;
                    }
                }

                ToastUtil.show("请输入0-1000范围内的整数");

            }
        });
    }


    public BaseBottomDialog showDialog(BaseNormalActivity mActivity, String fromWhichPage, int pieces, CallBackPrice callback) {
        // The earlier dialog is dismissed through DialogFragment before the field is overwritten,
        // so it is not left on screen.
        if (null != batchProxyBottomDialog) {
            ((DialogFragment) batchProxyBottomDialog).dismiss();
        }
        // The listener defers initDialogView until the dialog inflates its layout, using the page
        // key, count and callback captured from this call.
        batchProxyBottomDialog = BottomDialog.create(mActivity.getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initDialogView(v, fromWhichPage, pieces, callback);
                    }
                })
                .setLayoutRes(R.layout.my_product_resource_activity_dialog)
                .setDimAmount(0.5f)
                .setTag("BottomDialog")
                .show();
        return batchProxyBottomDialog;
    }
}
