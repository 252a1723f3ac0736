/*
 * Drives the short-video detail page's comment sheet end to end on Robolectric against the stub
 * server. The test logs a user in by filling both the stored session and token and the user
 * container, routes to a single video by its primary id, and opens the comment sheet from the
 * first row's comment button. It then posts a comment through the edit dialog, dismisses the sheet
 * and reopens it to find the posted text with today's date. The tearDown clears the login state
 * the test sets up.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DouCommentDialogFragmentTest {

    @After
    public void tearDown() {
        // Clears the container's user and the stored session id that the test fills, so a later
        // test in the same process does not start logged in.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void sheetListsTheVideosCommentsAndAPostedOneShows() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        UserConfigUtil.setSessionId("session-1");
        UserConfigUtil.setToken("token-1");
        // The same session and token go into the PersonalInfo held by UserInfoContainer as into
        // UserConfigUtil, so both places the page can read report one logged-in user.
        PersonalInfo info = new PersonalInfo();
        info.setSession_id("session-1");
        info.setToken("token-1");
        UserInfoContainer.setPeople(info);
        // Routing with only a primary id (9201) and position 0 asks for one video. The test takes
        // the started intent from the harness and builds the activity itself.
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withInt("primary_id", 9201).withInt("position", 0).navigation();
        DouShortVideoDeatilActivity video = Robolectric.buildActivity(DouShortVideoDeatilActivity.class,
                StartHarness.nextStartedActivity(5_000)).setup().get();
        RecyclerView list = video.findViewById(R.id.commonpage_dou_shortvideo_recycleviewId);
        // A row holder exists only once the list has loaded and laid out, so the test waits for
        // position 0 before casting it.
        assertTrue(StartHarness.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 10_000));
        DouShortVideoHolder holder = (DouShortVideoHolder) list.findViewHolderForAdapterPosition(0);

        holder.videoView.commentTextView.performClick();
        // The idle lets the fragment transaction that shows the sheet run before it is looked up
        // by its tag.
        StartHarness.idle(300);
        DouCommentDialogFragment sheet = (DouCommentDialogFragment) video.getSupportFragmentManager().findFragmentByTag("DOU_COMMENT");
        sheet.getView().findViewById(R.id.commonpage_dialog_fragment_inputId).performClick();
        // The input row opens a separate edit dialog, and ShadowDialog.getLatestDialog returns the
        // most recently shown dialog, which is that one.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(com.fenmevik.component.commonres.R.id.public_edit_comment_content)).setText("渔港的早晨真美");
        edit.findViewById(com.fenmevik.component.commonres.R.id.public_edit_comment_send).performClick();
        // The send is confirmed only by the stub server having received the add-comment request,
        // not by any change on screen.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /comment/add"), 5_000));
        sheet.dismiss();
        StartHarness.idle(300);

        holder.videoView.commentTextView.performClick();
        StartHarness.idle(300);
        // A fresh lookup by tag is needed because the first sheet was dismissed; the assertions
        // below read the list shown by the reopened sheet.
        DouCommentDialogFragment again = (DouCommentDialogFragment) video.getSupportFragmentManager().findFragmentByTag("DOU_COMMENT");
        assertTrue(StartHarness.waitFor(() -> StartHarness.texts(again.getView()).contains("渔港的早晨真美"), 10_000));
        // SimpleDateFormat uses the default time zone, so a post made on, say, 2026-12-16 must
        // show a text beginning "2026-12-16" for the check to pass.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(StartHarness.texts(again.getView()).stream().anyMatch(t -> t.startsWith(today)));
    }

}
