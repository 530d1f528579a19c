// Stand-in for MVPArms (me.jessyan:arms, not served): a screen's presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
