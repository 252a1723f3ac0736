// Stand-in for MVPArms (com.jess.arms): only its item click callback, which the app's holders use.
package com.jess.arms.base;

import android.view.View;

public abstract class BaseHolder {
    private BaseHolder() {
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
