/*
 * Adds product cards to the IM kit. onInit registers the ProductMessage type and, once per loaded
 * class, its card provider. Private chats get one "商品" plugin. Tapping the plugin gives the host's
 * ProductSelectCallback a listener and asks it for products. A reported selection is sent to that
 * conversation, and a ConversationFragment host is refreshed. A tap on a card is routed to the
 * click listener of a ProductExtensionModule found through RongExtensionManager.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.rongyun.product.message.ProductMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

//商品扩展：单聊输入栏的“商品”插件，以及商品卡片消息的展示和点击
public class ProductExtensionModule implements IExtensionModule {
    /**
     * Static, so a second module instance or a repeated onInit does not register the provider
     * again. The message type is registered on every onInit.
     */
    private static boolean templateRegistered;
    private final ProductSelectCallback selectCallback;
    /**
     * Read by ProductMessageProvider through the extension manager, not through a direct
     * reference.
     */
    private final ProductClickListener clickListener;

    public ProductExtensionModule(ProductSelectCallback selectCallback, ProductClickListener clickListener) {
        this.selectCallback = selectCallback;
        this.clickListener = clickListener;
    }

    @Override
    public void onInit(String appKey) {
        RongIM.registerMessageType(ProductMessage.class);
        if (!templateRegistered) {
            templateRegistered = true;
            RongIM.getInstance().registerMessageTemplate(new ProductMessageProvider());
        }
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Any conversation type other than private gets no product plugin.
        if (conversationType != Conversation.ConversationType.PRIVATE) {
            return Collections.emptyList();
        }
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new ProductPlugin());
        return plugins;
    }

    //“商品”插件：向应用请求商品，选中的商品以卡片消息发到当前会话
    private class ProductPlugin implements IPluginModule {
        @Override
        public Drawable obtainDrawable(Context context) {
            return null;
        }

        @Override
        public String obtainTitle(Context context) {
            return "商品";
        }

        @Override
        public void onClick(Fragment currentFragment, RongExtension extension) {
            // The lambda captures this click's extension, so the selection goes to the
            // conversation the plugin was opened in.
            ProductSelectCallback.ProductSelectListener listener = productMessage -> {
                // Sent with no push content, no push data and no callback, so a failed send is not
                // reported here.
                RongIM.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(), productMessage), null, null, null);
                if (currentFragment instanceof ConversationFragment) {
                    ((ConversationFragment) currentFragment).refresh();
                }
            };
            // The same listener is both stored on the host and passed with the request, so the
            // host can answer through either one.
            selectCallback.setProductSelectListener(listener);
            // Asks for page "1" with an empty category and keyword.
            selectCallback.requestProducts("", "", "1", listener);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    }

    //商品卡片：标题、仓库、单重、价格；点击交给最近注册的商品扩展的点击监听
    @ProviderTag(messageContent = ProductMessage.class)
    public static class ProductMessageProvider extends IContainerItemProvider.MessageProvider<ProductMessage> {
        @Override
        public View newView(Context context, ViewGroup group) {
            return new TextView(context);
        }

        /**
         * For example, title "Rebar", warehouse "W1", weight "2.5" and price "3800" give "Rebar",
         * "W1  2.5" and "¥3800" on three lines. A null field prints as "null".
         */
        @Override
        public void bindView(View v, int position, ProductMessage content, Message message) {
            ((TextView) v).setText(content.getTitle() + "\n" + content.getStorehouseName() + "  " + content.getSingleWeight() + "\n¥" + content.getPrice());
        }

        @Override
        public Spannable getContentSummary(ProductMessage data) {
            // For example, "[商品]Rebar".
            return new SpannableString("[商品]" + data.getTitle());
        }

        @Override
        public void onItemClick(View view, int position, ProductMessage content, Message message) {
            // The loop scans every registered module without breaking, so when several
            // ProductExtensionModule instances are present the last one's listener wins. With none
            // present, the tap is ignored.
            ProductClickListener listener = null;
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                if (module instanceof ProductExtensionModule) {
                    listener = ((ProductExtensionModule) module).clickListener;
                }
            }
            if (listener != null) {
                listener.onProductClick(view, content);
            }
        }
    }
}
