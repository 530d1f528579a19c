/*
 * Dagger module with one abstract @Binds method binding CommentListContract.CommentListModel to
 * SteelMarketProductDetailCommentModel; Dagger writes the body, so the model must implement that
 * interface and be something Dagger can construct without extra code here.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketProductDetailCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SteelMarketProductDetailCommentBinder {

    /**
     * Requests for CommentListContract.CommentListModel receive a SteelMarketProductDetailCommentModel instance.
     */
    @Binds
    abstract CommentListContract.CommentListModel bindSteelMarketProductDetailCommentModel(SteelMarketProductDetailCommentModel steelMarketProductDetailCommentModel);
}
