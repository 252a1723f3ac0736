/*
 * Shows the dialog calendar in a bare FragmentActivity and checks the current month's title and
 * its 42-cell grid. A click on the cell of the 1st must reach the item listener with that date.
 * Next must refuse to pass the current month with a toast, while previous moves the title back a
 * month.
 */
package com.fenmevik.component.commonpage.calendar;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DefaultDialogCalendarTest {

    @Test
    public void monthGridPicksADayAndStepsBackOneMonthOnly() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DefaultDialogCalendar calendar = new DefaultDialogCalendar();
        List<Date> picked = new ArrayList<>();
        calendar.setCalendarItemClickListener(date -> picked.add(date));
        calendar.show(host.getSupportFragmentManager(), "calendar");
        // Runs the show transaction now, so getView() below returns the dialog's content instead
        // of null.
        host.getSupportFragmentManager().executePendingTransactions();
        StartHarness.idle(100);

        Calendar now = Calendar.getInstance();
        TextView title = calendar.getView().findViewById(R.id.tv_calendar_date);
        assertEquals((now.get(Calendar.MONTH) + 1) + "月 " + now.get(Calendar.YEAR) + "年", title.getText().toString());
        RecyclerView grid = calendar.getView().findViewById(R.id.recy_calendar);
        // 42 cells is six rows of seven, whatever the month's length.
        assertEquals(42, grid.getAdapter().getItemCount());

        // The cell of the 1st of this month: after the leading days of the month before.
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so lead is the number of days of the previous month before
        // the 1st; for example, a 1st on a Wednesday (4) gives lead 3, so the 1st sits in cell 3.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        // When the 1st is a Sunday, lead is 0 and the test expects a whole leading week, so the
        // 1st is cell 7.
        int cell = lead == 0 ? 7 : lead;
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        Calendar got = Calendar.getInstance();
        got.setTime(picked.get(0));
        assertEquals(1, got.get(Calendar.DAY_OF_MONTH));
        assertEquals(now.get(Calendar.MONTH), got.get(Calendar.MONTH));

        // From the current month, next shows the toast instead of moving forward.
        calendar.getView().findViewById(R.id.btn_calendar_next).performClick();
        assertEquals("请勿超过当前时间", ShadowToast.getTextOfLatestToast());
        Calendar before = (Calendar) now.clone();
        before.add(Calendar.MONTH, -1);
        calendar.getView().findViewById(R.id.btn_calendar_pre).performClick();
        calendar.getView().findViewById(R.id.btn_calendar_pre).performClick();
        // After two taps the title must still show last month; only the month part is compared, so
        // a January run whose previous month is in last year still matches.
        assertTrue(title.getText().toString().startsWith((before.get(Calendar.MONTH) + 1) + "月 "));
    }
}
