/*
 * Opens the comment web page by its router path with a url, title and content. It checks the
 * toolbar title, that the url reached a web view, that the comment container holds a
 * CommitCommentFragment, that the toolbar menu adds the share fragment, and that the back control
 * finishes the activity. Loaded URLs are recorded through the LoadedUrls shadow from
 * CommonWebViewActivityTest, installed by @Config.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommonWebViewActivityTest.LoadedUrls.class)
public class CommonCommentWebViewActivityTest {

    /** The comment web page (by its route): its title, page, comment bar and share panel; back closes it. */
    @Test
    public void commentWebPageShowsThePageWithItsBarAndShares() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // The recorder list is static and shared with every class that installs the shadow, so it
        // is emptied before this page loads anything.
        CommonWebViewActivityTest.LoadedUrls.urls.clear();
        String url = StubServer.ROOT + "fusion/news/pages/6003.html";
        ARouter.getInstance().build("/common_page/common_page_webview_comment_activity")
                .withString("url", url).withString("title", "海岛公交").withString("content", "新增两条线路").navigation();
        CommonCommentWebViewActivity page = StartHarness.started(CommonCommentWebViewActivity.class);
        // Lets the page's load and the comment fragment's transaction run before the checks.
        StartHarness.idle(200);

        assertEquals("海岛公交", page.publicToolbarTitle.getText().toString());
        assertTrue(CommonWebViewActivityTest.LoadedUrls.urls.contains(url));
        // The comment bar lives in its own container on this page and must be a
        // CommitCommentFragment.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.commpnpage_comment_webview_containerId)
                instanceof CommitCommentFragment);
        page.publicToolbarMenu.performClick();
        StartHarness.idle(300);
        // The share panel is added by tag, so a lookup by that tag after the menu tap shows it
        // opened.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("mShareFragment"));
        // StartHarness.click finds the back control in the window by its visible text and clicks
        // it.
        StartHarness.click(page.getWindow().getDecorView(), "返回");
        assertTrue(page.isFinishing());
    }
}
