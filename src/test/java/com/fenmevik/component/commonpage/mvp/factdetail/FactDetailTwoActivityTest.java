/*
 * Tests the second fact-detail route on Robolectric against the stub server. The test routes with
 * tip id 7001 through the RouterHub constant and gets the started activity from the harness. It
 * waits for the title, then checks the content, author and time fields, that the banner holds one
 * picture, and that the stub received the detail request.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FactDetailTwoActivityTest {

    @Test
    public void twoRouteShowsTheTipWithItsPicture() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build(RouterHub.COMMON_PAGE_TWO_REPORT_DETAIL_ACTIVITY)
                .withInt("FactDetailActivityId", 7001).navigation();
        // Unlike the other tests, which build the activity from the started intent, this one gets
        // the started activity itself from StartHarness.started.
        FactDetailTwoActivity detail = StartHarness.started(FactDetailTwoActivity.class);

        // Only the title is waited on; the other fields are read right after, so they must be
        // filled by the time the title is.
        assertTrue(StartHarness.waitFor(() -> "海鲜市场门口积水严重".equals(detail.mTitle.getText().toString()), 10_000));
        assertEquals("海鲜市场门口积水严重，请有关部门尽快处理。", detail.mContent.getText().toString());
        assertEquals("热心市民", detail.author.getText().toString());
        assertEquals("2026-12-16 09:10:00", detail.time.getText().toString());
        // The tip's one picture is the banner's one page.
        assertEquals(View.VISIBLE, detail.rollPagerView.getVisibility());
        // getRealCount gives the number of real pages of the looping adapter rather than its
        // inflated adapter count, so 1 means one picture.
        assertEquals(1, ((LoopPagerAdapter) detail.rollPagerView.getViewPager().getAdapter()).getRealCount());
        assertTrue(StartHarness.received("GET /tip/detail?id=7001"));
    }
}
