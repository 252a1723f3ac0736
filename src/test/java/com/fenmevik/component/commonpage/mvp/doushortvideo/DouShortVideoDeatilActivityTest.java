/*
 * Tests the short-video detail page on Robolectric against the stub server. The first test reads
 * channel 901's first page straight from the stub and hands its items to the page as a list,
 * together with page and position. It then checks the second row's title, that a like sends a
 * request, and that the end-of-play event pages on to the next page. Finally it opens a single
 * video by primary id and follows its detail link to the news article. The second test opens a
 * video by id without login and checks that the login-refresh event refetches and replaces the one
 * item in mData.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;
import com.google.gson.JsonParser;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DouShortVideoDeatilActivityTest {

    @After
    public void tearDown() {
        // Clears the login state set by the first test so the second, which sets up none, and any
        // later test start logged out.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void waterfallListPlaysOnePerPageLikesAndLoadsTheNextPageAndAnIdOpensOneVideo() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        UserConfigUtil.setSessionId("session-1");
        UserConfigUtil.setToken("token-1");
        PersonalInfo info = new PersonalInfo();
        info.setSession_id("session-1");
        info.setToken("token-1");
        UserInfoContainer.setPeople(info);
        // The list the short-video waterfall hands over: its first page of channel 901.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.ROOT + "fusion/channels/getChannelsInfo?appId=1036&channelId=901&page=1")
                .openConnection(Proxy.NO_PROXY);
        // The first block's items array is serialized back into a JSON string because the route
        // carries it as the string extra "data".
        String items;
        // try-with-resources closes the reader, and with it the connection's input stream, even
        // when parsing throws.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            items = new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("block")
                    .get(0).getAsJsonObject().getAsJsonArray("items").toString();
        }
        // With position 1 the assertions below address row 1, the second item of the handed list.
        // The page, id and type extras are the ones the paging request later echoes: page=2 for
        // channelId=901.
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withString("data", items).withInt("page", 1).withInt("position", 1)
                .withString("id", "901").withString("type", "video").navigation();
        Intent intent = StartHarness.nextStartedActivity(5_000);
        // A null intent means the route started no activity within the 5_000 limit passed to the
        // harness.
        assertNotNull(intent);
        DouShortVideoDeatilActivity feed = Robolectric.buildActivity(DouShortVideoDeatilActivity.class, intent).setup().get();
        RecyclerView list = feed.findViewById(R.id.commonpage_dou_shortvideo_recycleviewId);
        // Row 1 is only reachable after the list has been laid out, so the test waits for its
        // holder before reading the title.
        assertTrue(StartHarness.waitFor(() -> holder(list, 1) != null, 5_000));
        assertEquals("环岛公交的一天", holder(list, 1).videoView.titleTextView.getText().toString());

        holder(list, 1).videoView.likeTextView.performClick();
        // The like is checked only by the stub receiving the interact editData POST, not by the
        // row's own state.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /activity/interact/editData"), 5_000));

        // The played video ends: the next one scrolls in, and near the end the next page loads.
        EventBus.getDefault().post(new Object(), DouShortVideoView.EVENT_NEXT_PLAY);
        // The item count rising to 7 shows the second page was appended to the first; that total
        // comes from what the stub serves for channel 901.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 7, 10_000));
        // The page=2 request shows that the growth came from paging rather than from a refetch of
        // page 1.
        assertTrue(StartHarness.received("GET /fusion/channels/getChannelsInfo?appId=1036&channelId=901&page=2"));
        assertEquals("夜市的烧烤摊", holder(list, 2).videoView.titleTextView.getText().toString());

        // The second route carries only primary_id 9201 and position 0, the same form as the
        // comment test, and opens a separate activity.
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withInt("primary_id", 9201).withInt("position", 0).navigation();
        DouShortVideoDeatilActivity one = Robolectric.buildActivity(DouShortVideoDeatilActivity.class,
                StartHarness.nextStartedActivity(5_000)).setup().get();
        RecyclerView single = one.findViewById(R.id.commonpage_dou_shortvideo_recycleviewId);
        assertTrue(StartHarness.waitFor(() -> holder(single, 0) != null, 10_000));
        assertEquals("清晨的东沙渔港", holder(single, 0).videoView.titleTextView.getText().toString());
        // An id opens exactly one video, so the adapter holds a single item.
        assertEquals(1, single.getAdapter().getItemCount());
        // Its "see detail" opens the article (the row's link type, "2", is the pager's, not the article's).
        holder(single, 0).videoView.lookDetailTextView.performClick();
        Intent article = StartHarness.nextStartedActivity(5_000);
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article's id is the video's int primary id passed on as a String extra, so 9201
        // becomes "9201".
        assertEquals("9201", article.getStringExtra("id"));
    }

    @Test
    public void aLoginRefetchReplacesTheOneVideoOfAnId() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // No login is set up here, so the first fetch is made logged out.
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withInt("primary_id", 9201).withInt("position", 0).navigation();
        DouShortVideoDeatilActivity one = Robolectric.buildActivity(DouShortVideoDeatilActivity.class,
                StartHarness.nextStartedActivity(5_000)).setup().get();
        // mData is read directly from the activity; a size of 1 means the first fetch has
        // finished.
        assertTrue(StartHarness.waitFor(() -> one.mData.size() == 1, 10_000));
        // The reference is kept so that the refetch can be detected by identity below.
        Object first = one.mData.get(0);
        // The event tag is what the page reacts to; the posted Object is only a payload.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        // Identity (!=) rather than equals is checked, so a refetched item passes even when its
        // content matches the first.
        assertTrue(StartHarness.waitFor(() -> one.mData.get(one.mData.size() - 1) != first, 10_000));
        // The size stays 1, so the refetch replaces the item instead of appending a second one.
        assertEquals(1, one.mData.size());
    }

    /**
     * Returns null until the row at that position is laid out, which is why callers wait on it
     * before dereferencing.
     */
    private static DouShortVideoHolder holder(RecyclerView list, int position) {
        return (DouShortVideoHolder) list.findViewHolderForAdapterPosition(position);
    }

}
