/*
 * Opens a live room through the router against the stub server, with the seed user logged in. It
 * switches the room's tab pager to its last page and checks that the mall fragment there loads the
 * mall page. The URL must carry the app id and a JSON expandInfo holding the room type, the user's
 * nickname and the source, and the page must expose the ytBridge interface. The fragment's web
 * view client is then given two links, one under the stub root and one on another host. The
 * teardown clears the user, session and token set by logInSeedUser, so the next test starts logged
 * out.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StepLinkWebFragmentTest {

    @After
    public void tearDown() {
        // The login state is static and outlives this test instance, so all three values are reset
        // here rather than left for the next test to inherit.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
        UserConfigUtil.setToken("");
    }

    /** A live room with a step-link mall shows it as its 商城 tab, with the mall's app id and the user. */
    @Test
    public void liveRoomMallTabLoadsTheMallWithTheUser() throws Exception {
        // The order is required: the stub server is up and the router attached before any
        // navigation, and the user is logged in before the room builds its mall URL, so that
        // expandInfo can carry the user's nickname.
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        // Room id 9403 of type 1; the same type is expected back inside expandInfo as "type":"1".
        ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                .withString("id", "9403").withString("type", "1").navigation();
        LiveRoomActivity room = StartHarness.started(LiveRoomActivity.class);
        TextView title = room.findViewById(R.id.titleId);
        // The title comes from the room's detail response, so once it shows, the room data and its
        // tabs exist; the test polls for up to 10 seconds.
        assertTrue(StartHarness.waitFor(() -> title.getText().toString().equals("海岛健步走直播"), 10_000));
        ViewPager tabs = room.findViewById(R.id.vp_content);
        // The mall is the last pager page; passing false skips the scroll animation, so the short
        // idle that follows is enough.
        tabs.setCurrentItem(tabs.getAdapter().getCount() - 1, false);
        StartHarness.idle(200);
        // Reaches the fragment at the last position through the adapter, which is cast to
        // FragmentPagerAdapter to call getItem.
        StepLinkWebFragment mall = (StepLinkWebFragment) ((android.support.v4.app.FragmentPagerAdapter) tabs.getAdapter())
                .getItem(tabs.getAdapter().getCount() - 1);

        Uri loaded = Uri.parse(shadowOf(mall.webView).getLastLoadedUrl());
        // Clearing the query leaves only scheme, host and path to compare, so the order of the
        // parameters never affects this check.
        assertEquals(StubServer.ROOT + "detail/mall/index.html", loaded.buildUpon().clearQuery().build().toString());
        assertEquals("3010", loaded.getQueryParameter("appId"));
        String info = loaded.getQueryParameter("expandInfo");
        // expandInfo is matched by substrings of its JSON rather than parsed, so key order and
        // extra fields don't matter; the raw text is the failure message.
        assertTrue(info, info.contains("\"type\":\"1\"") && info.contains("\"nickName\":\"县城读者\"")
                && info.contains("\"source\":\"36\""));
        // The fragment's webView field is a platform WebView here, so its shadow can report the
        // bound interface by name.
        assertTrue(shadowOf(mall.webView).getJavascriptInterface("ytBridge") != null);

        // A link within the mall stays in the page; a link to another site opens in the browser,
        // away from ytBridge.
        WebViewClient client = shadowOf(mall.webView).getWebViewClient();
        // A false return leaves the load to the web view itself; true means the client handled the
        // link, here by starting the browser intent checked below.
        assertFalse(client.shouldOverrideUrlLoading(mall.webView, link(StubServer.ROOT + "detail/mall/goods.html")));
        assertTrue(client.shouldOverrideUrlLoading(mall.webView, link("https://other.example/pay")));
        // Polls up to 5 seconds for the browser activity the client starts.
        Intent browser = StartHarness.nextStartedActivity(5_000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/pay", browser.getDataString());
    }

    /** A main-frame link request, as the web view hands it to its client. */
    private static WebResourceRequest link(String url) {
        // Answers as a main-frame GET started by a user gesture, with no redirect and no request
        // headers.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }
}
