/*
 * Checks the older live page, the matrix sub fragment opened with look_tv_mode. The tv channel
 * list must load from lives/mul, the first channel's guide must show and its live stream 301 must
 * reach the video view. Choosing the second channel tab must swap in that channel's guide.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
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
public class LiveContentFragmentTest {

    /** 看电视 → 直播 (the older live page): the tv channels, the first one's guide and its live stream; another channel's guide. */
    @Test
    public void tvChannelsShowTheFirstPlaysLiveAndAnotherShowsItsGuide() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment look = (Fragment) ARouter.getInstance().build("/news/MATRIX_SUB_FRAGMENT").withBoolean("look_tv_mode", true).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, look).commitNow();
        View root = host.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(root).contains("海岛纪录片"), 10_000));
        assertTrue(StartHarness.received("GET /public/lives/mul"));
        CommonVideoView player = StartHarness.first(root, CommonVideoView.class);
        // The URL is polled because the first channel's stream is set asynchronously, after the
        // guide shows.
        assertTrue(StartHarness.waitFor(() -> (StubServer.ROOT + "live/301.m3u8").equals(player.getCurrentUrl()), 5_000));

        // The channel tabs are picked out from other TabLayouts in the tree by having exactly two
        // tabs with 生活频道 second.
        TabLayout channels = StartHarness.first(root, TabLayout.class, t -> t.getTabCount() == 2 && "生活频道".equals(t.getTabAt(1).getText()));
        channels.getTabAt(1).select();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(root).contains("渔家厨房"), 10_000));
        // The first channel's programme must be gone, which proves the guide was replaced rather
        // than added to.
        assertFalse(StartHarness.visibleTexts(root).contains("海岛纪录片"));
    }
}
