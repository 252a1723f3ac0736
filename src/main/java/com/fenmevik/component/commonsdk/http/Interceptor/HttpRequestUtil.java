/*
 * Builds the signing values and common parameters attached to outgoing requests. createBaseRequest
 * fills an app-level request with a seconds timestamp and a signature from ParamsCreateutil.
 * createUserBaseRequest and createBaseRequestMap hash, with MD5, the point sign key, a timestamp
 * and the values of a key-sorted map, and return the result as header fields or merged body
 * parameters. generateRequestBody wraps string parameters as multipart parts.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import android.text.TextUtils;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestUtil {
    //应用级参数组装
    public static BaseRequest createBaseRequest(Map<String, String> map) {
        // Seconds, not milliseconds; this one value goes into both the signature and the request,
        // so the two match.
        long timestamp = System.currentTimeMillis() / 1000;
        String signature = ParamsCreateutil.getSign(map, timestamp, Utils.getApp());
        String client_id = UserConfigUtil.getClientId();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setApp_id(ParamsCreateutil.AppId);
        // A missing client id is sent as an empty string instead of null.
        baseRequest.setClient_id(TextUtils.isEmpty(client_id) ? "" : client_id);
        baseRequest.setSignature(signature);
        baseRequest.setTimestamp(timestamp);
        return baseRequest;
    }
    //系统级&&头参数组装
    public static BaseUserRequest createUserBaseRequest(Map<String, String> map) {
        TreeMap<String, Object> baseParams = new TreeMap<>(new MapKeyComparator());
        BaseParams instance = BaseParams.getInstance();
        String timeStamp = instance.getTimeStamp();
        BaseUserRequest request = new BaseUserRequest();
        request.setTs(timeStamp + "");
        request.setSourceId(instance.getSourceID());
        StringBuilder stringBuilder = new StringBuilder();
        // The hashed text is the sign key, then the timestamp, then each value in key order; with
        // timestamp 1000 and only sourceId present, the key is followed by "100036".
        stringBuilder.append(instance.getPointSignKey() + timeStamp);
        baseParams.put("sourceId", instance.getSourceID());
        // userId joins the signature only for a loaded user with a nonzero id; otherwise only
        // sourceId is signed.
        if (UserInfoContainer.getUser() != null && UserInfoContainer.getUser().getUserId() != 0) {
            baseParams.put("userId", UserInfoContainer.getUser().getUserId());
        }
        for (Map.Entry entry : baseParams.entrySet()) {
            stringBuilder.append(entry.getValue());
        }
        String md5 = MD5Util.encodeByMD5(stringBuilder.toString());
        request.setMd5(md5);
        return request;
    }
    //系统级&&body参数组装
    public static Map<String, Object> createBaseRequestMap(Map<String, ?> map ,String channel) {
        String timeStamp = System.currentTimeMillis() + "";
        // Only the exact "DuiBa" channel gets a seconds timestamp; any other channel, null
        // included, gets milliseconds.
        if(TextUtils.equals("DuiBa",channel)){
            timeStamp = System.currentTimeMillis()/1000 + "";
        }
        TreeMap<String, Object> baseParams = new TreeMap<>(new MapKeyComparator());
        // Caller entries are sorted together with sourceId, and a caller key named sourceId is
        // replaced by 36 before hashing.
        baseParams.putAll(map);
        baseParams.put("sourceId", 36);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("POINT_SIGN_KEY_PLACEHOLDER" + timeStamp);
        for (Map.Entry entry : baseParams.entrySet()) {
            stringBuilder.append(entry.getValue());
        }
        // Keeps the caller's insertion order, then appends ts, sourceId and md5, which overwrite
        // any caller keys with those names.
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.putAll(map);
        linkedHashMap.put("ts", timeStamp);
        linkedHashMap.put("sourceId", 36);
        linkedHashMap.put("md5", MD5Util.encodeByMD5(stringBuilder.toString()));
        return linkedHashMap;
    }


    /**
     * 将参数中的空格去掉
     */
    public static String paramCreate(String json) {
        // replaceAll reads its pattern as a regex; this one matches a single space, so tabs and
        // newlines remain.
        json = json.replaceAll(" ", "");
        return json;
    }


    public static Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        Map<String, RequestBody> requestBodies = new TreeMap<>();
        for (String key : params.keySet()) {
            // A null value becomes an empty part, and the TreeMap orders the parts by the natural
            // order of their keys.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), params.get(key)==null?"":params.get(key));
            requestBodies.put(key, body);
        }
        return requestBodies;
    }
    /**
     * Each top-level value is stored as its getString form; if the JSON cannot be parsed, the
     * stack trace is printed and an empty map is returned.
     */
    private static Map<String, Object> parseJsonToMap(String json) {
        Map<String, Object> map = new LinkedTreeMap<String, Object>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            for (Iterator iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                map.put(key, jsonObject.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
