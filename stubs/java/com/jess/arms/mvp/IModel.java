// Stand-in for MVPArms (me.jessyan:arms, not served): a screen's model.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
