// Stand-in for RollViewPager (com.jude.rollviewpager.OnItemClickListener): told which page of a RollPagerView was
// tapped.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
