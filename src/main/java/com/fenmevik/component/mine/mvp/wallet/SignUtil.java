/*
 * Builds the signed parameter maps sent with wallet requests. putWalletParams adds the user id, a
 * fixed source id and a millisecond timestamp. It then joins all entries in sorted key order
 * through createLinkString and hashes that text with md5 to get the sign value. urlEncode is used
 * only when createLinkString is asked to encode values.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtil {
    /**
     * 把数组所有元素排序，并按照“参数=参数值”的模式用分隔符拼接成字符串
     *
     * @param params
     *            需要排序并参与字符拼接的参数组
     * @return 拼接后字符串
     */
    public static String createLinkString(Map<String, String> params, String oprator, boolean ifUrlEncode, boolean needQuotes) {

        List<String> keys = new ArrayList<String>(params.keySet());
        // Keys are sorted by natural String order, so for {b=2, a=1} with "&" the result is
        // a=1&b=2, or a="1"&b="2" with needQuotes. An empty map gives "".
        Collections.sort(keys);

        String prestr = "";

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);

            // The last entry gets no separator after it.
            if (i == keys.size() - 1) {// 拼接时，不包括最后一个分隔符
                if (needQuotes) {
                    prestr = prestr + key + "=" + '"' + (ifUrlEncode ? urlEncode(value) : value) + '"';
                } else {
                    prestr = prestr + key + "=" + (ifUrlEncode ? urlEncode(value) : value);
                }

            } else {
                if (needQuotes) {
                    prestr = prestr + key + "=" + '"' + (ifUrlEncode ? urlEncode(value) : value) + '"' + oprator;
                } else {
                    prestr = prestr + key + "=" + (ifUrlEncode ? urlEncode(value) : value) + oprator;
                }
            }
        }

        return prestr;
    }

    public static String urlEncode(String text){
        try {
            String encode = URLEncoder.encode(text, "UTF-8");
            // URLEncoder writes spaces as '+', and these become %20. A literal '+' in the input
            // was already encoded as %2B and is not touched. On failure the stack trace is printed
            // and "" is returned.
            encode = encode.replace("+", "%20");
            return encode;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String md5(String message){
        try{
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes("UTF-8"));
            byte[] bytes = md.digest();
            StringBuffer result = new StringBuffer();
            for(int i = 0; i<bytes.length; i++){
                // Pads single-digit hex so every byte becomes two lowercase characters: byte 0x0A
                // gives "a", which is padded to "0a". The 16-byte digest yields 32 characters, and
                // any exception returns "".
                if(Integer.toHexString(0xFF & bytes[i]).length() == 1){
                    result.append("0").append(Integer.toHexString(0xFF & bytes[i]));
                }else{
                    result.append(Integer.toHexString(0xFF & bytes[i]));
                }
            }
            return result.toString();
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Mutates and returns the same map it was given.
     */
    public static Map<String, String> putWalletParams(Map<String, String> params) {
        String userId = UserConfigUtil.getUserId();
        long ts = System.currentTimeMillis();

        params.put("userId", userId);
        params.put("sourceId", 36 + "");
        params.put("ts", ts + "");

        //生成签名
        String sign = md5(createLinkString(params, "&", false, false));
        params.put("sign", sign);

        return params;
    }
}
