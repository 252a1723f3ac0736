/*
 * Robolectric test of the service channel page against the stub server. It builds the page for a
 * channel of type service through NewsNavigationAdapter, then checks the category tabs and the
 * first category's groups and entries. It then follows three ways out: an entry opens its web
 * link, the search bar finds entries of the selected category, and a group's more button opens the
 * group list with that group chosen. list[0] carries the found list fragment out of the wait's
 * lambda.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.service.more.MoreCategoryServiceActivity;
import com.fenmevik.component.newstwo.mvp.service.serach.ServiceSerachActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ServiceFragment2Test {

    @Test
    public void serviceChannelShowsCategoriesWhoseEntriesSearchAndMoreOpenTheirPages() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // A channel of type service with id 301; the type decides which page the adapter builds.
        MenuEntity.SubBean channel = new MenuEntity.SubBean();
        channel.setId(301);
        channel.setName("服务");
        channel.setType("service");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // getItem turns the channel into its page; the cast below fails if the service type maps
        // to another fragment.
        Fragment page = new NewsNavigationAdapter(host.getSupportFragmentManager(), Collections.singletonList(channel)).getItem(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ServiceFragment2 service = (ServiceFragment2) page;
        // Waits for the category menu to arrive and become two tabs.
        assertTrue(StartHarness.waitFor(() -> service.tabLayout.getTabCount() == 2, 10_000));
        assertEquals("生活", service.tabLayout.getTitleView(1).getText().toString());
        // A one-element array, because the lambda can assign into an array slot but not to a local
        // variable.
        ServicListFragment[] list = new ServicListFragment[1];
        assertTrue(StartHarness.waitFor(() -> (list[0] = NewsNavigationFragmentTest.find(service.getChildFragmentManager(), ServicListFragment.class)) != null
                && StartHarness.visibleTexts(list[0].getView()).contains("社保查询"), 10_000));
        List<String> texts = StartHarness.visibleTexts(list[0].getView());
        assertTrue(texts.contains("推荐服务") && texts.contains("公积金查询") && texts.contains("交通出行"));
        // 水电缴费 must not show on the first category's page.
        assertFalse(texts.contains("水电缴费"));

        // An entry opens its link through the dispatch service.
        RecyclerView entries = list[0].recyclerView_bottom.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView_bottom);
        entries.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The expected address is the stub root plus the entry's page path, passed in the url
        // extra.
        assertEquals(StubServer.ROOT + "fusion/pages/service-social.html", StartHarness.nextStartedActivity(5_000).getStringExtra("url"));

        // The search bar searches the selected category.
        service.rl_search.performClick();
        ServiceSerachActivity search = StartHarness.started(ServiceSerachActivity.class);
        ((EditText) search.findViewById(R.id.et_serach)).setText("缴费");
        // The search icon runs the search over the text just entered.
        search.findViewById(R.id.iv_serach).performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(search.findViewById(R.id.rv_serach)).contains("医保缴费"), 10_000));
        // 水电缴费 contains the query too, yet must be absent, so the results are limited to the
        // selected category.
        assertFalse(StartHarness.visibleTexts(search.findViewById(R.id.rv_serach)).contains("水电缴费"));

        // "More" of a category lists the category groups as tabs, that one selected.
        list[0].recyclerView_bottom.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_more).performClick();
        Intent more = StartHarness.nextStartedActivity(5_000);
        // Built from the caught intent so the activity gets its extras.
        Activity moreActivity = Robolectric.buildActivity(MoreCategoryServiceActivity.class, more).setup().get();
        SlidingTabLayout tabs = moreActivity.findViewById(R.id.tabLayout);
        ViewPager pager = moreActivity.findViewById(R.id.viewPager);
        // Index 1 must be selected, matching the second group whose more button was tapped.
        assertTrue(StartHarness.waitFor(() -> tabs.getTabCount() == 2 && pager.getCurrentItem() == 1, 10_000));
        assertEquals("交通出行", tabs.getTitleView(1).getText().toString());
        // The exact request line, with the father id of the chosen group, must reach the stub.
        assertTrue(StubServer.received().contains("GET /fusion/service/getServiceMore?appId=1036&father=3101"));
    }
}
