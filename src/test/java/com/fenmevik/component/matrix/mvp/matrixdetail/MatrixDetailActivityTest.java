/*
 * Opens an account's detail page by route with id, title and type extras and no user logged in. It
 * checks the header name, subscriber count, two tabs and subscribe label. It then shows the intro
 * tab so its article loads and taps a share button. Finally it exercises subscribe: logged out, a
 * tap starts a login page; after logInSeedUser one tap adds a subscriber and a second removes it.
 * tearDown clears the user again.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivityTest;
import com.fenmevik.component.matrix.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatrixDetailActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void accountShowsHeaderTabsAndCountAndSubscribingNeedsALogin() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // Clearing the user here makes the first subscribe tap take the logged-out branch even if
        // an earlier test left a user set.
        UserInfoContainer.setPeople(null);
        ARouter.getInstance().build("/matrix/detail_matrix").withString("id", "3101")
                .withString("title", "洞头发布").withString("type", "MATRIX").navigation();
        Intent opened = StartHarness.nextStartedActivity(5_000);
        assertNotNull(opened);
        MatrixDetailActivity detail = Robolectric.buildActivity(MatrixDetailActivity.class, opened).setup().get();
        TextView count = detail.findViewById(R.id.subscribe_num);
        TextView subscribe = detail.findViewById(R.id.tv_subscribe);
        SlidingTabLayout tabs = detail.findViewById(R.id.tabLayout);
        // Count and tab number are awaited together because both fill in after loading. 128 is the
        // starting count that the later taps move to 129 and back.
        assertTrue(StartHarness.waitFor(() -> "已订阅128".equals(count.getText().toString()) && tabs.getTabCount() == 2, 10_000));
        assertEquals("洞头发布", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("+ 订阅", subscribe.getText().toString());
        // Tab 1 is the second of the two tabs, the intro tab shown below.
        assertEquals("简介", tabs.getTitleView(1).getText().toString());

        // The intro tab loads its article once shown, so its share buttons have what they send.
        ((android.support.v4.view.ViewPager) detail.findViewById(R.id.vp)).setCurrentItem(1);
        Fragment intro = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IntroFragment).findFirst().get();
        // The wait reads the fragment's mNewDetail field directly and passes once it is set, which
        // is when the share buttons have an article.
        assertTrue(StartHarness.waitFor(() -> ((IntroFragment) intro).mNewDetail != null, 10_000));
        intro.getView().findViewById(R.id.share_wechat).performClick();

        // Clearing the started intents makes nextStartedActivity return what the subscribe tap
        // starts, not anything left from the launch or the share tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        subscribe.performClick();
        Intent login = StartHarness.nextStartedActivity(5_000);
        assertNotNull(login);
        // Only the package prefix is checked, so any activity in the login package passes.
        assertTrue(login.getComponent().getClassName().startsWith("com.fenmevik.component.mine.mvp.login."));

        StartHarness.logInSeedUser();
        subscribe.performClick();
        // A second tap restores both the count and the label, so subscribing and unsubscribing
        // must undo each other exactly.
        assertTrue(StartHarness.waitFor(() -> "已订阅129".equals(count.getText().toString()), 10_000));
        assertEquals("取消订阅", subscribe.getText().toString());
        subscribe.performClick();
        assertTrue(StartHarness.waitFor(() -> "已订阅128".equals(count.getText().toString()), 10_000));
        assertEquals("+ 订阅", subscribe.getText().toString());
    }
}
