/*
 * Opens the news list screen with different type and town extras and checks what each one loads. A
 * town list inserts gov-affair categories after its rows and keeps the order of two such blocks.
 * The ping_hu_hao_list type asks its channel endpoint with page 1. A subscription list reloads
 * from the matrix endpoint when the subscribe event is posted. Each screen is opened through the
 * open helper at the end.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsListTypesTest {

    @Test
    public void townListInsertsGovAffairCategoriesAndPingHuHaoAndSubscriptionListsAskTheirEndpoints() throws Exception {
        StartHarness.startToMain(false);
        // Town id 31 seeds two town news rows followed by a type 52 block.
        NewsListActivity town = open("102", null, "31");
        // The categories of the type 52 block go in after the two town news rows before it.
        List<?> rows = find(town.getSupportFragmentManager(), NewsListFragment.class).mAdapter.getData();
        // The wait's result is kept so that a failure message can list the row types that did
        // arrive.
        boolean inserted = StartHarness.waitFor(() -> rows.size() == 3, 10_000);
        assertTrue(rows.stream().map(r -> ((ViewTypeItem) r).getViewType()).collect(java.util.stream.Collectors.toList()).toString(), inserted);
        assertEquals("52", ((ViewTypeItem) rows.get(2)).getViewType());
        // The categories come from this POST, which must have been sent.
        assertTrue(StartHarness.received("POST /service-i/govAffair/getCategory"));
        NewsListFragment list = find(town.getSupportFragmentManager(), NewsListFragment.class);
        // Scrolling to the inserted row binds it, so its category names become visible texts.
        list.recyclerView.scrollToPosition(2);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(list.recyclerView).containsAll(
                java.util.Arrays.asList("便民服务", "户籍办理")), 10_000));

        // Two gov-affair blocks in a row keep their order whichever reply lands first.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            NewsListActivity twoBlocks = open("102", null, "32");
            List<?> govRows = find(twoBlocks.getSupportFragmentManager(), NewsListFragment.class).mAdapter.getData();
            // Town id 32 seeds two gov-affair blocks, and each adds one category row.
            assertTrue(StartHarness.waitFor(() -> govRows.size() == 2, 10_000));
            // The first block's category must come first and the second block's second.
            assertEquals("便民服务", ((GovAffairListBean.CategoryInfoBean) govRows.get(0)).getName());
            assertEquals("办事指南", ((GovAffairListBean.CategoryInfoBean) govRows.get(1)).getName());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }

        NewsListActivity pingHuHao = open("101", "ping_hu_hao_list", null);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(pingHuHao.getWindow().getDecorView()).contains("东头港新航线今日开通"), 10_000));
        // The exact request line shows page 1 of channel 101 being requested.
        assertTrue(StartHarness.received("GET /fusion/channels/pinghuhao?appId=1036&channelId=101&page=1"));

        // A subscription list is a matrix's own: its head and news; a subscribe change reloads it from page 1.
        NewsListActivity subscription = open("4101", "subscription", null);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(subscription.getWindow().getDecorView()).contains("东头发布：海岛旅游季启动"), 10_000));
        // Requests sent so far are counted, so that only a new reload counts as proof.
        long asked = StubServer.received().stream().filter(r -> r.startsWith("POST /activity/matrixSub/getData")).count();
        // The event is posted under this tag with a bare Object, so any reload it causes cannot
        // depend on the payload.
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
        // received() throws a checked exception, which the lambda cannot rethrow, so it is wrapped
        // in an AssertionError.
        assertTrue(StartHarness.waitFor(() -> {
            try {
                return StubServer.received().stream().filter(r -> r.startsWith("POST /activity/matrixSub/getData")).count() > asked;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }


    /**
     * The type and the town id may be null, and are passed to the router as given. The title is
     * always the same placeholder.
     */
    private static NewsListActivity open(String id, String type, String townId) throws Exception {
        ARouter.getInstance().build("/news_two/news_list_activity").withString("id", id).withString("title", "列表")
                .withString("type", type).withString("category_town_id", townId).navigation();
        return StartHarness.started(NewsListActivity.class);
    }
}
