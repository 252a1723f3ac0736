/*
 * Checks that a dispatched outer link of type multi_model_topic lands on MultiTopicActivity, and
 * that the page is built from the topic's blocks: a header name and intro, one tab per block, and
 * a list whose rows follow those tabs. The dispatch service is fetched through the router and the
 * intent it starts is captured. The activity is then built from that intent, so it sees the same
 * extras a real launch carries.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MultiTopicActivityTest {

    @Test
    public void topicLinkOpensHeaderWithOneTabPerBlockSyncedWithTheList() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
        // The bean's title 海岛旅游季 is expected back verbatim in the header name checked below.
        dispatch.startNewsDetailActivity("outer_link", "multi_model_topic", new DispatchBean().setID(501).setTitle("海岛旅游季")
                .setShareURL(StubServer.ROOT + "fusion/pages/festival.html"));
        Intent open = StartHarness.nextStartedActivity(5_000);
        assertEquals(MultiTopicActivity.class.getName(), open.getComponent().getClassName());
        // Under Robolectric a started intent is only recorded, so the activity has to be created
        // from it by hand.
        MultiTopicActivity topic = Robolectric.buildActivity(MultiTopicActivity.class, open).setup().get();

        assertTrue(StartHarness.waitFor(() -> topic.tabLayout.getTabCount() == 2, 10_000));
        assertEquals("海岛旅游季", topic.name.getText().toString());
        assertEquals("东头百岛，一季一景。", topic.intro.getText().toString());
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(topic.recyclerView).contains("南麂列岛迎来观鸟季"), 10_000));
        // The topic label shows in the list too, not only the header.
        assertTrue(StartHarness.visibleTexts(topic.recyclerView).contains("#看海岛#"));

        // A tab scrolls the list to its block; a block's "more" opens that block's news list.
        topic.tabLayout.getTabAt(1).select();
        StartHarness.idle(300);
        // After idling, the first visible row must be position 1, the second block, which shows
        // that choosing a tab scrolled the list and did not merely highlight the tab.
        assertEquals(1, ((LinearLayoutManager) topic.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        topic.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more).performClick();
        Intent more = StartHarness.nextStartedActivity(5_000);
        // The block's id 5012 and its name 品海鲜 must travel as the id and title extras of the next
        // started activity.
        assertEquals("5012", more.getStringExtra("id"));
        assertEquals("品海鲜", more.getStringExtra("title"));
    }
}
