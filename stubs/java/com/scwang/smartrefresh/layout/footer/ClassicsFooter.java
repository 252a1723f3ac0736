// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter): a text footer with a
// spinner while loading, and a "no more data" line once the list has ended.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private final ProgressBar mProgress;
    private final TextView mTitle;
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DensityUtil.dp2px(50));
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(DensityUtil.dp2px(20), DensityUtil.dp2px(20)));
        mTitle = new TextView(context);
        mTitle.setPadding(DensityUtil.dp2px(8), 0, 0, 0);
        mTitle.setText(REFRESH_FOOTER_PULLING);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onPulling(boolean canRelease) {
        if (!mNoMoreData) {
            mTitle.setText(canRelease ? REFRESH_FOOTER_RELEASE : REFRESH_FOOTER_PULLING);
        }
    }

    @Override
    public void onLoading() {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText(REFRESH_FOOTER_LOADING);
    }

    @Override
    public void onFinish() {
        mProgress.setVisibility(GONE);
        // Finishing goes straight back to the pulling text; the library's ClassicsFooter first
        // shows a loaded or failed text, and it also draws an arrow beside the title, which this
        // stub lacks.
        mTitle.setText(mNoMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mProgress.setVisibility(GONE);
        mTitle.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
    }
}
