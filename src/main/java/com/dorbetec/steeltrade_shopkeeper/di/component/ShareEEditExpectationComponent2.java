package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ExpectionContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ShareEEditExpectationBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditExpectationActivity;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * view() and appComponent() must both be called before build(). The ExpectionContract view is
 * bound as an instance, so injection gets that same object.
 */
@com.jess.arms.b.c.a_2
@Component(modules = ShareEEditExpectationBinder.class, dependencies = a_2.class)
public interface ShareEEditExpectationComponent2 {

  void inject(ShareEEditExpectationActivity activity);

  @Component.Builder
  interface ShareEEditExpectationComponentBuilder {

    @BindsInstance
    ShareEEditExpectationComponentBuilder view(ExpectionContract.View2 view);

    ShareEEditExpectationComponentBuilder appComponent(a_2 appComponent);

    ShareEEditExpectationComponent2 build();
  }
}
