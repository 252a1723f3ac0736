// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter): the view shown below
// the content while more is loading, or when there is no more data.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {

    View getView();

    SpinnerStyle getSpinnerStyle();

    /** The content is being pulled up; canRelease tells whether letting go now loads more. */
    void onPulling(boolean canRelease);

    void onLoading();

    void onFinish();

    void setNoMoreData(boolean noMoreData);
}
