// Stand-in for RollViewPager (com.jude.rollviewpager.HintView), not served here: the page indicator of a
// RollPagerView. initView gets the number of pages and the gravity to lay the hint out with; setCurrent the page shown.
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
