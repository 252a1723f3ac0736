/*
 * Opens the fans, follows and blacklist page on its blacklist tab and checks the count in each tab
 * title and the blocked user in the list. It then removes that user and waits for the blacklist
 * count to drop. Finally it blocks the same user again through the community user service, as the
 * home page popup does, so the stub server ends in its seed state.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.community.mvp.list.DynamicListFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FansFollowBlackActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void relationsShowCountsAndListsAndUnblockRemovesFromBlacklist() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        // As the Mine tab opens it (login-gated route), on the blacklist tab.
        ARouter.getInstance().build("/community/fans_follow_black_activity").withInt("type", 3).navigation();
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        FansFollowBlackActivity page = Robolectric.buildActivity(FansFollowBlackActivity.class, intent).setup().get();

        // Each tab title joins its label and its count, so the blacklist title ends in 1 while one
        // user is blocked and in 0 after the removal.
        assertTrue(StartHarness.waitFor(() -> "黑名单1".equals(page.slidingTabLayout.getTitleView(2).getText().toString()), 10_000));
        assertEquals("粉丝2", page.slidingTabLayout.getTitleView(0).getText().toString());
        assertEquals("关注1", page.slidingTabLayout.getTitleView(1).getText().toString());
        assertEquals(2, page.viewPager.getCurrentItem());
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page.viewPager).contains("早市小王"), 10_000));

        // Clicks the first shown remove button in the pager; with one blocked user it is the only
        // entry.
        StartHarness.first(page.viewPager, TextView.class, t -> t.isShown() && "移除".equals(t.getText().toString())).performClick();
        assertTrue(StartHarness.waitFor(() -> "黑名单0".equals(page.slidingTabLayout.getTitleView(2).getText().toString()), 15_000));
        assertTrue(StubServer.received().contains("POST /activity/social/delUserBlack"));

        // Blocked again through the provider the home page's popup uses, as the seed has it.
        CommunityUserService users = (CommunityUserService) ARouter.getInstance().build("/community/service/community_user_behavior").navigation();
        Map<String, Object> map = new HashMap<>();
        map.put("blackUserId", 4);
        map.put("sourceId", 36);
        // The callback is null, so completion can be seen only through the stub's received log.
        users.addUserBlack(map, null);
        assertTrue(StartHarness.waitFor(() -> {
            try {
                // received() can throw IOException inside the lambda, so it is caught and treated
                // as not yet sent.
                return StubServer.received().stream().filter("POST /activity/social/addUserBlack"::equals).count() > 0;
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5_000));
        // A short idle after the POST, before the test ends and tearDown clears the user.
        StartHarness.idle(500);
    }

}
