// Stand-in for MVPArms (com.jess.arms): a presenter, destroyed with its activity or fragment.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
