/*
 * Drives the photo column screen end to end against the stub server. A route carrying an id and a
 * name opens VisualPhotoActivity. Its title must show that name, its tab strip must grow to one
 * tab per block returned for column 801, and its pager must list that block's news.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VisualPhotoActivityTest {

    @Test
    public void photoColumnShowsATabPerBlockWithItsNewsList() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // The id 801 picks the column the stub server answers for, and the name 赏图片 must come back
        // unchanged as the page title.
        ARouter.getInstance().build("/news/visual_photo_activity").withString("id", "801").withString("name", "赏图片").navigation();
        VisualPhotoActivity photos = StartHarness.started(VisualPhotoActivity.class);
        assertEquals("赏图片", photos.title.getText().toString());
        SlidingTabLayout tabs = photos.findViewById(R.id.tabLayout);
        // Tabs only appear after the column response has been parsed, so the count is polled up to
        // the 10 000 ms limit instead of read once; index 1 is the second block.
        assertTrue(StartHarness.waitFor(() -> tabs.getTabCount() == 2, 10_000));
        assertEquals("人文风情", tabs.getTitleView(1).getText().toString());
        ViewPager pager = photos.findViewById(R.id.viewPager);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(pager).contains("东头港新航线今日开通"), 10_000));
        // The content must have come from a columns_new request for the same id the route carried.
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("GET /public/columns_new/801?")));
    }
}
