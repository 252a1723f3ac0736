/*
 * Fans one GsReportData out to two analytics sinks: NewsBlueReportUtil.pushAction and the
 * GsManager SDK. Each of onEvent, onBeginEvent and onEndEvent logs the data, then calls one helper
 * per sink. The NewBlue helper runs unless the action type is UNKNOW, and each GsManager helper
 * runs unless onlyNewBlueEvent is set. The GsManager helpers copy different subsets of non-null
 * fields into a JSONObject and send it under the event code. Each helper catches its own
 * exceptions, so a failure in one sink neither reaches the caller nor stops the other.
 */
package com.fenmevik.component.commonsdk.report;

import android.util.Log;

import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.getui.gs.sdk.GsManager;

import org.json.JSONObject;

/*******************************************
 * 类说明:上报 GtManager ,调用此工具
 *******************************************/
public class GsManagerReportUtil {

    private static String TAG = "Util-GsIop-DebugMode";

    public static int EVENT_POST_DELAY = 300;

    /**
     * gsReportData must not be null, since the log line reads it outside any try. Here the
     * GsManager report goes first, unlike in the begin and end variants.
     */
    public static void onEvent(GsReportData gsReportData) {
        Log.d(TAG, "onEvent: EventName=" + gsReportData.getEventName() + "  EventAction=" + gsReportData.getEventAction()+"    isOnlyNewBlueEvent="+gsReportData.isOnlyNewBlueEvent());
        gtOnEventReport(gsReportData);
        newBlueOnEventReport(gsReportData);
    }

    public static void onBeginEvent(GsReportData gsReportData) {
        Log.d(TAG, "onBeginEvent: EventName=" + gsReportData.getEventName() + "  EventAction=" + gsReportData.getEventAction()+"   isOnlyNewBlueEvent="+gsReportData.isOnlyNewBlueEvent());
        newBlueOnEventReport(gsReportData);
        gtOnBeginEventReport(gsReportData);
    }



    public static void onEndEvent(GsReportData gsReportData) {
        Log.d(TAG, "onEndEvent: EventName=" + gsReportData.getEventName() + "   EventAction=" + gsReportData.getEventAction() + "   EventObjectName=" + gsReportData.getEventObjectName()+"   isOnlyNewBlueEvent="+gsReportData.isOnlyNewBlueEvent());
        newBlueOnEventReport(gsReportData);
        gtOnEndEventReport(gsReportData);
    }

    private static void newBlueOnEventReport(GsReportData gsReportData) {
        try {
            // With the default action type UNKNOW, only the GsManager side can report, so a caller
            // wanting NewBlue data must set a real type.
            if (gsReportData.getAction_type()==NewBlueReportActionType.UNKNOW){
                Log.d(TAG, "NewBlueReport  Action_type  is   unKonw");
                return;
            }
            // The whole data object is passed on, so fields that no GsManager map copies, such as
            // duration or newsType, still reach this call.
            NewsBlueReportUtil.pushAction(gsReportData);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private static void gtOnEventReport(GsReportData gsReportData) {
        try {
            // A true onlyNewBlueEvent skips all GsManager reporting, while the NewBlue call in
            // onEvent still runs because it sits in a separate helper.
            if (gsReportData.isOnlyNewBlueEvent())
                return;
            // Null fields are left out rather than stored as JSON null, so a key is present only
            // when its value was set. This map is the only one carrying ServiceId, ServiceName,
            // EventObjectId and EventSearchWord.
            JSONObject propertyMap = new JSONObject();
            if (gsReportData.getEventCode() != null) propertyMap.put("EventCode", gsReportData.getEventCode());
            if (gsReportData.getEventName() != null) propertyMap.put("EventName", gsReportData.getEventName());
            if (gsReportData.getPageType() != null) propertyMap.put("PageType", gsReportData.getPageType());
            if (gsReportData.getEventChannelClassId() != null) propertyMap.put("EventChannelClassId", gsReportData.getEventChannelClassId());
            if (gsReportData.getEventChannelClassName() != null) propertyMap.put("EventChannelClassName", gsReportData.getEventChannelClassName());
            if (gsReportData.getSelfObjectId() != null) propertyMap.put("SelfObjectId", gsReportData.getSelfObjectId());
            if (gsReportData.getEventObjectName() != null) propertyMap.put("EventObjectName", gsReportData.getEventObjectName());
            if (gsReportData.getEventLinkUrl() != null) propertyMap.put("EventLinkUrl", gsReportData.getEventLinkUrl());
            if (gsReportData.getServiceId() != null) propertyMap.put("ServiceId", gsReportData.getServiceId());
            if (gsReportData.getServiceName() != null) propertyMap.put("ServiceName", gsReportData.getServiceName());
            if (gsReportData.getEventObjectType() != null) propertyMap.put("EventObjectType", gsReportData.getEventObjectType());
            if (gsReportData.getEventAction() != null) propertyMap.put("EventAction", gsReportData.getEventAction());
            if (gsReportData.getEventObjectId() != null) propertyMap.put("EventObjectId", gsReportData.getEventObjectId());
            if (gsReportData.getEventSearchWord() != null) propertyMap.put("EventSearchWord", gsReportData.getEventSearchWord());

            // The event code serves as both the GsManager event id and the EventCode property. A
            // null code is still passed as the id; only the property is omitted.
            GsManager.getInstance().onEvent(gsReportData.getEventCode(), propertyMap);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static void gtOnBeginEventReport(GsReportData gsReportData) {
        try {
            if (gsReportData.isOnlyNewBlueEvent())
                return;
            // Begin events carry at most five keys: EventCode, EventName, EventAction, PageType
            // and EventObjectType.
            JSONObject propertyMap = new JSONObject();
            if (gsReportData.getEventCode() != null) propertyMap.put("EventCode", gsReportData.getEventCode());
            if (gsReportData.getEventName() != null) propertyMap.put("EventName", gsReportData.getEventName());
            if (gsReportData.getEventAction() != null) propertyMap.put("EventAction", gsReportData.getEventAction());
            if (gsReportData.getPageType() != null) propertyMap.put("PageType", gsReportData.getPageType());
            if (gsReportData.getEventObjectType() != null) propertyMap.put("EventObjectType", gsReportData.getEventObjectType());
            GsManager.getInstance().onBeginEvent(gsReportData.getEventCode(), propertyMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    private static void gtOnEndEventReport(GsReportData gsReportData) {
        try {
            if (gsReportData.isOnlyNewBlueEvent())
                return;
            // End events take the onEvent keys minus ServiceId, ServiceName, EventObjectId and
            // EventSearchWord, plus EventPagePercent.
            JSONObject propertyMap = new JSONObject();
            if (gsReportData.getEventCode() != null) propertyMap.put("EventCode", gsReportData.getEventCode());
            if (gsReportData.getEventName() != null) propertyMap.put("EventName", gsReportData.getEventName());
            if (gsReportData.getEventAction() != null) propertyMap.put("EventAction", gsReportData.getEventAction());
            if (gsReportData.getPageType() != null) propertyMap.put("PageType", gsReportData.getPageType());
            if (gsReportData.getEventChannelClassId() != null) propertyMap.put("EventChannelClassId", gsReportData.getEventChannelClassId());
            if (gsReportData.getEventChannelClassName() != null) propertyMap.put("EventChannelClassName", gsReportData.getEventChannelClassName());
            if (gsReportData.getSelfObjectId() != null) propertyMap.put("SelfObjectId", gsReportData.getSelfObjectId());
            if (gsReportData.getEventObjectName() != null) propertyMap.put("EventObjectName", gsReportData.getEventObjectName());
            if (gsReportData.getEventLinkUrl() != null) propertyMap.put("EventLinkUrl", gsReportData.getEventLinkUrl());
            if (gsReportData.getEventObjectType() != null) propertyMap.put("EventObjectType", gsReportData.getEventObjectType());
            // The getter returns GsReportData.EVENTPAGEPERCENT_DEFAULT unchanged only when unset,
            // so an unset percent is not reported.
            if (gsReportData.getEventPagePercent() != GsReportData.EVENTPAGEPERCENT_DEFAULT) propertyMap.put("EventPagePercent", gsReportData.getEventPagePercent());


        // Example: a percent set to 2.5 is sent as 1, and -0.3 as 0, because the getter clamps. A
        // NaN percent passes the clamp, JSONObject.put rejects non-finite doubles, and the catch
        // then drops the whole end event.
        GsManager.getInstance().onEndEvent(gsReportData.getEventCode(), propertyMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
