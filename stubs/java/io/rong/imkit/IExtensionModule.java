/* Stand-in for RongCloud IMKit (not served): a module that adds plugins to the conversation input bar. */
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    void onInit(String appKey);

    void onConnect(String token);

    void onDisconnect();

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
