/*
 * Shows a compact audio player panel (scrolling title, progress text, play/pause, close, and an
 * info area that opens a full player page) driven by an IPlayerView passed to setPlayer. setPlayer
 * must come before initPlayer, setPlayInfo or any click, as those read iPlayerView unchecked.
 * Three seconds after the last touch, while expanded and with play info set, window_mp3_root
 * slides left by window_mp3_wrap's width and window_mp3_show fades in; tapping that icon reverses
 * this and re-arms the timer.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerListener;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.service.GlobalMp3Service;

import java.util.Formatter;
import java.util.Locale;

/**
 * isReachState is true while the panel is expanded; a null basePlayInfo means nothing is loaded,
 * which blocks both the collapse and the info click.
 */
public class FloatMp3View extends FrameLayout {

    //播放器组件
    IPlayerView iPlayerView;
    //数据
    BasePlayInfo basePlayInfo;


    @BindView(R2.id.window_mp3_title)
    MarqueeTextview window_mp3_title;
    @BindView(R2.id.window_mp3_duration)
    TextView window_mp3_duration;
    @BindView(R2.id.window_mp3_play)
    ImageView window_mp3_play;
    @BindView(R2.id.window_mp3_close)
    ImageView window_mp3_close;
    @BindView(R2.id.window_mp3_root)
    RelativeLayout window_mp3_root;
    @BindView(R2.id.window_mp3_wrap)
    LinearLayout window_mp3_wrap;
    @BindView(R2.id.window_mp3_show)
    ImageView window_mp3_show;



    /***
     * 缩进动画
     */
    AnimatorSet indentAnimator;

    /***
     * 取消缩进动画
     */
    AnimatorSet reachAnimator;

    //是否是展开状态
    boolean isReachState = true;



    //动画3秒后执行
    private Runnable indentRunnable = new Runnable() {
        // Only postIndentAnimatorTask posts this runnable, and it removes any pending copy first,
        // so at most one is queued.
        @Override
        public void run() {
            showIndentAnimate();
        }
    };


    private Drawable pauseDrawable;
    private Drawable playDrawable;

    public FloatMp3View(Context context) {
        super(context);
        init(context);
    }

    public FloatMp3View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatMp3View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FloatMp3View(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        // The layout must be attached to this view before ButterKnife.bind, which searches this
        // view's children by id and fails on any missing required view.
        LayoutInflater.from(context).inflate(R.layout.commonpage_window_mp3, this);
        ButterKnife.bind(this);

        pauseDrawable = getResources().getDrawable(R.drawable.commonpage_window_mp3_pause);
        playDrawable = getResources().getDrawable(R.drawable.commonpage_window_mp3_play);


    }


    /***
     * 初始化动画
     */
    private void initAnimator() {
        // Runs from onMeasure, so window_mp3_wrap has a measured width; the slide distance is
        // fixed at that value and not refreshed on later measures.
        indentAnimator = new AnimatorSet();
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(window_mp3_root, "translationX", new float[]{0, -window_mp3_wrap.getMeasuredWidth()})
                .setDuration(500);

        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(window_mp3_show, "Alpha",new float[]{0,1})
                .setDuration(500);

        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Until alpha passes 0.8 the icon's visibility is left as is, so a GONE icon only
                // appears near the end of the fade.
                if(animation.getAnimatedValue() instanceof Float  && ((Float)animation.getAnimatedValue()) > 0.8){
                    window_mp3_show.setVisibility(VISIBLE);
                }
            }
        });

        indentAnimator.play(translationAnimator).with(showAnimator);
        indentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                window_mp3_show.setVisibility(VISIBLE);
                // Resetting translationX to 0 while hiding window_mp3_wrap leaves the root at its
                // layout position with only the icon showing, the collapsed layout that
                // reachAnimator starts from.
                window_mp3_root.setTranslationX(0);
                window_mp3_wrap.setVisibility(GONE);
                isReachState = false;
            }
        });



        reachAnimator = new AnimatorSet();
        // Starts at minus the wrap width, so once showReachAnimate makes window_mp3_wrap visible
        // again the root appears offset left and slides back to 0.
        ObjectAnimator translationAniToRight = ObjectAnimator.ofFloat(window_mp3_root, "translationX", new float[]{-window_mp3_wrap.getMeasuredWidth(), 0})
                .setDuration(500);

        ObjectAnimator hideShowAnimator = ObjectAnimator.ofFloat(window_mp3_show, "Alpha",new float[]{1,0})
                .setDuration(500);

        hideShowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(animation.getAnimatedValue() instanceof Integer  && ((Integer)animation.getAnimatedValue()) < 0.3){
                    window_mp3_show.setAlpha(0);
                    window_mp3_show.setVisibility(GONE);
                }
            }
        });

        reachAnimator.play(translationAniToRight).with(hideShowAnimator);
        reachAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                window_mp3_show.setVisibility(GONE);
                isReachState = true;
                postIndentAnimatorTask();
            }
        });
    }

    @OnClick({R2.id.window_mp3_play,R2.id.window_mp3_close,R2.id.window_mp3_show,R2.id.window_mp3_info})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.window_mp3_play) {
            if(iPlayerView.isPlaying()){
                iPlayerView.pause();
            }else {
                iPlayerView.start();
            }
        } else if (id == R.id.window_mp3_close) {
            // The touch that led here already queued a collapse through dispatchTouchEvent;
            // removeCallbacks cancels it, and resetUI(false) clears the text without queueing
            // another.
            iPlayerView.stop();
            basePlayInfo = null;
            resetUI(false);
            GlobalMp3PlayerManger.getInstance().hideInWindow();
            removeCallbacks(indentRunnable);

            //停止播放服务
            Intent intent = new Intent(getContext(), GlobalMp3Service.class);
            getContext().stopService(intent);

        } else if (id == R.id.window_mp3_show) {
                showReachAnimate();
        }else if (id == R.id.window_mp3_info) {
            // With no play info loaded the tap does nothing; otherwise title, URL and picture go
            // to the routed page as string extras.
            if(basePlayInfo != null){
                ARouter.getInstance()
                        .build("/common_page/common_page_mp3_activity")
                        .withString("title", basePlayInfo.getTitle())
                        .withString("url", basePlayInfo.getUrl())
                        .withString("picture", basePlayInfo.getPic())
                        .navigation();
            }
        }
    }

    //所有UI触摸
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Every event of a gesture, not just a tap, restarts the three-second countdown, so
            // the panel collapses three seconds after the last touch.
            postIndentAnimatorTask();
            return super.dispatchTouchEvent(ev);
        }

    /***
     * 启动定时做缩进动画
     */
    private void postIndentAnimatorTask() {
        //取消动画任务
        removeCallbacks(indentRunnable);
        // Removing first keeps a single pending collapse: touches at 0 s and 2 s give one collapse
        // attempt at 5 s, not two.
        postDelayed(indentRunnable, 3000);
    }

    public void setPlayer(IPlayerView player){
        this.iPlayerView = player;
    }


    /***
     * 初始化player数据
     */
    public void initPlayer() {
        // Requires setPlayer first; from then on the player's callbacks drive the play icon,
        // marquee and progress text.
        iPlayerView.setPlayerListener(iPlayerListener);
    }

    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerView iPlayerView) {
            window_mp3_play.setImageDrawable(playDrawable);
            window_mp3_title.setFocuse(true);
        }

        @Override
        public void onPrepared(IPlayerView iPlayerView) {
            window_mp3_play.setImageDrawable(playDrawable);
            window_mp3_title.setFocuse(true);
        }


        @Override
        public void onCompleted(IPlayerView iPlayerView) {
            window_mp3_play.setImageDrawable(pauseDrawable);
            window_mp3_title.setFocuse(false);
        }

        @Override
        public void onProgress(IPlayerView iPlayerView, long curr, long total) {
            // A total of zero or less shows the live label; otherwise 65 and 200 give "01 : 05/03
            // : 20".
            if(total <=0){
                window_mp3_duration.setText("直播中");
            }else{
                window_mp3_duration.setText(String.format("%s/%s",formatVideoLength(curr),formatVideoLength(total)));
            }

        }

        @Override
        public void onError(IPlayerView iPlayerView, long what, long extra) {
            window_mp3_play.setImageDrawable(pauseDrawable);
            window_mp3_title.setFocuse(false);
        }

        @Override
        public void onInfo(IPlayerView iPlayerView, long curr, long total) {
        }

        @Override
        public void onPause(IPlayerView iPlayerView) {
            window_mp3_play.setImageDrawable(pauseDrawable);
            window_mp3_title.setFocuse(false);
        }

        @Override
        public void onStop(IPlayerView iPlayerView) {
            window_mp3_play.setImageDrawable(pauseDrawable);
            window_mp3_title.setFocuse(false);
        }
    };


    public void setPlayInfo(BasePlayInfo basePlayInfo) {
        // An item with the same URL as the current one is ignored, so re-sending it neither resets
        // the UI nor re-arms the collapse; two null URLs also count as equal.
        if(this.basePlayInfo != null && TextUtils.equals(this.basePlayInfo.getUrl(),basePlayInfo.getUrl())){return;}
        this.basePlayInfo = basePlayInfo;
        resetUI(true);
    }

    /***
     * 重置ui
     * 根据参数判断是否需要执行动画
     */
    private void resetUI(boolean isNeedAni) {

        window_mp3_title.setText("");
        window_mp3_duration.setText("");
        // Icon and marquee come from the player's current state, so the panel matches a player
        // that is already playing when the item arrives.
        window_mp3_play.setImageDrawable(iPlayerView.isPlaying()?playDrawable:pauseDrawable);
        window_mp3_title.setFocuse(iPlayerView.isPlaying());

          //非收起状态，启动动画
        if(isNeedAni && isReachState){
            postIndentAnimatorTask();
        }

        if(basePlayInfo == null){ return;}
        window_mp3_title.setText(basePlayInfo.getTitle());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //测量后才有宽度，此时初始化动画
        if (indentAnimator == null) {
            initAnimator();
        }
    }


    /***
     * 启动缩进动画
     */
    private void showIndentAnimate() {
        if (basePlayInfo == null) {
            return;
        }
        // Skips when already collapsed or mid-collapse, so a timer firing during the animation
        // does not restart it.
        if (isReachState && !indentAnimator.isRunning()) {
            indentAnimator.start();
        }
    }




    /***
     * 主动触发，展示动画
     */
    private void showReachAnimate() {
        // The collapse left window_mp3_wrap GONE, so it is made visible before sliding in and the
        // icon is hidden first.
        window_mp3_show.setVisibility(GONE);
        window_mp3_wrap.setVisibility(VISIBLE);
        reachAnimator.start();
    }


    /**
     * 格式化视频长度
     */
    public static String formatVideoLength(long duration) {
        // Treats the value as seconds: uncapped minutes and remaining seconds, each padded to two
        // digits, so 3725 gives "62 : 05"; digits follow the default locale.
        float duration1 = duration;
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        String result;
        mFormatBuilder.setLength(0);
        result = mFormatter.format("%02d : %02d", (int) (duration1 / 60), (int) (duration1 % 60)).toString();
        mFormatter.close();
        return result;
    }


}
