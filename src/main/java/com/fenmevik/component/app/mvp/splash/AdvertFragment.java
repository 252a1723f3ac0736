/*
 * Splash advert screen that shows a list of adverts one after another, each for its own duration,
 * then fades itself out and notifies the host through OnDismissSplashListener. initData starts at
 * index 0. loadAdvert sets up the countdown label, loadImage shows the picture and preloads the
 * next one, and resetCountdown runs a timer whose finish either moves currentPos on or ends the
 * sequence. Tapping the picture opens the advert's link and tapping the countdown skips to the
 * dismiss; both send a report event. The timer is the shared state and is cancelled on skip and in
 * onDestroyView.
 */
package com.fenmevik.component.app.mvp.splash;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.jess.arms.di.component.AppComponent;
import com.veldazo.kaihua.R;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/app/adver_fragment")
public class AdvertFragment extends BaseLazyLoadFragment {

    /**
     * Filled by ARouter injection with the service behind this route path.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;


    /**
     * Timer for the advert at currentPos; null when none is running, which makes a tap on the
     * countdown do nothing.
     */
    CountDownTimer timer;
    /**
     * Recomputed for each advert from its duration in seconds; 3000 is only the starting value.
     */
    private int countDownMillis = 3000;

    @Autowired(name = "advertList")
    ArrayList<Advert> adverts;

    /**
     * Index of the advert on screen; it only advances in the timer's onFinish.
     */
    private int currentPos = 0;




    private OnDismissSplashListener onDismissSplashListener;

    public void setOnDismissSplashListener(OnDismissSplashListener onDismissSplashListener) {
        this.onDismissSplashListener = onDismissSplashListener;
    }

    /**
     * Called once the fade-out ends or is cancelled, so the host can remove the splash.
     */
    public interface OnDismissSplashListener {
        void dismissSplashView();
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter fills adverts and dispatchNewsDetailService here.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        iv_cover = mRootView.findViewById(R.id.iv_cover);
        tv_count_down = mRootView.findViewById(R.id.tv_count_down);
        // With no adverts a toast is shown and the fade-out starts at once.
        if (adverts == null || adverts.isEmpty()) {
            ToastUtils.showShort("暂无广告");
            dismissSplashView();
            return;
        }

        loadAdvert();

    }

    private void loadAdvert() {
        // The countdown label is shown only when cornerMark is "1".
        if (TextUtils.equals(adverts.get(currentPos).getCornerMark(), "1")) {
            tv_count_down.setVisibility(View.VISIBLE);
        } else {
            tv_count_down.setVisibility(View.GONE);
        }
        loadImage();
    }

    private void loadImage() {
        EasyGlide.loadImage(getActivity(),adverts.get(currentPos).getUrl(), iv_cover, R.color.public_color_transparent);
        // Preloads the next image unless this is the last advert; with 3 adverts at index 1 it
        // preloads index 2.
        if (!isLastCount()) {
            EasyGlide.preloadImage(getActivity(),adverts.get(currentPos + 1).getUrl());
        }
        resetCountdown();
    }

    private void resetCountdown() {
        // For example, a duration of 5 gives 5000 ms, ticking once a second.
        countDownMillis = adverts.get(currentPos).getDuration() * 1000;
        // Cancels any previous timer so only one runs at a time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If allowSkip is "0", the label shows only the seconds and ignores taps;
                // otherwise it adds the skip text and is clickable. With 4500 ms left, integer
                // division shows "4".
                if (TextUtils.equals(adverts.get(currentPos).getAllowSkip(), "0")) {
                    tv_count_down.setText(millisUntilFinished / 1000 + "");
                    tv_count_down.setClickable(false);
                } else {
                    tv_count_down.setText(millisUntilFinished / 1000 + " 跳过");
                    tv_count_down.setClickable(true);
                }
            }

            @Override
            public void onFinish() {
                // If this is not the last advert, it steps to the next one, which restarts the
                // countdown; the last one dismisses.
                if (!isLastCount()) {
                    currentPos++;
                    loadAdvert();
                } else {
                    skip();
                }
            }
        };
        timer.start();
    }

    private void skip() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        dismissSplashView();
    }

    private boolean isLastCount() {
        // True at index size-1; with a single advert it holds at once, so nothing is preloaded and
        // the first finish dismisses.
        return currentPos == adverts.size() - 1;
    }

    public void dismissSplashView() {
        // The animated value runs from 0 to 0.5 over 600 ms and sets alpha to 1 - 2v, so the root
        // view fades from 1 to 0; for example, v = 0.25 gives alpha 0.5.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "scale", 0.0f, 0.5f).setDuration(600);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                mRootView.setAlpha(1-currentValue*2);
            }
        });
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both end and cancel notify the host, so a cancelled fade still dismisses the
                // splash.
                if (onDismissSplashListener != null) {
                    onDismissSplashListener.dismissSplashView();
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                if (onDismissSplashListener != null) {
                    onDismissSplashListener.dismissSplashView();
                }
            }
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }




    @OnClick({ R.id.iv_cover,  R.id.tv_count_down})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_cover) {
            // Guards against taps when no adverts were passed in.
            if (adverts == null || adverts.isEmpty()) {
                return;
            }
            int id = adverts.get(currentPos).getLink().getId();
            String type = adverts.get(currentPos).getLink().getType();
            String content = adverts.get(currentPos).getLink().getContent();
            String title = adverts.get(currentPos).getTitle();
            String url = adverts.get(currentPos).getUrl();

            // Type "none" does nothing and sends no report. "outer_link" opens content, or the
            // image url if content is empty, and "news" opens by id. Any other type opens nothing
            // but is still reported.
            if (TextUtils.equals(type, "none")) {
                return;
            } else if (TextUtils.equals(type, "outer_link")) {
                dispatchNewsDetailService.startNewsDetailActivity("outer_link", "outer_link", new DispatchBean()
                        .setURL(TextUtils.isEmpty(content) ? url : content)
                        .setTitle(title).setSkipCurrentReport(true));
            } else if (TextUtils.equals(type, "news")) {
                dispatchNewsDetailService.startNewsDetailActivity("news", "", new DispatchBean().setID(id).setTitle(title).setSkipCurrentReport(true));
            }

            //盖世上报
            GsManagerReportUtil.onEvent(new GsReportData().setAction_type(NewBlueReportActionType.BOOT_ADVERTISEMENT).setOnlyNewBlueEvent(true).setAction_status("2"));

        }
        if (view.getId() == R.id.tv_count_down) {
            // With no running timer (already skipped or finished), the tap is ignored and nothing
            // is reported.
            if (timer == null) {
                return;
            }
            skip();
            //盖世上报
            GsManagerReportUtil.onEvent(new GsReportData().setAction_type(NewBlueReportActionType.BOOT_ADVERTISEMENT).setOnlyNewBlueEvent(true).setAction_status("3"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adver;
    }

    @Override
    public void onDestroyView() {
        // Cancelled here so a pending onTick or onFinish does not touch views after they are gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }




}
