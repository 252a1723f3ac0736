/*
 * Opens both about pages through MineLogin.open against the stub server. The newer page must show
 * the slogan and rights line and three rows ending in the version row. Tapping that row must send
 * the app-version request. The older page must show the website and the same slogan. tearDown
 * calls MineLogin.out after the test.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.utils.MineLogin;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityByKaiHuaTest {

    @Test
    public void bothAboutPagesShowTheSiteAndTheVersionRowChecksTheServer() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        AboutUsActivityByKaiHua page = MineLogin.open(ARouter.getInstance().build("/mine/about_us_activity_kaihua"),
                AboutUsActivityByKaiHua.class);
        assertTrue(StartHarness.waitFor(() -> "看东头，知晓天下事".contentEquals(page.tvSlogan.getText()), 10_000));
        assertEquals("东头县融媒体中心 版权所有", page.tvRightsTxt.getText().toString());
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());
        // Scrolling to the last row gets all three rows laid out before texts reads them, and the
        // version row must then be the last text.
        page.recyclerView.scrollToPosition(2);
        StartHarness.idle(100);
        List<String> rows = StartHarness.texts(page.recyclerView);
        assertTrue(rows.contains("用户协议"));
        assertEquals("检查版本", rows.get(rows.size() - 1));

        assertTrue(StartHarness.click(page.recyclerView, "检查版本"));
        // The check is only that the app-version request reached the stub server, read from its
        // request log.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("GET /fusion/products/getAppVersion"), 5_000));

        AboutUsActivity older = MineLogin.open(ARouter.getInstance().build("/mine/about_us_activity"), AboutUsActivity.class);
        // The older page is opened in the same test and its website field is checked, which the
        // newer page's checks don't cover.
        assertTrue(StartHarness.waitFor(() -> "dongtou.example".contentEquals(older.tvWebsite.getText()), 10_000));
        assertEquals("看东头，知晓天下事", older.tvSlogan.getText().toString());
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }
}
