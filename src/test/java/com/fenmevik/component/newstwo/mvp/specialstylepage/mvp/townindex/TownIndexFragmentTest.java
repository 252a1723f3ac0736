/*
 * Robolectric tests of the town department list shown as a sub navigation tab, against the stub
 * server. The first test opens sub navigation 802, finds the department tab and its list loaded
 * from column 705, and checks that tapping a department starts the news list activity with that
 * department's id and title. The second test places the fragment directly and adds a newspaper
 * link item to its adapter. It then checks that one tap starts exactly one page, carrying the
 * item's web address.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.menusub.MenuSubActivity;
import com.fenmevik.component.newstwo.mvp.menusub.MenuSubFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        // Waits for the sub navigation menu to arrive and become two tabs.
        assertTrue(StartHarness.waitFor(() -> tabs.getTabCount() == 2, 10_000));
        // A type 77 tab of the town sub navigation takes the fixed title.
        assertEquals("部门", tabs.getTitleView(0).getText().toString());
        TownIndexFragment[] town = new TownIndexFragment[1];
        // The town fragment is found among the sub navigation's child fragments once its list
        // shows 县教育局; town[0] carries it out of the lambda.
        assertTrue(StartHarness.waitFor(() -> (town[0] = NewsNavigationFragmentTest.find(sub.getChildFragmentManager(), TownIndexFragment.class)) != null
                && StartHarness.visibleTexts(town[0].recyclerView).contains("县教育局"), 10_000));
        assertTrue(StartHarness.visibleTexts(town[0].recyclerView).contains("县公安局"));
        // The department list is the first page of column 705.
        assertTrue(StartHarness.received("GET /public/columns_common/705?page=1"));

        // Position 1 holds the 县教育局 row in the stub's data, as the extras below confirm.
        town[0].recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent list = StartHarness.nextStartedActivity(5_000);
        assertEquals(NewsListActivity.class.getName(), list.getComponent().getClassName());
        // The id and title extras come from the tapped department.
        assertEquals("7052", list.getStringExtra("id"));
        assertEquals("县教育局", list.getStringExtra("title"));
    }

    @Test
    public void aPaperItemOfTheSpecialPageOpensItsPageOncePerTap() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // Built straight from the router with the column id, name and type 77 that the tab would
        // pass.
        TownIndexFragment town = (TownIndexFragment) ARouter.getInstance().build("/news_two/news_town_index_fragment")
                .withString("id", "705").withString("name", "政务部门").withString("type", "77").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, town).commitNow();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(town.recyclerView).contains("县教育局"), 10_000));

        // A paper page item: its cover, and the page it links to.
        NewsListEntity.BlockBean.ItemsBean paper = new Gson().fromJson("{\"id\": \"9001\", \"title\": \"东头报 第一版\", "
                + "\"type\": \"outer_link\", \"link\": {\"type\": \"newspaper\", \"content\": \"" + StubServer.ROOT + "fusion/pages/festival.html\"}, "
                + "\"redirect_url\": \"" + StubServer.ROOT + "fusion/pages/festival.html\"}", NewsListEntity.BlockBean.ItemsBean.class);
        // Appended straight to the adapter data; notifyDataSetChanged makes the list bind the new
        // row.
        town.mAdapter.getData().add(paper);
        town.mAdapter.notifyDataSetChanged();
        // Lets the list lay out the new row, without which the view holder lookup below returns
        // null.
        StartHarness.idle(500);
        // The appended item is the last adapter position.
        town.recyclerView.findViewHolderForAdapterPosition(town.mAdapter.getData().size() - 1).itemView.performClick();
        Intent page = StartHarness.nextStartedActivity(5_000);
        assertEquals(StubServer.ROOT + "fusion/pages/festival.html", page.getStringExtra("url"));
        // No second activity starts within 2_000, so one tap opens the page only once.
        assertNull(StartHarness.nextStartedActivity(2_000));
    }
}
