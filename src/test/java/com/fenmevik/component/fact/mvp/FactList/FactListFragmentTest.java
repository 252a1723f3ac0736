package com.fenmevik.component.fact.mvp.FactList;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FactListFragmentTest {

    private static final String DETAIL = "/common_page/report_list_activity";

    @Test
    public void tipsArePagedNewestFirstAndATipOpensItsDetail() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        FactListFragment list = (FactListFragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        RecyclerView rows = list.recyclerView;
        assertTrue(StartHarness.waitFor(() -> rows.getAdapter().getItemCount() == 10, 10_000));
        assertTrue(StartHarness.visibleTexts(rows).contains("洞头中学门口车速快，请有关部门尽快处理。"));
        rows.scrollBy(0, 10_000);
        // Page 2 holds the two oldest passed tips; the one under review is not listed.
        assertTrue(StartHarness.waitFor(() -> rows.getAdapter().getItemCount() == 12, 10_000));
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("GET /tip/list?page=2&per_page=10&")));

        standInForAMissingDetailPage();
        rows.scrollToPosition(0);
        StartHarness.idle(100);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = StartHarness.nextStartedActivity(5_000);
        assertNotNull(detail);
        assertEquals(7012, detail.getIntExtra("FactDetailActivityId", 0));
        Postcard route = ARouter.getInstance().build(DETAIL);
        LogisticsCenter.completion(route);
        assertEquals(route.getDestination().getName(), detail.getComponent().getClassName());
    }

    /**
     * The tip detail page (/common_page/report_list_activity) is another issue's work. While the
     * tree has no page on that route, a plain activity is added on it (ARouter's own dynamic route
     * group), so the test still sees the intent that the tap sends.
     */
    private static void standInForAMissingDetailPage() {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(DETAIL));
        } catch (NoRouteFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(DETAIL,
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, DETAIL, "common_page", -1, Integer.MIN_VALUE)));
        }
    }
}
