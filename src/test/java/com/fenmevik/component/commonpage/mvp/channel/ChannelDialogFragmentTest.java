/*
 * Starts at the main screen as the seed user and opens the channel editor with the plus button. It
 * moves the second selected channel before the first and finishes. The test then checks that the
 * sort request carries the user's token and that the tabs reload from the home menu with 本地 first.
 */
package com.fenmevik.component.commonpage.mvp.channel;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChannelDialogFragmentTest {

    @After
    public void tearDown() {
        // Clears the static user holder so later tests start logged out.
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void plusOpensTheChannelDialogAndTheDraggedOrderIsSavedAndShown() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        StartHarness.logInSeedUser();
        // The long idle and the wait for two tabs let the main screen load its menu before the
        // plus button is used.
        StartHarness.idle(4_500);
        SlidingTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertTrue(StartHarness.waitFor(() -> tabs.getTabCount() == 2, 10_000));

        main.findViewById(R.id.tab_add_tvId).performClick();
        // A one-element array, because the lambda can only capture effectively final locals; the
        // wait stores the found fragment in it.
        ChannelDialogFragment[] dialog = new ChannelDialogFragment[1];
        assertTrue(StartHarness.waitFor(() -> (dialog[0] = find(main.getSupportFragmentManager(), ChannelDialogFragment.class)) != null
                && dialog[0].getView() != null, 5_000));
        RecyclerView mine = dialog[0].getView().findViewById(R.id.home_channel_selected);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(dialog[0].getView()).containsAll(Arrays.asList("我的频道", "要闻", "本地")), 5_000));

        // Drag 本地 before 要闻, then finish.
        dialog[0].dragCallback.onMove(mine, mine.findViewHolderForAdapterPosition(1), mine.findViewHolderForAdapterPosition(0));
        dialog[0].getView().findViewById(R.id.home_channel_done).performClick();
        // The edited order goes to columns_new/sort (with the user's token).
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /columns_new/sort"), 10_000));
        // The sort line must end with token=token-1, the token the test expects for the seed user.
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("POST /columns_new/sort") && r.endsWith("&token=token-1")));
        // Once saved, the tabs load again from the user's menu, in the new order.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("GET /public/menu?type=home")
                && "本地".equals(tabs.getTitleView(0).getText().toString()), 10_000));
    }

}
