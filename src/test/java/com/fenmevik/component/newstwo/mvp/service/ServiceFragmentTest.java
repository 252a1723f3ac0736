package com.fenmevik.component.newstwo.mvp.service;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    /**
     * The older service tab asks for the "service" menu group and shows a titled page per entry of
     * a type it knows (23 an ask-policy page, 51 a news list); an entry of another type is left out.
     */
    @Test
    public void olderServiceTabShowsATitledPagePerKnownTypeOfTheServiceMenu() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        Fragment page = (Fragment) ARouter.getInstance().build("/news_two/news_service_fragment2").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ServiceFragment service = (ServiceFragment) page;
        assertTrue(StartHarness.waitFor(() -> service.mViewPager.getAdapter() != null, 10_000));
        assertTrue(StartHarness.received("GET /public/menu?type=service"));
        assertEquals(java.util.Arrays.asList("问政", "办事"), service.mTitles);
        assertEquals(2, service.mViewPager.getAdapter().getCount());
    }
}
