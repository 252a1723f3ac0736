/*
 * Creates the comment list fragment through ARouter and hosts it in a bare FragmentActivity. The
 * first test loads media 6003 with comment uuid c6003 page by page, then logs in, posts through
 * the editor and refreshes to see the new comment first. The second lists media 9301 without a
 * uuid, then switches to 9302 and expects an empty list.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {

    @After
    public void logout() {
        // Clears the user and the session id so later tests start logged out.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void commentsLoadPageByPageAndAPostedOneShowsAfterRefresh() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        // As the live room adds it: the media id and the article's comment uuid.
        CommentFragment comments = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", 6003).withString("key_str1", "c6003").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its first load has started before the
        // wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();

        // The first page holds 20 comments.
        assertTrue(StartHarness.waitFor(() -> comments.mData.size() == 20, 30_000));
        StartHarness.idle(100);
        // With 21 comments in all, the first page shows 第21条, and the single item of the next
        // page, at index 20, is 第1条.
        assertTrue(StartHarness.visibleTexts(comments.recyclerView).contains("公交线路评论第21条"));
        // Scrolling far past the end reaches the bottom of the list and makes it load the next
        // page.
        comments.recyclerView.scrollBy(0, 20_000);
        assertTrue(StartHarness.waitFor(() -> comments.mData.size() == 21, 30_000));
        assertEquals("公交线路评论第1条", comments.mData.get(20).getContent());

        // Login comes only now, after the list was loaded logged out.
        StartHarness.logInSeedUser();
        comments.getView().findViewById(R.id.tv_fragment_chat_commentId).performClick();
        Dialog editor = editor();
        ((EditText) editor.findViewById(R.id.public_edit_comment_content)).setText("末班车能再晚一点吗");
        editor.findViewById(R.id.public_edit_comment_send).performClick();
        // There is no wait on the post request; the idle gives it time before the refresh.
        StartHarness.idle(1_000);
        // A refresh reloads page 1, so the size drops back to 20 and the new comment must be
        // first.
        comments.smartRefreshLayout.autoRefresh();
        assertTrue(StartHarness.waitFor(() -> comments.mData.size() == 20
                && "末班车能再晚一点吗".equals(comments.mData.get(0).getContent()), 30_000));
        assertEquals("县城读者", comments.mData.get(0).getNickname());
    }

    @Test
    public void anotherMediaWithoutCommentsEmptiesTheList() throws Exception {
        // This test skips startToMain and needs only the stub server and the router.
        StubServer.start();
        StartHarness.attachRouter();
        // As the early broadcast adds it: listed by media id, with no comment uuid.
        CommentFragment comments = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", 9301).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
        assertTrue(StartHarness.waitFor(() -> comments.mData.size() == 1, 30_000));

        // Switching to a media without comments must clear the list rather than keep 9301's item.
        comments.setData(9302);
        assertTrue(StartHarness.waitFor(() -> comments.mData.isEmpty(), 10_000));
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
