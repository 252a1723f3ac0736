/*
 * Drives the tip list fragment, taken from its router path and placed in a bare host activity,
 * against the stub server. It checks the first page of ten rows and scrolls to the end to get a
 * second page. It then taps the top row and checks the detail page that row starts. The paging and
 * detail steps both read StubServer.received(), the request log, and match requests in it by
 * prefix.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FactListFragmentTest {

    @Test
    public void tipsArePagedNewestFirstAndATipOpensItsDetail() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        FactListFragment list = (FactListFragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        RecyclerView rows = list.recyclerView;
        // Ten is the first page's size, which matches per_page=10 in the page-2 request checked
        // below. The assertion fails if the count has not reached ten by the 10_000 limit given to
        // waitFor.
        assertTrue(StartHarness.waitFor(() -> rows.getAdapter().getItemCount() == 10, 10_000));
        assertTrue(StartHarness.visibleTexts(rows).contains("洞头中学门口车速快，请有关部门尽快处理。"));
        // Scrolling far past the last row is what the next checks expect to load page 2. Ten rows
        // plus the two oldest tips gives the 12 awaited below.
        rows.scrollBy(0, 10_000);
        // Page 2 holds the two oldest passed tips; the one under review is not listed.
        assertTrue(StartHarness.waitFor(() -> rows.getAdapter().getItemCount() == 12, 10_000));
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("GET /tip/list?page=2&per_page=10&")));

        // Scrolling back and idling lets row 0 be bound again, because
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view.
        rows.scrollToPosition(0);
        StartHarness.idle(100);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        FactDetailActivity detail = StartHarness.started(FactDetailActivity.class);
        // 7012 is the id of the tip at row 0, the newest because the list is newest first. The
        // default of 0 would mean the extra was missing.
        assertEquals(7012, detail.getIntent().getIntExtra("FactDetailActivityId", 0));
        View page = detail.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page).contains("洞头中学门口车速快"), 10_000));
        assertTrue(StartHarness.visibleTexts(page).containsAll(Arrays.asList(
                "洞头中学门口车速快，请有关部门尽快处理。", "热心市民", "2026-12-14 09:21:00")));
        assertTrue(StartHarness.received("GET /tip/detail?id=7012"));
    }
}
