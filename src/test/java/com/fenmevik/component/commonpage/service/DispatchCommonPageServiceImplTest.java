/*
 * Exercises the dispatch service's routing. The first test dispatches a news row and checks the
 * detail intent's id and channel extras. The second walks a table of type and link type pairs and
 * checks, for each, the started page class, one extra and whether a history row was written, with
 * the history table emptied first. It then checks the string overloads used for push, favourites
 * and comments, which add no history, and the town link. The @After logs out, since the second
 * test logs in.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchCommonPageServiceImplTest {

    /**
     * Package prefix shared by the page classes in this module, joined to the relative class names
     * in the table.
     */
    private static final String CP = "com.fenmevik.component.commonpage.mvp.";


    @After
    public void logout() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void newsRowDispatchOpensNewsDetailWithItsIdAndChannel() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(1_000);
        // Clears activities started during startup, so the next one awaited is the detail page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DispatchCommonPageService service = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        service.startNewsDetailActivity("news", "news", new DispatchBean().setID(6001)
                .setTitle("东头港新航线今日开通").setChannelId("101").setChannelName("要闻"));

        Intent detail = StartHarness.nextStartedActivity(15_000);
        assertNotNull(detail);
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6001", detail.getStringExtra("id"));
        assertEquals("101", detail.getStringExtra("gs_channel_id"));
        assertEquals("要闻", detail.getStringExtra("gs_channel_name"));
    }

    /**
     * The dispatcher's table: each type / linkType opens its page with the extras the page reads
     * (null: nothing opens), and a history row is written for the types HistoryUtil accepts.
     * Then the string form used by push, favourites and comments.
     */
    @Test
    public void eachTypeAndLinkTypeOpensItsPageAndHistoryKeepsTheAcceptedOnes() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        StartHarness.logInSeedUser();
        // The history table is emptied so the rows read back later come from this table alone.
        AppDataBase.getInstance().historyDao().deleteAll();
        DispatchCommonPageService service = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        // Each row gets id 7001 + i, so the expected ids follow the row order: row 0 is news/news
        // with "7001", row 2 is video/2 with 7003. Values are compared with equals against the
        // extras, so an Integer such as 7003 only matches an int extra, and a String only a String
        // extra.
        Object[][] table = {
                // type, linkType, page class (null: none), extra, value, saved in history
                {"news", "news", CP + "newsdetail.NewsDetailActivity", "id", "7001", true},
                {"message", "1", CP + "message.MessageActivity", "type", "1", false},
                {"video", "2", CP + "doushortvideo.DouShortVideoDeatilActivity", "primary_id", 7003, true},
                {"video", "1", CP + "newsdetail.NewsDetailActivity", "id", "7004", true},
                {"album", "", CP + "albumtwo.AlbumTwoActivity", "id", "7005", true},
                {"broadcast", "2", CP + "live_shop.LiveShopActivity", "id", "7006", true},
                {"broadcast", "3", CP + "liveroom.LiveRoomActivity", "type", "3", true},
                {"broadcast", "9", null, null, null, true},
                {"outer_link", "outer_link", CP + "webview.CommonWebViewActivity", "url", "http://h5.example/9", true},
                {"outer_link", "matrix", "com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity", "type", "MATRIX", false},
                {"outer_link", "topic", "com.fenmevik.component.newstwo.mvp.list.NewsListActivity", "share_url", "http://h5.example/s11", true},
                {"outer_link", "radio", "com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity", null, null, false},
                {"outer_link", "auth_link", CP + "webview.AskPolityActivity", "url", "http://h5.example/13", true},
                {"outer_link", "activity", CP + "webview.AskPolityActivity", "url", "http://h5.example/14", false},
                {"outer_link", "m_level", "com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationActivity", "id", 7015, false},
                {"outer_link", "vod_list", "com.fenmevik.component.newstwo.mvp.list.vodlist.VodListActivity", "id", 7016, false},
                {"outer_link", "morning_news", CP + "earlybroadcast.EarlyBroadcastActivity", "id", "7017", false},
                {"outer_link", "tip-off", "com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity", "title", "标题18", false},
                {"outer_link", "scan", "com.fenmevik.component.commonpage.scan.ScanActivity", null, null, false},
                {"outer_link", "leader", "com.fenmevik.component.newstwo.mvp.list.SubjectNewsListActivity", "id", 7020, false},
                {"outer_link", "weather", CP + "webview.CommonWebViewActivity", "url", "http://h5.news.example/batrix-h5/h5/weather/#/?area=洞头", false},
                {"service", "auth_link", CP + "webview.AskPolityActivity", "type", "service", true},
                {"service", "outer_link", CP + "webview.CommonWebViewActivity", "type", "service", true},
                {"live", "", null, null, null, false},
        };
        for (int i = 0; i < table.length; i++) {
            Object[] row = table[i];
            // Clears the previous row's start, so an awaited intent always belongs to this row.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // The URLs and titles follow the row number i + 1: row 12, auth_link, gets /13, and
            // row 17, tip-off, gets title 标题18, matching the table.
            service.startNewsDetailActivity((String) row[0], (String) row[1], new DispatchBean().setID(7001 + i)
                    .setTitle("标题" + (i + 1)).setURL("http://h5.example/" + (i + 1))
                    .setShareURL("http://h5.example/s" + (i + 1)).setChannelId("101").setChannelName("要闻"));
            // Rows that must open nothing wait only 800 ms, so the expected empty result doesn't
            // cost 15 seconds.
            Intent opened = StartHarness.nextStartedActivity(row[2] == null ? 800 : 15_000);
            String where = row[0] + "/" + row[1];
            if (row[2] == null) {
                assertNull(where, opened);
                continue;
            }
            assertNotNull(where, opened);
            assertEquals(where, row[2], opened.getComponent().getClassName());
            if (row[3] != null) {
                // Only the one extra named in the row is checked; rows with a null extra check the
                // page class alone.
                assertEquals(where, row[4], opened.getExtras().get((String) row[3]));
            }
        }
        List<String> saved = new ArrayList<>();
        // Keys take the form type/linkType#id, so the first row reads news/news#7001.
        for (History h : AppDataBase.getInstance().historyDao().queryAll()) {
            saved.add(h.type + "/" + h.linkType + "#" + h.id);
        }
        for (int i = 0; i < table.length; i++) {
            String key = table[i][0] + "/" + table[i][1] + "#" + (7001 + i);
            // Presence must equal the row's flag both ways, so a row marked false fails if its
            // history row was written.
            assertEquals(key, table[i][5], saved.contains(key));
        }

        // The string form: an id, or a URL for links; the page's id check shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The string form takes the id as its third argument; a plain number opens the news detail
        // with it.
        service.startNewsDetailActivity("video", "", "6002", "渔港夜市周末延长营业", "");
        Intent detail = StartHarness.nextStartedActivity(15_000);
        assertEquals(CP + "newsdetail.NewsDetailActivity", detail.getComponent().getClassName());
        assertEquals("6002", detail.getStringExtra("id"));
        // A URL in the id slot for a news type fails the page's id check: nothing opens and the
        // check's toast shows.
        service.startNewsDetailActivity("news", "", "http://h5.example/push", "推送", "");
        assertNull(StartHarness.nextStartedActivity(800));
        assertEquals("ID值错误", ShadowToast.getTextOfLatestToast());
        // In the six-argument form the last argument supplies the room id when the third is empty.
        service.startNewsDetailActivity("broadcast", "1", "", "直播", "", "7101");
        Intent live = StartHarness.nextStartedActivity(15_000);
        assertEquals(CP + "liveroom.LiveRoomActivity", live.getComponent().getClassName());
        assertEquals("7101", live.getStringExtra("id"));
        // The five-argument form reads the room id from the third argument.
        service.startNewsDetailActivity("broadcast", "1", "7103", "直播", "");
        Intent room = StartHarness.nextStartedActivity(15_000);
        assertNotNull(room);
        assertEquals("7103", room.getStringExtra("id"));
        // For a favourite link the third argument is the URL, which becomes the web page's url
        // extra.
        service.startNewsDetailActivity("outer_link", "outer_link", "http://h5.example/fav", "收藏的链接", "", "7102");
        Intent link = StartHarness.nextStartedActivity(15_000);
        assertEquals(CP + "webview.CommonWebViewActivity", link.getComponent().getClassName());
        assertEquals("http://h5.example/fav", link.getStringExtra("url"));
        // The string-form calls add no history rows, so the count still equals the rows read after
        // the table.
        assertEquals(saved.size(), AppDataBase.getInstance().historyDao().queryAll().size());

        // The town block's "more" link.
        service.startTownByQinTian("31", "大门镇");
        // The town "more" link opens its list page with the town id and name as extras.
        Intent town = StartHarness.nextStartedActivity(15_000);
        assertEquals("com.fenmevik.component.newstwo.mvp.townbyqingtian.MoreTownAndBranchActivity", town.getComponent().getClassName());
        assertEquals("31", town.getStringExtra("id"));
        assertEquals("大门镇", town.getStringExtra("name"));
    }
}
