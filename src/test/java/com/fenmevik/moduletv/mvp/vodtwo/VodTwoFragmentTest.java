/*
 * Hosts the two-pane on-demand fragment in a bare FragmentActivity, fetched by its ARouter route,
 * and walks it against StubServer's columns. The first column's items show on load, and clicking
 * another column replaces them. Going back and clicking an item starts VodDetailCommentActivity,
 * which is built from the captured intent so its title and player can be checked.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailCommentActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.veldazo.dongtou.host.StartHarness.click;
import static com.veldazo.dongtou.host.StartHarness.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VodTwoFragmentTest {

    /** 点播 (two panes): the first column's items show, another column replaces them; an item opens and plays. */
    @Test
    public void columnShowsItsItemsAndAnItemOpensAndPlays() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // navigation() on a fragment route returns a fragment instance. commitNow adds it at once,
        // so its view exists before the waits begin.
        Fragment vod = (Fragment) ARouter.getInstance().build("/tv/tv_vod_two_fragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, vod).commitNow();
        View root = host.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(root).contains("讲坛 海岛渔业的变迁"), 10_000));
        assertTrue(click(root, "渔乡风采"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(root).contains("风采 洞头渔港"), 10_000));
        // The first column's item is gone, so the list was replaced, not appended to.
        assertFalse(StartHarness.visibleTexts(root).contains("讲坛 海岛渔业的变迁"));
        assertTrue(click(root, "东头讲坛"));
        // The item click is retried until the first column's items have loaded again after
        // switching back.
        assertTrue(StartHarness.waitFor(() -> click(root, "讲坛 东头老街的故事"), 10_000));

        Intent intent = StartHarness.nextStartedActivity(5_000);
        // Here the id is an int extra, read with 0 as the default when missing.
        assertEquals(7202, intent.getIntExtra("id", 0));
        VodDetailCommentActivity detail = Robolectric.buildActivity(VodDetailCommentActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        // The title is checked right after setup, with no wait.
        assertTrue(StartHarness.visibleTexts(page).contains("讲坛 东头老街的故事"));
        CommonVideoView player = first(page, CommonVideoView.class);
        // Both must hold: the player has a source, and its URL is item 7202's mp4 on StubServer.
        assertTrue(StartHarness.waitFor(() -> player.dataSourceObjects != null && (StubServer.ROOT + "vod/7202.mp4").equals(player.getCurrentUrl()), 5_000));
    }
}
