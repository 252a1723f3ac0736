/*
 * Robolectric tests of the channel page types the navigation adapter builds. For channel 120 the
 * test taps each of its six tabs in order and waits for a text that only that page shows. It then
 * taps a short video on the video waterfall page and checks that the short-video detail activity
 * is started. Last, it opens the subject list of id 130 and checks the leader carousel along with
 * the first leader's news. findText finds the view to click by its text.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.mvp.list.SubjectNewsListActivity;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsNavigationAdapterTest {

    @Test
    public void channelTypesOpenTheirPages() throws Exception {
        StartHarness.startToMain(false);
        ARouter.getInstance().build("/news_two/news_navigation_activity").withInt("id", 120).withString("title", "东头视听").navigation();
        NewsNavigationActivity page = StartHarness.started(NewsNavigationActivity.class);
        NewsNavigationFragment nav = find(page.getSupportFragmentManager(), NewsNavigationFragment.class);
        assertTrue(StartHarness.waitFor(() -> nav.tabLayout.getTabCount() == 6, 10_000));
        // multi_layer3, two_col, matrix2, video_waterfall, vod_list, pinghuhao: a text each page shows.
        String[] shows = {"渔光小镇开街迎客", "东头大桥主体合龙", "海岛公交新增两条线路", "海岛日出延时摄影", "渔港开渔节现场", "北麂岛灯塔修缮完成"};
        for (int i = 0; i < shows.length; i++) {
            ((View) nav.tabLayout.getTitleView(i).getParent()).performClick();
            String text = shows[i];
            assertTrue(text, StartHarness.waitFor(() -> {
                // computeScroll steps the pager's smooth scroll on each poll, since no frames are
                // drawn under the test.
                nav.viewPager.computeScroll();
                return StartHarness.visibleTexts(nav.viewPager).contains(text);
            }, 10_000));
        }

        // A short video opens the short-video detail with the rows.
        ((View) nav.tabLayout.getTitleView(3).getParent()).performClick();
        // The condition always returns false, so this runs computeScroll for the full 500 and lets
        // the pager settle on the video page; the result is ignored.
        StartHarness.waitFor(() -> {
            nav.viewPager.computeScroll();
            return false;
        }, 500);
        View video = findText(nav.viewPager, "海岛日出延时摄影");
        assertNotNull(video);
        // The text view itself may have no click listener, so the search climbs to the nearest
        // ancestor that has one.
        while (video != null && !video.hasOnClickListeners()) {
            video = (View) video.getParent();
        }
        video.performClick();
        Intent detail = StartHarness.nextStartedActivity(5_000);
        // The detail class is checked by its full name, so renaming or moving that class breaks
        // this line.
        assertEquals("com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity", detail.getComponent().getClassName());

        // The leader carousel (link type leader): the leaders, and the first one's news below.
        ARouter.getInstance().build("/news/subject_news_list_activity").withInt("id", 130).withString("title", "领导之窗").navigation();
        SubjectNewsListActivity leaders = StartHarness.started(SubjectNewsListActivity.class);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(leaders.getWindow().getDecorView()).containsAll(
                Arrays.asList("领导之窗", "县委书记 林海", "东头港新航线今日开通")), 10_000));
    }

    /**
     * Depth-first search in child order for the first shown TextView whose text equals the given
     * one exactly; a hidden view with the text is passed over, and null comes back when nothing
     * matches.
     */
    private static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown() && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
