// Stand-in for FlycoTabLayout, the fork the project uses (com.flyco.tablayout.CommonTabLayout), not served here: a
// row of equal tabs, each an icon over a title. Icons come from the entity's resource ids, or from the URLs of
// its getBottom() through the ImageLoaderListener; getErectHeight() > 0 makes that tab's icon so many dp tall.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {

    private final LinearLayout mTabsContainer;
    private final float mDensity;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private OnTabSelectListener mListener;
    private ImageLoaderListener mImageLoaderListener;
    private int mCurrentTab;
    private int mTextSelectColor = Color.parseColor("#E53935");
    private int mTextUnselectColor = Color.parseColor("#666666");

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to the FrameLayout here, so tl_ attributes set in XML have no
     * effect, whereas FlycoTabLayout reads them for its colors, sizes and indicator.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonTabLayout setImageLoaderListener(ImageLoaderListener listener) {
        mImageLoaderListener = listener;
        return this;
    }

    /**
     * A null or empty list gives a row with no tabs here, whereas FlycoTabLayout throws
     * IllegalStateException for either.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities == null ? new ArrayList<CustomTabEntity>() : tabEntities;
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTabEntities.size(); i++) {
            addTab(i, mTabEntities.get(i));
        }
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    private void addTab(final int position, CustomTabEntity entity) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int iconSize = (int) ((entity.getErectHeight() > 0 ? entity.getErectHeight() : 22) * mDensity);
        boolean hasIcon = entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0
                || (entity.getBottom() != null && mImageLoaderListener != null);
        icon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
        tab.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, iconSize));
        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setGravity(Gravity.CENTER);
        title.setSingleLine();
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, hasIcon ? 11 : 14);
        tab.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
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

    private void updateTabs() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mTabsContainer.getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntities.get(i);
            title.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            Bottomicons bottom = entity.getBottom();
            if (bottom != null && mImageLoaderListener != null) {
                if (selected) {
                    mImageLoaderListener.loadSelectImage(icon, bottom.getSelectIcon(), i);
                } else {
                    mImageLoaderListener.loadUnSelectImage(icon, bottom.getUnSelectIcon(), i);
                }
            } else {
                int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
                if (res != 0) {
                    icon.setImageResource(res);
                }
            }
        }
    }

    public TextView getTitleView(int tab) {
        LinearLayout tabView = (LinearLayout) mTabsContainer.getChildAt(tab);
        return (TextView) tabView.getChildAt(1);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
