// Stand-in for com.google.android:flexbox (support-library build): cross-axis alignment of items in a line.
package com.google.android.flexbox;

public interface AlignItems {
    int FLEX_START = 0;
    int STRETCH = 4;
}
