/*
 * Builds PushSettingActivity's presenter without any caching. The builder keeps the app component
 * and the view, and each inject call asks the model factory for a model and the presenter factory
 * for a presenter, then stores that presenter in the activity. Two inject calls on one component
 * run both factories twice, and nothing here keeps the first result.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageNoticeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PushSettingModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PushSettingModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PushSettingPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PushSettingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger component of PushSettingActivity: builds its model and presenter from the app component's
 * services and hands the presenter to the activity.
 */
public final class PushSettingComponent {
    private final AppComponent appComponent;
    private final MessageNoticeContract.MessageNoticeView view;

    private PushSettingComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PushSettingActivity activity) {
        // The method references call the app component only when a factory invokes them. The model
        // is fetched once per inject, so the lambda below always returns that one object, and the
        // view lambda returns the view given to Builder.activity.
        PushSettingModel model = PushSettingModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, PushSettingPresenterFactory.create(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MessageNoticeContract.MessageNoticeView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(MessageNoticeContract.MessageNoticeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Either input missing gives the same IllegalStateException, without saying which one is
         * unset.
         */
        public PushSettingComponent build() {
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new PushSettingComponent(this);
        }
    }
}
