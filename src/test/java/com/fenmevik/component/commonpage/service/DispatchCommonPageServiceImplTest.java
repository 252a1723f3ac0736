package com.fenmevik.component.commonpage.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchCommonPageServiceImplTest {

    @Test
    public void newsRowDispatchOpensNewsDetailWithItsIdAndChannel() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(1_000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DispatchCommonPageService service = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        service.startNewsDetailActivity("news", "news", new DispatchBean().setID(6001)
                .setTitle("东头港新航线今日开通").setChannelId("101").setChannelName("要闻"));

        Intent detail = StartHarness.nextStartedActivity(5_000);
        assertNotNull(detail);
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6001", detail.getStringExtra("id"));
        assertEquals("101", detail.getStringExtra("gs_channel_id"));
        assertEquals("要闻", detail.getStringExtra("gs_channel_name"));
    }
}
