/*
 * Drives the news detail page under Robolectric. The app starts to its main screen, routes to
 * article 6002, waits for the comment fragment, then opens the share panel from the toolbar menu.
 * The panel's grid is worked three ways through tap: the copy cell puts the page URL on the
 * clipboard and toasts, a platform cell toasts that its app is absent, and the poster cell starts
 * PostersActivity with the same URL, which then shows the article title and a QR image. Steps wait
 * or idle on StartHarness because loading and routing finish asynchronously.
 */
package com.fenmevik.component.commonpage.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.PostersActivity;
import com.fenmevik.res.AppConfig;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void sharePanelCopiesTheLinkSharesToAPlatformAndOpensThePoster() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        ARouter.getInstance().build("/common_page/common_page_news_detail_activity").withString("id", "6002").navigation();
        // Robolectric records started activities rather than running them, so the intent ARouter
        // issued is taken here and built into a live activity the test can hold.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                StartHarness.nextStartedActivity(15_000)).setup().get();
        assertTrue(StartHarness.waitFor(() -> detail.getSupportFragmentManager()
                .findFragmentById(R.id.commit_comment_fragment_lay) != null, 30_000));
        StartHarness.idle(1_500);

        detail.findViewById(R.id.public_toolbar_menu).performClick();
        StartHarness.idle(200);
        GridView grid = detail.getSupportFragmentManager().findFragmentByTag("mShareFragment")
                .getView().findViewById(R.id.share_grid_view);
        // Both the clipboard text and the poster intent must carry this URL, the stub server's
        // root plus the static page path of article 6002.
        String page = StubServer.ROOT + "fusion/news/pages/6002.html";

        // A cell that the grid hands back for another position shows that position's platform.
        View cell = grid.getAdapter().getView(0, null, grid);
        // getView must rebind cell itself, since the assertion reads the label from cell and not
        // from the returned view.
        grid.getAdapter().getView(1, cell, grid);
        assertEquals(AppConfig.SHARE_LIST_DEFAULT_ADD_POSTER[1],
                ((TextView) cell.findViewById(R.id.tv_share_name)).getText().toString());

        tap(grid, "复制链接");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The ShareSDK stand-in answers as a phone without WeChat.
        tap(grid, "微信");
        // The toast is awaited for up to 5 s, so the platform check may answer after the click
        // returns.
        assertTrue(StartHarness.waitFor(() -> "目前没有安装微信，需要安装微信才能使用".equals(ShadowToast.getTextOfLatestToast()), 5_000));

        tap(grid, "生成海报");
        Intent intent = StartHarness.nextStartedActivity(15_000);
        assertEquals(PostersActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getStringExtra("url"));
        PostersActivity poster = Robolectric.buildActivity(PostersActivity.class, intent).setup().get();
        StartHarness.idle(500);
        assertTrue(StartHarness.visibleTexts(poster.getWindow().getDecorView()).contains("渔港夜市周末延长营业"));
        assertNotNull(((android.widget.ImageView) poster.findViewById(R.id.iv_qr)).getDrawable());
    }

    private static void tap(GridView grid, String label) {
        // The cell position is the label's index in AppConfig.SHARE_LIST_DEFAULT_ADD_POSTER, so
        // the grid is assumed to list that array in order; a label not in it gives -1.
        int cell = Arrays.asList(AppConfig.SHARE_LIST_DEFAULT_ADD_POSTER).indexOf(label);
        // A null view is passed because only the position reaches the grid's item click listener;
        // the position doubles as the id.
        grid.performItemClick(null, cell, cell);
    }
}
