/*
 * Dagger component, scoped to one activity, that injects ShareEEditExpectationActivity with
 * bindings from ShareEEditExpectationBinder plus the objects AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ExpectionContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ShareEEditExpectationBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditExpectationActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ShareEEditExpectationBinder.class, dependencies = AppComponent.class)
public interface ShareEEditExpectationComponent2 {

  void inject(ShareEEditExpectationActivity activity);

  @Component.Builder
  interface ShareEEditExpectationComponentBuilder {

    /**
     * The passed view is bound as ExpectionContract.View2, the type other bindings here must ask
     * for. Leaving the view or appComponent unset makes build() fail.
     */
    @BindsInstance
    ShareEEditExpectationComponentBuilder view(ExpectionContract.View2 view);

    ShareEEditExpectationComponentBuilder appComponent(AppComponent appComponent);

    ShareEEditExpectationComponent2 build();
  }
}
