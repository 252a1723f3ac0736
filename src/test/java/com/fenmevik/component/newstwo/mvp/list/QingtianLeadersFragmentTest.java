/*
 * Builds the two-leader fragment by route with id 802 and hosts it in a bare activity. It waits
 * for the first leader's news and checks that both leaders' names and a role line show. It then
 * taps the second leader's name and waits for that leader's news to appear.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.veldazo.dongtou.host.StartHarness.click;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QingtianLeadersFragmentTest {

    /** The two-leader page: both leaders' cards show, the first one's news list opens, a tap on the second opens theirs. */
    @Test
    public void twoLeadersShowAndEachOpensTheirNewsList() throws Exception {
        StartHarness.startToMain(false);
        Fragment page = (Fragment) ARouter.getInstance().build("/news_two/qingtian_leaders_fragment_two")
                .withString("id", "802").navigation();
        // The host is a bare FragmentActivity, so nothing else on screen adds texts to the
        // searched view tree.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The visible hint is set by hand. The test then waits for the first leader's news to
        // show.
        page.setUserVisibleHint(true);
        View root = host.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(root).contains("东头港新航线今日开通"), 10_000));
        // Both cards show at once, and the role text belongs to the second leader's card.
        assertTrue(StartHarness.visibleTexts(root).containsAll(java.util.Arrays.asList("张县长", "李副县长", "分管交通和海洋经济")));

        // click returns whether a view with that text was found and clicked.
        assertTrue(click(root, "李副县长"));
        // This title is seeded only for the second leader, so it appearing shows the switch.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(root).contains("东头县中学生篮球联赛开赛"), 10_000));
    }
}
