/*
 * Checks the points page, its rules page and the older points page for the seed user. The new page
 * must show a total of 120 and three rule rows. MineLogin.rows flattens the row texts into one
 * list, so the checks compare positions within that list. Tapping the menu opens
 * PointIntroActivity, whose list and web view content are awaited separately. The older
 * MyPointActivity route is then opened and must show the same total.
 */
package com.fenmevik.component.mine.mvp.point;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.utils.MineLogin;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewMyPointActivityTest {

    @Test
    public void showsTotalAndTodaysRulesAndTheRulesPageAndTheOlderPointsPage() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        NewMyPointActivity points = MineLogin.open(ARouter.getInstance().build("/mine/NewMyPointActivity"), NewMyPointActivity.class);
        // Waiting on the total and the row count together keeps the rows from being read before
        // the adapter holds all three.
        assertTrue(StartHarness.waitFor(() -> "120".contentEquals(points.myPoint.getText())
                && points.recyclerView.getAdapter().getItemCount() == 3, 10_000));
        List<String> rows = MineLogin.rows(points.recyclerView);
        assertTrue(rows.contains("+3分/上限10分"));
        // A row's texts sit next to each other in the flattened list, so the status three entries
        // after the daily-login title belongs to that row. For example, a title at index 0 puts
        // its status at index 3.
        assertEquals(rows.indexOf("每日登录") + 3, rows.indexOf("已完成"));
        assertTrue(rows.contains("未完成") && rows.contains("+50分"));

        // Clearing the queue ensures that started() picks up the activity opened by the menu tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        points.menuViewGroup.performClick();
        PointIntroActivity intro = StartHarness.started(PointIntroActivity.class);
        assertTrue(StartHarness.waitFor(() -> MineLogin.rows(intro.recyclerView).contains("好友填写你的邀请码"), 10_000));
        // getLastLoadDataWithBaseURL stays null until HTML has been loaded into the web view, so
        // it is awaited before its data is inspected.
        assertTrue(StartHarness.waitFor(() -> shadowOf(intro.webView).getLastLoadDataWithBaseURL() != null, 5_000));
        assertTrue(shadowOf(intro.webView).getLastLoadDataWithBaseURL().data.contains("积分规则"));

        MyPointActivity older = MineLogin.open(ARouter.getInstance().build("/mine/MyPointActivity"), MyPointActivity.class);
        assertTrue(StartHarness.waitFor(() -> "120".contentEquals(older.myPoint.getText())
                && MineLogin.rows(older.recyclerView).contains("阅读新闻"), 10_000));
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }
}
