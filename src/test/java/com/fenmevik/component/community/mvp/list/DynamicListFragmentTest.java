/*
 * Exercises the community board fragment as the home channel opens it: routed through ARouter,
 * attached to a bare FragmentActivity, then checked once the adapter fills. Post 501's like is
 * tapped while logged in, the board is reloaded, the like is tapped again, and it is finally
 * tapped logged out. The position helper maps a post id to its adapter index and likes reads that
 * row's counter, so each check follows the post even after a reload reorders rows. The stub
 * server's received log shows which requests went out.
 */
package com.fenmevik.component.community.mvp.list;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.list.holder.dynamic.DynamicCommonItemHolder;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the recycler lay out many rows at once; findViewHolderForAdapterPosition
 * gives null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DynamicListFragmentTest {


    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        // Also resets the stored session id alongside the user.
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void boardShowsSectionsTopicsAndPostsAndLikeTogglesWhenLoggedIn() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        // As the home channel of type "community" opens it (NewsNavigationAdapter).
        DynamicListFragment list = (DynamicListFragment) ARouter.getInstance()
                .build("/community/dynamic_list_fragment").withInt("id", 0).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        // Section strip, hot topics, then the posts (user 4, blocked by user 1, left out).
        assertTrue(StartHarness.waitFor(() -> list.recyclerView.getAdapter().getItemCount() >= 6, 10_000));
        List<String> texts = StartHarness.visibleTexts(list.recyclerView);
        assertTrue(texts.toString(), texts.contains("海岛生活") && texts.contains("更多"));
        assertTrue(texts.toString(), texts.contains("热门话题"));
        assertTrue(texts.toString(), texts.contains("#东头早市今早的带鱼很新鲜，八点前去还有。"));
        assertFalse(texts.toString().contains("捡到一串钥匙"));

        // The like of post 501 (seed: 2 likes, not by user 1).
        int at = position(list, 501);
        DynamicCommonItemHolder row = (DynamicCommonItemHolder) list.recyclerView.findViewHolderForAdapterPosition(at);
        // Worked count: the seed gives 2, the first tap makes it 3, and the tap after the reload
        // brings it back to 2.
        assertEquals("2", row.tvLike.getText().toString());
        row.likeLayout.performClick();
        assertTrue(StartHarness.waitFor(() -> likes(list, at).equals("3"), 10_000));
        assertTrue(StubServer.received().contains("POST /activity/social/support"));

        // The server kept the like: a reload shows it, and a second tap takes it back.
        list.refreshFragment();
        StartHarness.idle(1_000);
        // position can be -1 while the reload swaps the data; a -1 row has no holder and likes
        // would then return an empty string.
        assertTrue(StartHarness.waitFor(() -> position(list, 501) >= 0 && likes(list, position(list, 501)).equals("3"), 10_000));
        ((DynamicCommonItemHolder) list.recyclerView.findViewHolderForAdapterPosition(position(list, 501))).likeLayout.performClick();
        assertTrue(StartHarness.waitFor(() -> likes(list, position(list, 501)).equals("2"), 10_000));

        // Logged out, a like opens the login page and sends nothing.
        UserInfoContainer.setPeople(null);
        // Counts the support POSTs sent so far, so the equality below proves the logged-out tap
        // added none.
        long sent = StubServer.received().stream().filter("POST /activity/social/support"::equals).count();
        // Empties Robolectric's queue of started activities so the next intent read is the one the
        // logged-out tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((DynamicCommonItemHolder) list.recyclerView.findViewHolderForAdapterPosition(position(list, 501))).likeLayout.performClick();
        Intent login = StartHarness.nextStartedActivity(5_000);
        assertEquals("com.fenmevik.component.mine.mvp.login.LoginBridgeActivity", login.getComponent().getClassName());
        StartHarness.idle(500);
        assertEquals(sent, StubServer.received().stream().filter("POST /activity/social/support"::equals).count());
        assertEquals("2", likes(list, position(list, 501)));
    }

    /**
     * Scans the adapter data for a post item with the given id; section and topic items fail the
     * instanceof and are skipped. Returns -1 when no post matches, for example mid-reload.
     */
    private static int position(DynamicListFragment list, int postId) {
        for (int i = 0; i < list.mAdapter.getData().size(); i++) {
            Object item = list.mAdapter.getData().get(i);
            if (item instanceof DynamicList.PostDataBean.ItemsBean && ((DynamicList.PostDataBean.ItemsBean) item).getId() == postId) {
                return i;
            }
        }
        return -1;
    }

    private static String likes(DynamicListFragment list, int position) {
        // A row that is not laid out has no holder, so an empty string is returned and a condition
        // built on it is false instead of throwing.
        DynamicCommonItemHolder row = (DynamicCommonItemHolder) list.recyclerView.findViewHolderForAdapterPosition(position);
        return row == null ? "" : row.tvLike.getText().toString();
    }
}
