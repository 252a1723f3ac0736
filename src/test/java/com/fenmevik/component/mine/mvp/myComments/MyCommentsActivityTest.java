/*
 * Opens the seed user's comment list from the stub server. It checks that the visible rows carry
 * the comment text, the article title and the nickname, and that one other text is not shown. It
 * then taps the first row and checks that NewsDetailActivity is started with the article id 6001
 * as the id extra.
 */
package com.fenmevik.component.mine.mvp.myComments;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCommentsActivityTest {

    @Test
    public void listsTheUsersCommentsWithTheirArticleAndATapOpensIt() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        MyCommentsActivity page = MineLogin.open(ARouter.getInstance().build("/mine/my_comments_activity"), MyCommentsActivity.class);
        // The rows arrive asynchronously, so the wait uses the same visibleTexts lookup as the
        // checks that follow it.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page.recyclerView).contains("新航线方便多了"), 10_000));
        List<String> texts = StartHarness.visibleTexts(page.recyclerView);
        assertTrue(texts.contains("东头港新航线今日开通") && texts.contains("县城读者"));
        assertFalse(texts.contains("夜市的鱼丸很好吃"));

        // Activities queued while the page was opening are cleared, so the next started intent is
        // the one caused by the tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.recyclerView.getChildAt(0).performClick();
        Intent open = StartHarness.nextStartedActivity(5_000);
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        // The id extra is read as a string, so the value must be the string 6001 and not an int
        // extra.
        assertEquals("6001", open.getStringExtra("id"));
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }
}
