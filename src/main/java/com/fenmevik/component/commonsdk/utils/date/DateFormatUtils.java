package com.fenmevik.component.commonsdk.utils.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <p>时间格式化</p>
 * Timestamps may come in seconds or in milliseconds: a value below 100,000,000,000 is taken as
 * seconds.
 */
public class DateFormatUtils {

    private static final long SECONDS_LIMIT = 100000000000L;
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy.MM.dd"};

    private static long toMillis(long time) {
        return time < SECONDS_LIMIT ? time * 1000L : time;
    }

    /** Formats a timestamp (seconds or milliseconds) with the pattern. */
    public static String TimeFormat(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(toMillis(time)));
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Re-formats a date text (or a timestamp text); text it can't read is returned as it is. */
    public static String formatDate(String date, String pattern) {
        Date d = formatStringToDate(date);
        return d == null ? date : formatDate(d, pattern);
    }

    /** A timestamp text as "yyyy-MM-dd HH:mm". */
    public static String formatDateyyyyMMddHHmm(String time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    public static Date string2Date(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" and its usual variants, or a timestamp; null if it can't.
     */
    public static Date formatStringToDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        if (text.matches("\\d+")) {
            return new Date(toMillis(Long.parseLong(text)));
        }
        for (String pattern : PATTERNS) {
            Date d = string2Date(text, pattern);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * The time label of a list item: "刚刚" within a minute, "N分钟前" within an hour, "N小时前"
     * within a day, "MM-dd" in this year and "yyyy-MM-dd" before.
     */
    public static String getNewsDateIndex20190610(long time) {
        long millis = toMillis(time);
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                ? TimeFormat(millis, "MM-dd") : TimeFormat(millis, "yyyy-MM-dd");
    }

    /** Seconds as "mm:ss", or "HH:mm:ss" from one hour. */
    public static String formattedTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public static boolean isToday(Date date) {
        return date != null && getTimeDistance(date, new Date()) == 0;
    }

    public static boolean IsYesterday(Date date) {
        return date != null && getTimeDistance(date, new Date()) == 1;
    }

    /** Calendar days from begin to end (positive when end is later). */
    public static long getTimeDistance(Date begin, Date end) {
        Calendar from = Calendar.getInstance();
        from.setTime(begin);
        Calendar to = Calendar.getInstance();
        to.setTime(end);
        clearTime(from);
        clearTime(to);
        return Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
    }

    private static void clearTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }
}
