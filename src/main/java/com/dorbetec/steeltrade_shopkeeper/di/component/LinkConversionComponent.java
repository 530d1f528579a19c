package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopStatusContract;
import com.dorbetec.steeltrade_shopkeeper.binding.LinkConversionBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LinkConversionActivity;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() needs view() and appComponent() both set. The ShopStatusContract view is bound as an
 * instance and injected as that same object.
 */
@com.jess.arms.b.c.a_2
@Component(modules = LinkConversionBinder.class, dependencies = a_2.class)
public interface LinkConversionComponent {

  void inject(LinkConversionActivity activity);

  @Component.Builder
  interface LinkConversionComponentBuilder {

    @BindsInstance
    LinkConversionComponentBuilder view(ShopStatusContract.View2 view);

    LinkConversionComponentBuilder appComponent(a_2 appComponent);

    LinkConversionComponent build();
  }
}
