/*
 * Tells Dagger to provide ConversationModel whenever UserInfoContract.Model is requested, keeping
 * consumers coupled only to the interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.UserInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ConversationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConversationModule {

    @Binds
    abstract UserInfoContract.Model bindConversationModel(ConversationModel conversationModel);
}
