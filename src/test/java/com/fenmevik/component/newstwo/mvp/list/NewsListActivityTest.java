/*
 * Opens the column list screen by route with an id, a title and a share URL. It checks that the
 * toolbar title comes from the extra, that a seeded row loads and that the toolbar menu opens the
 * share dialog. It then builds the padded list fragment by route, adds it to the main activity's
 * content view, marks it visible and waits for its rows.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.share.ShareDialogFragment;
import com.fenmevik.component.newstwo.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @Test
    public void columnScreenShowsTitleListAndShareAndThePaddedTabShowsItsList() throws Exception {
        // The main activity is kept because its fragment manager later hosts the padded fragment.
        MainActivity main = StartHarness.startToMain(false);
        ARouter.getInstance().build("/news_two/news_list_activity").withString("id", "102").withString("title", "本地")
                .withString("share_url", StubServer.ROOT + "fusion/pages/festival.html").navigation();
        NewsListActivity page = StartHarness.started(NewsListActivity.class);
        // The toolbar shows the title extra as given.
        assertEquals("本地", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page.getWindow().getDecorView()).contains("东头县中学生篮球联赛开赛"), 10_000));
        // The menu tap should add the share dialog to the activity's own fragment manager.
        page.findViewById(R.id.public_toolbar_menu).performClick();
        assertTrue(StartHarness.waitFor(() -> find(page.getSupportFragmentManager(), ShareDialogFragment.class) != null, 5_000));

        // The padded list MainActivity builds for the 政务 and 生活 tabs, placed the same way.
        Fragment padded = (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment_with_padding").withInt("id", 101).navigation();
        // commitNow attaches the fragment at once, so its view exists before the visibility hint
        // and the wait below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, padded).commitNow();
        // The visible hint is set by hand, as a pager would set it. The wait that follows expects
        // the fragment's rows to appear.
        padded.setUserVisibleHint(true);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(padded.getView()).contains("东头港新航线今日开通"), 10_000));
    }
}
