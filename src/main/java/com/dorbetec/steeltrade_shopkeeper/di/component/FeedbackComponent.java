package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract;
import com.dorbetec.steeltrade_shopkeeper.binding.FeedbackBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FeedbackActivity;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Both view() and appComponent() must be called before build(). The view is bound as an instance,
 * so injection receives exactly that object.
 */
@com.jess.arms.b.c.a_2
@Component(modules = FeedbackBinder.class, dependencies = a_2.class)
public interface FeedbackComponent {

  void inject(FeedbackActivity activity);

  @Component.Builder
  interface FeedbackComponentBuilder {

    @BindsInstance
    FeedbackComponentBuilder view(FeedbackContract.View2 view);

    FeedbackComponentBuilder appComponent(a_2 appComponent);

    FeedbackComponent build();
  }
}
