/*
 * Opens topic 402's page through the dynamic skip service without a logged-in user. It checks the
 * topic's name and intro, that a post of that topic appears, and that a post from another topic
 * does not.
 */
package com.fenmevik.component.community.mvp.topicpage;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TopicPageActivityTest {

    @Test
    public void topicTapShowsTheTopicAndOnlyItsPosts() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        DynamicSkipService skip = (DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
        // 402 is passed as the topic id for the topic page jump; the remaining strings are left
        // empty.
        skip.dynamicSkip(402, SkipType.TOPIC_PAGE, "", "", "", "");
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        TopicPageActivity page = Robolectric.buildActivity(TopicPageActivity.class, intent).setup().get();

        // The name shows with a leading #, and the post texts below likewise join that tag with
        // the post content.
        assertTrue(StartHarness.waitFor(() -> "#海岛马拉松".equals(page.topicName.getText().toString()), 10_000));
        assertEquals("跑友集合，晒出你的完赛照。", page.topicIntro.getText().toString());
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page.getWindow().getDecorView())
                .contains("#海岛马拉松马拉松当天部分公交线路改道。"), 10_000));
        List<String> texts = StartHarness.visibleTexts(page.getWindow().getDecorView());
        // A post text from a different topic must be missing, proving the list is limited to this
        // topic.
        assertFalse(texts.toString(), texts.toString().contains("今早的带鱼"));
    }
}
