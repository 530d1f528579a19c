/*
 * Limits the chat extension plugins: private and group conversations keep the parent's plugin
 * list, and every other conversation type gets none.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun;

import java.util.Collections;
import java.util.List;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

//替换融云默认扩展：只有单聊和群聊带默认插件
public class ShopExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            return super.getPluginModules(conversationType);
        }
        // Callers get an immutable empty list rather than null.
        return Collections.emptyList();
    }
}
