/*
 * Binds NewsListEntity items with chosen created-at times to a VodHolder inflated from its share
 * layout and reads the date text it shows. Recent times give relative text (just now, minutes ago,
 * hours ago). A time a year back gives the full year-month-day, and noon on January 1 of this year
 * gives month-day only.
 */
package com.fenmevik.component.commonsdk.utils.date;

import android.view.LayoutInflater;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.vod.VodHolder;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The publish time a news list item shows (here the video list's VodHolder), from a timestamp in
 * seconds or in milliseconds.
 */
@RunWith(RobolectricTestRunner.class)
public class DateFormatUtilsTest {

    @Test
    public void listItemsShowHowLongAgoTheyWerePublished() {
        VodHolder holder = new VodHolder(LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.newstwo_holder_item_vod_share, null));
        long now = System.currentTimeMillis();
        assertEquals("刚刚", shown(holder, now / 1000 - 30));
        // 5 min 10 s before now, given in milliseconds, must read as 5 minutes; the extra 10 s
        // keeps it off the boundary.
        assertEquals("5分钟前", shown(holder, now - (5 * 60 + 10) * 1000L));
        // 3 h 10 s ago, in seconds, still reads as 3 hours, the extra seconds keeping it off the
        // boundary.
        assertEquals("3小时前", shown(holder, now / 1000 - 3 * 3600 - 10));

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // The expected text is yyyy-MM-dd of that date, formatted with Locale.ROOT so the digits
        // are ASCII.
        assertEquals(String.format(Locale.ROOT, "%tY-%<tm-%<td", lastYear), shown(holder, lastYear.getTimeInMillis() / 1000));

        Calendar newYear = Calendar.getInstance();
        newYear.set(Calendar.DAY_OF_YEAR, 1);
        newYear.set(Calendar.HOUR_OF_DAY, 12);
        // Checked only when noon on January 1 is over a day ago, since earlier in the year that
        // time would fall into the relative ranges.
        if (now - newYear.getTimeInMillis() > 24 * 3600 * 1000L) {
            assertEquals("01-01", shown(holder, newYear.getTimeInMillis() / 1000));
        }
    }

    private static String shown(VodHolder holder, long createdAt) {
        NewsListEntity.BlockBean.ItemsBean item = new NewsListEntity.BlockBean.ItemsBean();
        item.setCreatedAt(createdAt);
        // Position 0 is passed, and only the date view is read back.
        holder.setData(item, 0);
        return holder.date.getText().toString();
    }
}
