// Stand-in for MZBannerView (com.zhouwei.mzbanner.MZBannerView), not served here: a banner over a ViewPager whose
// pages come from MZViewHolders, looping when allowed, turning every delayed time while shown, with a row of dots,
// reporting taps and page changes with the item's own position.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private static final int LOOPS = 2000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ViewPager.OnPageChangeListener> mPageListeners = new ArrayList<>();
    private List<T> mData = new ArrayList<>();
    private MZHolderCreator mCreator;
    private BannerPageClickListener mClickListener;
    private BannerAdapter mAdapter;
    private boolean mCanLoop = true;
    private int mDelayedTime = 3000;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mAdapter.getCount());
            }
            schedule();
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        int pad = dp(8);
        mIndicator.setPadding(0, pad, 0, pad);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mIndicator, indicatorParams);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mData.isEmpty()) {
                    return;
                }
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mPageListeners)) {
                    l.onPageScrolled(position % mData.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mData.isEmpty()) {
                    return;
                }
                int real = position % mData.size();
                updateIndicator(real);
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mPageListeners)) {
                    l.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mPageListeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setPages(List<T> data, MZHolderCreator creator) {
        mData = data == null ? new ArrayList<T>() : data;
        mCreator = creator;
        mAdapter = new BannerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(startPosition(), false);
        buildIndicator();
        // Turning starts as soon as pages are set while the view is attached, and stops only on
        // touch or detach. The library's banner turns between its start() and pause() calls
        // instead, and this stub has neither method.
        schedule();
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(startPosition(), false);
            updateIndicator(0);
            schedule();
        }
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Milliseconds between page turns. */
    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
        schedule();
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListeners.add(listener);
    }

    private boolean looping() {
        return mCanLoop && mData.size() > 1;
    }

    private int startPosition() {
        return looping() ? mData.size() * (LOOPS / 2) : 0;
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            mIndicator.addView(dot, params);
        }
        updateIndicator(0);
    }

    private void updateIndicator(int current) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            ((ImageView) mIndicator.getChildAt(i)).setImageDrawable(dot);
        }
    }

    private void schedule() {
        mHandler.removeCallbacks(mTurnTask);
        if (looping() && mDelayedTime > 0 && isAttachedToWindow()) {
            mHandler.postDelayed(mTurnTask, mDelayedTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mTurnTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return looping() ? mData.size() * LOOPS : mData.size();
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = position % mData.size();
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, mData.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onPageClick(v, real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
