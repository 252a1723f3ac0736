// Stand-in for com.google.android:flexbox (support-library build): the main axis values FlexboxLayoutManager takes.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
