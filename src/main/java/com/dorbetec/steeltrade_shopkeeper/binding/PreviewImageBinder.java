/*
 * Dagger module mapping EmptyContractE.Model to PreviewImageModel via one abstract @Binds method;
 * no instance is made here, and Dagger builds the model when requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractE;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PreviewImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PreviewImageBinder {

    /**
     * Requests for EmptyContractE.Model receive a PreviewImageModel instance.
     */
    @Binds
    abstract EmptyContractE.Model bindPreviewImageModel(PreviewImageModel previewImageModel);
}
