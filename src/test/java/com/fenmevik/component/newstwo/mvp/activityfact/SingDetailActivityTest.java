/*
 * Runs the song relay list with a logged-in seed user. It finds the row of a given seeded title,
 * likes it and checks both the count and the request sent. It also opens the share dialog from
 * that row, then follows the comment button into the detail screen and checks its title and a
 * comment. Static login state is set during the test and cleared after each one.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareDialogFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SingDetailActivityTest {

    /**
     * The user and the session are static, so they are reset here to keep the login from leaking
     * into later tests in the same process.
     */
    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void aSongRowIsLikedSharedAndOpensItsDetailWithTheComments() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // Login happens before navigation, so the screen is built with a user present.
        StartHarness.logInSeedUser();
        ARouter.getInstance().build("/news/sing_activity").withString("title", "全球拉歌").withString("id", "901").navigation();
        SingActivity sing = StartHarness.started(SingActivity.class);
        FragmentSing page = NewsNavigationFragmentTest.find(sing.getSupportFragmentManager(), FragmentSing.class);
        FragmentSingList[] list = new FragmentSingList[1];
        assertTrue(StartHarness.waitFor(() -> (list[0] = NewsNavigationFragmentTest.find(page.getChildFragmentManager(), FragmentSingList.class)) != null
                && StartHarness.visibleTexts(list[0].mRecyclerView).contains("东头乡亲在米兰唱响渔歌"), 10_000));
        // Scrolling to position 2 makes the third row's view exist among the RecyclerView's
        // attached children, where the loop below searches.
        list[0].mRecyclerView.scrollToPosition(2);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(list[0].mRecyclerView).contains("东头港新航线今日开通"), 5_000));
        View row = null;
        // Only attached children can be searched. If several children held the title, the last one
        // would win.
        for (int i = 0; i < list[0].mRecyclerView.getChildCount(); i++) {
            if (StartHarness.visibleTexts(list[0].mRecyclerView.getChildAt(i)).contains("东头港新航线今日开通")) {
                row = list[0].mRecyclerView.getChildAt(i);
            }
        }

        // A like is sent for the row and counted on it.
        TextView like = row.findViewById(R.id.likeId);
        // The starting count is read from the row, not fixed, so the check passes for any seeded
        // value. For example, 3 before the tap means 4 is awaited.
        int before = Integer.parseInt(like.getText().toString());
        like.performClick();
        assertTrue(StartHarness.waitFor(() -> like.getText().toString().equals(String.valueOf(before + 1)), 10_000));
        // This is an exact match on the request line, which carries no query string.
        assertTrue(StubServer.received().contains("POST /activity/interact/editData"));

        row.findViewById(R.id.shareId).performClick();
        // The dialog is looked up in the list fragment's child manager, because that is where the
        // row's share tap puts it.
        assertTrue(StartHarness.waitFor(() -> NewsNavigationFragmentTest.find(list[0].getChildFragmentManager(), ShareDialogFragment.class) != null, 5_000));

        // The comment button opens the detail: its title and its comments.
        row.findViewById(R.id.commentId).performClick();
        // The started intent is only recorded. Its id extra 6001 is the seeded id of the tapped
        // row.
        Intent open = StartHarness.nextStartedActivity(5_000);
        assertEquals("6001", open.getStringExtra("id"));
        // Robolectric does not launch recorded intents, so the detail activity is built from the
        // intent by hand.
        SingDetailActivity detail = Robolectric.buildActivity(SingDetailActivity.class, open).setup().get();
        // The comment text arrives from a request, so it is polled for. The title is checked once
        // that text has shown.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(detail.getWindow().getDecorView()).contains("船票多少钱？"), 10_000));
        assertTrue(StartHarness.visibleTexts(detail.getWindow().getDecorView()).contains("东头港新航线今日开通"));
    }
}
