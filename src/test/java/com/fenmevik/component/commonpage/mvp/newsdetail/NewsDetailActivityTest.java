/*
 * Tests the news detail page on Robolectric, both from a started main screen. The first test
 * routes to article 6002, waits for its wap page URL to be loaded into a web view and checks the
 * info request. It also fetches that page from the stub to check its HTML and checks the like
 * state and the hidden audio switch. The second test routes to 6006 and waits for the audio switch
 * to show. The LoadedUrls shadow, registered through Config for every WebView, appends each loaded
 * URL to a static list.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewsDetailActivityTest.LoadedUrls.class)
public class NewsDetailActivityTest {

    @Test
    public void detailRouteLoadsNewsInfoAndShowsItsWapPage() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(1_000);
        // The list is static and collects loads from startup and earlier tests, so it is cleared
        // before routing and the wait below reflects this navigation.
        LoadedUrls.urls.clear();
        ARouter.getInstance().build("/common_page/common_page_news_detail_activity").withString("id", "6002").navigation();
        Intent intent = StartHarness.nextStartedActivity(15_000);
        assertNotNull(intent);
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();

        String page = StubServer.ROOT + "fusion/news/pages/6002.html";
        // The page URL is built from the stub root and the article id, 6002 giving
        // fusion/news/pages/6002.html.
        assertTrue(StartHarness.waitFor(() -> LoadedUrls.urls.contains(page), 30_000));
        assertTrue(StubServer.received().contains("GET /fusion/news/getNewsInfo?appId=1036&newsId=6002"));
        // Proxy.NO_PROXY sends the request straight to the stub server, bypassing any system proxy
        // setting.
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection(Proxy.NO_PROXY);
        try (InputStream in = c.getInputStream()) {
            // The "\\A" delimiter makes the whole body one token; next throws
            // NoSuchElementException if the body is empty.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html.contains("<h3>渔港夜市周末延长营业</h3>"));
        }
        // The response code is read after the body, from the same already-connected request.
        assertEquals(200, c.getResponseCode());

        // The bottom bar shows the article's like state (6002 is liked in the store); it has no audio.
        View like = detail.getSupportFragmentManager().findFragmentById(R.id.commit_comment_fragment_lay)
                .getView().findViewById(R.id.do_like);
        // The like button's selected state is its liked state; it is waited on because it is set
        // after the interact getData request returns.
        assertTrue(StartHarness.waitFor(like::isSelected, 30_000));
        assertTrue(StubServer.received().contains("POST /activity/interact/getData"));
        assertEquals(View.GONE, detail.findViewById(R.id.public_toolbar_action).getVisibility());
    }

    @Test
    public void articleWithAudioShowsTheAudioSwitch() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        ARouter.getInstance().build("/common_page/common_page_news_detail_activity").withString("id", "6006").navigation();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                StartHarness.nextStartedActivity(15_000)).setup().get();
        // The audio switch starts hidden and shows once the article with audio has loaded, so it
        // is waited on.
        assertTrue(StartHarness.waitFor(() -> detail.findViewById(R.id.public_toolbar_action).getVisibility() == View.VISIBLE, 30_000));
    }

    /** Records every URL the platform web views load (the shadow keeps only the last). */
    @Implements(WebView.class)
    public static class LoadedUrls extends ShadowWebView {
        /**
         * One static list is shared by every WebView and by both tests, which is why the first
         * test clears it.
         */
        static final List<String> urls = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // The URL is recorded before delegating, so the shadow's own last-URL bookkeeping in
            // super still runs.
            urls.add(url);
            super.loadUrl(url);
        }
    }
}
