/*
 * Robolectric tests of the sub navigation pages served by the stub server. The first test opens
 * the sub navigation activity for menu 801 and checks its two tabs and first list, then stacks
 * several fragments from the router or the news service into the same activity and checks each
 * one's tabs or texts. The second builds the fragment in tv mode, where the first of its fixed
 * tabs nests another sub navigation. The third removes the fragment right after adding it and
 * checks that RxJava reports no error for the late menu reply.
 */
package com.fenmevik.component.newstwo.mvp.menusub;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MenuSubActivityTest {

    @Test
    public void theSubNavigationShowsATabPerEntryWithItsListAndTheNewsServiceGivesAColumnsList() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/news/MATRIX_SUB_ACTIVITY").withString("id", "801").navigation();
        MenuSubActivity activity = StartHarness.started(MenuSubActivity.class);
        MenuSubFragment sub = NewsNavigationFragmentTest.find(activity.getSupportFragmentManager(), MenuSubFragment.class);
        // The two tabs come from the stub's menu 801; the wait covers the asynchronous menu load.
        assertTrue(StartHarness.waitFor(() -> sub.tabLayout.getTabCount() == 2, 10_000));
        assertEquals("要闻", sub.tabLayout.getTitleView(0).getText().toString());
        assertEquals("本地", sub.tabLayout.getTitleView(1).getText().toString());
        // The first tab's news list loads after the tabs exist, so its text needs its own wait.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(sub.viewPager).contains("东头港新航线今日开通"), 10_000));

        // The news service provider's list of a column, placed as MatrixDetailActivity would.
        Fragment list = ARouter.getInstance().navigation(NewsService.class).getNewsListFragment("102", "本地");
        // commitNow attaches the fragment at once, so its view exists for the checks that follow;
        // each later fragment is stacked on android.R.id.content the same way.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // getView is read inside the lambda on each poll, after commitNow has created the view.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(list.getView()).contains("东头县中学生篮球联赛开赛"), 10_000));

        // The matrix sub menu of a column: a tab per child channel, the first two with icons.
        Fragment matrixSub = (Fragment) ARouter.getInstance().build("/news_two/news_sub_menu_fragment_matrix_two").withString("id", "110").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, matrixSub).commitNow();
        SlidingTabLayout tabs = matrixSub.getView().findViewById(R.id.newstwo_fragment_sub_menu_tablayoutId);
        assertTrue(StartHarness.waitFor(() -> tabs.getTabCount() == 2, 10_000));
        assertEquals("乡镇", tabs.getTitleView(0).getText().toString());
        // Index 0 of getCompoundDrawables is the start (left) drawable; a non-null one there is
        // the icon of the second tab.
        assertNotNull(tabs.getTitleView(1).getCompoundDrawables()[0]);

        // The older video navigation: the tabs of its group's channels (menu?type=).
        Fragment video = (Fragment) ARouter.getInstance().build("/news_two/video_navigation_fragment").withString("type", "home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, video).commitNow();
        SlidingTabLayout videoTabs = video.getView().findViewById(R.id.tab_layout);
        assertTrue(StartHarness.waitFor(() -> videoTabs.getTabCount() > 0, 10_000));
        assertEquals("要闻", videoTabs.getTitleView(0).getText().toString());

        // The older navigation with the weather: the same tabs, and the day's temperature.
        Fragment more = (Fragment) ARouter.getInstance().build("/news/more_navigation_fragment").withString("type", "home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        SlidingTabLayout moreTabs = more.getView().findViewById(R.id.tab_layout);
        TextView weather = more.getView().findViewById(R.id.tv_weather_logo);
        // The tabs and the weather load separately, so the wait holds until both the tabs exist
        // and the weather text ends with its temperature suffix.
        assertTrue(StartHarness.waitFor(() -> moreTabs.getTabCount() > 0 && weather.getText().toString().endsWith(" C°"), 10_000));
        assertEquals("要闻", moreTabs.getTitleView(0).getText().toString());
    }

    @Test
    public void tvModeGivesFixedTelevisionAndRadioTabsWhoseFirstNestsLiveAndOnDemand() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/news/MATRIX_SUB_ACTIVITY").withString("id", "801").navigation();
        MenuSubActivity activity = StartHarness.started(MenuSubActivity.class);
        // Built straight from the router with tv_mode true and no menu id.
        MenuSubFragment tv = (MenuSubFragment) ARouter.getInstance().build("/news/MATRIX_SUB_FRAGMENT").withBoolean("tv_mode", true).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tv).commitNow();
        assertTrue(StartHarness.waitFor(() -> tv.tabLayout.getTabCount() == 2, 5_000));
        assertEquals("看电视", tv.tabLayout.getTitleView(0).getText().toString());
        assertEquals("听广播", tv.tabLayout.getTitleView(1).getText().toString());
        // listFragment holds the tab pages in tab order; the first one is itself a
        // MenuSubFragment.
        MenuSubFragment look = (MenuSubFragment) tv.listFragment.get(0);
        // The nested fragment's tabLayout stays null until its view is created, hence the null
        // check before reading the count.
        assertTrue(StartHarness.waitFor(() -> look.tabLayout != null && look.tabLayout.getTabCount() == 2, 5_000));
        assertEquals("点播", look.tabLayout.getTitleView(1).getText().toString());
    }

    @Test
    public void leavingThePageBeforeItsSubNavigationArrivesDropsTheReply() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot hand to any subscriber go to this global handler; collecting them
        // lets the test fail on one instead of losing it.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            MenuSubFragment sub = (MenuSubFragment) ARouter.getInstance().build("/news/MATRIX_SUB_FRAGMENT").withString("id", "801").navigation();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sub).commitNow();
            // Removed right after adding, so the menu reply comes back to a fragment that is gone.
            host.getSupportFragmentManager().beginTransaction().remove(sub).commitNow();
            // Gives the pending reply time to arrive and be handled after the removal.
            StartHarness.idle(2_000);
            // Proves the request was sent, so an empty error list means the reply was dropped, not
            // that nothing happened.
            assertTrue(StartHarness.received("GET /public/menu/801"));
            // The list's text is the failure message, naming any error caught.
            assertTrue(errors.toString(), errors.isEmpty());
        } finally {
            // Restores the default handler so later tests are not affected, even when an assertion
            // above fails.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
