/*
 * Static helpers that turn weather text into drawable resource ids, a weekday number into its
 * Chinese weekday name, and an epoch time into formatted text. The weather service uses
 * getIconByWeather to decorate parsed forecast beans.
 */
package com.fenmevik.component.weather.utils;

import com.fenmevik.component.weather.R;

import java.text.SimpleDateFormat;

public class WeatherUtils {
    /**
     * Returns a drawable id for a weather description; the input must be non-null, because a
     * String switch throws NullPointerException on null.
     */
    public static int getIconByWeather(String weather) {
        // Matching is exact and case-sensitive, so any extra whitespace or an unlisted wording
        // falls through to the default icon.
        switch (weather) {
            case "晴":
                return R.drawable.weather_qingtian;
            case "多云":
                return R.drawable.weather_duoyun;
            case "阴":
                return R.drawable.weather_yin;
            case "阵雨":
                return R.drawable.weather_zhenyu;
            case "雷阵雨":
                return R.drawable.weather_leizhenyu;
            case "雨夹雪":
                return R.drawable.weather_yujiaxue;
            case "小雨":
                return R.drawable.weather_xiaoyu;
            case "中雨":
                return R.drawable.weather_zhongyu;
            case "大雨":
                return R.drawable.weather_dayu;
            case "暴雨":
                return R.drawable.weather_baoyu;
            case "大暴雨":
                return R.drawable.weather_dabaoyu;
            case "特大暴雨":
                return R.drawable.weather_tedabaoyu;
            case "阵雪":
                return R.drawable.weather_zhenxue;
            case "小雪":
                return R.drawable.weather_xiaoxue;
            case "中雪":
                return R.drawable.weather_zhongxue;
            case "大雪":
                return R.drawable.weather_daxue;
            case "暴雪":
                return R.drawable.weather_baoxue;
            case "雾":
                return R.drawable.weather_wu;
            case "沙尘暴":
                return R.drawable.weather_shachenbao;
            // Range descriptions reuse the icon of their heavier end; for example, "小雨-中雨" gets
            // the same drawable as "中雨".
            case "小雨-中雨":
                return R.drawable.weather_zhongyu;
            case "中雨-大雨":
                return R.drawable.weather_dayu;
            case "大雨-暴雨":
                return R.drawable.weather_baoyu;
            case "暴雨-大暴雨":
                return R.drawable.weather_dabaoyu;
            // Plain "雨" shares the light-rain icon.
            case "雨":
                return R.drawable.weather_xiaoyu;
            case "小雪-中雪":
                return R.drawable.weather_zhongxue;
            case "中雪-大雪":
                return R.drawable.weather_daxue;
            case "大雪-暴雪":
                return R.drawable.weather_baoxue;
            // Any text not listed, including an empty string, gets the default icon.
            default:
                return R.drawable.weather_default;
        }
    }

    /**
     * Maps "1" through "7" to Monday through Sunday, so "3" yields "星期三". The input must be
     * non-null.
     */
    public static String number2String(String  number){
        switch (number){
            case "1":
                return "星期一";
            case "2":
                return "星期二";
            case "3":
                return "星期三";
            case "4":
                return "星期四";
            case "5":
                return "星期五";
            case "6":
                return "星期六";
            case "7":
                return "星期日";
            // Any value outside "1" to "7" yields an empty string rather than an error.
            default:
                return "";
        }
    }

    /**
     * date is read as milliseconds since the epoch, because DateFormat formats a Number as a
     * millisecond instant; the default locale and time zone apply.
     */
    public static String date2String(long  date,String formatPattern){
        // A new formatter per call avoids sharing one SimpleDateFormat across threads; an invalid
        // pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
        return sdf.format(date);
    }
}
