/*
 * Rewrites outgoing OkHttp requests according to a custom "type" request header. The comment,
 * activity and user interceptors each act on their own type values. They add sessionId headers,
 * and for the user group an Authorization header. They also turn form or JSON bodies of POST and
 * PUT into a key-sorted map that is re-sent as a JSON body, in most branches after
 * HttpRequestUtil.createBaseRequestMap. The signature interceptor acts on every type except
 * activity, fusion, UserCenter and UserPoint: it leaves bodies alone and appends app, timestamp,
 * version, client and signature query parameters. The private helpers split query strings and turn
 * JSON bodies into maps, either all-string or structure-keeping.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.chinablue.report.util.SPUtils;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.utils.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc  : 添加公共参数的拦截器
 * </pre>
 */
public class InterceptorUtil {


    /**
     * Tag used by the logging interceptor and by the debug lines printed after parameters are
     * added.
     */
    public static String TAG="----";
    private static Context context;
    private static String Token="";
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Stores the given context in a static field, where it stays for as long as the class is
     * loaded.
     */
    public static void init(Context context) {
        InterceptorUtil.context = context;
    }

    /**
     * <pre>
     *     desc  : 网络请求参数和返回的Log拦截器
     * </pre>
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        // BODY level passes request and response lines, headers and bodies to log one message at a
        // time.
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Messages longer than 5000 bytes in the platform default charset are dropped
                // whole rather than cut. For example, a large JSON response body leaves no trace
                // while its header lines are still logged.
                if (message.getBytes().length > 5000) {
                    return;
                }
                LogUtils.d(TAG,"http: "  +message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    /**
     * <pre>
     *     desc  : type 为 comment 的网络请求拦截器
     * </pre>
     */
    public static Interceptor userCommentInterceptor() {

        // Only requests whose type header is exactly "comment" are rewritten; any other or missing
        // type goes on untouched. The type header itself stays on the rebuilt request, because the
        // builder starts from the original.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request oldRequest = chain.request();
                String type = oldRequest.header("type");

                if (TextUtils.equals(type, "comment")) {

                    //添加新的参数
                    String oldUrl = oldRequest.url().toString();
                    Request.Builder builder = oldRequest.newBuilder();
                    // The session id is read once for the check and again for the value. addHeader
                    // appends, so an existing sessionId header would be kept next to the new one.
                    if (StringUtils.isNotEmpty(UserConfigUtil.getSessionId())) {
                        builder.addHeader("sessionId", UserConfigUtil.getSessionId());
                    }

                    // Method names are compared case-sensitively. Methods other than POST, PUT and
                    // GET, such as DELETE, match no branch and keep the original request, so they
                    // do not get the sessionId header either.
                    if (oldRequest.method().equals("POST")) {

                        Map<String, Object> treeMap = new TreeMap<>();
                        // A multipart body is not flattened into the map; the request is rebuilt
                        // only to carry the new header, with its body as it was.
                        if (oldRequest.body() instanceof MultipartBody) {
                            oldRequest = builder.url(oldUrl)
                                    .build();
                        } else {
                            if (oldRequest.body() instanceof FormBody) {
                                FormBody oldBody = (FormBody) oldRequest.body();
                                // Form fields become map entries with decoded names and values. A
                                // repeated field keeps only its last value, e.g. a=1&a=2 becomes
                                // {"a":"2"}.
                                for (int i = 0; i < oldBody.size(); i++) {
                                    treeMap.put(oldBody.name(i), oldBody.value(i));
                                }
                            } else {
                                // Any non-form body is read as JSON: it is written into an
                                // in-memory buffer and decoded with the platform default charset.
                                // Text that is not a JSON object leaves the map empty, so the new
                                // body becomes {}.
                                Buffer buffer = new Buffer();
                                oldRequest.body().writeTo(buffer);
                                String oldParamsJson = new String(buffer.readByteArray());
                                treeMap.putAll(parseJsonToMap2(oldParamsJson));
                            }

                            // Unlike the PUT branch, the POST map is serialized directly without
                            // createBaseRequestMap. The TreeMap makes the JSON keys come out in
                            // natural string order.
                            RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                    , new Gson().toJson(treeMap));
                            oldRequest = builder.url(oldUrl)
                                    .post(newBody)
                                    .build();

                        }
                    } else if (oldRequest.method().equals("PUT")) {
                        if (oldRequest.body() instanceof MultipartBody) {
                            oldRequest = builder.url(oldUrl)
                                    .build();
                        } else {

                            Map<String, Object> treeMap = new TreeMap<>();
                            if (oldRequest.body() instanceof FormBody) {
                                FormBody oldBody = (FormBody) oldRequest.body();
                                for (int i = 0; i < oldBody.size(); i++) {
                                    treeMap.put(oldBody.name(i), oldBody.value(i));
                                }
                            } else {
                                Buffer buffer = new Buffer();
                                oldRequest.body().writeTo(buffer);
                                String oldParamsJson = new String(buffer.readByteArray());
                                // PUT bodies go through parseJsonToMap, so every value is sent
                                // back as a string, e.g. {"n":5} becomes {"n":"5"}.
                                treeMap.putAll(parseJsonToMap(oldParamsJson));
                            }
                            // The map and the type value go through
                            // HttpRequestUtil.createBaseRequestMap, and its result, not the raw
                            // map, becomes the new JSON body.
                            Map<String, Object> newBaseRequest = HttpRequestUtil.createBaseRequestMap(treeMap, type);
                            RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                    , new Gson().toJson(newBaseRequest));
                            oldRequest = builder.url(oldUrl)
                                    .put(newBody)
                                    .build();

                        }
                    } else if (oldRequest.method().equals("GET")) {
                        // GET keeps its URL and has no body to change; rebuilding only applies the
                        // sessionId header.
                        oldRequest = builder.url(oldUrl)
                                .build();
                    }

                }
                return chain.proceed(oldRequest);
            }
        };
    }

    /**
     * <pre>
     *     desc  : 关于活动的网络请求拦截器
     * </pre>
     */
    public static Interceptor userActivityInterceptor() {

        // Same rewriting as the comment interceptor, but keyed on type "activity". Here POST maps
        // are also passed through HttpRequestUtil.createBaseRequestMap before being encoded again.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request oldRequest = chain.request();
                String type = oldRequest.header("type");

                if (TextUtils.equals(type, "activity")) {

                    //添加新的参数
                    String oldUrl = oldRequest.url().toString();
                    Request.Builder builder = oldRequest.newBuilder();
                    if (StringUtils.isNotEmpty(UserConfigUtil.getSessionId())) {
                        builder.addHeader("sessionId", UserConfigUtil.getSessionId());
                    }

                    if (oldRequest.method().equals("POST")) {

                        Map<String, Object> treeMap = new TreeMap<>();
                        if (oldRequest.body() instanceof MultipartBody) {
                            oldRequest = builder.url(oldUrl)
                                    .build();
                        } else {
                            if (oldRequest.body() instanceof FormBody) {
                                FormBody oldBody = (FormBody) oldRequest.body();
                                for (int i = 0; i < oldBody.size(); i++) {
                                    treeMap.put(oldBody.name(i), oldBody.value(i));
                                }
                            } else {

                                // Both branches parse with parseJsonToMap2, which keeps numbers,
                                // booleans and nested arrays or objects in their JSON form instead
                                // of turning them into strings.
                                if (TextUtils.equals("notParse", oldRequest.header("params"))){
                                    Buffer buffer = new Buffer();
                                    oldRequest.body().writeTo(buffer);
                                    String oldParamsJson = new String(buffer.readByteArray());
                                    treeMap.putAll(parseJsonToMap2(oldParamsJson));

                                }else {

                                    Buffer buffer = new Buffer();
                                    oldRequest.body().writeTo(buffer);
                                    String oldParamsJson = new String(buffer.readByteArray());
                                    treeMap.putAll(parseJsonToMap2(oldParamsJson));

                                }

                            }
                            Map<String, Object> newBaseRequest = HttpRequestUtil.createBaseRequestMap(treeMap, type);

                            RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                    , new Gson().toJson(newBaseRequest));

                            // Prints the full new body through the Log class imported from the
                            // opensdk utils package rather than LogUtils, so the 5000-byte cap of
                            // the logging interceptor does not apply.
                            Log.d("---" + "  加参数后日志打印"+TAG,"intercept: "+ new Gson().toJson(newBaseRequest));

                            oldRequest = builder.url(oldUrl)
                                    .post(newBody)
                                    .build();

                        }
                    } else if (oldRequest.method().equals("PUT")) {
                        if (oldRequest.body() instanceof MultipartBody) {
                            oldRequest = builder.url(oldUrl)
                                    .build();
                        } else {

                            Map<String, Object> treeMap = new TreeMap<>();

                            if (oldRequest.body() instanceof FormBody) {
                                FormBody oldBody = (FormBody) oldRequest.body();
                                for (int i = 0; i < oldBody.size(); i++) {
                                    treeMap.put(oldBody.name(i), oldBody.value(i));
                                }
                            } else {

                                Buffer buffer = new Buffer();
                                oldRequest.body().writeTo(buffer);
                                String oldParamsJson = new String(buffer.readByteArray());
                                // As in the comment interceptor, PUT JSON values are coerced to
                                // strings by parseJsonToMap before wrapping.
                                treeMap.putAll(parseJsonToMap(oldParamsJson));
                            }

                            Map<String, Object> newBaseRequest = HttpRequestUtil.createBaseRequestMap(treeMap, type);
                            RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                    , new Gson().toJson(newBaseRequest));
                            oldRequest = builder.url(oldUrl)
                                    .put(newBody)
                                    .build();

                        }
                    } else if (oldRequest.method().equals("GET")) {
                        oldRequest = builder.url(oldUrl)
                                .build();
                    }

                }
                return chain.proceed(oldRequest);
            }
        };
    }

    /**
     * <pre>
     *     desc  : 签名的拦截器
     * </pre>
     */
    public static Interceptor signatureInterceptor() {

        // Types activity, fusion, UserCenter and UserPoint go on unchanged. Every other type,
        // including a missing one, gets query parameters appended to its URL, while its body is
        // left as it was.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request oldRequest = chain.request();

                String type = oldRequest.header("type");

                if (TextUtils.equals(type, "activity")) {
                    return chain.proceed(oldRequest);

                } else if (TextUtils.equals(type, "fusion")) {
                    return chain.proceed(oldRequest);

                } else if (TextUtils.equals(type, "UserCenter") || TextUtils.equals(type, "UserPoint")) {
                    return chain.proceed(oldRequest);

                } else {

                    if ("GET".equals(oldRequest.method()) || "DELETE".equals(oldRequest.method())) {
                        String oldUrl = oldRequest.url().toString();
                        Map<String, String> treeMap = new TreeMap<>();

                        treeMap.putAll(URLRequest(oldUrl));

                        char url_flag = treeMap.isEmpty() ? '?' : '&';//为请求的URL配置请求的参数

                        StringBuilder builder = new StringBuilder(oldUrl);

                        // With header token set to "true", the stored user token is put into the
                        // map before the BaseRequest is built. It is also appended to the URL
                        // further down.
                        if ("true".equals(oldRequest.header("token"))) {
                            String token = UserConfigUtil.getToken();
                            treeMap.put("token", token);
                        }

                        // For report requests with a stored access token, token_type plus a space
                        // plus access_token is put into the map. The same value is set as the
                        // Authorization header, where header() replaces any header of that name.
                        if ("report".equals(oldRequest.header("type"))) {
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("access_token"))) {
                                treeMap.put("Authorization", SPUtils.getInstance().getString("token_type") + " "
                                        + SPUtils.getInstance().getString("access_token"));
                                oldRequest = oldRequest.newBuilder().
                                        header("Authorization", SPUtils.getInstance().getString("token_type") + " "
                                                + SPUtils.getInstance().getString("access_token")).build();
                            }
                        }

                        // Built from the collected map; its app id, timestamp, client id and
                        // signature are read back when the URL is extended.
                        BaseRequest baseRequest = HttpRequestUtil.createBaseRequest(treeMap);

                        builder.append(url_flag + "app_id=" + baseRequest.getApp_id());
                        builder.append("&timestamp=" + baseRequest.getTimestamp());
                        builder.append("&app_version=" + AppUtil.getAppVersionAndCode());
                        builder.append("&client_type=android");

                        // Requests whose isLoop header is "true" leave out client_id and
                        // signature. They keep app_id, timestamp, app_version and client_type,
                        // plus token or Authorization where those apply.
                        if (!"true".equals(oldRequest.header("isLoop"))) {
                            builder.append("&client_id=" + baseRequest.getClient_id());
                            builder.append("&signature=" + baseRequest.getSignature());
                        }

                        // This append checks only the type, not whether an access token is stored,
                        // so every report GET or DELETE carries an Authorization query parameter.
                        if ("report".equals(oldRequest.header("type"))) {
                            builder.append("&Authorization=" + SPUtils.getInstance().getString("token_type") + " "
                                    + SPUtils.getInstance().getString("access_token"));
                        }

                        if ("true".equals(oldRequest.header("token"))) {
                            String token = UserConfigUtil.getToken();
                            builder.append("&token=" + token);
                        }

                        oldRequest = oldRequest.newBuilder().
                                url(builder.toString()).
                                build();

                        return chain.proceed(oldRequest);

                    } else if ("POST".equals(oldRequest.method())) {
                        // For POST, URL parameters and body fields together fill the map, but only
                        // the URL changes; the rebuilt request keeps the original body.
                        String oldUrl = oldRequest.url().toString();
                        Map<String, String> treeMap = new TreeMap<>();
                        treeMap.putAll(URLRequest(oldUrl));

                        char url_flag = treeMap.isEmpty() ? '?' : '&';//为请求的URL配置请求的参数

                        if (oldRequest.body() instanceof FormBody) {
                            FormBody oldBody = (FormBody) oldRequest.body();
                            for (int i = 0; i < oldBody.size(); i++) {
                                String paramsName = oldBody.name(i);
                                String paramsValue = oldBody.value(i);
                                treeMap.put(paramsName, paramsValue);
                            }
                        } else {
                            // Non-form bodies go through parseJsonToMap, so the map holds strings,
                            // e.g. {"id":7} contributes id="7".
                            Buffer buffer = new Buffer();
                            oldRequest.body().writeTo(buffer);
                            String oldParamsJson = new String(buffer.readByteArray());
                            treeMap.putAll(parseJsonToMap(oldParamsJson));
                        }

                        if ("true".equals(oldRequest.header("token"))) {
                            String token = UserConfigUtil.getToken();
                            treeMap.put("token", token);
                        }

                        // Here the map and header entry depend on the Authorization header being
                        // "true", while the URL parameter further down depends on type "report".
                        // The two conditions are checked independently.
                        if ("true".equals(oldRequest.header("Authorization"))) {
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("access_token"))) {
                                treeMap.put("Authorization", SPUtils.getInstance().getString("token_type") + " "
                                        + SPUtils.getInstance().getString("access_token"));
                                oldRequest = oldRequest.newBuilder().
                                        header("Authorization", SPUtils.getInstance().getString("token_type") + " "
                                                + SPUtils.getInstance().getString("access_token")).build();
                            }
                        }

                        BaseRequest baseRequest = HttpRequestUtil.createBaseRequest(treeMap);

                        StringBuilder builder = new StringBuilder(oldUrl);

                        // For POST, client_id and signature are always appended; the isLoop header
                        // is not consulted in this branch.
                        builder.append(url_flag + "app_id=" + baseRequest.getApp_id());
                        builder.append("&signature=" + baseRequest.getSignature());
                        builder.append("&timestamp=" + baseRequest.getTimestamp());
                        builder.append("&client_id=" + baseRequest.getClient_id());
                        builder.append("&app_version=" + AppUtil.getAppVersionAndCode());
                        builder.append("&client_type=android");

                        if ("true".equals(oldRequest.header("token"))) {
                            String token = UserConfigUtil.getToken();
                            builder.append("&token=" + token);
                        }

                        if ("report".equals(oldRequest.header("type"))) {
                            builder.append("&Authorization=" + SPUtils.getInstance().getString("token_type") + " "
                                    + SPUtils.getInstance().getString("access_token"));
                        }
                        oldRequest = oldRequest.newBuilder()
                                .url(builder.toString())
                                .build();

                    }

                }
                // Reached by POST after its URL rewrite, and with the request unchanged by any
                // other method, such as PUT.
                return chain.proceed(oldRequest);
            }
        };

    }

    /**
     * <pre>
     *     desc  : UserCenter、UserPoint、report 请求的拦截器
     * </pre>
     */
    public static Interceptor userInterceptor() {
        // Handles types UserCenter, UserPoint and report. Activity and fusion return first, and
        // any other type falls to the final else; both go on unchanged.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request oldRequest = chain.request();
                String type = oldRequest.header("type");
                if (TextUtils.equals(type, "activity")) {
                    return chain.proceed(oldRequest);

                } else if (TextUtils.equals(type, "fusion")) {
                    return chain.proceed(oldRequest);

                } else if (TextUtils.equals(type, "UserCenter") || TextUtils.equals(type, "UserPoint") || TextUtils.equals(type, "report")) {


                    //添加新的参数
                    String oldUrl = oldRequest.url().toString();
                    Request.Builder builder = oldRequest.newBuilder();

                    // Records only whether a session id exists, masking its value as ***.
                    LogUtils.i("---张三", "sessionId=" + (StringUtils.isNotEmpty(UserConfigUtil.getSessionId()) ? "***" : ""));

                    // Authorization is set with header(), replacing any earlier value, from the
                    // stored token_type and access_token joined by a space. It is skipped when no
                    // access token is stored.
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("access_token"))) {
                        builder.header("Authorization", SPUtils.getInstance().getString("token_type") + " "
                                + SPUtils.getInstance().getString("access_token"));
                    }

                    if (StringUtils.isNotEmpty(UserConfigUtil.getSessionId())) {
                        builder.addHeader("sessionId", UserConfigUtil.getSessionId());
                    }

                    if (oldRequest.method().equals("POST")) {

                        Map<String, Object> treeMap = new TreeMap<>();
                        if (oldRequest.body() instanceof MultipartBody) {
                            oldRequest = builder.url(oldUrl)
                                    .build();
                        } else {

                            if (oldRequest.body() instanceof FormBody) {
                                FormBody oldBody = (FormBody) oldRequest.body();
                                for (int i = 0; i < oldBody.size(); i++) {
                                    treeMap.put(oldBody.name(i), oldBody.value(i));
                                }
                            } else {

                                // With params header "notParse", JSON keeps its value types
                                // through parseJsonToObjectMap. Otherwise every value becomes a
                                // string and a fixed sourceId entry of 36 is added, overwriting
                                // any sourceId from the body; e.g. {"page":1} becomes {page="1",
                                // sourceId=36} before createBaseRequestMap.
                                if (TextUtils.equals("notParse", oldRequest.header("params"))){

                                    Buffer buffer = new Buffer();
                                    oldRequest.body().writeTo(buffer);
                                    String oldParamsJson = new String(buffer.readByteArray());
                                    treeMap.putAll(parseJsonToObjectMap(oldParamsJson));

                                }else {

                                    Buffer buffer = new Buffer();
                                    oldRequest.body().writeTo(buffer);
                                    String oldParamsJson = new String(buffer.readByteArray());
                                    treeMap.putAll(parseJsonToMap(oldParamsJson));
                                    treeMap.put("sourceId", 36);

                                }

                            }

                            // The map returned by createBaseRequestMap becomes a UTF-8 JSON body
                            // and is printed in full before the request is rebuilt as a POST.
                            Map<String, Object> newBaseRequest = HttpRequestUtil.createBaseRequestMap(treeMap, type);
                            RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                    , new Gson().toJson(newBaseRequest));
                            Log.d("---" + "  加参数后日志打印"+TAG,"intercept: "+ new Gson().toJson(newBaseRequest));

                            oldRequest = builder.url(oldUrl)
                                    .post(newBody)
                                    .build();
                        }
                    } else if (oldRequest.method().equals("PUT")) {
                        if (oldRequest.body() instanceof MultipartBody) {
                            oldRequest = builder.url(oldUrl)
                                    .build();
                        } else {

                            Map<String, Object> treeMap = new TreeMap<>();
                            if (oldRequest.body() instanceof FormBody) {
                                FormBody oldBody = (FormBody) oldRequest.body();
                                for (int i = 0; i < oldBody.size(); i++) {
                                    treeMap.put(oldBody.name(i), oldBody.value(i));
                                }
                            } else {
                                Buffer buffer = new Buffer();
                                oldRequest.body().writeTo(buffer);
                                String oldParamsJson = new String(buffer.readByteArray());
                                treeMap.putAll(parseJsonToMap(oldParamsJson));



                            }
                            Map<String, Object> newBaseRequest = HttpRequestUtil.createBaseRequestMap(treeMap, type);
                            RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                    , new Gson().toJson(newBaseRequest));
                            oldRequest = builder.url(oldUrl)
                                    .put(newBody)
                                    .build();

                        }
                    } else if (oldRequest.method().equals("GET") || oldRequest.method().equals("DELETE")) {
                        oldRequest = builder.url(oldUrl)
                                .build();
                    }

                } else {
                    return chain.proceed(oldRequest);
                }
                return chain.proceed(oldRequest);
            }
        };
    }



    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;

        strURL = strURL.trim().toString();
        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }
        return strAllParam;
    }

    /**
     * Splits the query on '&' into pairs and each pair on '='. Values are not URL-decoded and a
     * later duplicate key wins. E.g. a=1&b&&c=2=3 gives {a=1, b=, c=2}: a key without '=' maps to
     * the empty string, empty segments are skipped, and text after a second '=' is dropped.
     */
    public static Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest = new HashMap<>();
        String[] arrSplit = null;
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");
            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * <pre>
     *     desc  : 文件上传时的请求拦截
     * </pre>
     */
    public static Interceptor HttpContentTypeInterceptor() {
        // Adds a Content-type header of multipart/form-data to every request passing through.
        // addHeader appends, so any existing header of that name remains.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();
                Request request = oldRequest.newBuilder()
                        .addHeader("Content-type", "multipart/form-data")
                        .build();
                return chain.proceed(request);
            }
        };
    }

    /**
     * Top-level values are read with getString, so numbers, booleans and nested objects become
     * their JSON text; e.g. {"n":5,"o":{"k":1}} gives n="5" and o="{"k":1}". Gson's LinkedTreeMap
     * keeps key order. If the text is not a JSON object, the error is printed and an empty map is
     * returned.
     */
    private static Map<String, String> parseJsonToMap(String strJson) {

        Map<String, String> map = new LinkedTreeMap<>();
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            String value;
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.getString(key);
                map.put(key, value);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return map;

    }

        /**
         * Keeps JSON structure: top-level arrays are re-parsed into fastjson arrays, and every
         * other value goes through toPlainValue. If the text cannot be parsed as a JSON object,
         * the error is printed and an empty map is returned.
         */
        private static Map<String, Object> parseJsonToMap2(String strJson) {

            Map<String, Object> map = new LinkedTreeMap<String, Object>();
            try {
                JSONObject jsonObject = new JSONObject(strJson);

                String key;
                Iterator<String> keyIter = jsonObject.keys();

                while (keyIter.hasNext()) {

                    key =  keyIter.next();

                    if(jsonObject.get(key) instanceof JSONArray){
                        com.alibaba.fastjson.JSONArray jsonArray = com.alibaba.fastjson.JSONArray.parseArray(((JSONArray) jsonObject.get(key)).toString());
                        map.put(key, jsonArray);
                    }else{
                        map.put(key, toPlainValue(jsonObject.get(key)));
                    }
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
            return map;

        }
    
    /**
     * Like parseJsonToMap2, but every value, arrays included, goes through toPlainValue.
     */
    private static Map<String, Object> parseJsonToObjectMap(String strJson) {

        Map<String, Object> map = new LinkedTreeMap<String, Object>();
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            while (keyIter.hasNext()) {
                key = keyIter.next();
                map.put(key, toPlainValue(jsonObject.get(key)));

            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return map;
    }

    /**
     * Nested JSON objects and arrays are re-parsed from their text into fastjson structures, and
     * JSONObject.NULL becomes a Java null. Strings, numbers and booleans pass through unchanged.
     */
    private static Object toPlainValue(Object value) {
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return com.alibaba.fastjson.JSON.parse(value.toString());
        }
        return value == JSONObject.NULL ? null : value;
    }

}
