/*
 * Checks the older radio page, reached through the matrix sub fragment route with tv_mode set.
 * After 听广播 is clicked, only radio channels may appear, the channel list must come from the
 * lives/all request, the guide must load, and a shown MP3 view must get the channel 311 stream.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class BroadcastLiveContentFragmentTest {

    /** 听广播 (the older radio page): only the radio channels, the station's guide, and its stream in the MP3 player. */
    @Test
    public void radioTabShowsTheStationsGuideAndPlaysItInTheMp3Player() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // tv_mode picks the radio variant of this route; the live page test opens the same route
        // with look_tv_mode.
        Fragment tv = (Fragment) ARouter.getInstance().build("/news/MATRIX_SUB_FRAGMENT").withBoolean("tv_mode", true).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tv).commitNow();
        View root = host.getWindow().getDecorView();
        // The click is retried until a view reading 听广播 exists and takes the click.
        assertTrue(StartHarness.waitFor(() -> StartHarness.click(root, "听广播"), 10_000));
        assertTrue(StartHarness.waitFor(() -> {
            StartHarness.scrollPagers(root);
            return StartHarness.visibleTexts(root).contains("渔港夜话");
        }, 10_000));
        // Channels come from lives/all here, while the live page test expects lives/mul.
        assertTrue(StartHarness.received("GET /public/lives/all"));
        assertTrue(StartHarness.visibleTexts(root).contains("交通之声"));
        // 综合频道 must be absent, so only radio channels are listed.
        assertFalse(StartHarness.visibleTexts(root).contains("综合频道"));
        // The predicate limits the search to a shown MP3 view; player may be null, which the wait
        // below checks before reading its URL.
        CommonMp3View player = StartHarness.first(root, CommonMp3View.class, View::isShown);
        assertTrue(StartHarness.waitFor(() -> player != null && (StubServer.ROOT + "live/311.m3u8").equals(player.getCurrentUrl()), 5_000));
    }
}
