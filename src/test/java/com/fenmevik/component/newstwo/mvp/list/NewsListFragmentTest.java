/*
 * Checks paging, refresh and tap-through on the main screen's news list. It waits for five rows,
 * scrolls to the end so a second page brings the count to seven, and scrolls again to see that no
 * further page is added. It then pulls to refresh and expects page 1 alone again. Last, it taps
 * the first row and reads the id from the started intent.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.content.Intent;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Test
    public void firstPageShowsRowsAndLoadMoreAppendsPageTwo() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        // The harness is idled for 4.5 s first, so the main screen has time to place its list
        // fragment before the search.
        StartHarness.idle(4_500);
        NewsListFragment[] list = new NewsListFragment[1];
        // Page 1 of the seed holds five rows.
        assertTrue(StartHarness.waitFor(() -> (list[0] = find(main.getSupportFragmentManager(), NewsListFragment.class)) != null
                && list[0].recyclerView.getAdapter().getItemCount() == 5, 10_000));
        assertTrue(StartHarness.visibleTexts(list[0].recyclerView).contains("东头港新航线今日开通"));
        // This title belongs to page 2, so it must not show yet.
        assertFalse(StartHarness.visibleTexts(list[0].recyclerView).contains("县图书馆推出夜读服务"));

        // Scrolling far past the end brings on the next page. Its two rows give 5 + 2 = 7.
        list[0].recyclerView.scrollBy(0, 10_000);
        assertTrue(StartHarness.waitFor(() -> list[0].recyclerView.getAdapter().getItemCount() == 7, 10_000));
        // The second scroll shows the appended rows. The count stays at 7, which shows that
        // nothing past page 2 was appended.
        list[0].recyclerView.scrollBy(0, 10_000);
        StartHarness.idle(200);
        assertTrue(StartHarness.visibleTexts(list[0].recyclerView).contains("县图书馆推出夜读服务"));
        assertEquals(7, list[0].recyclerView.getAdapter().getItemCount());

        // Pull to refresh reloads page 1 alone; a row opens its page through the dispatch service.
        list[0].refreshLayout.autoRefresh();
        // Refresh replaces the list with page 1 rather than adding to it, so the count falls back
        // from 7 to 5.
        assertTrue(StartHarness.waitFor(() -> list[0].recyclerView.getAdapter().getItemCount() == 5, 10_000));
        list[0].recyclerView.scrollToPosition(0);
        StartHarness.idle(200);
        // The row click is dispatched by the app, and the test only reads the intent it starts.
        list[0].recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = StartHarness.nextStartedActivity(5_000);
        assertEquals("6001", detail.getStringExtra("id"));
    }
}
