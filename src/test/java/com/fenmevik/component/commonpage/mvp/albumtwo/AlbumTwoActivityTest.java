/*
 * Navigates to the second album screen with the string id 9101 and builds the activity from the
 * intent ARouter started. It then checks the three pages, the caption and position as the pager
 * moves, and the exact news-info request sent to the stub server.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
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
public class AlbumTwoActivityTest {

    @Test
    public void albumRouteShowsTheImagesWithTheirCaptions() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/common_page/common_page_album_two_activity").withString("id", "9101").navigation();
        // Under Robolectric an activity start is only recorded, so the test takes the intent and
        // builds the activity itself.
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        AlbumTwoActivity album = Robolectric.buildActivity(AlbumTwoActivity.class, intent).setup().get();

        ViewPager pager = album.findViewById(R.id.vp_album);
        assertTrue(StartHarness.waitFor(() -> pager.getAdapter().getCount() == 3, 10_000));
        TextView caption = album.findViewById(R.id.tv_album_content);
        // The expected caption is "/3" on the first page but "/ 3" after a page change; both
        // strings are matched exactly.
        assertEquals("/3  日出前的渔港", caption.getText().toString());
        pager.setCurrentItem(1, false);
        assertEquals("2", ((TextView) album.findViewById(R.id.tv_pic_position)).getText().toString());
        assertEquals("/ 3  太阳跃出海面", caption.getText().toString());
        // The whole request line is compared, including the appId and newsId query parameters.
        assertTrue(StubServer.received().contains("GET /fusion/news/getNewsInfo?appId=1036&newsId=9101"));
    }
}
