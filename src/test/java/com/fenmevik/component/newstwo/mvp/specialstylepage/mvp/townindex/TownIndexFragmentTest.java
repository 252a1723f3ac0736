package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.menusub.MenuSubActivity;
import com.fenmevik.component.newstwo.mvp.menusub.MenuSubFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TownIndexFragmentTest {

    @Test
    public void aDepartmentTabOfTheSubNavigationListsTheTownsDepartmentsEachOpeningItsNewsList() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/news/MATRIX_SUB_ACTIVITY").withString("id", "802").navigation();
        MenuSubActivity activity = StartHarness.started(MenuSubActivity.class);
        MenuSubFragment sub = NewsNavigationFragmentTest.find(activity.getSupportFragmentManager(), MenuSubFragment.class);
        SlidingTabLayout tabs = StartHarness.first(sub.getView(), SlidingTabLayout.class);
        assertTrue(StartHarness.waitFor(() -> tabs.getTabCount() == 2, 10_000));
        // A type 77 tab of the town sub navigation takes the fixed title.
        assertEquals("部门", tabs.getTitleView(0).getText().toString());
        TownIndexFragment[] town = new TownIndexFragment[1];
        assertTrue(StartHarness.waitFor(() -> (town[0] = NewsNavigationFragmentTest.find(sub.getChildFragmentManager(), TownIndexFragment.class)) != null
                && StartHarness.visibleTexts(town[0].recyclerView).contains("县教育局"), 10_000));
        assertTrue(StartHarness.visibleTexts(town[0].recyclerView).contains("县公安局"));
        assertTrue(StartHarness.received("GET /public/columns_common/705?page=1"));

        town[0].recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent list = StartHarness.nextStartedActivity(5_000);
        assertEquals(NewsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("7052", list.getStringExtra("id"));
        assertEquals("县教育局", list.getStringExtra("title"));
    }
}
