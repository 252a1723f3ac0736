/*
 * Covers two screens of the township section against the stub server: the town page reached from a
 * township entry, and the list of more towns whose order a signed-in user can rearrange and save.
 * Sign-in is faked by writing a PersonalInfo plus the session and token into the user stores, and
 * tearDown clears both so later tests start signed out. Saving goes through the menu button, which
 * enters edit mode on its first click and saves on its second. A reopened list shows what the stub
 * server kept.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MoreTownAndBranchActivityTest {

    @After
    public void tearDown() {
        // Both stores are reset, because signIn writes the session into UserInfoContainer and into
        // UserConfigUtil.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void townPageShowsBannerAndTabListsAndMoreTownsKeepTheirNewOrder() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // A town of a township block opens its town page: banner, then a tab per news list block.
        NewsUtil.DispatchTownshipStreets(null, "701", "北麂乡", "");
        TownIndexDetailActivity town = StartHarness.started(TownIndexDetailActivity.class);
        TabLayout tabs = town.findViewById(R.id.tabLayout);
        assertTrue(StartHarness.waitFor(() -> tabs.getTabCount() == 2, 10_000));
        assertTrue(StartHarness.visibleTexts(town.findViewById(R.id.rollPagerView)).contains("北麂乡海上牧场开园"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(town.findViewById(R.id.viewPager)).contains("东头港新航线今日开通"), 10_000));

        // The towns list: a signed-in user drags a tag and saves; the server keeps the order.
        signIn("token-1", "session-1");
        MoreTownAndBranchActivity more = open();
        RecyclerView rv = more.findViewById(R.id.recyclerView);
        // Before any edit, the rows follow the order the stub server returns for column 702.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(rv).equals(Arrays.asList("北麂乡", "大门镇", "霓屿街道")), 10_000));
        more.menu.performClick();
        // The drag callback is private and is read by reflection. Calling its onMove from row 2 to
        // row 0 stands for dragging the last tag to the top, which turns 北麂乡, 大门镇, 霓屿街道 into 霓屿街道,
        // 北麂乡, 大门镇.
        Field callBack = MoreTownAndBranchActivity.class.getDeclaredField("callBack");
        callBack.setAccessible(true);
        ((TownRecyclerviewItemTouchHelper) callBack.get(more)).onMove(rv, rv.findViewHolderForAdapterPosition(2), rv.findViewHolderForAdapterPosition(0));
        more.menu.performClick();
        // A successful save closes the page, so isFinishing is the sign that the server took the
        // new order.
        assertTrue(StartHarness.waitFor(more::isFinishing, 10_000));

        // A fresh page loads the order again from the server; seeing the moved row first proves
        // the save reached it and did not live only in the old adapter.
        MoreTownAndBranchActivity again = open();
        RecyclerView rv2 = again.findViewById(R.id.recyclerView);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(rv2).equals(Arrays.asList("霓屿街道", "北麂乡", "大门镇")), 10_000));
    }

    /** A save the server refuses (a session it does not know) says so and leaves the page in edit mode. */
    @Test
    public void aRefusedSaveSaysSoAndKeepsEditing() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        signIn("token-gone", "session-gone");
        MoreTownAndBranchActivity more = open();
        RecyclerView rv = more.findViewById(R.id.recyclerView);
        // All three rows must be loaded before the menu is toggled, so the save has a list to
        // send.
        assertTrue(StartHarness.waitFor(() -> rv.getAdapter().getItemCount() == 3, 10_000));
        // The first click enters edit mode and the second tries to save, with nothing moved, under
        // session-gone, a session the stub server does not know.
        more.menu.performClick();
        more.menu.performClick();
        assertTrue(StartHarness.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // 完成 is still the label after the refusal, so the page has stayed in edit mode and has not
        // closed.
        assertEquals("完成", more.menu.getText().toString());
        assertFalse(more.isFinishing());
    }

    /** Signs in on the device with a token and session, which the server may know or not. */
    private static void signIn(String token, String session) {
        // The PersonalInfo held by UserInfoContainer and the stored config both get the same token
        // and session pair.
        PersonalInfo info = new PersonalInfo();
        info.setToken(token);
        info.setSession_id(session);
        UserInfoContainer.setPeople(info);
        UserConfigUtil.setSessionId(session);
        UserConfigUtil.setToken(token);
    }

    /**
     * Routes to the towns list for column 702 and returns the activity that the route started.
     * Each call gives a new instance, which the first test uses to reload the saved order.
     */
    private static MoreTownAndBranchActivity open() throws Exception {
        ARouter.getInstance().build("/news/more_town_and_branch_activity").withString("id", "702").withString("name", "乡镇街道").navigation();
        return StartHarness.started(MoreTownAndBranchActivity.class);
    }
}
