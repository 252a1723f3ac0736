/*
 * Starts the app to its main activity, taps the fifth bottom tab and finds the mine fragment, then
 * checks it logged out and logged in. Logged out, the three menu areas must show their items and
 * the login row must start a login page. Logged in, after a login-status event, it must show the
 * user's nickname, points and counts; a menu item must open the points page; and the scan button
 * must open the capture page, whose result opens as a link. item and names walk the menu views,
 * and tearDown logs out.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.mine.mvp.point.NewMyPointActivity;
import com.fenmevik.component.mine.utils.MineLogin;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.flyco.tablayout.CommonTabLayout;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.kaihua.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void loggedOutTabShowsLoginPromptAndServerMenuAndLoginTapOpensLogin() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        StartHarness.idle(4_500);
        StartHarness.attachRouter();
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        StartHarness.idle(200);
        // The fragment is looked up with a helper from the news navigation tests, and
        // assertNotNull fails if the tab tap did not add it.
        MineFragment mine = NewsNavigationFragmentTest.find(main.getSupportFragmentManager(), MineFragment.class);
        assertNotNull(mine);

        assertTrue(StartHarness.waitFor(() -> names(mine.major_root).contains("历史"), 10_000));
        List<String> major = names(mine.major_root);
        // The invite item must be absent here, so the logged-out menu fails the test if it lists
        // one.
        assertTrue(major.contains("收藏") && major.contains("积分") && !major.contains("邀请好友"));
        assertTrue(names(mine.minor_root).contains("钱包"));
        assertTrue(names(mine.more_root).contains("用户协议"));
        assertEquals("登录/注册", mine.tvNickname.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mine.getView().findViewById(R.id.login).performClick();
        Intent login = StartHarness.nextStartedActivity(5_000);
        assertNotNull(login);
        assertTrue(login.getComponent().getClassName().startsWith("com.fenmevik.component.mine.mvp.login."));
    }

    @Test
    public void loggedInTabShowsUserPointsAndCountsAMenuItemOpensItsPageAndScanOpensTheLink() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        StartHarness.idle(4_500);
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        // The login happens after the main activity already exists, so this event with the tag
        // event_refresh_login_status is posted before the tab is opened.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        StartHarness.idle(200);
        MineFragment mine = NewsNavigationFragmentTest.find(main.getSupportFragmentManager(), MineFragment.class);

        // Score, fan count and the points item are awaited together, since all three depend on the
        // logged-in data arriving.
        assertTrue(StartHarness.waitFor(() -> "120".contentEquals(mine.score.getText())
                && "粉丝2".contentEquals(mine.fans.getText()) && names(mine.major_root).contains("积分"), 10_000));
        assertEquals("县城读者", mine.tvNickname.getText().toString());
        assertEquals("关注1", mine.follow.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The click goes to item_root inside the cell, not to the cell view itself.
        item(mine.major_root, "积分").findViewById(R.id.item_root).performClick();
        Intent points = StartHarness.nextStartedActivity(5_000);
        assertEquals(NewMyPointActivity.class.getName(), points.getComponent().getClassName());

        // scan: the camera page, and its result opened as a link
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartHarness.idle(50);
        mine.getView().findViewById(R.id.san_a_sanId).performClick();
        Intent scan = StartHarness.nextStartedActivity(5_000);
        assertEquals(MyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result is handed to onActivityResult directly, with SCAN_RESULT_CODE as the
        // request code and the URL under CaptureActivity.KEY_DATA. The next started intent must
        // carry the same URL as its url extra.
        mine.onActivityResult(Constant.SCAN_RESULT_CODE, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.KEY_DATA, "http://dongtou.example/qr/1"));
        Intent link = StartHarness.nextStartedActivity(5_000);
        assertEquals("http://dongtou.example/qr/1", link.getStringExtra("url"));
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }

    /** The item view of the menu grid in root whose texts hold name. */
    static android.view.View item(android.view.View root, String name) {
        // Root's first child is cast to RecyclerView, so a ClassCastException is thrown if the
        // menu area holds anything else first.
        RecyclerView grid = (RecyclerView) ((ViewGroup) root).getChildAt(0);
        // Only laid-out children are searched, so an item outside the bound views is not found.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (names(grid.getChildAt(i)).contains(name)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    /** The texts bound into the menu items that the fragment put into root (the rows may lie below the fold). */
    static List<String> names(android.view.View view) {
        List<String> names = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            names.add(((android.widget.TextView) view).getText().toString());
        }
        // The loop condition rechecks instanceof, so a leaf view ends the recursion. Texts come
        // out depth-first, with each TextView's own text before its children's.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            names.addAll(names(((ViewGroup) view).getChildAt(i)));
        }
        return names;
    }
}
