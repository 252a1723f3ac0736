/*
 * Robolectric test of the home tabs on the main screen, plus the find helper the other fragment
 * tests share. After startup the home navigation must hold two tabs from the menu data and switch
 * pages when the second tab is tapped. It must also apply the app template's first tab color and
 * show the floating icon, whose tap starts an activity for entry 6003. find walks the fragment
 * tree depth-first, so it also reaches fragments nested in other fragments.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.content.Intent;
import android.view.View;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsNavigationFragmentTest {

    @Test
    public void homeTabsComeFromMenuInfoAndSwitchChannelPages() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        // Gives the startup work time to finish before the home fragment is looked up.
        StartHarness.idle(4_500);
        NewsNavigationFragment home = find(main.getSupportFragmentManager(), NewsNavigationFragment.class);
        assertTrue(StartHarness.waitFor(() -> home.tabLayout.getTabCount() == 2, 10_000));
        assertEquals("要闻", home.tabLayout.getTitleView(0).getText().toString());
        assertEquals("本地", home.tabLayout.getTitleView(1).getText().toString());
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(home.viewPager).contains("东头港新航线今日开通"), 10_000));

        ((android.view.View) home.tabLayout.getTitleView(1).getParent()).performClick();
        // The pager scrolls to the page as frames are drawn: computeScroll stands in for the frames.
        assertTrue(StartHarness.waitFor(() -> {
            home.viewPager.computeScroll();
            return StartHarness.visibleTexts(home.viewPager).contains("东头县中学生篮球联赛开赛");
        }, 10_000));
        // Read after the scroll has run, so the tap on tab 1 must have moved the pager to page 1.
        assertEquals(1, home.viewPager.getCurrentItem());

        // The app template (model/default) is applied, and the first tab shows the floating icon,
        // which opens its entry through the dispatch service.
        assertTrue(StartHarness.waitFor(() -> ViewStyleUtil.getTab(0) != null, 10_000));
        assertEquals("#D0021B", ViewStyleUtil.getTab(0).getSelect_color());
        assertTrue(StartHarness.waitFor(() -> home.rlSuspend.getVisibility() == View.VISIBLE, 10_000));
        home.ivSuspend.performClick();
        Intent detail = StartHarness.nextStartedActivity(5_000);
        // The started activity's id extra is the floating entry's id from the stub data.
        assertEquals("6003", detail.getStringExtra("id"));
    }

    /** The first fragment of the given class, searched through the child fragment managers. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Each fragment is tested before its own children, so a match at an outer level wins over
        // a nested one.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // A fragment with no host is not attached, and its child manager is not searched.
            T found = f.getHost() == null ? null : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
