package com.fenmevik.component.mine.mvp.indexMine;

import android.content.Intent;
import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.flyco.tablayout.CommonTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.kaihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        StartHarness.idle(200);
        MineFragment mine = NewsNavigationFragmentTest.find(main.getSupportFragmentManager(), MineFragment.class);
        assertNotNull(mine);

        assertTrue(StartHarness.waitFor(() -> names(mine.major_root).contains("历史"), 10_000));
        List<String> major = names(mine.major_root);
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

    /** The texts bound into the menu items that the fragment put into root (the rows may lie below the fold). */
    private static List<String> names(android.view.View view) {
        List<String> names = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            names.add(((android.widget.TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            names.addAll(names(((ViewGroup) view).getChildAt(i)));
        }
        return names;
    }
}
