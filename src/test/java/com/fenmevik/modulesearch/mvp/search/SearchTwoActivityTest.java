/*
 * Drives the second search page, which keeps hot words, results and history in separate lists. A
 * typed keyword is posted to columns_common/search and only matching news is listed; back returns
 * to the history with that keyword, and confirming 清空 empties it. The second test picks a hot word
 * by tapping its row, then searches a keyword the stub has no news for and expects the loading
 * layout's empty view instead of results.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.modulesearch.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SearchTwoActivityTest {

    @Test
    public void secondSearchPageListsTheNewsOfAKeywordAndKeepsItInTheHistory() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/search/search_two_activity").navigation();
        SearchTwoActivity search = StartHarness.started(SearchTwoActivity.class);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.hotRv).contains("马拉松"), 10_000));

        search.etSearchContent.setText("海岛");
        search.mSearch.performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.resultRv).contains("海岛马拉松报名启动"), 10_000));
        List<String> shown = StartHarness.visibleTexts(search.resultRv);
        assertTrue(shown.contains("海岛公交新增两条线路"));
        assertFalse(shown.contains("渔港夜市周末延长营业"));
        // Unlike the first search page, which sends a GET to articles/search, this page posts the
        // keyword.
        assertTrue(StartHarness.received("POST /public/columns_common/search"));

        // Back shows the history again, the keyword at its head.
        search.onBackPressed();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.mFlowLayout).contains("海岛"), 5_000));

        // 清空, confirmed, empties the stored history.
        StartHarness.idle(100);
        search.findViewById(R.id.clear_history).performClick();
        assertTrue(StartHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The arrow container hides once the history is empty; waiting on it keeps historyList
        // from being read before the clear has finished.
        assertTrue(StartHarness.waitFor(() -> !search.arrowContainer.isShown(), 5_000));
        assertTrue(search.historyList.isEmpty());
    }

    /** A hot word searches itself; a keyword without news shows the empty page. */
    @Test
    public void aHotWordSearchesItselfAndAKeywordWithoutNewsShowsTheEmptyPage() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/search/search_two_activity").navigation();
        SearchTwoActivity search = StartHarness.started(SearchTwoActivity.class);
        // The row at position 1, the second hot word, must exist before it can be tapped.
        assertTrue(StartHarness.waitFor(() -> search.hotRv.findViewHolderForAdapterPosition(1) != null, 10_000));
        search.hotRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a hot word writes it into the search box, so the box text shows which word was
        // searched.
        assertEquals("渔港", search.etSearchContent.getText().toString());
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.resultRv).contains("渔港夜市周末延长营业"), 10_000));

        search.etSearchContent.setText("台风登陆");
        search.mSearch.performClick();
        // The first child of loadingLayout is the empty page here; it must show while the result
        // list is hidden.
        assertTrue(StartHarness.waitFor(() -> search.loadingLayout.getChildAt(0).isShown(), 10_000));
        assertFalse(search.resultRv.isShown());
    }
}
