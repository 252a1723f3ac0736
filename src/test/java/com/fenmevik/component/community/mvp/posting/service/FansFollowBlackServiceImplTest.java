/*
 * Calls the two ARouter providers directly against the stub server, with no UI. The counts
 * provider reports the fans, follows and blacklist sums, and the user behavior provider follows
 * and unfollows. The load and follow helpers each turn a callback into a value in the shared
 * result slot and wait for it. Calls must therefore run one after another, because both helpers
 * reuse the one slot.
 */
package com.fenmevik.component.community.mvp.posting.service;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.commonservice.fansfollowblack.CommunityUserData;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackCallBack;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.community.mvp.list.DynamicListFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The providers the Mine tab (counts) and the board's rows (follow) reach through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class FansFollowBlackServiceImplTest {

    /**
     * One slot shared by both helpers: a CommunityUserData or "fail" from load, a Boolean from
     * follow, and null while waiting.
     */
    private final Object[] result = new Object[1];

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        // Resets the session id as well, since the last step of the test changes it.
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void countsFollowTheUsersFollowsAndNeedALogin() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        FansFollowBlackService counts = (FansFollowBlackService) ARouter.getInstance().build("/community/fans_follow_black_service").navigation();
        CommunityUserService users = (CommunityUserService) ARouter.getInstance().build("/community/service/community_user_behavior").navigation();

        CommunityUserData before = (CommunityUserData) load(counts);
        assertEquals(2, before.fansSum);
        assertEquals(1, before.blackSum);

        assertTrue(follow(users, 2, 1));
        // Worked sums: with n follows at the start, type 1 for user 2 gives n + 1 and type 2 gives
        // n again.
        assertEquals(before.followsSum + 1, ((CommunityUserData) load(counts)).followsSum);
        assertTrue(follow(users, 2, 2));
        assertEquals(before.followsSum, ((CommunityUserData) load(counts)).followsSum);

        // Logged out, the server refuses the user's counts.
        UserConfigUtil.setSessionId("");
        // With an empty session id the callback ends in loadFail, so load returns the string fail
        // instead of data.
        assertEquals("fail", load(counts));
    }

    private Object load(FansFollowBlackService counts) throws InterruptedException {
        // Cleared first so a value left by an earlier call cannot end the wait early.
        result[0] = null;
        counts.getFansFollowBlackData(new FansFollowBlackCallBack() {
            @Override
            public void loadFansFollowBlackData(CommunityUserData data) {
                result[0] = data;
            }

            @Override
            public void loadFail() {
                result[0] = "fail";
            }
        });
        // A refusal is retried three times, two seconds apart.
        StartHarness.waitFor(() -> result[0] != null, 15_000);
        // If neither callback runs within the 15 second limit, the slot is still null and null is
        // returned.
        return result[0];
    }

    private boolean follow(CommunityUserService users, int userId, int type) throws InterruptedException {
        result[0] = null;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("sourceId", 36);
        map.put("type", type);
        users.updateFollow(map, new OnResponseCallBack() {
            @Override
            public void success() {
                result[0] = true;
            }

            @Override
            public void failure(String msg) {
                result[0] = false;
            }
        });
        StartHarness.waitFor(() -> result[0] != null, 10_000);
        // Only an explicit true counts as success; false from failure and null from a timeout both
        // give false.
        return Boolean.TRUE.equals(result[0]);
    }
}
