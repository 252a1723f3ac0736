/*
 * Exercises the search page, opened through its route once the app has reached its main screen.
 * Hot words load, a keyword search fills the result layout with matching news only, and the
 * keyword joins the history. History outlives the activity, so a new SearchActivity built from the
 * same intent must see it. The second test checks ordering, de-duplication and clearing through
 * the confirm dialog.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.content.Intent;

import com.fenmevik.component.modulesearch.R;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.veldazo.dongtou.host.StartHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void hotWordsShowAndKeywordSearchListsNewsAndKeepsHistory() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(1_000);
        // Startup starts activities of its own, so the recorded queue is emptied first; otherwise
        // nextStartedActivity could return one of those instead of the search page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ARouter.getInstance().build("/search/search_activity").navigation();
        Intent open = StartHarness.nextStartedActivity(5_000);
        assertNotNull(open);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        // The hot word 马拉松 shows once the flow layout has been filled from the server.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.mFlowLayout).contains("马拉松"), 10_000));

        search.etSearchContent.setText("海岛");
        search.mSearch.performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.searchLayout).contains("海岛马拉松报名启动"), 10_000));
        assertTrue(StartHarness.visibleTexts(search.searchLayout).contains("海岛公交新增两条线路"));
        // 渔港夜市周末延长营业 is in the stub's news but does not match 海岛, so its absence shows the results
        // are filtered by the keyword.
        assertFalse(StartHarness.visibleTexts(search.searchLayout).contains("渔港夜市周末延长营业"));
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("GET /fusion/es/articles/search?")));

        // A second instance built from the same intent can only show 海岛 in its history if the word
        // was stored.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(again.historyRv).contains("海岛"), 5_000));
    }

    /** History: newest first, a repeated word moves up instead of doubling, and 确定 in the clear dialog empties it for good. */
    @Test
    public void historyKeepsNewestFirstWithoutRepeatsAndClearsOnConfirm() throws Exception {
        StartHarness.startToMain(false);
        ARouter.getInstance().build("/search/search_activity").navigation();
        Intent open = StartHarness.nextStartedActivity(5_000);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        // Searching 海岛 again after 渔港 must move it to the front without a second entry, giving 海岛,
        // 渔港.
        for (String word : new String[]{"海岛", "渔港", "海岛"}) {
            search.etSearchContent.setText(word);
            search.mSearch.performClick();
            // ButterKnife takes clicks again once the main looper has run.
            StartHarness.idle(100);
        }
        assertEquals(Arrays.asList("海岛", "渔港"), titles(search.historyList));

        search.findViewById(R.id.clear_history).performClick();
        StartHarness.idle(100);
        // The assertion fails unless the clear dialog offers a 确定 to click.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(search.historyList.isEmpty());
        // A fresh instance proves the clear reached storage and not just the list in memory.
        assertTrue(Robolectric.buildActivity(SearchActivity.class, open).setup().get().historyList.isEmpty());
    }

    /**
     * Maps the history entries to their titles in list order, so the assertion compares order as
     * well as content.
     */
    private static List<String> titles(List<HistorySearch> history) {
        List<String> titles = new ArrayList<>();
        for (HistorySearch h : history) {
            titles.add(h.getTitle());
        }
        return titles;
    }
}
