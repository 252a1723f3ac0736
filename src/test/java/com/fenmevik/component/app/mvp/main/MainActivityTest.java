/*
 * Robolectric tests of the main screen, each started with StartHarness.startToMain(false) and
 * idled before it acts. The first test clicks tabs and checks that the pager and the tab layout
 * stay in step, and that the fourth tab without a session falls back to the first and opens login.
 * The second checks that two back presses in a row close the activity.
 */
package com.fenmevik.component.app.mvp.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.kaihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchPagesAndDuibaWithoutSessionOpensLogin() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        // Lets the main screen's start-up work run before the tabs are touched; both tests idle
        // for the same 4.5 seconds.
        StartHarness.idle(4_500);
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Clears the activity starts recorded so far, so nextStartedActivity later returns the one
        // caused by the tab click and not one left over from start-up.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Index 2 is the third tab; both the pager and the tab layout have to move to it.
        tab(tabs, 2).performClick();
        StartHarness.idle(100);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());

        // 兑吧 needs a session: without one the first tab comes back and login opens.
        tab(tabs, 3).performClick();
        StartHarness.idle(100);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getCurrentTab());
        // Waits up to 5 seconds for a started activity; only the package prefix is checked, so any
        // login page in that package passes.
        Intent login = StartHarness.nextStartedActivity(5_000);
        assertNotNull(login);
        assertTrue(login.getComponent().getClassName().startsWith("com.fenmevik.component.mine.mvp.login."));
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        StartHarness.idle(4_500);
        // The first press only shows the toast and leaves the activity open; the second press,
        // made at once, falls inside the two-second window and finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The tab views are the tab layout's innermost container's children, in title order. */
    private static android.view.View tab(CommonTabLayout tabs, int index) {
        ViewGroup container = (ViewGroup) tabs.getChildAt(0);
        return container.getChildAt(index);
    }
}
