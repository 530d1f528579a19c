/*
 * Dagger component, scoped to one activity, that fills FeedbackActivity's injected members from
 * FeedbackBinder's bindings plus the objects AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract;
import com.dorbetec.steeltrade_shopkeeper.binding.FeedbackBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = FeedbackBinder.class, dependencies = AppComponent.class)
public interface FeedbackComponent {

  void inject(FeedbackActivity activity);

  @Component.Builder
  interface FeedbackComponentBuilder {

    /**
     * The view passed here becomes injectable as FeedbackContract.View2. build() fails if either
     * this view or appComponent was never set.
     */
    @BindsInstance
    FeedbackComponentBuilder view(FeedbackContract.View2 view);

    FeedbackComponentBuilder appComponent(AppComponent appComponent);

    FeedbackComponent build();
  }
}
