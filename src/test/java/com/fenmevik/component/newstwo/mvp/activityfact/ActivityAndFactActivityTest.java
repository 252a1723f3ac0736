package com.fenmevik.component.newstwo.mvp.activityfact;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityAndFactActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void tipOffHostsShowTheTabsWhosePagesTheAppHolds() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // The home top bar's tip-off entry: one tab, the submit page; leaving asks first.
        ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation();
        ActivityAndFactActivity fact = StartHarness.started(ActivityAndFactActivity.class);
        ActivityAndFactFragment tabs = NewsNavigationFragmentTest.find(fact.getSupportFragmentManager(), ActivityAndFactFragment.class);
        assertEquals(1, tabs.tabLayout.getTabCount());
        assertEquals("新闻爆料", tabs.tabLayout.getTitleView(0).getText().toString());
        assertTrue(tabs.listFragment.get(0) instanceof FactSubmitTwoFragment);
        fact.onBackPressed();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof FactTipsDialog && tips.isShowing());

        // Activities and tip-offs: the activity list has no page in the app, so only 爆料 shows.
        ARouter.getInstance().build("/news_two/news_activity_and_factlist_activity").navigation();
        ActivityAndFacListActivity list = StartHarness.started(ActivityAndFacListActivity.class);
        ActivityAndFacListFragment both = NewsNavigationFragmentTest.find(list.getSupportFragmentManager(), ActivityAndFacListFragment.class);
        assertEquals(1, both.tabLayout.getTabCount());
        assertEquals("爆料", both.titles.get(0));
        // Submitting is for a signed-in user (the seed user here).
        PersonalInfo info = new PersonalInfo();
        info.setToken("token-1");
        info.setSession_id("session-1");
        UserInfoContainer.setPeople(info);
        UserConfigUtil.setSessionId("session-1");
        both.fragment_interactive_baoliaoId.performClick();
        Intent submit = StartHarness.nextStartedActivity(5_000);
        assertEquals(FactSubmitActivity.class.getName(), submit.getComponent().getClassName());
    }
}
