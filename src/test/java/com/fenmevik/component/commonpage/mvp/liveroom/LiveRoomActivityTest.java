/*
 * Tests the live room on Robolectric against the stub server at a fixed screen size. The test
 * routes with id 9401 and type 1, waits for the title, reads the four tab titles and checks the
 * first stream's URL. It then switches to the posts tab to check a post and its request, and to
 * the shop tab to select the second stream, which the player then plays.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonpage.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.JZVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LiveRoomActivityTest {

    @Test
    public void liveRoomShowsItsTabsPostsShopAndSwitchesStreams() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                .withString("id", "9401").withString("type", "1").navigation();
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();

        TextView title = room.findViewById(R.id.titleId);
        assertTrue(StartHarness.waitFor(() -> title.getText().toString().equals("海岛马拉松直播"), 10_000));
        SlidingTabLayout tabTitles = room.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // The tab titles are read in order from each tab's title view, so the list below also
        // checks the tabs' order.
        for (int i = 0; i < tabTitles.getTabCount(); i++) {
            titles.add(tabTitles.getTitleView(i).getText().toString());
        }
        assertEquals(Arrays.asList("简介", "直播间", "评论", "商城"), titles);
        JZVideoPlayer player = room.findViewById(R.id.video_player);
        // Before any selection the player holds the first stream, the one ending in -a.
        assertEquals(StubServer.ROOT + "media/live/9401-a.m3u8", String.valueOf(player.getCurrentUrl()));

        ViewPager tabs = room.findViewById(R.id.vp_content);
        // Passing false switches the page at once, without a smooth scroll.
        tabs.setCurrentItem(1, false);
        RecyclerView posts = room.imageLiveFragment.getView().findViewById(R.id.recyclerView);
        assertTrue(StartHarness.waitFor(() -> StartHarness.texts(posts).contains("选手已通过十公里补给站。"), 10_000));
        // The posts request carries broadcastId 9411, a different id from the 9401 the room was
        // routed with.
        assertTrue(StubServer.received().contains("GET /fusion/broadcast/statementsList?broadcastId=9411&page=1"));
        // Index 3 is the fourth tab, the shop; the idle lets its views lay out before the stream
        // list is read.
        tabs.setCurrentItem(3, false);
        StartHarness.idle(200);

        RecyclerView streams = room.findViewById(R.id.rv_steams_select);
        assertEquals(2, streams.getAdapter().getItemCount());
        // The player's URL is asserted right after the click without a wait, so the switch must
        // happen within the click handling.
        streams.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(StubServer.ROOT + "media/live/9401-b.m3u8", String.valueOf(player.getCurrentUrl()));
    }

}
