/*
 * Runs the song relay screen under Robolectric against the stub server. It routes to the sing
 * activity with id 901 and waits for the outer fragment's two tabs and for the first child list's
 * seeded row. It then checks which column request was sent, the row's date and like count, and
 * that two like taps raise the count and take it back. Loading is asynchronous, so each check
 * polls through waitFor. The one-element array lets the polling lambda hand the found child
 * fragment back out.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class FragmentSingTest {

    @Test
    public void songRelayShowsATabPerBlockWithItsPagedRows() throws Exception {
        // The stub server starts and the router attaches before any navigation, so the route
        // resolves and every request gets a seeded reply.
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/news/sing_activity").withString("title", "全球拉歌").withString("id", "901").navigation();
        SingActivity sing = StartHarness.started(SingActivity.class);
        FragmentSing page = NewsNavigationFragmentTest.find(sing.getSupportFragmentManager(), FragmentSing.class);
        // Two tabs are expected because the stub answers id 901 with two blocks.
        assertTrue(StartHarness.waitFor(() -> page.tabLayout.getTabCount() == 2, 10_000));
        FragmentSingList[] list = new FragmentSingList[1];
        assertTrue(StartHarness.waitFor(() -> (list[0] = NewsNavigationFragmentTest.find(page.getChildFragmentManager(), FragmentSingList.class)) != null
                && StartHarness.visibleTexts(list[0].mRecyclerView).contains("东头乡亲在米兰唱响渔歌"), 10_000));
        // Only the path prefix is matched, so the query string after the question mark may carry
        // any parameters.
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("GET /public/columns_new/9011?")));
        // The row shows its own date and likes (seed: create_at 1797000000, likes_fake 3).
        View row = StartHarness.first(list[0].mRecyclerView, View.class,
                v -> v.getParent() == list[0].mRecyclerView && StartHarness.texts(v).contains("东头乡亲在米兰唱响渔歌"));
        // The expected text goes through the same formatter the screen uses, so the check holds
        // whatever format or time zone that formatter applies to 1797000000.
        assertEquals(DateFormatUtils.getNewsDateIndex20190610(1797000000L), ((TextView) row.findViewById(R.id.timeId)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.likeId)).getText().toString());

        // A second tap on like takes the like back.
        StartHarness.logInSeedUser();
        // The seed user is logged in just before the taps. The count then goes from 3 to 4 on the
        // first tap and from 4 back to 3 on the second.
        TextView like = row.findViewById(R.id.likeId);
        like.performClick();
        assertTrue(StartHarness.waitFor(() -> "4".equals(like.getText().toString()), 10_000));
        like.performClick();
        assertTrue(StartHarness.waitFor(() -> "3".equals(like.getText().toString()), 10_000));
    }
}
