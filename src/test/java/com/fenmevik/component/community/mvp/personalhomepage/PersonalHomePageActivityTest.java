/*
 * Opens another user's home page the way a post avatar does, through the dynamic skip service with
 * user id 3. It checks the header's nickname and counts, toggles follow twice, and blocks the user
 * from the more popup. Once the page finishes, the request helper queries the stub directly as
 * user 1 to confirm the board drops the blocked user's posts. It then unblocks and refollows user
 * 3 so the stub again holds the seed state.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.community.mvp.list.DynamicListFragmentTest;
import com.fenmevik.component.community.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PersonalHomePageActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void avatarTapOpensHeaderCountsPostsFollowAndBlock() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        // As a post row's avatar opens it.
        DynamicSkipService skip = (DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
        // The first argument is the user id; the four remaining strings are left empty for the
        // home page jump.
        skip.dynamicSkip(3, SkipType.HOMEPAGE, "", "", "", "");
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();

        assertTrue(StartHarness.waitFor(() -> "海岛摄影师".equals(page.nickname.getText().toString()), 10_000));
        assertEquals("1", page.postNum.getText().toString());
        assertEquals("1", page.fansNum.getText().toString());
        // The seed user already follows user 3, so the button starts in its followed state. Each
        // tap flips it, and a flip sends updateFlollow.
        assertEquals("已关注", page.follow.getText().toString());
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page.getWindow().getDecorView()).contains("日落时分的渔船归港。"), 10_000));

        page.follow.performClick();
        assertTrue(StartHarness.waitFor(() -> "关注 +".equals(page.follow.getText().toString()), 10_000));
        assertTrue(StubServer.received().contains("POST /activity/social/updateFlollow"));
        page.follow.performClick();
        assertTrue(StartHarness.waitFor(() -> "已关注".equals(page.follow.getText().toString()), 10_000));

        // The popup's block closes the page, and the board leaves the user's posts out.
        page.more.performClick();
        // Robolectric keeps the last shown popup, so the block entry is reached through that
        // popup's content view rather than the activity's own views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.shielding).performClick();
        assertTrue(StartHarness.waitFor(page::isFinishing, 10_000));
        // The query runs with user 1's session, so the blocked user's post must be missing from
        // the board's first page.
        assertFalse(request("getSocialDatas?appId=1036&page=1", null).contains("日落时分"));
        // As the seed has it again: unblocked and followed.
        request("delUserBlack", "{\"blackUserId\":3}");
        request("updateFlollow", "{\"userId\":3,\"type\":1}");
    }

    /** A request of user 1 to the community endpoints (a GET when body is null). */
    private static String request(String path, String body) throws Exception {
        // Proxy.NO_PROXY connects straight to the stub, and the sessionId header makes the server
        // treat the call as user 1's.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.ROOT + "activity/social/" + path).openConnection(Proxy.NO_PROXY);
        c.setRequestProperty("sessionId", "session-1");
        if (body != null) {
            // Turning output on makes HttpURLConnection send a POST; without a body the connection
            // stays a GET.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // makes next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
