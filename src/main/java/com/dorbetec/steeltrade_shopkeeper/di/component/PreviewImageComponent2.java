package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractE;
import com.dorbetec.steeltrade_shopkeeper.binding.PreviewImageBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PreviewImageActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Both builder calls are required before build(). The EmptyContractE view passed to view() is the
 * exact instance that gets injected.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = PreviewImageBinder.class, dependencies = AppComponent.class)
public interface PreviewImageComponent2 {

  void inject(PreviewImageActivity activity);

  @Component.Builder
  interface PreviewImageComponentBuilder {

    @BindsInstance
    PreviewImageComponentBuilder view(EmptyContractE.View2 view);

    PreviewImageComponentBuilder appComponent(AppComponent appComponent);

    PreviewImageComponent2 build();
  }
}
