package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractF;
import com.dorbetec.steeltrade_shopkeeper.binding.SteelMarketBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelMarketActivity;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() requires both the view and appComponent. The EmptyContractF view is bound as an instance
 * and injected unchanged.
 */
@com.jess.arms.b.c.a_2
@Component(modules = SteelMarketBinder.class, dependencies = a_2.class)
public interface SteelMarketComponent {
  void inject(SteelMarketActivity activity);

  @Component.Builder
  interface SteelMarketComponentBuilder {

    @BindsInstance
    SteelMarketComponentBuilder view(EmptyContractF.View2 view);

    SteelMarketComponentBuilder appComponent(a_2 appComponent);

    SteelMarketComponent build();
  }
}
