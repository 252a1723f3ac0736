/*
 * Tests the early broadcast page on Robolectric against the stub server. The test routes with
 * channel id 903 and a date, waits for the title the stub returns for that day, and checks the
 * request's query, the source label and a listed comment. It then opens the calendar's date
 * picker, confirms the preselected day and expects the empty-day toast plus a request for today's
 * date. findText walks a view tree to find a TextView by its exact text, so the picker's confirm
 * button can be clicked without knowing its id.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EarlyBroadcastActivityTest {

    @Test
    public void broadcastOfTheGivenDayShowsAndAPickedDayWithoutOneSaysSo() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/common_page/common_page_early_broadcast_activity")
                .withString("id", "903").withString("date", "2026-12-01").navigation();
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        EarlyBroadcastActivity page = Robolectric.buildActivity(EarlyBroadcastActivity.class, intent).setup().get();

        TextView title = page.findViewById(R.id.titleId);
        // The title is filled after the broadcast loads, so it is waited on rather than read once.
        assertTrue(StartHarness.waitFor(() -> title.getText().toString().equals("早播报 12月1日：东头港新航线开通"), 10_000));
        assertTrue(StubServer.received().contains("GET /fusion/news/earlyBroadcast?playTime=2026-12-01&appId=1036&channelId=903"));
        assertTrue(StartHarness.visibleTexts(page.getWindow().getDecorView()).contains("东头融媒"));
        // Its comments, listed by the broadcast's id (it has no comment uuid).
        assertTrue(StartHarness.waitFor(() -> StartHarness.texts(page.getWindow().getDecorView()).contains("早播报每天都听"), 10_000));

        // The calendar opens the date picker; confirming asks for the picked day (today).
        page.findViewById(R.id.public_toolbar_menu_textId).performClick();
        // getLatestDialog returns the most recently shown dialog, which is the date picker opened
        // by the tap above.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // findText returns null when no view carries the text, so a missing confirm button fails
        // here with a NullPointerException.
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        // The expected date uses the default time zone, the same day the picker confirms when it
        // is left unchanged.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // ShadowToast.getTextOfLatestToast returns the text of the last toast shown; comparing
        // from the literal side stays false while no toast exists.
        assertTrue(StartHarness.waitFor(() -> "当天无数据".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(StubServer.received().contains("GET /fusion/news/earlyBroadcast?playTime=" + today + "&appId=1036&channelId=903"));
    }

    /**
     * Searches depth-first in pre-order, testing the view itself before its children, and returns
     * the first match or null.
     */
    private static View findText(View view, String text) {
        // The whole text must match exactly, so "确定" does not match a label such as "确定 " or
        // "确定删除".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
