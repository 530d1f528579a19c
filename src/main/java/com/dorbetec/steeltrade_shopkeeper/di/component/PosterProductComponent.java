package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractC;
import com.dorbetec.steeltrade_shopkeeper.binding.PosterProductBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PosterProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = PosterProductBinder.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface PosterProductComponent {
    void inject(PosterProductActivity activity);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder setContract(EmptyContractC.View2 contract);

        Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent);

        PosterProductComponent build();
    }

}
