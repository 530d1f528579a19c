// Stand-in for MVPArms (me.jessyan:arms, not served): the Application side that hands out the app-wide component.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
