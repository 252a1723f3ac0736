/*
 * Checks the follow button inside the matrix list block on the all-styles column. It sets a token,
 * a session and a user, opens column 103, finds the first BLOCK1603 row and scrolls to it. It then
 * taps the follow button of the block's first matrix in its nested list. The test waits for the
 * button text to change and for the subscribe request to reach the stub server.
 */
package com.fenmevik.component.newstwo.mvp.list.service;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MatrixSubscribeServiceImpTest {

    /**
     * Only the user is cleared here; the token and session set in the test are left as they are.
     */
    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void matrixRowSubscribesThroughTheServiceWhenLoggedIn() throws Exception {
        StartHarness.startToMain(false);
        // The token, the session and a user object are set before the screen opens, so the follow
        // tap runs in a logged-in state.
        UserConfigUtil.setToken("token-1");
        UserConfigUtil.setSessionId("session-1");
        UserInfoContainer.setPeople(new PersonalInfo());
        ARouter.getInstance().build("/news_two/news_list_activity").withString("id", "103").withString("title", "全部样式").navigation();
        NewsListActivity page = StartHarness.started(NewsListActivity.class);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // The adapter can be null before the list is set up, so it is checked before the count.
        assertTrue(StartHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10_000));

        // The matrix list block (1603): its first column's follow button.
        List<?> data = ((com.fenmevik.component.newstwo.mvp.list.NewsAdapter<?>) rows.getAdapter()).getData();
        int row = 0;
        // This finds the first BLOCK1603 row. If none exists, data.get throws
        // IndexOutOfBoundsException once the index passes the end.
        while (!"BLOCK1603".equals(((ViewTypeItem) data.get(row)).getViewType())) {
            row++;
        }
        // Scrolling and idling lay out the row, so its holder can be found by position.
        rows.scrollToPosition(row);
        StartHarness.idle(100);
        // The block holds its own RecyclerView under the same id as the outer list, so the lookup
        // starts from the row's view.
        RecyclerView matrices = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recyclerView);
        TextView follow = matrices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_matrix);
        follow.performClick();
        // The text changes only after the request returns, so it is polled for.
        assertTrue(StartHarness.waitFor(() -> "已关注".equals(follow.getText().toString()), 10_000));
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("POST /activity/matrixSub/editData")));
    }
}
