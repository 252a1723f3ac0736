/*
 * Builds the drama fragment by its router path with the seed user logged in and attaches it to a
 * bare FragmentActivity. It checks that the page URL gets stemFrom, token and sessionid query
 * parameters and that a JsInterface2 is bound as AndroidJsInterface. It then gives the fragment's
 * web view client a link under the stub root, which the client loads itself, and a link to another
 * host, which opens in the browser. The teardown clears the user, session and token so the next
 * test starts logged out.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DramaFragmentTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
        UserConfigUtil.setToken("");
    }

    /** The drama page (by its route) loads its url with the session and installs its JS bridge. */
    @Test
    public void dramaPageLoadsItsUrlWithTheSession() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        String url = StubServer.ROOT + "fusion/news/pages/6003.html";
        DramaFragment drama = (DramaFragment) ARouter.getInstance().build("/common_page/common_drama_fragment")
                .withString("url", url).withString("title", "电视剧").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its web view has loaded before the
        // assertions read it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drama).commitNow();

        Uri loaded = Uri.parse(shadowOf(drama.webView).getLastLoadedUrl());
        // Clearing the query compares only the base URL; the parameters are checked one by one
        // below.
        assertEquals(url, loaded.buildUpon().clearQuery().build().toString());
        assertEquals("Android", loaded.getQueryParameter("stemFrom"));
        // Both the token and the lowercase sessionid carry the session value set by logInSeedUser.
        assertEquals("session-1", loaded.getQueryParameter("token"));
        assertEquals("session-1", loaded.getQueryParameter("sessionid"));
        assertTrue(shadowOf(drama.webView).getJavascriptInterface("AndroidJsInterface") instanceof JsInterface2);

        // A link within the drama site loads in the page; a link to another site opens in the
        // browser, away from the bridge.
        WebViewClient client = shadowOf(drama.webView).getWebViewClient();
        // Another page under the same stub root counts as a link within the drama site.
        String episode = StubServer.ROOT + "fusion/news/pages/6004.html";
        // This client returns true even for its own links and loads them itself, so the last
        // loaded URL becomes the episode.
        assertTrue(client.shouldOverrideUrlLoading(drama.webView, episode));
        assertEquals(episode, shadowOf(drama.webView).getLastLoadedUrl());
        // For a link to another host it also returns true but loads nothing, so the last URL stays
        // the episode and a browser intent is started.
        assertTrue(client.shouldOverrideUrlLoading(drama.webView, "https://other.example/ad"));
        assertEquals(episode, shadowOf(drama.webView).getLastLoadedUrl());
        Intent browser = StartHarness.nextStartedActivity(5_000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/ad", browser.getDataString());
    }
}
