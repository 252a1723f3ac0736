/*
 * Applies stored UI settings to news screens: it recolors text views and tab layouts from the
 * saved word color and swaps the header view at the top of a fragment's root layout. The color
 * path reads UISettingUtils.getData() and acts only when isCanMiddleStyle() finds a non-empty
 * background color. setTopStyle needs the fragment's view to exist and be a LinearLayout, and it
 * replaces any header already sitting at index 0.
 */
package com.fenmevik.component.newstwo.util;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.newstwo.newsheaderview.BaseNewsHeaderView;
import com.fenmevik.component.newstwo.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.newstwo.newsheaderview.NewsHeaderView2;
import com.fenmevik.component.newstwo.newsheaderview.NewsHeaderView3;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 自定义栏目样式设置
 */
public class UISettingStyleUtils {

    /**
     * 新闻头部样式
     */
    public static final int TOP_STYLE_MODE_ONE = 1;
    /**
     * These values pick the header class that setTopStyle inserts; any other value falls back to
     * NewsHeaderView1.
     */
    public static final int TOP_STYLE_MODE_TWO = 2;
    public static final int TOP_STYLE_MODE_THREE = 3;

    /**
     * 判断是否需要进入自定义主题颜色模式
     */
    public static boolean isCanMiddleStyle() {
        // True only when the word color object exists and its bgcolor is non-empty, so
        // setMiddleStyle can dereference getWordcolor() safely after this check.
        UIBean serviceUIBean = UISettingUtils.getData();
        return serviceUIBean.getWordcolor() != null &&
                StringUtils.isNotEmpty(serviceUIBean.getWordcolor().getBgcolor());
    }

    /**
     * 设置中间模块自定义颜色（首页新闻模块 + 首页服务模块 Head处）
     */
    public static void setMiddleStyle(View item, ViewGroup tabLayout, String caller) {
        // A null item is ignored so callers can pass views that are not yet bound. tabLayout is read
        // only for the NewsNavigationFragment key; the holders pass null for it.
        if (item == null) {
            return;
        }
        UIBean serviceUIBean = UISettingUtils.getData();
        if (!isCanMiddleStyle()) {
            return;
        }
        // A null caller makes this switch throw NullPointerException, and an unknown key reaches
        // default and throws IllegalStateException.
        switch (caller) {
            // Service items take bgcolor; the other cases take color and leave the views as they
            // are when it is empty.
            case "ServiceItemHolder":
                // Color.parseColor accepts strings such as "#FF0000" and throws
                // IllegalArgumentException for text it cannot parse, so a bad stored value fails
                // here.
                if (item != null && item instanceof TextView) {
                    ((TextView) item).setTextColor(Color.parseColor(serviceUIBean.getWordcolor().getBgcolor()));
                }
                break;
            case "BaseHolderWithCommonHead":
                if (item != null && item instanceof TextView
                        && StringUtils.isNotEmpty(serviceUIBean.getWordcolor().getColor())) {
                    ((TextView) item).setTextColor(Color.parseColor(serviceUIBean.getWordcolor().getColor()));
                }
                break;
            case "NewsNavigationFragment":
                // Breaking out when color is empty means tabLayout is never cast or touched, so it
                // may be null in that case.
                if (!StringUtils.isNotEmpty(serviceUIBean.getWordcolor().getColor())) {
                    break;
                }
                if (item != null && item instanceof TextView) {
                    ((TextView) item).setTextColor(Color.parseColor(serviceUIBean.getWordcolor().getColor()));
                }
                // For this key, tabLayout must be a SlidingTabLayout, or the cast throws
                // ClassCastException.
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) tabLayout;
                // The selected tab text and the indicator both take the same word color as the
                // item.
                slidingTabLayout.setTextSelectColor(Color.parseColor(serviceUIBean.getWordcolor().getColor())); //设置被选中的文字颜色
                slidingTabLayout.setIndicatorColor(Color.parseColor(serviceUIBean.getWordcolor().getColor())); //指示器颜色
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + caller);
        }
    }

    /**
     * 设置新闻头部样式
     *
     * @param fragment fragment
     */
    public static void setTopStyle(Fragment fragment, int topStyleMode) {
        if (fragment == null) {
            return;
        }
        // getView() is null before the view is created or after it is destroyed; instanceof is
        // false for null, so the method returns early.
        View view = fragment.getView();
        if (!(view instanceof LinearLayout)) {
            return;
        }
        LinearLayout rootView = (LinearLayout) view;//rootView 为一线性布局
        // Removing only a BaseNewsHeaderView at index 0 keeps repeated calls from stacking
        // headers: calling with mode 2 and then mode 3 leaves a single NewsHeaderView3 on top.
        if (rootView.getChildCount() > 0) {
            View childAt = rootView.getChildAt(0);
            if (childAt instanceof BaseNewsHeaderView) {//如果第一个孩子是头部 则移除他
                rootView.removeViewAt(0);
            }
        }
        switch (topStyleMode) {
            case TOP_STYLE_MODE_ONE:
                rootView.addView(new NewsHeaderView1(view.getContext()), 0);
                break;
            case TOP_STYLE_MODE_TWO:
                rootView.addView(new NewsHeaderView2(view.getContext()), 0);
                break;
            case TOP_STYLE_MODE_THREE:
                rootView.addView(new NewsHeaderView3(view.getContext()), 0);
                break;
            default:
                rootView.addView(new NewsHeaderView1(view.getContext()), 0);
                break;
        }
    }

}
