/*
 * Dagger component, scoped to one activity, that injects LinkConversionActivity using
 * LinkConversionBinder's bindings and the objects AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopStatusContract;
import com.dorbetec.steeltrade_shopkeeper.binding.LinkConversionBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LinkConversionActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = LinkConversionBinder.class, dependencies = AppComponent.class)
public interface LinkConversionComponent {

  void inject(LinkConversionActivity activity);

  @Component.Builder
  interface LinkConversionComponentBuilder {

    /**
     * The view is bound under ShopStatusContract.View2, so anything in this graph that needs the
     * view must request that type. build() fails if the view was never set.
     */
    @BindsInstance
    LinkConversionComponentBuilder view(ShopStatusContract.View2 view);

    LinkConversionComponentBuilder appComponent(AppComponent appComponent);

    LinkConversionComponent build();
  }
}
