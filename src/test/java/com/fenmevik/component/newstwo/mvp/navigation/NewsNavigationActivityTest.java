/*
 * Robolectric test of the channel page activity and the sub menu activity, both opened through the
 * router after the app has started to its main screen. The channel page for id 110 must show the
 * given title in its toolbar, the channel's two child tabs and, inside the pager, the tabs and
 * news of the first child. The sub menu activity for the same id must then show its title, tab
 * names and the first news text anywhere in its window.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.submenupage.SubMenuActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsNavigationActivityTest {

    @Test
    public void channelPageScreenShowsItsSubMenusAndTheBlock127HostLoadsTheMenuById() throws Exception {
        StartHarness.startToMain(false);
        // The id goes as an int extra here, while the sub menu activity below takes it as a
        // string.
        ARouter.getInstance().build("/news_two/news_navigation_activity").withInt("id", 110).withString("title", "东头专区").navigation();
        NewsNavigationActivity page = StartHarness.started(NewsNavigationActivity.class);
        assertEquals("东头专区", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        NewsNavigationFragment nav = find(page.getSupportFragmentManager(), NewsNavigationFragment.class);
        // Waits for the menu of channel 110 to arrive from the stub and become two tabs.
        assertTrue(StartHarness.waitFor(() -> nav.tabLayout.getTabCount() == 2, 10_000));
        assertEquals("乡镇", nav.tabLayout.getTitleView(0).getText().toString());
        // The multi_layer page shows the channel's children as tabs over their news lists.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(nav.viewPager).containsAll(
                Arrays.asList("要闻", "本地", "东头港新航线今日开通")), 10_000));

        ARouter.getInstance().build("/news_two/news_sub_menu_activity").withString("id", "110").withString("title", "子菜单").navigation();
        SubMenuActivity sub = StartHarness.started(SubMenuActivity.class);
        // On failure the message lists the window's visible texts and every request the stub
        // received, to show what did load.
        assertTrue(StartHarness.visibleTexts(sub.getWindow().getDecorView()) + " " + StubServer.received(),
                StartHarness.waitFor(() -> StartHarness.visibleTexts(sub.getWindow().getDecorView()).containsAll(
                Arrays.asList("子菜单", "乡镇", "分段", "东头港新航线今日开通")), 10_000));
    }
}
