/*
 * Builds its extra views in code during init and ties their behaviour to the base player's
 * callbacks. onStatePreparing resets the next-title state for each new video, setProgressAndText
 * triggers it once when five seconds remain, and onAutoCompletion posts the play id under
 * EVENT_NEXT_PLAY. The like, comment, share and detail views are public fields with no listeners
 * set here, so the feed attaches its own.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.simple.eventbus.EventBus;

import cn.jzvd.JZVideoPlayerManager;

/**
 * The full-screen player of the vertical short-video feed. Beside the video it holds the like,
 * comment and share buttons and a "see detail" link (the feed wires them), a like effect, and the
 * next video's title, which shows in the last seconds of a video. At the end of a video it asks
 * the feed, through the event bus, to move on to the next one.
 */
public class DouShortVideoView extends CommonVideoView {

    /**
     * Subscribers must register under this tag to receive the finished video's play id.
     */
    public static final String EVENT_NEXT_PLAY = "commonpagedou_short_video_next_play";
    /**
     * Compared with duration minus position from the progress callback; with millisecond positions
     * this is five seconds.
     */
    private static final long NEXT_TITLE_BEFORE_END = 5000;

    public TextView likeTextView;
    public TextView commentTextView;
    public TextView shareTextView;
    public TextView lookDetailTextView;
    public TextView nextTitleTextView;
    public ImageView likeEffect;

    private OnNextTitleVisileListenner onNextTitleVisileListenner;
    /**
     * Lets the next-title step run once per video; cleared when the next video starts preparing.
     */
    private boolean nextTitleShown;

    public DouShortVideoView(Context context) {
        super(context);
    }

    public DouShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        fullscreenButton.setVisibility(View.GONE);
        // The RelativeLayout.LayoutParams and rules used below assume this first child is a
        // RelativeLayout.
        ViewGroup root = (ViewGroup) getChildAt(0);

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.VERTICAL);
        actions.setGravity(Gravity.CENTER_HORIZONTAL);
        likeTextView = actionText(context, "点赞");
        commentTextView = actionText(context, "评论");
        shareTextView = actionText(context, "分享");
        actions.addView(likeTextView);
        actions.addView(commentTextView);
        actions.addView(shareTextView);
        RelativeLayout.LayoutParams actionsLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionsLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        actionsLp.addRule(RelativeLayout.CENTER_VERTICAL);
        actionsLp.rightMargin = dp(12);
        root.addView(actions, actionsLp);

        likeEffect = new ImageView(context);
        GradientDrawable heart = new GradientDrawable();
        heart.setShape(GradientDrawable.OVAL);
        heart.setColor(Color.parseColor("#FF4D4F"));
        likeEffect.setImageDrawable(heart);
        likeEffect.setVisibility(View.GONE);
        RelativeLayout.LayoutParams effectLp = new RelativeLayout.LayoutParams(dp(48), dp(48));
        effectLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(likeEffect, effectLp);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        lookDetailTextView = actionText(context, "查看详情");
        lookDetailTextView.setGravity(Gravity.START);
        nextTitleTextView = new TextView(context);
        nextTitleTextView.setTextColor(Color.WHITE);
        nextTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        nextTitleTextView.setVisibility(View.GONE);
        bottom.addView(lookDetailTextView);
        bottom.addView(nextTitleTextView);
        RelativeLayout.LayoutParams bottomLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored above the player's bottom control bar, so the detail link and next title sit
        // over the seek controls rather than behind them.
        bottomLp.addRule(RelativeLayout.ABOVE, cn.jzvd.R.id.layout_bottom);
        bottomLp.leftMargin = dp(12);
        root.addView(bottom, bottomLp);
    }

    private TextView actionText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, dp(10), 0, dp(10));
        return textView;
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density and truncates the result; for example,
        // 12dp at density 3.0 gives 36px, and 10dp at 2.75 gives 27px (27.5 truncated).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * True when this view is the one playing (or about to play) now.
     */
    public boolean isCurrentPlay() {
        // Both checks are needed: the manager's current player may be a different view, and this
        // view may be current yet paused or finished.
        return JZVideoPlayerManager.getCurrentJzvd() == this
                && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPARING);
    }

    public void setOnNextTitleVisileListenner(OnNextTitleVisileListenner listener) {
        this.onNextTitleVisileListenner = listener;
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // Runs for each new video, so the next-title step can fire again and the previous video's
        // title does not linger.
        nextTitleShown = false;
        nextTitleTextView.setVisibility(View.GONE);
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        // duration > 0 skips calls made before the length is known. For example, duration 30000
        // and position 25500 leave 4500, which is at most 5000, so the listener is called once and
        // the flag blocks later ticks.
        if (duration > 0 && duration - position <= NEXT_TITLE_BEFORE_END && !nextTitleShown) {
            nextTitleShown = true;
            if (onNextTitleVisileListenner != null) {
                onNextTitleVisileListenner.onNextTitleVisile();
            }
            // Checked after the listener runs, so text it sets is shown; an empty title keeps the
            // view hidden.
            nextTitleTextView.setVisibility(nextTitleTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Posted after the base completion handling; the feed receives this view's play id, which
        // is 0 if none was set.
        EventBus.getDefault().post(playId, EVENT_NEXT_PLAY);
    }

    public interface OnNextTitleVisileListenner {
        void onNextTitleVisile();
    }
}
