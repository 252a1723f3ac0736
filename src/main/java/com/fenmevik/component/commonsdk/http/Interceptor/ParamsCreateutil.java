/*
 * Computes a request signature. Fixed app fields are merged into the given parameters, which are
 * then sorted, joined as key=value pairs, Base64-encoded and hashed with SHA-1 into a lowercase
 * hex string. The app id and secret are read once from AppConfig's environment when the class
 * loads.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.res.AppConfig;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ParamsCreateutil {
    public static String AppId = AppConfig.getEnvironmentEntity().getAppId();
    public static String AppSecret = AppConfig.getEnvironmentEntity().getAppSecret();

    protected static String getSign(Map<String, String> query, long timestamp, Context mContext) {
        String client_id = UserConfigUtil.getClientId();
        client_id = TextUtils.isEmpty(client_id)?"":client_id;
        // The key entry is AppSecret from index ((int) timestamp) % 10 to its end; e.g. a
        // remainder of 3 drops the first three characters. The puts below change the caller's
        // query map in place.
        String new_key = AppSecret.substring((int) timestamp % 10, AppSecret.length());
        query.put("timestamp", timestamp+"");
        query.put("key", new_key);
        query.put("app_id", AppId);
        query.put("client_id", client_id);
        query.put("app_version", AppUtil.getVersionName());
        query.put("client_type", "android");
        // Key order comes from MapKeyComparator; after joining, the trailing '&' is removed.
        TreeMap<String, String> treeMap = new TreeMap<>(new MapKeyComparator());
        treeMap.putAll(query);
        StringBuilder builder = new StringBuilder();
        Set<Map.Entry<String, String>> entries = treeMap.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            builder.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        if(!TextUtils.isEmpty(builder)){
            builder.deleteCharAt(builder.length() - 1);
        }

        // Base64.DEFAULT inserts line breaks, so whitespace, and any '*', is stripped before
        // hashing.
        String encodedQuery = Base64.encodeToString(new String(builder).getBytes(), Base64.DEFAULT);
        encodedQuery = encodedQuery.replaceAll("[\\s*\t\n\r]", "");
        String sign = encryptToSHA(encodedQuery);
        return sign;
    }

    private static String encryptToSHA(String str) {
        byte[] digest = null;
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-1");//摘要算法
            sha.update(str.getBytes());//摘要内容
            digest = sha.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return byte2hex(digest);
    }

    private static String byte2hex(byte[] bytes) {
        String hexString = "";
        String hex = null;
        for (int i = 0; i < bytes.length; i++) {
            hex = (Integer.toHexString(bytes[i] & 0xFF));
            // Pads single-digit values, e.g. 0x0A gives 0a, so each byte always takes two hex
            // characters.
            if (hex.length() == 1) {
                hexString += "0";
            }
            hexString += hex;
        }

        return hexString;
    }
}
