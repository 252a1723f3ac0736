/*
 * Opens the news detail of article 6004 and drives its bottom bar. Logged out, a favourite tap
 * opens the login page and sends nothing. Logged in, like and favourite each send one editData
 * request and turn selected, and a comment from the editor dialog sends one comment/add and shows
 * a success toast. Reopening the article then checks that the server kept both states. count() and
 * editor() read the stub log and Robolectric's shown dialogs.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.service.DispatchCommonPageServiceImplTest;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommitCommentFragmentTest {

    @After
    public void logout() {
        // Clears the user and the session id so later tests start logged out.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    /** The news detail's bottom bar of an article, once its like / favourite state has arrived. */
    private static CommitCommentFragment openBar(String id) throws Exception {
        ARouter.getInstance().build("/common_page/common_page_news_detail_activity").withString("id", id).navigation();
        // Under Robolectric the navigation only records an intent; the activity is built from it
        // here.
        Intent intent = StartHarness.nextStartedActivity(15_000);
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        CommitCommentFragment bar = (CommitCommentFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.commit_comment_fragment_lay);
        // If title stays null for 30 s, the assert fails instead of returning a bar with no state.
        assertTrue(StartHarness.waitFor(() -> bar.title != null, 30_000));
        return bar;
    }

    @Test
    public void likeFavouriteAndCommentAreLoginGatedSentAndKept() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        CommitCommentFragment bar = openBar("6004");
        // A fresh article starts neither liked nor favourited.
        assertTrue(!bar.do_like.isSelected() && !bar.doCollect.isSelected());

        // Without login LoginAspect opens the login page instead: nothing is sent.
        int sent = count("POST /activity/interact/editData");
        bar.doCollect.performClick();
        Intent login = StartHarness.nextStartedActivity(3_000);
        // The login page is recognised by the ".login." package segment in its class name.
        assertTrue(login.getComponent().getClassName().contains(".login."));
        assertEquals(sent, count("POST /activity/interact/editData"));
        assertTrue(!bar.doCollect.isSelected());

        StartHarness.logInSeedUser();
        bar.do_like.performClick();
        assertTrue(StartHarness.waitFor(() -> bar.do_like.isSelected(), 30_000));
        bar.doCollect.performClick();
        assertTrue(StartHarness.waitFor(() -> bar.doCollect.isSelected(), 30_000));
        // Exactly two new requests, one for the like and one for the favourite; the logged-out tap
        // added none.
        assertEquals(sent + 2, count("POST /activity/interact/editData"));

        int posts = count("POST /comment/add");
        bar.getView().findViewById(R.id.go_edit_comment).performClick();
        // Searches all shown dialogs rather than taking the latest, since another dialog may
        // appear after the editor.
        Dialog editor = editor();
        assertTrue(editor.isShowing());
        ((EditText) editor.findViewById(R.id.public_edit_comment_content)).setText("夜宿东沙，推荐！");
        editor.findViewById(R.id.public_edit_comment_send).performClick();
        assertTrue(StartHarness.waitFor(() -> count("POST /comment/add") == posts + 1, 30_000));
        // showedToast matches any toast shown, not only the latest.
        assertTrue(StartHarness.waitFor(() -> ShadowToast.showedToast("评论成功"), 30_000));

        // The server kept both states: the page opened again shows them.
        CommitCommentFragment again = openBar("6004");
        assertTrue(again.do_like.isSelected());
        assertTrue(again.doCollect.isSelected());
    }

    private static int count(String request) {
        int n = 0;
        try {
            for (String r : StubServer.received()) {
                // A line counts when it equals the request or continues with "?"; "POST
                // /comment/add?x=1" counts, "POST /comment/addAll" does not.
                n += r.equals(request) || r.startsWith(request + "?") ? 1 : 0;
            }
        } catch (java.io.IOException e) {
            // An IOException from the stub log fails the test instead of reading as zero.
            throw new AssertionError(e);
        }
        return n;
    }

    /** The comment editor (another dialog, e.g. the update notice, may show after it). */
    static Dialog editor() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Skips dialogs no longer showing and returns the first one holding the editor's input
            // field.
            if (d.isShowing() && d.findViewById(R.id.public_edit_comment_content) != null) {
                return d;
            }
        }
        throw new AssertionError("no comment editor shown");
    }
}
