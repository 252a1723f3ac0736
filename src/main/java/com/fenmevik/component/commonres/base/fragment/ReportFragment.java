/*
 * Reports a begin and an end event for each visible stretch of a fragment page, triggered by
 * user-visible-hint changes and by resume and pause. Both events are posted on a Handler after
 * eventDelay, and the pending runnable of the same kind is cancelled first, so rapid toggles
 * collapse into one post. postBeginEvent pairs each end with an earlier scheduled begin.
 * beginEventRun lets a begin that has not yet run be dropped while data is not loaded. The begin
 * runnable stores the start time and the action type, and the end runnable reuses them to compute
 * the duration.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.os.Handler;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.jess.arms.mvp.IPresenter;

public abstract class ReportFragment<P extends IPresenter> extends BaseLazyLoadFragment<P> {

    /**
     * ************************事件上报参数**********************************
     */
    protected String eventCode;//事件标识
    protected String eventName;//事件名称
    protected String eventAction;//事件行为
    protected String pageType;//页面标识
    protected String eventObjectType;//对象类型
    protected String eventObjectName;//对象名称
    protected String selfObjectId;//对象id
    protected String eventLinkUrl;//链接地址
    protected String eventChannelClassId;//频道标识
    protected String eventChannelClassName;//频道名称

    protected String newsType;
    /**
     * 页面访问比例
     */
    protected double eventPagePercent = GsReportData.EVENTPAGEPERCENT_DEFAULT;
    protected boolean onlyNewBlueReport;

    /**
     * Created with no Looper argument, so it uses the Looper of the thread that constructs the
     * fragment, and both runnables run there.
     */
    private Handler handler = new Handler();

    /**
     * True from the moment a begin is scheduled until its end is scheduled or the pending begin is
     * dropped; an end is only sent while it is true.
     */
    private boolean postBeginEvent = false;
    /**
     * Set when beginEvent has run, cleared when the matching end is scheduled.
     */
    private boolean beginEventRun = false;
    protected String origin_item_id;//稿件稿库id
    /**
     * Delay in milliseconds before both begin and end are reported; subclasses can change it
     * before the page becomes visible.
     */
    protected int eventDelay = GsManagerReportUtil.EVENT_POST_DELAY;

    /**
     * fragment 是否跳过 begin和end方法
     */
    protected boolean reportFragmentSkipState;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both this and onResume can request a begin; posting cancels any pending begin first, so
        // overlapping requests produce one event.
        if (isVisibleToUser) {
            sendGsBeginEvent();
        } else {
            sendGsEndEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // sendGsBeginEvent checks getUserVisibleHint, so a resumed page that is hidden in a pager
        // reports nothing.
        sendGsBeginEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        sendGsEndEvent();
    }

    private void sendGsBeginEvent() {
        if (reportFragmentSkipState)
            return;

        if (!getUserVisibleHint())
            return;

        postBeginEvent = true;

        // Removing first restarts the delay, so calls within eventDelay of each other yield a
        // single begin.
        handler.removeCallbacks(beginEvent);
        handler.postDelayed(beginEvent, eventDelay); // 延迟发送 beginEvent

    }

    private void sendGsEndEvent() {
        if (reportFragmentSkipState)
            return;

        // Without a scheduled begin there is nothing to close, so a pause after a hide sends no
        // second end.
        if (!postBeginEvent)
            return;

        // Without loaded data a begin that has not run yet is dropped, so no end is needed.
        if (!isDataLoaded && !beginEventRun) {
            handler.removeCallbacks(beginEvent);
            postBeginEvent = false;
            return;
        }

        // Clearing both flags makes the next visible stretch start a fresh begin-end pair.
        postBeginEvent = false;
        beginEventRun = false;

        handler.removeCallbacks(endEvent);
        handler.postDelayed(endEvent, eventDelay); // 延迟发送 endEvent

    }

    /**
     * Start time in milliseconds set by beginEvent; endEvent turns the elapsed time into whole
     * seconds, e.g. 65400 ms becomes 65.
     */
    private long time;

    private NewBlueReportActionType actionType = NewBlueReportActionType.UNKNOW;

    Runnable beginEvent = new Runnable() {
        @Override
        public void run() {
            time=System.currentTimeMillis();
            beginEventRun = true;
            // TextUtils.equals accepts null, so a null or unmatched pageType falls through to
            // TAB_SWITCH.
            if(TextUtils.equals("服务",pageType)){
                actionType=NewBlueReportActionType.SERVICE;
            }else if(TextUtils.equals("广告",pageType)){
                actionType=NewBlueReportActionType.BOOT_ADVERTISEMENT;
            }else if(TextUtils.equals("新闻详情页",pageType)){
                actionType=NewBlueReportActionType.VIEW;
            }else {
                actionType=NewBlueReportActionType.TAB_SWITCH;
            }
            // Begin is marked with action status "0" and end with "1"; extra info falls back to
            // the channel class name when eventAction is null or empty.
            GsManagerReportUtil.onBeginEvent(
                    new GsReportData()
                            .setEventCode(eventCode)
                            .setEventName(eventName)
                            .setEventAction(eventAction)
                            .setPageType(pageType)
                            .setEventObjectType(eventObjectType)
                            .setEventObjectName(eventObjectName)
                            .setSelfObjectId(selfObjectId)
                            .setEventChannelClassId(eventChannelClassId)
                            .setEventChannelClassName(eventChannelClassName)
                            .setEventLinkUrl(eventLinkUrl)
                            .setEventPagePercent(eventPagePercent)
                            .setOnlyNewBlueEvent(onlyNewBlueReport)
                            .setAction_type(actionType)
                            .setNewsType(newsType)
                            .setExtraInfo(!TextUtils.isEmpty(eventAction)?eventAction:eventChannelClassName)
                            .setOrigin_item_id(origin_item_id)
                            .setAction_status("0")
            );

        }
    };

    Runnable endEvent = new Runnable() {
        @Override
        public void run() {
            // The end payload is rebuilt from the fields' current values, so a field changed after
            // the begin is sent with its new value.
            GsManagerReportUtil.onEndEvent(
                    new GsReportData()
                            .setEventCode(eventCode)
                            .setEventName(eventName)
                            .setEventAction(eventAction)
                            .setPageType(pageType)
                            .setEventObjectType(eventObjectType)
                            .setEventObjectName(eventObjectName)
                            .setSelfObjectId(selfObjectId)
                            .setEventChannelClassId(eventChannelClassId)
                            .setEventChannelClassName(eventChannelClassName)
                            .setEventLinkUrl(eventLinkUrl)
                            .setEventPagePercent(eventPagePercent)
                            .setOnlyNewBlueEvent(onlyNewBlueReport)
                            .setAction_type(actionType)
                            .setNewsType(newsType)
                            .setExtraInfo(!TextUtils.isEmpty(eventAction)?eventAction:eventChannelClassName)
                            .setAction_status("1")
                            .setOrigin_item_id(origin_item_id)
                            .setDuration((int)((System.currentTimeMillis()-time)/1000))
            );
        }
    };

}
