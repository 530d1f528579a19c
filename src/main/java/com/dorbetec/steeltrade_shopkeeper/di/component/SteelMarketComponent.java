/*
 * Dagger component, scoped to one activity, that injects SteelMarketActivity using
 * SteelMarketBinder's bindings and the objects AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractF;
import com.dorbetec.steeltrade_shopkeeper.binding.SteelMarketBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelMarketActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SteelMarketBinder.class, dependencies = AppComponent.class)
public interface SteelMarketComponent {
  void inject(SteelMarketActivity activity);

  @Component.Builder
  interface SteelMarketComponentBuilder {

    /**
     * Makes the given instance injectable as EmptyContractF.View2 in this graph. build() fails
     * unless both it and appComponent were set.
     */
    @BindsInstance
    SteelMarketComponentBuilder view(EmptyContractF.View2 view);

    SteelMarketComponentBuilder appComponent(AppComponent appComponent);

    SteelMarketComponent build();
  }
}
