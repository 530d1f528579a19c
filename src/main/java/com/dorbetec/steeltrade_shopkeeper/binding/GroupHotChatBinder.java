/*
 * Dagger module mapping PlaceholderContract.PlaceholderModel to GroupHotChatModel through one
 * abstract @Binds method; the mapping holds only because GroupHotChatModel implements that
 * interface, and Dagger builds it.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.PlaceholderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.GroupHotChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupHotChatBinder {

    /**
     * Requests for PlaceholderContract.PlaceholderModel receive a GroupHotChatModel instance.
     */
    @Binds
    abstract PlaceholderContract.PlaceholderModel bindGroupHotChatModel(GroupHotChatModel groupHotChatModel);
}
