/*
 * Dagger module aliasing FeedbackContract.Model to FeedbackModel via a single abstract @Binds
 * method; Dagger supplies the implementation and builds the model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedbackBinder {

    /**
     * Requests for FeedbackContract.Model receive a FeedbackModel instance.
     */
    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel feedbackModel);
}
