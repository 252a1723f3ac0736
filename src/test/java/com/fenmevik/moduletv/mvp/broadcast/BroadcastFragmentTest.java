/*
 * Opens the radio fragment by its route inside a bare FragmentActivity and checks against the stub
 * server that the guide for channel 311 is requested and shown. The MP3 view must also be handed
 * that channel's live stream. The fragment is attached with commitNow, so its views exist before
 * the decor view is searched.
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

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BroadcastFragmentTest {

    /** The first radio page (its route): the radio channel's guide shows in its room and its stream plays. */
    @Test
    public void theRadioChannelsGuideShowsAndItsStreamPlays() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment radio = (Fragment) ARouter.getInstance().build("/tv/tv_broadcast_fragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, radio).commitNow();
        View root = host.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(root).contains("渔港夜话"), 10_000));
        // The request must name app 1036, channel 311 and type radio exactly, since the whole
        // string is matched.
        assertTrue(StartHarness.received("GET /fusion/programs/getProgramsInfo?appId=1036&channelId=311&type=radio"));
        CommonMp3View player = StartHarness.first(root, CommonMp3View.class);
        // The player URL is polled because it is set asynchronously; its 311 matches the channel
        // of the guide request.
        assertTrue(StartHarness.waitFor(() -> (StubServer.ROOT + "live/311.m3u8").equals(player.getCurrentUrl()), 5_000));
    }
}
