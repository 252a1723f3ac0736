/*
 * Polls through the activity's handler. startRedCheckTask replaces any pending check, and each
 * check reschedules itself after success and after failure, so a single chain runs until
 * release(). The activity provides liveId, handler, redWarTextView and redShowAnimView.
 * redInfoData holds the packet currently in stock, and it gates both the fly-in animation and
 * robRedWar. release stops the chain and drops the activity, after which the public methods do
 * nothing.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.view.View;
import android.view.animation.Animation;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.RedInfoData;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDialog;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The live-commerce room's red packets: checks every 30 s whether the room has one in stock
 * (lucky_money/has); when one appears it flies onto the red-packet button, which then shows. A tap
 * on the button (login-gated) opens the grab dialog for the room.
 */
public class LiveShopRedWarPresenter {
    /**
     * 30 seconds in milliseconds; it is cast to int where it is passed to startRedCheckTask.
     */
    private static final long CHECK_INTERVAL = 30 * 1000;

    private LiveShopActivity activity;
    private final CommonPageService commonPageService;
    private RedInfoData redInfoData;
    private Disposable disposable;
    /**
     * A single Runnable instance, so removeCallbacks can find and drop an earlier post of it.
     */
    private final Runnable checkTask = this::checkRedWar;

    public LiveShopRedWarPresenter(LiveShopActivity activity) {
        this.activity = activity;
        this.commonPageService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()
                .obtainRetrofitService(CommonPageService.class);
    }

    public void startRedCheckTask(int delay) {
        if (activity == null) {
            return;
        }
        // Removing first keeps at most one check pending, even when this is called repeatedly.
        activity.handler.removeCallbacks(checkTask);
        activity.handler.postDelayed(checkTask, delay);
    }

    private void checkRedWar() {
        // Without a live id the request is skipped but rescheduled, so polling begins once the id
        // is set. With the activity null, startRedCheckTask returns without posting, which ends
        // the chain.
        if (activity == null || activity.liveId == null) {
            startRedCheckTask((int) CHECK_INTERVAL);
            return;
        }
        commonPageService.getRedWarData(activity.liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<RedInfoData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so release() can cancel a request that is still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(BaseEntity<RedInfoData> entity) {
                        if (activity == null) {
                            return;
                        }
                        // A failed response counts as no packet, and so does a has value that is
                        // false or null, since Boolean.TRUE.equals(null) is false.
                        RedInfoData data = entity.isSuccess() ? entity.getData() : null;
                        // had lets the fly-in run only on the change from none to one. For
                        // example, three checks in a row that all find a packet animate once; if a
                        // check then finds none and a later one finds a packet, it animates again.
                        boolean had = redInfoData != null;
                        redInfoData = data != null && Boolean.TRUE.equals(data.has) ? data : null;
                        if (redInfoData == null) {
                            // Hidden whenever no packet is in stock, whether or not it was shown
                            // before.
                            activity.redWarTextView.setVisibility(View.GONE);
                        } else if (!had) {
                            showRedWar();
                        }
                        // Each outcome, success or failure, schedules the next check
                        // CHECK_INTERVAL later.
                        startRedCheckTask((int) CHECK_INTERVAL);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        startRedCheckTask((int) CHECK_INTERVAL);
                    }
                });
    }

    private void showRedWar() {
        // The button becomes visible only when the animation ends, and only if release() has not
        // cleared the activity in the meantime.
        activity.redShowAnimView.startAnim(2f, 800, activity.redWarTextView, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (activity != null) {
                    activity.redWarTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * A dialog opens only while a packet is known. It receives the live id as its red id and the
     * packet's name as its tips.
     */
    public void robRedWar() {
        if (activity == null || redInfoData == null) {
            return;
        }
        RedPacketWarsDialog dialog = new RedPacketWarsDialog(activity);
        dialog.setRedId(activity.liveId);
        dialog.setRedTips(redInfoData.name);
        dialog.show();
    }

    /**
     * Callbacks are removed before activity is cleared, because the handler is only reachable
     * through the activity.
     */
    public void release() {
        if (activity != null) {
            activity.handler.removeCallbacks(checkTask);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        activity = null;
    }
}
