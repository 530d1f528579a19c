/*
 * Shows an order message as a centered card without a portrait. Its summary is "[订单]" plus the
 * title.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun.order.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

//订单消息卡片：标题、订单号、内容
@ProviderTag(messageContent = OrderMessage.class, showPortrait = false, centerInHorizontal = true)
public class OrderMessageProvider extends IContainerItemProvider.MessageProvider<OrderMessage> {
    @Override
    public View newView(Context context, ViewGroup group) {
        return new TextView(context);
    }

    /**
     * For example, title "Paid", order "1001" and content "Ship soon" give the lines "Paid",
     * "订单号：1001" and "Ship soon".
     */
    @Override
    public void bindView(View v, int position, OrderMessage content, Message message) {
        ((TextView) v).setText(content.getTitle() + "\n订单号：" + content.getOrderId() + "\n" + content.getContent());
    }

    @Override
    public Spannable getContentSummary(OrderMessage data) {
        return new SpannableString("[订单]" + data.getTitle());
    }

    /**
     * A tap on an order card does nothing.
     */
    @Override
    public void onItemClick(View view, int position, OrderMessage content, Message message) {
    }
}
