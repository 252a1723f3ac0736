/*
 * Gets the classical host fragment from ARouter by its path, attaches it to a bare
 * FragmentActivity and checks that only the tip-off tab remains and that its list loads from the
 * server. The fixed 360x1000dp screen qualifiers set the size the pages are laid out in.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ClassicalActivityAndFacListFragmentTest {

    @Test
    public void classicalHostShowsTheTipOffTabWithItsListTheOtherPagesBeingOutsideTheApp() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // For a fragment route, navigation returns a new fragment instance instead of starting an
        // activity.
        Fragment page = (Fragment) ARouter.getInstance().build("/news_two/news_classical_activity_and_factlist_fragment_two").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views and tabs exist for the
        // assertions below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ClassicalActivityAndFacListFragment classical = (ClassicalActivityAndFacListFragment) page;
        // 活动 and 朋友圈 have no page in the app: only 爆料 shows, with the tip-offs of the server.
        assertEquals(Collections.singletonList("爆料"), classical.titles);
        assertEquals("爆料", classical.tabLayout.getTitleView(0).getText().toString());
        // The single tab's page is the tip-off list fragment.
        assertTrue(classical.listFragment.get(0) instanceof FactListFragment);
        // StartHarness.first returns null until the pager has built a RecyclerView, so this polls
        // until the list has at least one row.
        assertTrue(StartHarness.waitFor(() -> {
            RecyclerView rows = StartHarness.first(classical.viewPager, RecyclerView.class);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        }, 10_000));
        // The list asks the stub for its first page.
        assertTrue(StartHarness.received("GET /tip/list?page=1"));
    }
}
