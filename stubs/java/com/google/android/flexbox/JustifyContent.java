// Stand-in for com.google.android:flexbox (support-library build): packing along a line.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
