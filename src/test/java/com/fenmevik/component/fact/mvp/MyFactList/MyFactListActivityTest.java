/*
 * Opens the logged-in user's own tip list by route against the stub server and checks its rows.
 * The rows must show tips in both review states and must leave out one named tip. The activity is
 * built from the intent the route started, and tearDown clears the user that logInSeedUser set.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.fact.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyFactListActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void myTipsShowTheirReviewState() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        Intent opened = StartHarness.nextStartedActivity(5_000);
        assertNotNull(opened);
        MyFactListActivity mine = Robolectric.buildActivity(MyFactListActivity.class, opened).setup().get();
        RecyclerView rows = mine.findViewById(R.id.fact_activty_my_fact_list_recyclerView);
        // Waiting on one title first means the list has loaded before the remaining texts are read
        // in a single pass.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(rows).contains("环岛西路路灯不亮"), 10_000));
        List<String> texts = StartHarness.visibleTexts(rows);
        assertTrue(texts.contains("仙叠岩景区指示牌倒了") && texts.contains("审核中") && texts.contains("审核通过"));
        // visibleTexts covers only the rows on screen, so this absence check is made after the
        // list has loaded.
        assertTrue(!texts.contains("海鲜市场门口积水严重"));
    }
}
