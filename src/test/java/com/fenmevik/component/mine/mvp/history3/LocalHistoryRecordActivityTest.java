/*
 * Starts the app to its main activity, dispatches two news items through the common-page service,
 * then opens the local history page, where both must show under one day group. A row must open the
 * news detail with its id. The day header must open the calendar dialog, and handing back the
 * stored date must keep both items. In edit mode, deleting one checked item after the confirm
 * dialog must remove only that item. The texts and row helpers read the bound views of the outer
 * and nested lists.
 */
package com.fenmevik.component.mine.mvp.history3;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.mine.utils.MineLogin;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.kaihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalHistoryRecordActivityTest {

    @Test
    public void dispatchedItemsShowGroupedByDayAndOpenAndDelete() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(1_000);
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.startNewsDetailActivity("news", "news", new DispatchBean().setID(6001).setTitle("东头港新航线今日开通"));
        dispatch.startNewsDetailActivity("news", "news", new DispatchBean().setID(6003).setTitle("海岛公交新增两条线路"));

        LocalHistoryRecordActivity page = MineLogin.open(ARouter.getInstance().build("/mine/my_history_record_activity"),
                LocalHistoryRecordActivity.class);
        assertTrue(StartHarness.waitFor(() -> texts(page).contains("海岛公交新增两条线路"), 5_000));
        assertTrue(texts(page).contains("东头港新航线今日开通"));
        // Both items share one day, so the outer list holds a single group, and both titles sit in
        // that group's nested list.
        assertEquals(1, page.recyclerView.getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Each day group has its own nested RecyclerView, and rows in it are picked by title
        // rather than by index.
        RecyclerView day = page.recyclerView.getChildAt(0).findViewById(R.id.recyclerView);
        View bus = row(day, "海岛公交新增两条线路");
        bus.performClick();
        Intent open = StartHarness.nextStartedActivity(5_000);
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        // The id goes out as a string extra: 6003 for the bus item tapped above.
        assertEquals("6003", open.getStringExtra("id"));

        // the calendar of the day header, and the day it hands back filters the list
        page.recyclerView.getChildAt(0).findViewById(R.id.rl_time).performClick();
        StartHarness.idle(100);
        DialogFragment calendar = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("date");
        assertTrue(calendar != null && calendar.isAdded());
        calendar.dismiss();
        // The dialog is dismissed, then onItemClick is called directly with the first stored
        // record's date, the value a calendar pick hands back. Both items share that date, so both
        // stay listed.
        page.onItemClick(AppDataBase.getInstance().historyDao().queryAll().get(0).date);
        assertTrue(texts(page).contains("海岛公交新增两条线路") && texts(page).contains("东头港新航线今日开通"));

        page.tv_edit.performClick();
        StartHarness.idle(100);
        day = page.recyclerView.getChildAt(0).findViewById(R.id.recyclerView);
        // In edit mode each row has the ll_check area, and checking one row makes the delete label
        // show a count of 1.
        row(day, "海岛公交新增两条线路").findViewById(R.id.ll_check).performClick();
        assertEquals("删除(1)", page.tv_delete.getText().toString());
        page.tv_delete.performClick();
        // Delete asks for confirmation, and only the positive button goes on to remove the checked
        // item.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StartHarness.waitFor(() -> !texts(page).contains("海岛公交新增两条线路"), 5_000));
        assertTrue(texts(page).contains("东头港新航线今日开通"));
        assertFalse(texts(page).contains("删除(1)"));
    }

    private static List<String> texts(LocalHistoryRecordActivity page) {
        return StartHarness.texts(page.recyclerView);
    }

    /**
     * Only laid-out children of the day list are searched. If none holds the title, an
     * AssertionError names it, so a missing row fails with a clear message.
     */
    private static View row(RecyclerView day, String title) {
        for (int i = 0; i < day.getChildCount(); i++) {
            if (StartHarness.texts(day.getChildAt(i)).contains(title)) {
                return day.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
