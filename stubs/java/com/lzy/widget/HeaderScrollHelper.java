// Stand-in for the lzy widgets' HeaderScrollHelper (com.lzy.widget.HeaderScrollHelper), not served here: the page
// shown under a HeaderViewPager names the view that scrolls, and this tells whether that view is at its top.
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mCurrentContainer = container;
    }

    /** True when there is no scrolling view or it can't scroll further up. */
    public boolean isTop() {
        View view = mCurrentContainer == null ? null : mCurrentContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
