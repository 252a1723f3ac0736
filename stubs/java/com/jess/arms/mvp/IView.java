// Stand-in for MVPArms (com.jess.arms): what a presenter may ask of its view; views override what they show.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showError() {
    }

    default void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
