/*
 * Drives the post detail page end to end against the stub server. A logged-in seed user routes to
 * post 502 through ARouter, and the captured intent builds the activity under Robolectric. The
 * test then checks the URL the embedded WebView loaded, the like button's selected state, the
 * postInfo request and that the page URL itself answers.
 */
package com.fenmevik.component.community.mvp.detail;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.list.DynamicListFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActivityTest {

    @After
    public void tearDown() {
        // Clears the logged-in user so a later test in the same process does not start logged in.
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void detailShowsThePostPageAndTheUsersLikeInTheCommentBar() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        // User 1 liked post 502 (seed).
        ARouter.getInstance().build("/community/dynamic_detail_activity").withInt("id", 502).navigation();
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();

        // The expected URL carries both the post id and the seed user's session id, so the match
        // also shows the session reached the page.
        String page = StubServer.ROOT + "activity/social/page?id=502&sessionid=session-1";
        // The WebView is read as child 0 of the detail's webView container, and Robolectric's
        // shadow reports the last URL it loaded.
        assertTrue(StartHarness.waitFor(() -> page.equals(shadowOf((android.webkit.WebView) detail.webView.getChildAt(0)).getLastLoadedUrl()), 10_000));
        assertTrue(detail.findViewById(R.id.do_like).isSelected());
        assertTrue(StubServer.received().contains("POST /activity/social/postInfo"));
        // Proxy.NO_PROXY sends the request straight to the stub, so a 200 shows the stub serves
        // the same URL the WebView loaded.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(page).openConnection(java.net.Proxy.NO_PROXY)).getResponseCode());
    }
}
