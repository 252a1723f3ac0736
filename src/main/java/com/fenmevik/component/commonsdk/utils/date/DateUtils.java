package com.fenmevik.component.commonsdk.utils.date;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <p>日期工具</p>
 */
public class DateUtils {

    /** Day of the week with Monday as 1 and Sunday as 7. */
    public static int getCurrentWeekIndex(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = c.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /** A media duration in milliseconds as "mm:ss". */
    public static String videoDuration(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
