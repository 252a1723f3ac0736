/*
 * Opens the TV page through the common-page dispatch service, as an "outer_link" of kind "tv"
 * would. It then checks the page's two tabs: the first lists channel names, and the on-demand tab
 * lists replay columns once clicked. Robolectric only records the activity start, so the captured
 * intent is built into a TvActivity by hand.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.veldazo.dongtou.host.StartHarness.click;
import static com.veldazo.dongtou.host.StartHarness.scrollPagers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TvFragmentTest {

    /** A "tv" link opens the TV page: 直播 shows the channels, 点播 the replay columns. */
    @Test
    public void tvLinkOpensLiveAndOnDemandTabs() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(1_000);
        // The service is fetched by its route path, and navigation() returns the service instance
        // itself.
        DispatchCommonPageService service = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        service.startNewsDetailActivity("outer_link", "tv", new DispatchBean().setTitle("电视台"));

        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertEquals(TvActivity.class.getName(), intent.getComponent().getClassName());
        // The decor view is kept so that text lookups and clicks cover the whole window.
        View page = Robolectric.buildActivity(TvActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page).contains("综合频道"), 10_000));
        assertTrue(click(page, "点播"));
        // The pager only finishes its page change when computeScroll runs, so each poll scrolls
        // first. visibleTexts skips views lying off screen, and the new page's texts count only
        // once they have moved on screen.
        assertTrue(StartHarness.waitFor(() -> {
            scrollPagers(page);
            return StartHarness.visibleTexts(page).contains("乡村振兴访谈");
        }, 10_000));
    }
}
