/*
 * Opens BroadcastDetailActivity directly, with a column id and title in its intent, and checks it
 * against StubServer's data. The first test waits for the items and a date, checks that the audio
 * player got the first item's mp3, then forces the error view and reloads through the retry
 * button. The second test uses a column whose first item has no audio: nothing is played and
 * sharing only raises a toast.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.content.Intent;
import android.view.View;

import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.veldazo.dongtou.host.StartHarness.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BroadcastDetailActivityTest {

    /** The broadcast replay detail lists its column's items with their dates and plays the first one's audio. */
    @Test
    public void columnItemsShowAndTheFirstAudioPlays() throws Exception {
        // Each test starts the server and reattaches ARouter and Utils to this test's application,
        // since both keep the first application they saw in the JVM.
        StubServer.start();
        StartHarness.attachRouter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BroadcastDetailActivity.class)
                .putExtra("id", 7103).putExtra("title", "渔乡之声");
        BroadcastDetailActivity detail = Robolectric.buildActivity(BroadcastDetailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page).contains("之声 渔歌晚唱"), 10_000));
        assertTrue(StartHarness.visibleTexts(page).contains("2025-12-14"));
        CommonMp3View player = first(page, CommonMp3View.class);
        // Both must hold: a source has been set, and its URL is the first item's mp3 on
        // StubServer.
        assertTrue(StartHarness.waitFor(() -> player.dataSourceObjects != null && (StubServer.ROOT + "audio/7204.mp3").equals(player.getCurrentUrl()), 5_000));

        // After a failed load, a retry that loads shows the list again.
        BroadcastDetailFragment fragment = com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find(
                detail.getSupportFragmentManager(), BroadcastDetailFragment.class);
        // Calling the error callback directly shows the error view without making the server fail.
        fragment.loadIndexDataError();
        // performClick returns true only when a click listener is set, so this also checks that
        // the retry button is wired.
        assertTrue(page.findViewById(com.fenmevik.component.commonres.R.id.public_error_retry).performClick());
        // rv.isShown() confirms that the list replaced the error view, beyond the title text being
        // found.
        assertTrue(StartHarness.waitFor(() -> fragment.rv.isShown() && StartHarness.visibleTexts(page).contains("之声 渔歌晚唱"), 10_000));
    }

    /** A column whose first item has a video and no audio lists its items, plays nothing and has nothing to share. */
    @Test
    public void aVideoWithoutAudioIsListedButNeitherPlayedNorShared() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BroadcastDetailActivity.class)
                .putExtra("id", 7101).putExtra("title", "东头讲坛");
        BroadcastDetailActivity detail = Robolectric.buildActivity(BroadcastDetailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page).contains("讲坛 海岛渔业的变迁"), 10_000));
        // The detail request for the first item shows that the page looked it up. The idle after
        // it gives any player setup time to run before the test asserts that none happened.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("GET /public/news/7201"), 5_000));
        StartHarness.idle(500);
        assertNull(first(page, CommonMp3View.class).dataSourceObjects);
        assertTrue(StartHarness.click(page, "分享"));
        // The share click leaves this toast as the latest one instead of opening a share view.
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }
}
