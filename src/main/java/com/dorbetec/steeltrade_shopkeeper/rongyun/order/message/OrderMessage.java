/*
 * IM content for an order notice, sent as a UTF-8 JSON object with orderId, title and content. The
 * byte[] constructor decodes exactly what encode writes.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun.order.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

//订单消息：订单号、标题、内容
@MessageTag(value = "app:OrderMsg", flag = MessageTag.ISCOUNTED)
public class OrderMessage extends MessageContent {
    private String orderId;
    private String title;
    private String content;

    public OrderMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString turns a missing key into an empty string, so after decoding the getters
            // return "" rather than null.
            orderId = json.optString("orderId");
            title = json.optString("title");
            content = json.optString("content");
        } catch (JSONException e) {
            // Malformed JSON is only printed, and all three fields stay null.
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("orderId", orderId).put("title", title).put("content", content)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // put with these string fields cannot fail in practice, so the checked exception is
            // rethrown as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
