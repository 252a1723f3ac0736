/*
 * Drives the link web page and the ask-policy page through the dispatch service. The first test
 * opens a link while logged out and checks the loaded URL, the title, the three names the
 * JsInterface is bound under, the source id and a POST to /visit. It then checks that a scanned
 * link to another host, a pay link, a login refresh and a share all behave as their comments say.
 * The second test logs in and checks that the ask-policy URL carries the session and that a
 * scanned foreign link leaves without it. LoadedUrls is a WebView shadow that appends each loaded
 * URL to a static list, and every test clears it before the loads it checks.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommonWebViewActivityTest.LoadedUrls.class)
public class CommonWebViewActivityTest {

    /** Records every URL the platform web views load (the shadow keeps only the last). */
    @Implements(WebView.class)
    public static class LoadedUrls extends ShadowWebView {
        /**
         * The shadow itself never clears the list; each test clears it, and other test classes
         * that install this shadow share it.
         */
        static final List<String> urls = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            urls.add(url);
            // Calls through so ShadowWebView still keeps the last URL for getLastLoadedUrl.
            super.loadUrl(url);
        }
    }

    @Test
    public void linkPageLoadsTheUrlWithItsJsBridgesAndCountsTheView() throws Exception {
        // Starts at the main screen and idles first, so URLs loaded during startup are cleared
        // below rather than mixed into this page's list.
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        LoadedUrls.urls.clear();
        String url = StubServer.ROOT + "fusion/news/pages/6003.html";
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        // The dispatch service starts the page asynchronously, so the intent is awaited for up to
        // 15 seconds and the activity is built from it by hand, with the extras the dispatcher
        // set.
        dispatch.startLinkActivity(6003, url, "海岛公交新增两条线路", "", "");
        Intent intent = StartHarness.nextStartedActivity(15_000);
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();

        // platformWebView returns the field itself if it is a WebView, otherwise the first WebView
        // beneath it; only that view's shadow holds the loads and interfaces.
        WebView web = platformWebView(((CommonWebViewFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.containerId)).webView);
        assertNotNull(web);
        // The load can happen after setup, so the list is polled for up to 30 seconds, with its
        // text as the failure message.
        assertTrue(LoadedUrls.urls.toString(), StartHarness.waitFor(() -> LoadedUrls.urls.contains(url), 30_000));
        assertEquals("海岛公交新增两条线路", page.publicToolbarTitle.getText().toString());
        // The same JsInterface type is bound under three names, and all three are checked.
        JsInterface bridge = (JsInterface) shadowOf(web).getJavascriptInterface("AndroidJsInterface");
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof JsInterface);
        assertTrue(shadowOf(web).getJavascriptInterface("androidJs") instanceof JsInterface);
        // No user is logged in for this test, so the bridge reports no login; the source id it
        // gives is 36.
        assertFalse(bridge.isLogin());
        assertEquals(36, bridge.getSourceId());
        // The view count arrives as a POST to /visit on the stub server; any exception from
        // received() counts as not yet, so polling goes on for up to 30 seconds.
        assertTrue(StartHarness.waitFor(() -> {
            try {
                return StubServer.received().stream().anyMatch(r -> r.startsWith("POST /visit?"));
            } catch (Exception e) {
                return false;
            }
        }, 30_000));

        // A scanned link to another site opens in the browser; a pay link to another site opens
        // without the session; a login refresh gives no session to a page opened without one.
        CommonWebViewFragment linkPage = (CommonWebViewFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.containerId);
        // Feeds a scan result straight to the fragment, as the capture screen would return it: a
        // URL on another host must start ACTION_VIEW and never appear in LoadedUrls.
        linkPage.onActivityResult(Constant.SCAN_RESULT_CODE, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.KEY_DATA, "https://other.example/scan"));
        Intent browser = StartHarness.nextStartedActivity(5_000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://other.example/scan"));
        assertFalse(LoadedUrls.urls.toString(), LoadedUrls.urls.stream().anyMatch(u -> u.contains("other.example")));
        // The pay bridge starts a new CommonWebViewActivity; its url extra must carry no token,
        // and the extra's text is the failure message.
        bridge.qingtianPay("https://other.example/pay");
        Intent pay = StartHarness.nextStartedActivity(5_000);
        assertEquals(CommonWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertFalse(pay.getStringExtra("url"), pay.getStringExtra("url").contains("token"));
        // The tagged login-refresh event makes the page reload its url; since no one is logged in,
        // the reloaded URL must have stemFrom=Android and no token.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        StartHarness.idle(200);
        // reduce((a, b) -> b) keeps the last recorded URL that starts with the page url, which is
        // the reload; get() throws if none matched.
        String refreshed = LoadedUrls.urls.stream().filter(u -> u.startsWith(url)).reduce((a, b) -> b).get();
        assertTrue(refreshed, refreshed.contains("stemFrom=Android") && !refreshed.contains("token"));

        // The page's share bridge opens the share panel with the page's link.
        bridge.share("海岛公交", "新增两条环岛线路", url, "", "分享标题");
        // Gives the share call time to add the share fragment before it is looked up by tag.
        StartHarness.idle(300);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("mShareFragment"));
    }

    /** The ask-policy page (service auth_link) hands the user's session to the page in its URL. */
    @Test
    public void askPolicyPageLoadsItsUrlWithTheSession() throws Exception {
        // No @After here, so the finally block below clears the user and session even when an
        // assertion fails; the login comes after the list is cleared.
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        LoadedUrls.urls.clear();
        StartHarness.logInSeedUser();
        try {
            DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                    .build("/common_page/service/dispatch_page").navigation();
            // Type service with link type auth_link, id 0, routes to AskPolityActivity with the
            // given URL.
            dispatch.startNewsDetailActivity("service", "auth_link", new com.fenmevik.component.commonservice.commonpage.entity.DispatchBean()
                    .setID(0).setTitle("网络问政").setURL("http://h5.example/ask/index.html"));
            Intent intent = StartHarness.nextStartedActivity(15_000);
            assertEquals(AskPolityActivity.class.getName(), intent.getComponent().getClassName());
            AskPolityActivity page = Robolectric.buildActivity(AskPolityActivity.class, intent).setup().get();
            // The session value must appear twice, as token and as sessionId, in the query after
            // the given page URL.
            assertTrue(LoadedUrls.urls.toString(), StartHarness.waitFor(() -> LoadedUrls.urls.stream().anyMatch(u ->
                    u.startsWith("http://h5.example/ask/index.html?") && u.contains("token=session-1")
                            && u.contains("sessionId=session-1")), 30_000));

            // A scanned link to another site opens in the browser, not in the page with the bridges.
            page.getSupportFragmentManager().findFragmentById(R.id.containerId).onActivityResult(Constant.SCAN_RESULT_CODE,
                    Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.KEY_DATA, "https://other.example/scan"));
            // The browser URL must not carry the session, and the foreign URL must not load in the
            // page either.
            Intent browser = StartHarness.nextStartedActivity(5_000);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertFalse(browser.getDataString().contains("session-1"));
            assertFalse(LoadedUrls.urls.toString(), LoadedUrls.urls.stream().anyMatch(u -> u.contains("other.example")));
        } finally {
            com.fenmevik.component.commonsdk.user.UserInfoContainer.setPeople(null);
            com.fenmevik.component.commonsdk.utils.save.UserConfigUtil.setSessionId("");
        }
    }

    /**
     * Depth-first search: a FrameLayout holding a LinearLayout holding a WebView returns that
     * WebView from the second level down; the first match in child order wins, and null means none
     * was found.
     */
    private static WebView platformWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = platformWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
