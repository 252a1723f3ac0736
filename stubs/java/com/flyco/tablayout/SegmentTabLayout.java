// Stand-in for FlycoTabLayout (com.flyco.tablayout.SegmentTabLayout), not served here: a segmented row of text
// tabs; the selected segment is filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends FrameLayout {

    private final LinearLayout mTabsContainer;
    private final float mDensity;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private final int mIndicatorColor = Color.parseColor("#E53935");

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Attributes set in XML reach only the FrameLayout here; FlycoTabLayout reads its tl_
     * attributes from them.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) mDensity, mIndicatorColor);
        frame.setCornerRadius(4 * mDensity);
        mTabsContainer.setBackground(frame);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * An empty array gives no segments here, whereas FlycoTabLayout throws IllegalStateException
     * for a null or empty array.
     */
    public void setTabData(String[] titles) {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            int padding = (int) (10 * mDensity);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab == position) {
                        if (mListener != null) {
                            mListener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    }
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    /**
     * The selected segment is simply filled, without the sliding rounded indicator that
     * FlycoTabLayout draws.
     */
    private void updateTabs() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? Color.WHITE : mIndicatorColor);
            tab.setBackgroundColor(selected ? mIndicatorColor : Color.TRANSPARENT);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
