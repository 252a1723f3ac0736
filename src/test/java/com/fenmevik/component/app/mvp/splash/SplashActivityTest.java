/*
 * Runs one full start-up against the stub server. The splash asks for consent to the policy, the
 * agreement link opens the policy page, and agreeing stores the policy version. The splash then
 * finishes into MainActivity, carrying the server's adverts, with a client id saved. MainActivity
 * is next built from that intent, and its tab titles and first page are checked. StubServer.start
 * and StartHarness.attachRouter run before the splash is set up.
 */
package com.fenmevik.component.app.mvp.splash;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.util.NavigationResourceUtil;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyWebActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchAsksConsentRegistersTheClientAndOpensMainWithTheAdverts() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // A fresh install has accepted no policy version, so the server's one is asked for.
        assertTrue(StartHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户协议与隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        // The agreement link opens the privacy page.
        dialog.findViewById(R.id.user_agreement_url).performClick();
        Intent page = StartHarness.nextStartedActivity(5_000);
        assertEquals(PrivacyPolicyWebActivity.class.getName(), page.getComponent().getClassName());
        // The captured intent is used to build a real activity, so the page's title and the URL it
        // loaded can be checked.
        PrivacyPolicyWebActivity web = Robolectric.buildActivity(PrivacyPolicyWebActivity.class, page).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals(StubServer.ROOT + "fusion/pages/user-agreement.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Agreeing stores the policy version the stub server reported, here "3".
        dialog.findViewById(R.id.agree).performClick();
        assertEquals("3", UserConfigUtil.getPrivacyVersion());

        assertTrue(StartHarness.waitFor(splash::isFinishing, 10_000));
        Intent next = StartHarness.nextStartedActivity(5_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash passes the fetched adverts in the "advertList" extra; the stub serves exactly
        // one.
        ArrayList<Advert> adverts = next.getParcelableArrayListExtra("advertList");
        assertEquals(1, adverts.size());
        assertEquals("海岛音乐节开幕", adverts.get(0).getTitle());
        // A client id must have been saved by the time the splash hands over to MainActivity.
        assertFalse(UserConfigUtil.getClientId().isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartHarness.idle(300);
        // The tab titles must match NavigationResourceUtil's list, in the same order.
        assertEquals(Arrays.asList(NavigationResourceUtil.getTabTitle()), StartHarness.tabTitles(main));
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        // Item 0 must be a fragment that is already added, so the adapter has to return the
        // fragments it holds and not new ones.
        assertNotNull(((FragmentPagerAdapter) pager.getAdapter()).getItem(0));
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).isAdded());
    }
}
