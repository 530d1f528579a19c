/*
 * Carries a product card between chat users as a UTF-8 JSON object with seven string fields. A
 * sender builds one with obtain, which sets every field. The kit rebuilds a received card through
 * the byte[] constructor, and encode writes the same seven keys back. Because the no-arg
 * constructor is private, code that is not decoding bytes must use obtain.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun.product.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

//商品卡片消息
@MessageTag(value = "app:ProductMsg", flag = MessageTag.ISCOUNTED)
public class ProductMessage extends MessageContent {
    private String type;
    private String sellerProductId;
    private String managerProductId;
    private String title;
    private String storehouseName;
    private String singleWeight;
    private String price;

    public static ProductMessage obtain(String type, String sellerProductId, String managerProductId, String title,
                                        String storehouseName, String singleWeight, String price) {
        ProductMessage message = new ProductMessage();
        message.type = type;
        message.sellerProductId = sellerProductId;
        message.managerProductId = managerProductId;
        message.title = title;
        message.storehouseName = storehouseName;
        message.singleWeight = singleWeight;
        message.price = price;
        return message;
    }

    private ProductMessage() {
    }

    public ProductMessage(byte[] data) {
        // Null input leaves every field null instead of throwing.
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // The null fallback keeps an absent key as null, rather than optString's default empty
            // string.
            type = json.optString("type", null);
            sellerProductId = json.optString("sellerProductId", null);
            managerProductId = json.optString("managerProductId", null);
            title = json.optString("title", null);
            storehouseName = json.optString("storehouseName", null);
            singleWeight = json.optString("singleWeight", null);
            price = json.optString("price", null);
        } catch (JSONException e) {
            // Unparseable content leaves the fields empty.
        }
    }

    @Override
    public byte[] encode() {
        try {
            // JSONObject.put with a null value removes the key, so a null field is left out of the
            // output and decodes back to null.
            return new JSONObject().put("type", type).put("sellerProductId", sellerProductId)
                    .put("managerProductId", managerProductId).put("title", title).put("storehouseName", storehouseName)
                    .put("singleWeight", singleWeight).put("price", price).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // encode declares no checked exception, so a JSONException is rethrown as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public String getSellerProductId() {
        return sellerProductId;
    }

    public String getManagerProductId() {
        return managerProductId;
    }

    public String getTitle() {
        return title;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public String getSingleWeight() {
        return singleWeight;
    }

    public String getPrice() {
        return price;
    }
}
