package com.fenmevik.component.commonpage.mvp.webview;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drama).commitNow();

        Uri loaded = Uri.parse(shadowOf(drama.webView).getLastLoadedUrl());
        assertEquals(url, loaded.buildUpon().clearQuery().build().toString());
        assertEquals("Android", loaded.getQueryParameter("stemFrom"));
        assertEquals("session-1", loaded.getQueryParameter("token"));
        assertEquals("session-1", loaded.getQueryParameter("sessionid"));
        assertTrue(shadowOf(drama.webView).getJavascriptInterface("AndroidJsInterface") instanceof JsInterface2);
    }
}
