/*
 * Robolectric test of the recommend list's paging against the stub server. The fragment is placed
 * in a bare host activity and loads its first page of ten items. A refresh must request page 1
 * again and leave the same ten items, and scrolling to the end must append the next page's items
 * after them.
 */
package com.fenmevik.component.newstwo.mvp.recommend;

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Test
    public void refreshStartsAgainAtPageOneAndLoadMoreAppendsTheNextPage() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        RecommendFragment list = (RecommendFragment) ARouter.getInstance().build("/news/news_list_recomm_fragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Ten items is the size of the stub's first page.
        assertTrue(StartHarness.waitFor(() -> list.itemsBeans.size() == 10, 10_000));
        assertTrue(StartHarness.visibleTexts(list.recyclerView).contains("海岛音乐节门票开售"));

        // A refresh before the list is complete starts again at page 1.
        list.refreshLayout.autoRefresh();
        // Lets the refresh start before the size check, which the first page alone already
        // satisfies.
        StartHarness.idle(500);
        assertTrue(StartHarness.waitFor(() -> list.itemsBeans.size() == 10, 10_000));
        assertEquals("海岛音乐节门票开售", list.itemsBeans.getFirst().getTitle());
        // Two page 1 requests, the first load and the refresh; a refresh that asked for another
        // page would leave this count at one.
        assertEquals(2, StubServer.received().stream().filter(r -> r.startsWith("GET /api/algo/getRec?page=1&")).count());

        // Scrolling far past the end makes the list load more.
        list.recyclerView.scrollBy(0, 10_000);
        assertTrue(StartHarness.waitFor(() -> list.itemsBeans.size() == 12, 10_000));
        // 12 items means two were appended, and the last one comes from the second page.
        assertEquals("渔村老街完成修缮", list.itemsBeans.getLast().getTitle());
    }
}
