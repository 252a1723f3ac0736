/*
 * Holds fixed request parameters as a single lazily created instance shared across the process.
 * Callers get it through getInstance and then read the source id, the signing keys and the device
 * type. getTimeStamp returns a fresh millisecond timestamp on each call.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import java.util.HashMap;
import java.util.Map;

public class BaseParams {
    private String sourceID = "36";
    private String signKey = "SIGN_KEY_PLACEHOLDER";
    private String pointSignKey = "POINT_SIGN_KEY_PLACEHOLDER";
    private String timeStamp = System.currentTimeMillis() + "";
    private Map<String, Object> sourceId;
    private String deviceType = "ANDROID_PHONE";
    /**
     * Declared volatile so that the double-checked creation in getInstance hands other threads a
     * fully built object.
     */
    private static volatile BaseParams baseParams;

    private BaseParams() {
    }

    public static BaseParams getInstance() {
        if (baseParams == null) {
            synchronized (BaseParams.class) {
                if(baseParams==null){
                    baseParams = new BaseParams();
                }
            }
        }
        return baseParams;
    }

    public Map getSourceId() {
        // Built on the first call and then reused, so every later call returns the same map, which
        // holds the single sourceId entry.
        if (sourceId == null) {
            sourceId = new HashMap<>();
            sourceId.put("sourceId", sourceID);
        }
        return sourceId;
    }

    public String getSourceID() {
        return sourceID;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getPointSignKey() {
        return pointSignKey;
    }


    public String getTimeStamp() {
        // Overwrites the stored field on every call, so the value reflects the moment of that call
        // and not the time the object was created.
        timeStamp = System.currentTimeMillis() + "";
        return timeStamp;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
