/*
 * Robolectric test of the my-subscriptions matrix page against the stub server. It logs in,
 * subscribes to matrix 4102 through the app's own Retrofit service, then opens the page through
 * the router and checks that the subscribed matrix is listed and marked as followed. It follows
 * the search bar into the search page and checks what the results hold. Last, it taps the row's
 * subscribe button and waits for the row to leave the list and for the unsubscribe request to
 * reach the stub. The login sets user and session state that outlives the test, so the teardown
 * clears it.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen qualifier gives the RecyclerViews room to lay out enough rows for the
 * visible-text checks and the row scan below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MySubscribeMatrixFragmentTest {

    /**
     * Runs after each test so the logged-in user and session id do not carry into later tests in
     * the same process.
     */
    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void mySubscriptionsShowTheSubscribedMatricesAndUnsubscribingDropsOne() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        MatrixFragmentTest.login();
        // blockingFirst waits for the reply, so the stub already records the subscription when the
        // page first asks for its list.
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.application).repositoryManager()
                .obtainRetrofitService(NewsListService.class).subscribe("4102").blockingFirst();
        ARouter.getInstance().build("/news/my_subscribe_matrix_activity").withString("type", MySubscribeMatrixActivity.MY)
                .withString("id", "401").navigation();
        // The intent the router started is taken from the harness and built into the activity
        // here, so the page gets the type and id extras.
        MySubscribeMatrixActivity activity = Robolectric.buildActivity(MySubscribeMatrixActivity.class,
                StartHarness.nextStartedActivity(5_000)).setup().get();
        MySubscribeMatrixFragment my = NewsNavigationFragmentTest.find(activity.getSupportFragmentManager(), MySubscribeMatrixFragment.class);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(my.recyclerView).contains("平安东头"), 10_000));
        List<String> rows = StartHarness.visibleTexts(my.recyclerView);
        // The followed label is expected as the second visible text after the matrix name; a
        // change to the row layout shifts this offset.
        assertEquals("已关注", rows.get(rows.indexOf("平安东头") + 2));
        assertFalse(rows.contains("北麂乡"));

        // The search bar searches the channel's first group by name (type 1).
        my.search_matrix_root.performClick();
        Intent open = StartHarness.nextStartedActivity(5_000);
        // The search page must be opened in my-subscribe mode, read from the int extra type.
        assertEquals(MatrixSearchActivity.MATRIXS_EARCH_TYPE_MY_SUBSCRIBE, open.getIntExtra("type", 0));
        MatrixSearchActivity search = Robolectric.buildActivity(MatrixSearchActivity.class, open).setup().get();
        search.appCompatEditText.setText("平安");
        search.goSearch.performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.resultRecyclerView).contains("平安东头"), 10_000));
        // The result list must not hold 东头发布, which guards against the search showing an
        // unfiltered list.
        assertFalse(StartHarness.visibleTexts(search.resultRecyclerView).contains("东头发布"));

        // Unsubscribing asks the server; the reloaded list no longer holds the matrix.
        for (int i = 0; i < my.recyclerView.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) my.recyclerView.getChildAt(i);
            if ("平安东头".equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                // Clicking the add button of a followed row is what sends the unsubscribe request
                // checked below.
                row.findViewById(R.id.add_matrix).performClick();
            }
        }
        // The row must leave the reloaded list, not merely change its label.
        assertTrue(StartHarness.waitFor(() -> !StartHarness.visibleTexts(my.recyclerView).contains("平安东头"), 10_000));
        // Matched by prefix because the request line may carry more after the matrix id.
        assertTrue(StubServer.received().stream().anyMatch(q -> q.startsWith("GET /columns_common/unsubscribe/4102")));
    }
}
