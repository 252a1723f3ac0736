/*
 * Opens the seed user's own posts page through ARouter and checks it against the stub server. It
 * must show that user's post, leave another user's post out, and send a list request that names
 * user 1.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CommunityMyHomeActivityTest {

    @After
    public void tearDown() {
        // Resets the logged-in user so the next test starts without one.
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void myPostsListsOnlyTheLoggedInUsersPosts() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        ARouter.getInstance().build("/community/community_myhome_activity").navigation();
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        CommunityMyHomeActivity page = Robolectric.buildActivity(CommunityMyHomeActivity.class, intent).setup().get();

        assertEquals("我的帖子", page.publicToolbarTitle.getText().toString());
        // Waits for the post to render; the expected text joins the topic tag and the post content
        // the way the row shows them.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page.getWindow().getDecorView())
                .contains("#渔港夜市夜市的烤生蚝值得排队。"), 10_000));
        List<String> texts = StartHarness.visibleTexts(page.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.toString().contains("日落时分"));
        // The request must be a getSocialDatas GET whose query carries userId=1, the seed user the
        // page was opened for.
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("GET /activity/social/getSocialDatas?") && r.contains("userId=1")));
    }
}
