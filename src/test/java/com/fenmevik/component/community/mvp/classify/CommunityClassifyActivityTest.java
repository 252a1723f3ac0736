/*
 * Opens the community classify page through the dynamic skip service with id 301, against the stub
 * server, and builds the activity from the recorded intent. It waits for the navigation fragment
 * to show three tabs, then checks the first title, that page 0 is current, and that the
 * sub-section list and the page content appear. Clicking the second sub-section must replace the
 * content and send a social-data request with classifyId=312.
 */
package com.fenmevik.component.community.mvp.classify;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CommunityClassifyActivityTest {

    @Test
    public void firstSectionShowsItsSubSectionsAndOneRefiltersThePage() throws Exception {
        // The stub server starts before routing so the page's first requests get answers.
        StubServer.start();
        StartHarness.attachRouter();
        // As the section strip's first tile opens it.
        DynamicSkipService skip = (DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
        skip.dynamicSkip(301, SkipType.CLASSIFY_PAGE, "", "", "", "");
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        CommunityClassifyActivity page = Robolectric.buildActivity(CommunityClassifyActivity.class, intent).setup().get();
        CommunityClassifyNavigationFragment[] nav = new CommunityClassifyNavigationFragment[1];
        // The assignment inside the lambda keeps the found fragment in nav[0] for the checks after
        // the wait, and the wait ends only once all three tabs exist.
        assertTrue(StartHarness.waitFor(() -> (nav[0] = NewsNavigationFragmentTest.find(page.getSupportFragmentManager(),
                CommunityClassifyNavigationFragment.class)) != null && nav[0].tabLayout.getTabCount() == 3, 10_000));
        assertEquals("海岛生活", nav[0].tabLayout.getTitleView(0).getText().toString());
        assertEquals(0, nav[0].viewPager.getCurrentItem());

        // The first page gets its sub-sections too.
        assertEquals(View.VISIBLE, nav[0].container.getVisibility());
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(nav[0].recyclerView).contains("出行"), 5_000));
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(nav[0].viewPager).toString().contains("今早的带鱼"), 10_000));

        // Position 1 is the second sub-section; findViewHolderForAdapterPosition returns null when
        // that item is not laid out.
        nav[0].recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(nav[0].viewPager)
                .contains("#海岛马拉松马拉松当天部分公交线路改道。"), 10_000));
        // The earlier item must be gone, so the page was reloaded rather than appended to.
        assertFalse(StartHarness.visibleTexts(nav[0].viewPager).toString().contains("今早的带鱼"));
        // The check assumes each record of StubServer.received() starts with the method and path,
        // and it needs the query to carry classifyId=312.
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("GET /activity/social/getSocialDatas?") && r.contains("classifyId=312")));
    }
}
