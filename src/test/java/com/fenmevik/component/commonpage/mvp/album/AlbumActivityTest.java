/*
 * Opens the album activity for item 9102 through ARouter, against the stub server and as the seed
 * user. One test pages through the three images and toggles favourite on and then off. The other
 * posts a comment through the dialog and reopens the album to see the count rise by one. Both
 * tests go through open(), which counts GET /public/news/9102 lines in the stub log before
 * navigating and returns only once this opening's two reads and three pages are there.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import me.panpf.sketch.SketchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Test
    public void albumRouteShowsTheImagesWithCaptionsAndTheFavouriteReachesTheServer() throws Exception {
        // Server, router and login must be in place before open(), which navigates through ARouter
        // and waits on stub-server reads.
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        AlbumActivity album = open();
        ViewPager pager = album.findViewById(R.id.vp_album);
        TextView caption = album.findViewById(R.id.tv_album_content);
        // The caption holds only the total and the text; the page number lives in tv_position, as
        // the check after the page change shows.
        assertEquals("/3  清晨出海的渔船", caption.getText().toString());
        assertNotNull(StartHarness.first(pager, SketchImageView.class));
        // Passing false switches pages without smooth scrolling, so the position and caption
        // update at once.
        pager.setCurrentItem(1, false);
        assertEquals("2", ((TextView) album.findViewById(R.id.tv_position)).getText().toString());
        assertEquals("/3  午后的渔市", caption.getText().toString());

        // Favourite (the icon turns to the favourite one), then the second tap takes it back.
        ImageView favourite = album.findViewById(R.id.iv_album_favority);
        favourite.performClick();
        // Both conditions are polled together, so the POST alone does not pass the wait; the icon
        // must also be built from the selected resource.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /user/favorites")
                && shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.drawable.news_detail_collect_icon_s, 10_000));
        favourite.performClick();
        // The second tap removes the favourite by the album's id, 9102.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("DELETE /user/favorites/9102"), 10_000));
        assertTrue(StartHarness.received("GET /public/news/9102"));
    }

    @Test
    public void aPostedCommentReachesTheServerAndCountsOnTheAlbum() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        AlbumActivity album = open();
        TextView count = album.findViewById(R.id.tv_comment_num);
        // The count is read first, so the final check holds whatever count the stub starts with.
        int before = Integer.parseInt(count.getText().toString());

        // The comment entry is found by its visible text, and the editor it opens is taken as the
        // latest dialog.
        assertTrue(StartHarness.click(album.getWindow().getDecorView(), "写评论..."));
        Dialog dialog = ShadowDialog.getLatestDialog();
        StartHarness.first(dialog.getWindow().getDecorView(), EditText.class).setText("日出真美");
        assertTrue(StartHarness.click(dialog.getWindow().getDecorView(), "发送"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /comments"), 10_000));

        // A newly opened album reads its count from the server again, so before + 1 shows that the
        // comment was stored there.
        TextView reopened = open().findViewById(R.id.tv_comment_num);
        assertEquals(String.valueOf(before + 1), reopened.getText().toString());
    }

    /** Opens the album and waits for its favourite state, the page's second read of the album. */
    private static AlbumActivity open() throws Exception {
        // Snapshot of the reads so far; for example, with 2 reads already logged, the wait below
        // needs 4.
        long before = reads();
        ARouter.getInstance().build("/common_page/common_page_album_activity").withInt("primary_id", 9102).navigation();
        AlbumActivity album = StartHarness.started(AlbumActivity.class);
        ViewPager pager = album.findViewById(R.id.vp_album);
        // Waits for the adapter's three pages and for both reads this navigation causes.
        assertTrue(StartHarness.waitFor(() -> pager.getAdapter().getCount() == 3 && reads() == before + 2, 10_000));
        // A short idle lets the UI apply the second read before callers assert on it.
        StartHarness.idle(300);
        return album;
    }

    private static long reads() {
        // Counts stub-log lines starting with "GET /public/news/9102"; an IOException becomes an
        // AssertionError so the test fails instead of the wait swallowing it.
        try {
            return StubServer.received().stream().filter(r -> r.startsWith("GET /public/news/9102")).count();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
