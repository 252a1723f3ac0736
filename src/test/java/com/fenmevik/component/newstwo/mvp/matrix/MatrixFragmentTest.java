/*
 * Checks the all-matrices screen. One tab is shown per group and every row starts unfollowed. A
 * follow is confirmed by the reloaded list and the subscribe request, the second tab shows its own
 * group, and search runs within the shown group. Login state is set by the shared login helper and
 * cleared after each test. The screen is built from the intent that the router records.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MatrixFragmentTest {

    @After
    public void tearDown() {
        // The user and session are static, so they are cleared to keep this login out of later
        // tests.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void allMatricesShowOneTabPerGroupAndSubscribingIsKeptAndFoundBySearch() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        login();
        // The ALL type with id 401 asks for every group of that matrix set.
        ARouter.getInstance().build("/news/my_subscribe_matrix_activity").withString("type", MySubscribeMatrixActivity.ALL)
                .withString("id", "401").navigation();
        // The routed intent is only recorded, so the activity is built from it by hand.
        MySubscribeMatrixActivity activity = Robolectric.buildActivity(MySubscribeMatrixActivity.class,
                StartHarness.nextStartedActivity(5_000)).setup().get();
        MatrixFragment all = NewsNavigationFragmentTest.find(activity.getSupportFragmentManager(), MatrixFragment.class);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(all.recyclerView).contains("东头发布"), 10_000));
        // Title view 1 is the second tab, whose title comes from the second seeded group.
        assertEquals("乡镇号", all.tabLayout.getTitleView(1).getText().toString());
        List<String> rows = StartHarness.visibleTexts(all.recyclerView);
        // Visible texts are flattened row by row, so the button text sits two entries after a
        // matrix's name.
        assertEquals("+关注", rows.get(rows.indexOf("东头发布") + 2));
        assertEquals("+关注", rows.get(rows.indexOf("平安东头") + 2));

        // Subscribing asks the server, whose answer the reloaded list shows. The button ignores a
        // tap within 2 s of any other such tap (a test before may have made one).
        StartHarness.idle(2_000);
        // findViewById returns the first follow button in the list, which belongs to the first
        // row.
        all.recyclerView.findViewById(R.id.add_matrix).performClick();
        assertTrue(StartHarness.waitFor(() -> {
            List<String> now = StartHarness.visibleTexts(all.recyclerView);
            // The name is checked first, because indexOf returns -1 while the list is reloading
            // and -1 + 2 would read the wrong entry.
            return now.indexOf("东头发布") >= 0 && "已关注".equals(now.get(now.indexOf("东头发布") + 2));
        }, 10_000));
        assertTrue(StubServer.received().contains("POST /activity/matrixSub/editData"));

        ((View) all.tabLayout.getTitleView(1).getParent()).performClick();
        // Clicking the tab's parent view selects the tab and shows the second group.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(all.recyclerView).contains("大门镇"), 5_000));
        // The first group's matrix is gone, so the tab replaces the rows rather than adding to
        // them.
        assertFalse(StartHarness.visibleTexts(all.recyclerView).contains("东头发布"));

        // The search bar searches the shown group by name.
        all.search_matrix_root.performClick();
        Intent open = StartHarness.nextStartedActivity(5_000);
        // The search intent carries 4012, the id of the group shown, not the parent id 401.
        assertEquals("4012", open.getStringExtra("subs_id"));
        MatrixSearchActivity search = Robolectric.buildActivity(MatrixSearchActivity.class, open).setup().get();
        search.appCompatEditText.setText("北麂");
        // The result list shows only this group's matches; the other town in the group is absent.
        search.goSearch.performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.resultRecyclerView).contains("北麂乡"), 10_000));
        assertFalse(StartHarness.visibleTexts(search.resultRecyclerView).contains("大门镇"));
    }

    /** The state the app's login leaves, with the seed user's session. */
    static void login() {
        // Both the user object and the saved config get the same token and session.
        PersonalInfo info = new PersonalInfo();
        info.setToken("token-1");
        info.setSession_id("session-1");
        UserInfoContainer.setPeople(info);
        UserConfigUtil.setSessionId("session-1");
        UserConfigUtil.setToken("token-1");
    }
}
