/*
 * Opens the main screen with the seed user logged in and taps the fourth tab to show the
 * DuiBaFragment. The first test checks that the fragment asks the stub points host by POST for an
 * autologin URL and then loads that exact URL. The second loads the tab, logs out mid-test and
 * posts the login-refresh event, after which the fragment's view must show its retry text. Loaded
 * URLs are recorded through the LoadedUrls shadow from CommonWebViewActivityTest.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommonWebViewActivityTest.LoadedUrls.class)
public class DuiBaFragmentTest {

    /** The 兑吧 tab asks the points host for the user's autologin URL and loads it. */
    @Test
    public void duibaTabLoadsTheAutologinUrlOfTheUser() throws Exception {
        openTab();
        // The recorded list must hold this exact URL, query included, so any change to the stub's
        // autologin response changes this string too.
        String url = StubServer.ROOT + "duiba/autoLogin/autologin?uid=1&credits=120";
        assertTrue(CommonWebViewActivityTest.LoadedUrls.urls.toString(), StartHarness.waitFor(
                () -> CommonWebViewActivityTest.LoadedUrls.urls.contains(url), 20_000));
        // The URL comes from a POST to the points host, checked after the load so the request has
        // surely been made.
        assertTrue(StartHarness.received("POST /points/api/v1/duiba/autologin"));
    }

    /** Logged out on the tab, the mall is asked again, refuses, and the page offers a retry. */
    @Test
    public void loggingOutOnTheTabShowsTheRetry() throws Exception {
        DuiBaFragment duiba = openTab();
        assertTrue(StartHarness.waitFor(() -> !CommonWebViewActivityTest.LoadedUrls.urls.isEmpty(), 20_000));
        // Calls the teardown directly to log out mid-test; it runs again after the test under
        // @After.
        tearDown();
        // The refresh event makes the fragment ask again; logged out, the request is refused and
        // the page shows its retry text, polled for up to 20 seconds.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(duiba.getView()).contains("加载失败，点击重试"), 20_000));
    }

    private static DuiBaFragment openTab() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        // A long idle lets startup finish; the router, login and cleared list then leave only the
        // tab's own loads to be recorded.
        StartHarness.idle(4_500);
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        CommonWebViewActivityTest.LoadedUrls.urls.clear();
        // The tab strip's first child holds the tab views, and child 3, the fourth tab, is the
        // DuiBa tab.
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        StartHarness.idle(200);
        // The fragment is found among the activity's fragments by its type; if there is none the
        // test fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DuiBaFragment) {
                return (DuiBaFragment) f;
            }
        }
        throw new AssertionError("no 兑吧 page");
    }

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
        UserConfigUtil.setToken("");
    }
}
