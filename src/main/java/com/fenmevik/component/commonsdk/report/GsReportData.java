/*
 * Holds one analytics event as a mutable set of fields with chainable setters that each return
 * this, so one expression can fill an instance before it goes to GsManagerReportUtil. The defaults
 * decide routing: onlyNewBlueEvent false lets GsManager report, action type UNKNOW blocks the
 * NewBlue report, and the page percent starts at its sentinel so end events omit it. No setter
 * validates input; only the page percent getter alters a stored value, by clamping on read.
 * Reusing an instance carries earlier values into later reports.
 */
package com.fenmevik.component.commonsdk.report;

/*******************************************
 * 类说明:埋点数据对象
 *******************************************/
public class GsReportData {

    /**
     * Sentinel for "no page percent set". It must lie outside 0 to 1 so the getter can tell it
     * from a real value; GsManagerReportUtil compares against it.
     */
    public final static double EVENTPAGEPERCENT_DEFAULT = -1000;

    /**
     * 事件编号
     * String
     */
    private String eventCode;

    /**
     * 事件名称
     * String
     */
    private String eventName;

    /**
     * 事件发生页面的页面类型
     *  String
     */
    private String pageType;

    /**
     * 事件发生页面的主要频道ID
     * String
     */
    private String eventChannelClassId;

    /**
     * 事件发生页面的主要频道名字
     * String
     */
    private String eventChannelClassName;

    /**
     * 事件发生页面的主要文章ID
     * String
     */
    private String selfObjectId;

    /**
     * 事件对象的名字
     * String
     */
    private String eventObjectName;

    /**
     * 事件对象的链接地址
     * String
     */
    private String eventLinkUrl;

    /**
     * 事件对象的类型
     * String
     */
    private String eventObjectType;

    /**
     * 事件动作
     * String
     */
    private String eventAction;

    /**
     * 事件对象的主键
     * String
     */
    private String eventObjectId;

    /**
     * 搜索词
     * String
     */
    private String eventSearchWord;

    /**
     *  阅读页面百分比
     * double
     */
    private double eventPagePercent = EVENTPAGEPERCENT_DEFAULT;

    /**
     * 服务ID
     * String
     */
    private String serviceId;

    /**
     * 服务名称
     * String
     */
    private String serviceName;


    /**
     * 视频行为动作状态
     * String
     */
    private String action_status;

    /**
     *  直播状态
     * String
     */
    private String live_state;


    /**
     * 动作持续时长
     * int
     */
    private int duration;

    /**
     * 仅新蓝上报
     * boolean
     */
    private boolean onlyNewBlueEvent = false;

    /**
     * 文章类别,新蓝模式所需字段
     * String
     */
    private String newsType;

    /**
     * 动作类型,新蓝模式所需字段,UNKNOW 时不做新蓝上报
     */
    private NewBlueReportActionType action_type = NewBlueReportActionType.UNKNOW;

    /**
     * 扩展信息
     */
    private String extraInfo;

    /**
     * 新蓝标准原始值
     */
    private String origin_item_id;

    public String getOrigin_item_id() {
        return origin_item_id;
    }

    /**
     * Like extraInfo, live_state, action_status, duration and newsType, this value is never copied
     * into a GsManager property map and travels only inside the object handed to
     * NewsBlueReportUtil.pushAction.
     */
    public GsReportData setOrigin_item_id(String origin_item_id) {
        this.origin_item_id = origin_item_id;
        return this;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public GsReportData setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }


    public String getLive_state() {
        return live_state;
    }

    public GsReportData setLive_state(String live_state) {
        this.live_state = live_state;
        return this;
    }

    public String getAction_status() {
        return action_status;
    }

    public GsReportData setAction_status(String action_status) {
        this.action_status = action_status;
        return this;
    }


    public int getDuration() {
        return duration;
    }

    /**
     * Duration is a plain int with default 0, so an unset duration cannot be told apart from a
     * zero one.
     */
    public GsReportData setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public boolean isOnlyNewBlueEvent() {
        return onlyNewBlueEvent;
    }

    /**
     * Setting true suppresses every GsManager send from all three entry points, leaving only the
     * NewBlue report, which still needs an action type other than UNKNOW.
     */
    public GsReportData setOnlyNewBlueEvent(boolean onlyNewBlueEvent) {
        this.onlyNewBlueEvent = onlyNewBlueEvent;
        return this;
    }

    public String getNewsType() {
        return newsType;
    }

    public GsReportData setNewsType(String newsType) {
        this.newsType = newsType;
        return this;
    }

    public NewBlueReportActionType getAction_type() {
        return action_type;
    }

    /**
     * Passing UNKNOW turns the NewBlue report off again for this instance.
     */
    public GsReportData setAction_type(NewBlueReportActionType action_type) {
        this.action_type = action_type;
        return this;
    }

    public String getEventObjectId() {
        return eventObjectId;
    }

    /**
     * Only onEvent sends this to GsManager; the begin and end maps omit it, as they omit the
     * search word.
     */
    public GsReportData setEventObjectId(String eventObjectId) {
        this.eventObjectId = eventObjectId;
        return this;
    }

    public String getEventSearchWord() {
        return eventSearchWord;
    }

    public GsReportData setEventSearchWord(String eventSearchWord) {
        this.eventSearchWord = eventSearchWord;
        return this;
    }

    public String getEventCode() {
        return eventCode;
    }

    /**
     * The code doubles as the GsManager event id and the EventCode property in all three reports.
     */
    public GsReportData setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Event name and action also appear in the debug log line of every entry point.
     */
    public GsReportData setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public String getPageType() {
        return pageType;
    }

    public GsReportData setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public String getEventChannelClassId() {
        return eventChannelClassId;
    }

    /**
     * Channel id and name, self object id and link url go into the onEvent and onEndEvent maps,
     * never into the begin map.
     */
    public GsReportData setEventChannelClassId(String eventChannelClassId) {
        this.eventChannelClassId = eventChannelClassId;
        return this;
    }

    public String getEventChannelClassName() {
        return eventChannelClassName;
    }

    public GsReportData setEventChannelClassName(String eventChannelClassName) {
        this.eventChannelClassName = eventChannelClassName;
        return this;
    }

    public String getSelfObjectId() {
        return selfObjectId;
    }

    public GsReportData setSelfObjectId(String selfObjectId) {
        this.selfObjectId = selfObjectId;
        return this;
    }

    public String getEventObjectName() {
        return eventObjectName;
    }

    /**
     * The object name is also printed in the onEndEvent log line.
     */
    public GsReportData setEventObjectName(String eventObjectName) {
        this.eventObjectName = eventObjectName;
        return this;
    }

    public String getEventLinkUrl() {
        return eventLinkUrl;
    }

    public GsReportData setEventLinkUrl(String eventLinkUrl) {
        this.eventLinkUrl = eventLinkUrl;
        return this;
    }

    public String getEventObjectType() {
        return eventObjectType;
    }

    /**
     * Besides code, name and action, object type and page type are the only fields that every
     * GsManager map includes.
     */
    public GsReportData setEventObjectType(String eventObjectType) {
        this.eventObjectType = eventObjectType;
        return this;
    }

    public String getEventAction() {
        return eventAction;
    }

    public GsReportData setEventAction(String eventAction) {
        this.eventAction = eventAction;
        return this;
    }

    /**
     * 未设置时返回默认值,否则限制在 0 到 1 之间
     */
    public double getEventPagePercent() {
        // A value set equal to the sentinel also returns here and is treated as unset, instead of
        // being clamped to 0.
        if (eventPagePercent == EVENTPAGEPERCENT_DEFAULT)
            return eventPagePercent;
        // Example: 1.7 and exactly 1 both return 1, -0.4 returns 0, and 0.25 passes through
        // unchanged.
        if (eventPagePercent >= 1)
            return 1;
        if (eventPagePercent <= 0)
            return 0;
        // NaN fails all three tests above and is returned as NaN.
        return eventPagePercent;
    }

    /**
     * Stores the raw value, because clamping happens only in the getter, so the field may hold
     * numbers outside 0 to 1.
     */
    public GsReportData setEventPagePercent(double eventPagePercent) {
        this.eventPagePercent = eventPagePercent;
        return this;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Service id and name go only into the onEvent map.
     */
    public GsReportData setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public GsReportData setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
}
