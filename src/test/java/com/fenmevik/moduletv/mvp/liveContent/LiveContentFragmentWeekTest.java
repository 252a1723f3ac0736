/*
 * Launches the app to its main screen, opens the second bottom tab and checks the live-TV page.
 * The outer fragment must appear, its nested room fragment must show a programme title served by
 * StubServer, and the player must end up on channel 301's m3u8 stream. The guide request is
 * matched by prefix, so any date value passes.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.veldazo.kaihua.R;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveContentFragmentWeekTest {

    /** The 视听 tab's first channel is live TV: the channels load, today's guide shows, the live stream plays. */
    @Test
    public void liveTabShowsTodaysGuideAndPlaysTheFirstChannelLive() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        // The 4.5 s idle lets the launch advert count down and fade before the tab bar is touched.
        StartHarness.idle(4_500);
        // The tab bar's first child holds the tab views, so child 1 of it is the second tab.
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();

        // A one-element array lets the waitFor lambda keep the fragment it found, because captured
        // locals must stay effectively final.
        LiveContentFragmentWeek[] live = new LiveContentFragmentWeek[1];
        assertTrue(StartHarness.waitFor(() -> (live[0] = find(main.getSupportFragmentManager(), LiveContentFragmentWeek.class)) != null, 10_000));
        // The room is looked up once, with no wait, so it must already be attached by the time the
        // outer fragment is found.
        ZhiBoWeekRoomFragment room = find(live[0].getChildFragmentManager(), ZhiBoWeekRoomFragment.class);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(room.getView()).contains("海岛纪录片"), 10_000));
        assertTrue(StartHarness.visibleTexts(live[0].getView()).contains("生活频道"));
        assertTrue(StartHarness.waitFor(() -> (StubServer.ROOT + "live/301.m3u8").equals(live[0].videoPlayer.getCurrentUrl()), 5_000));
        assertTrue(StubServer.received().stream().anyMatch(q -> q.startsWith("GET /fusion/programs/getProgramsInfo?appId=1036&channelId=301&type=tv&date=")));
    }
}
