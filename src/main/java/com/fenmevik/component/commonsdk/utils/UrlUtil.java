/*
 * String helpers for URLs: setting a query parameter, renaming token= to sessionid=, and stripping
 * session and tracking parameters for sharing. setQueryParam appends the parameter itself when the
 * URL has a "#/" route, where the query part sits after the fragment.
 */
package com.fenmevik.component.commonsdk.utils;

import android.net.Uri;

public class UrlUtil {

  /**
   * 重置url的参数
   *
   * @param url 目标url
   * @param key 要改变的参数
   * @param value 参数的新值
   * @return 重置后的url
   */
  public static String setQueryParam(String url, String key, String value) {
    Uri uri = Uri.parse(url);

    // This branch applies when the key is absent and there is no "#/" route, so Uri.Builder
    // appends and encodes the parameter in the normal query.
    if (uri.getQueryParameter(key) == null && !url.contains(key) && !url.contains("#/")) {
      // 当不存在的参数的时候，就添加
      Uri.Builder builder = uri.buildUpon();
      builder.appendQueryParameter(key, value);
      return builder.toString();
    } else if (uri.getQueryParameter(key) == null && !url.contains(key) && url.contains("#/") && !url
        .contains("?")) {
      return url + "?" + key + "=" + value;
    } else if (uri.getQueryParameter(key) == null && !url.contains(key) && url.contains("#/") && url
        .contains("?")) {
      return url + "&" + key + "=" + value;
    } else {
      // 存在相同的参数，直接将相关的字符进行替换就可以了
      if (url.contains(key)) {
        // 将原参数值替换为新值
        return url.replaceAll("(" + key + "=[^&]*)", key + "=" + value);
      } else {
        // 不存在此字符则新增
        if (url.contains("#/?")) {
          return url + "&" + key + "=" + value;
        } else {
          Uri.Builder builder = uri.buildUpon();
          builder.appendQueryParameter(key, value);
          return builder.toString();
        }
      }
    }
  }

  public static String switchToken(String url) {
    return url.replace("token=", "sessionid=");
  }

  /**
   * Removes param and everything after it up to and including the first symbol. If symbol is
   * absent, tokenEnd is -1 and, for a one-character symbol, only param itself is removed.
   */
  public static String removeFrom(String url, String param, String symbol) {
    int tokenStart = url.indexOf(param);
    String tokenBefore = url.substring(0, tokenStart);
    String tokenAfter = url.substring(tokenStart + param.length());
    int tokenEnd = tokenAfter.indexOf(symbol);
    return tokenBefore + tokenAfter.substring(tokenEnd + symbol.length());
  }

  /**
   * Expects "token=" in the URL. Example: "a?x=1&token=t&y=2" becomes "a?x=1&y=2". With no "&"
   * after the token, everything from "token=" onward is cut, and any trailing "?" or "&" is
   * trimmed at the end.
   */
  public static String getShareUrl(String url) {
    int tokenStart = url.indexOf("token=");
    String urlTemp = url.indexOf("&", tokenStart) >= 0 ? removeFrom(url, "token=", "&")
        : url.substring(0, tokenStart);
    if (urlTemp.contains("sessionid")) {
      urlTemp = removeFrom(urlTemp, "&sessionid=", "&");
    }
    if (urlTemp.contains("stemFrom")) {
      urlTemp = urlTemp.substring(0, urlTemp.indexOf("stemFrom"));
    }

    if (urlTemp.endsWith("?")) {
      urlTemp = urlTemp.substring(0, urlTemp.lastIndexOf("?"));
    }
    if (urlTemp.endsWith("&")) {
      urlTemp = urlTemp.substring(0, urlTemp.lastIndexOf("&"));
    }
    return urlTemp;
  }
}
