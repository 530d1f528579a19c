/*
 * Replaces the default extension so that only customer-service and group conversations keep the
 * kit's default plugins. Every other conversation type, including private chats, gets an empty
 * plugin list.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun;

import java.util.Collections;
import java.util.List;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

//客服会话扩展：客服和群聊带默认插件
public class GroupExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE || conversationType == Conversation.ConversationType.GROUP) {
            return super.getPluginModules(conversationType);
        }
        return Collections.emptyList();
    }
}
