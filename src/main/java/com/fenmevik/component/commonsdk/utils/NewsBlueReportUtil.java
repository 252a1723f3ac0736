/*
 * Builds analytics action records and hands them to ReportManager, filling each with device, app
 * and network details plus fields that depend on the action type. init stores the product name and
 * sets customerId and productId from a business type code. init must run before any pushAction
 * call, because productName goes into both the app_version and browser_ua entries. The
 * authorization methods register a session with a fixed platform flag, and authorizationsLaunch
 * also sends a launch action through the int-based pushAction. getItemType turns a news type
 * string into the numeric item type shared by both builder overloads.
 */
package com.fenmevik.component.commonsdk.utils;

import android.os.Build;
import android.text.TextUtils;

import com.chinablue.report.ReportActionEntity;
import com.chinablue.report.ReportActionType;
import com.chinablue.report.ReportManager;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;

import java.util.HashMap;

public class NewsBlueReportUtil {
    /**
     * Set by init; public so other code can read the values chosen for the current business type.
     */
    public static int customerId;
    public static int productId;
    public static String productName;

    public static void authorizations(String sessionId) {
        HashMap<String, String> extra = new HashMap<>();
        extra.put("device_platform", "1");
        ReportManager.authorizations(sessionId, extra);
    }

    /**
     * Same as authorizations, but the callback given to ReportManager pushes a launch action with
     * item id 0 and an empty news type, which getItemType maps to item type 1.
     */
    public static void authorizationsLaunch(String sessionId) {
        HashMap<String, String> extra = new HashMap<>();
        extra.put("device_platform", "1");
        ReportManager.authorizations(sessionId, extra,
                () -> pushAction(0, ReportActionType.LAUNCH.getValue(), ""));
    }

    /**
     * Pushes an action the caller has built (item id and action type set) as it is.
     */
    public static void pushAction(ReportActionEntity entity) {
        ReportManager.pushAction(entity);
    }

    /**
     * Builds a bare action with the common device extras only; newsType chooses the item type, for
     * example "video" gives 2.
     */
    public static void pushAction(int itemId, int actionType, String newsType) {
        ReportActionEntity entity = new ReportActionEntity();
        entity.setOrigin_item_id(itemId);
        entity.setAction_type(actionType);
        entity.setItem_type(getItemType(newsType));
        HashMap<String, String> extra = new HashMap<>();

        extra.put("device_os", "android " + android.os.Build.VERSION.RELEASE);
        extra.put("device_model", Build.BRAND);
        extra.put("device_platform", "1");
        extra.put("app_version", productName + " " + AppUtil.getVersionName());
        extra.put("browser_ua", AppUtil.getUserAgent(Utils.getApp(), productName));
        // The ip entry is always sent empty from here.
        extra.put("ip", "");
        extra.put("network", AppUtil.getNetType(Utils.getApp()));
        entity.setExtra(extra);
        ReportManager.pushAction(entity);
    }

    /**
     * Builds an action from a GsReportData record: the common device extras, then type-specific
     * entries chosen by comparing the action type against each NewBlueReportActionType constant in
     * turn. Types with no branch below get only the common entries.
     */
    public static void pushAction(GsReportData mGsReportData) {
        ReportActionEntity reportData = new ReportActionEntity();

        // The item id comes from selfObjectId first and falls back to serviceId. Each is parsed as
        // an int, so a non-numeric id throws NumberFormatException and nothing is pushed.
        if (!TextUtils.isEmpty(mGsReportData.getSelfObjectId())) {
            reportData.setOrigin_item_id(Integer.parseInt(mGsReportData.getSelfObjectId()));
        } else if (!TextUtils.isEmpty(mGsReportData.getServiceId())) {
            reportData.setOrigin_item_id(Integer.parseInt(mGsReportData.getServiceId()));
        }

        reportData.setAction_type(
                mGsReportData.getAction_type().getValue());
        reportData.setItem_type(getItemType(mGsReportData.getNewsType()));
        // Raw map type, so non-string values such as the duration number can sit beside the string
        // entries.
        HashMap extra = new HashMap<>();
        extra.put("device_os", "android " + android.os.Build.VERSION.RELEASE);
        extra.put("device_model", Build.BRAND);
        extra.put("device_platform", "1");
        extra.put("app_version", productName + " " + AppUtil.getVersionName());
        extra.put("browser_ua", AppUtil.getUserAgent(Utils.getApp(), productName));
        extra.put("ip", "");
        extra.put("network", AppUtil.getNetType(Utils.getApp()));
        extra.put("duration", mGsReportData.getDuration());

        // action_status is written only when it is non-empty.
        if (!TextUtils.isEmpty(mGsReportData.getAction_status())) {
            extra.put("action_status", mGsReportData.getAction_status());
            if (mGsReportData.getDuration() > 0) {
                extra.put("duration", mGsReportData.getDuration());
            }
        }

        // For a share, source is the event action, or a fixed label when that is empty.
        if (mGsReportData.getAction_type() == NewBlueReportActionType.SHARE) {
            if (!TextUtils.isEmpty(mGsReportData.getEventAction())) {
                extra.put("source", mGsReportData.getEventAction());
            } else {
                extra.put("source", "复制链接");
            }
        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.MENU_SWITCH) {
            extra.put("source", mGsReportData.getEventAction());
        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.TAB_SWITCH) {
            extra.put("source", mGsReportData.getExtraInfo());
        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.SERVICE) {
            // The service source falls back in order: service name, then event object name, then a
            // fixed label.
            if (!TextUtils.isEmpty(mGsReportData.getServiceName())) {
                extra.put("source", mGsReportData.getServiceName());
            } else if (!TextUtils.isEmpty(mGsReportData.getEventObjectName())) {
                extra.put("source", mGsReportData.getEventObjectName());

            } else {
                extra.put("source", "服务");
            }
        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.SEARCH) {
            extra.put("keywords", mGsReportData.getEventSearchWord());
            extra.put("source", "搜索");
        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.BOOT_ADVERTISEMENT) {
            extra.put("link_url", mGsReportData.getEventLinkUrl());
        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.VIEW) {

            // live_status is added only for the two live news types "multilive" and
            // "portraitlive"; other views carry only source.
            if (TextUtils.equals(mGsReportData.getNewsType(), "multilive")
                    || TextUtils.equals(mGsReportData.getNewsType(), "portraitlive")) {
                extra.put("live_status", mGsReportData.getLive_state());
            }
            extra.put("source", mGsReportData.getExtraInfo());
            // If neither selfObjectId nor serviceId was applied above and the entity still reports
            // -1, the record's own origin_item_id is parsed as a fallback.
            if (reportData.getOrigin_item_id() == -1 && !TextUtils.isEmpty(mGsReportData.getOrigin_item_id())) {
                reportData.setOrigin_item_id(Integer.parseInt(mGsReportData.getOrigin_item_id()));
            }

        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.LIVE) {
            // An empty live state is reported as "1".
            extra.put("live_status", TextUtils.isEmpty(mGsReportData.getLive_state()) ? "1" : mGsReportData.getLive_state());
        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.NOTIFICATION) {
            extra.put("source", "推送");
        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.REGIST) {
            // A registration carries a reason only when its status is "3" and extraInfo is
            // non-empty; a status of "3" with empty extraInfo gets no reason.
            if (TextUtils.equals(mGsReportData.getAction_status(), "3")) {
                if (!TextUtils.isEmpty(mGsReportData.getExtraInfo())) {
                    extra.put("reason", mGsReportData.getExtraInfo());
                }
            }

        } else if (mGsReportData.getAction_type() == NewBlueReportActionType.LOGIN) {
            // The login source is always written, even when the event object name is empty or
            // null.
            extra.put("source", mGsReportData.getEventObjectName());
            if (!TextUtils.isEmpty(mGsReportData.getExtraInfo())) {
                extra.put("reason", mGsReportData.getExtraInfo());
            }
        }
        reportData.setExtra(extra);
        ReportManager.pushAction(reportData);
    }

    /**
     * Empty or null input returns 1 before the switch, which matters because switching on a null
     * string would throw. Unknown strings and "news" also give 1. For example, "radio" gives 10
     * and "political" gives 14.
     */
    private static int getItemType(String newsType) {
        if (TextUtils.isEmpty(newsType)) {
            return 1;
        }
        int itemType;
        switch (newsType) {
            case "video":
                itemType = 2;
                break;
            case "album":
                itemType = 3;
                break;
            case "multilive":
                itemType = 4;
                break;
            case "albumlive":
                itemType = 5;
                break;
            case "link":
                itemType = 6;
                break;
            case "link_auth":
                itemType = 7;
                break;
            case "topic":
                itemType = 8;
                break;
            case "tv":
                itemType = 9;
                break;
            case "radio":
                itemType = 10;
                break;
            case "live":
                itemType = 11;
                break;
            case "dislike":
                itemType = 12;
                break;
            case "political_slide":
                itemType = 13;
                break;
            case "political":
                itemType = 14;
                break;
            case "news":
            default:
                itemType = 1;
                break;
        }
        return itemType;
    }

    /**
     * Each listed code sets a fixed pair, for example 14 gives customerId 8 and productId 2. Any
     * code that is not listed falls back to 1 and 1.
     */
    public static void init(String productName1, int productBizType) {
        productName = productName1;
        switch (productBizType) {
            case 6:
                customerId = 1;
                productId = 1;
                break;
            case 7:
                customerId = 7;
                productId = 1;
                break;
            case 9:
                customerId = 2;
                productId = 1;
                break;
            case 10:
                customerId = 8;
                productId = 1;
                break;
            case 4:
                customerId = 10;
                productId = 1;
                break;
            case 14:
                customerId = 8;
                productId = 2;
                break;
            case 39:
                customerId = 1;
                productId = 2;
                break;
            case 41:
                customerId = 1;
                productId = 3;
                break;
            case 32:
                customerId = 3;
                productId = 2;
                break;
            case 33:
                customerId = 3;
                productId = 3;
                break;
            case 36:
                customerId = 3;
                productId = 4;
                break;
            case 23:
                customerId = 3;
                productId = 1;
                break;
            case 12:
                customerId = 7;
                productId = 2;
                break;
            case 19:
                customerId = 10;
                productId = 2;
                break;
            case 24:
                customerId = 2;
                productId = 2;
                break;
            case 26:
                customerId = 10;
                productId = 5;
                break;
            case 28:
                customerId = 10;
                productId = 7;
                break;
            case 21:
                customerId = 10;
                productId = 3;
                break;
            case 30:
                customerId = 11;
                productId = 2;
                break;
            case 8:
                customerId = 4;
                productId = 1;
                break;
            case 25:
                customerId = 8;
                productId = 4;
                break;
            case 20:
                customerId = 10;
                productId = 8;
                break;
            case 22:
                customerId = 10;
                productId = 4;
                break;
            case 27:
                customerId = 10;
                productId = 6;
                break;
            case 13:
                customerId = 11;
                productId = 1;
                break;
            case 42:
                customerId = 6;
                productId = 1;
                break;
            default:
                customerId = 1;
                productId = 1;
                break;
        }
    }

}
