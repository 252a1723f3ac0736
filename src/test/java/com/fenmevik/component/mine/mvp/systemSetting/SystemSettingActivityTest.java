/*
 * Opens the system-setting page through its route with MineLogin.open and walks three of its rows
 * in one test: font size, clearing the cache and the permissions entry. Dialog buttons are clicked
 * by their visible text in the latest dialog's decor view. tearDown drains the main looper and
 * clears the login statics so the next test starts signed out.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity;
import com.fenmevik.component.mine.utils.MineLogin;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.kaihua.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {

    @Test
    public void setsTextSizeClearsTheCacheAndOpensPermissions() throws Exception {
        StartHarness.attachRouter();
        SystemSettingActivity page = MineLogin.open(ARouter.getInstance().build("/mine/system_setting_activity"),
                SystemSettingActivity.class);
        // Writing 2048 bytes into the cache dir gives the cache label a nonzero size; onResume is
        // then called again so the page reads the size anew.
        try (FileOutputStream out = new FileOutputStream(new File(page.getCacheDir(), "pics.bin"))) {
            out.write(new byte[2048]);
        }
        page.onResume();
        assertNotEquals("0K", page.tvCache.getText().toString());

        page.findViewById(R.id.rl_txt_size).performClick();
        assertTrue(StartHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "大"));
        assertTrue(StartHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("大", page.tvFontSize.getText().toString());
        // Choosing "大" stores 2 as the user text size.
        assertEquals(2, UserConfigUtil.getUserTextSize());

        // Lets posts queued by the previous dialog run before the next row is clicked.
        StartHarness.idle(50);
        page.findViewById(R.id.rl_clear_cache).performClick();
        assertTrue(StartHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("0K", page.tvCache.getText().toString());

        StartHarness.idle(50);
        page.findViewById(R.id.rl_permissions_setting).performClick();
        assertNotNull(StartHarness.started(PermissionSettingActivity.class));
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }
}
