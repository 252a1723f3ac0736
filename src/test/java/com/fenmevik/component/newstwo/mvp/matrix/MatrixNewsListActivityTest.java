/*
 * Checks the matrix news channel. The test logs in and subscribes to matrix 4101 through the app's
 * own Retrofit service, then opens the channel screen for set 401. It expects news from the
 * subscribed matrix and none from an unsubscribed one. The block's search bar then opens the
 * news-list search type, which finds that other news. The subscription is undone in finally, so
 * stub state does not carry into later tests.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MatrixNewsListActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void theChannelShowsTheSubscribedMatricesWithTheirNewsAndSearchesTheNews() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        MatrixFragmentTest.login();
        // The service comes from the app component, so it uses the same client as the screens do.
        NewsListService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.application).repositoryManager()
                .obtainRetrofitService(NewsListService.class);
        // blockingFirst waits for the reply, so the subscription exists before the channel loads.
        service.subscribe("4101").blockingFirst();
        try {
            ARouter.getInstance().build("/news/matrix_news_list_activity").withString("id", "401")
                    .withString("name", "矩阵").navigation();
            MatrixNewsListActivity activity = Robolectric.buildActivity(MatrixNewsListActivity.class,
                    StartHarness.nextStartedActivity(5_000)).setup().get();
            MatrixNewsListFragment list = NewsNavigationFragmentTest.find(activity.getSupportFragmentManager(), MatrixNewsListFragment.class);
            // The subscribed matrix's news must show together with the matrix name.
            assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(list.recyclerView).contains("东头发布：冬季航班调整"), 10_000));
            assertTrue(StartHarness.visibleTexts(list.recyclerView).contains("东头发布"));
            // This title belongs to an unsubscribed matrix, so the channel must not list it.
            assertFalse(StartHarness.visibleTexts(list.recyclerView).contains("北麂乡渔港完成改造"));

            // The block's search bar searches the news of the channel's matrices (type 2).
            list.recyclerView.findViewById(R.id.search_matrix_root).performClick();
            Intent open = StartHarness.nextStartedActivity(5_000);
            // The search is opened in news-list mode. 0 is the fallback if the extra is missing,
            // and it would fail the check.
            assertEquals(MatrixSearchActivity.MATRIXS_EARCH_TYPE_NEWS_LIST, open.getIntExtra("type", 0));
            MatrixSearchActivity search = Robolectric.buildActivity(MatrixSearchActivity.class, open).setup().get();
            search.appCompatEditText.setText("渔港");
            search.goSearch.performClick();
            // The search reaches news that the channel itself left out, so it is not limited to
            // subscribed matrices.
            assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.resultRecyclerView).contains("北麂乡渔港完成改造"), 10_000));
            assertFalse(StartHarness.visibleTexts(search.resultRecyclerView).contains("东头发布：冬季航班调整"));
        } finally {
            // This runs even when an assertion fails, so the subscription made above is always
            // undone.
            service.unsubscribe("4101").blockingFirst();
        }
    }
}
