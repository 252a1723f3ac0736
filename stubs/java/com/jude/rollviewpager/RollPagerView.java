// Stand-in for RollViewPager (com.jude.rollviewpager.RollPagerView), not served here: a ViewPager that turns to the
// next page every play delay, loops through a LoopPagerAdapter's pages, shows a HintView along its bottom and
// reports taps on a page with the page's position.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.lang.reflect.Field;

public class RollPagerView extends RelativeLayout {

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector mGestureDetector;
    private PagerAdapter mAdapter;
    private HintView mHintView;
    private final int[] mHintPadding = new int[4];
    private OnItemClickListener mOnItemClickListener;
    private int mDelay = 3000;
    private boolean mPaused;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mAdapter.getCount());
            }
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // In this stub attrs only reach the RelativeLayout, while the library's view also reads
        // its own rollviewpager_ attributes from them, such as play delay and hint settings.
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null && getRealCount() > 0) {
                    mHintView.setCurrent(position % getRealCount());
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mOnItemClickListener != null && getRealCount() > 0) {
                    mOnItemClickListener.onItemClick(mViewPager.getCurrentItem() % getRealCount());
                }
                return false;
            }
        });
    }

    private int getRealCount() {
        if (mAdapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) mAdapter).getRealCount();
        }
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        // No data-set observer is registered here, so notifyDataSetChanged neither redoes the hint
        // nor restarts play, while the library's view registers one that does both.
        mViewPager.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter) {
            mViewPager.setCurrentItem(((LoopPagerAdapter) adapter).getStartPosition(), false);
        }
        initHint();
        mPaused = false;
        schedule();
    }

    public void setHintView(HintView hintView) {
        if (mHintView instanceof View) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        if (hintView instanceof View) {
            View view = (View) hintView;
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            view.setPadding(mHintPadding[0], mHintPadding[1], mHintPadding[2], mHintPadding[3]);
            addView(view, params);
        }
        initHint();
    }

    private void initHint() {
        if (mHintView != null && mAdapter != null) {
            int count = getRealCount();
            // The hint gravity is fixed at RIGHT here, while in the library it comes from the
            // rollviewpager_hint_gravity attribute.
            mHintView.initView(count, Gravity.RIGHT);
            if (count > 0) {
                mHintView.setCurrent(mViewPager.getCurrentItem() % count);
            }
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        mHintPadding[0] = left;
        mHintPadding[1] = top;
        mHintPadding[2] = right;
        mHintPadding[3] = bottom;
        if (mHintView instanceof View) {
            ((View) mHintView).setPadding(left, top, right, bottom);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Milliseconds between page turns. */
    public void setPlayDelay(int delay) {
        mDelay = delay;
        schedule();
    }

    /** Milliseconds that a page turn takes. */
    public void setAnimationDurtion(final int duration) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller.set(mViewPager, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            // the pager keeps its own page-turn speed
        }
    }

    /** Stops turning pages until resume() or a new adapter. */
    public void pause() {
        mPaused = true;
        mHandler.removeCallbacks(mPlayTask);
    }

    public void resume() {
        mPaused = false;
        schedule();
    }

    private void schedule() {
        mHandler.removeCallbacks(mPlayTask);
        if (!mPaused && mDelay > 0 && getRealCount() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mPlayTask, mDelay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mPlayTask);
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
        mHandler.removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
