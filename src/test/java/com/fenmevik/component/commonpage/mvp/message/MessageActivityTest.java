/*
 * Tests the message page on Robolectric. From a started main screen without login, routing to
 * messages lands on a login activity. After the seed user logs in, the same route with type 1
 * opens MessageActivity, whose two fragments list interaction and system messages. The rows helper
 * binds every adapter position into a fresh holder so that all rows are read.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.service.DispatchCommonPageServiceImplTest;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @After
    public void logout() {
        // Clears the logged-in state left by logInSeedUser so later tests start logged out.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void messagesOpenOnlyLoggedInAndShowBothTabs() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        // Without login LoginInterceptor sends the user to log in instead.
        ARouter.getInstance().build("/common_page/message_activity").navigation();
        Intent gated = StartHarness.nextStartedActivity(3_000);
        // The redirect is recognized only by a ".login." segment in the started class name.
        assertTrue(gated.getComponent().getClassName().contains(".login."));

        StartHarness.logInSeedUser();
        ARouter.getInstance().build("/common_page/message_activity").withString("type", "1").navigation();
        Intent intent = StartHarness.nextStartedActivity(15_000);
        // The second start must be MessageActivity itself, showing the login gate now lets the
        // route through.
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        // fragments holds the interaction list at index 0 and the system list at index 1; both are
        // cast to their concrete types to reach their list and recyclerView fields.
        InteractMessageFragment interact = (InteractMessageFragment) page.fragments.get(0);
        assertTrue(StartHarness.waitFor(() -> interact.list.size() == 3, 30_000));
        assertTrue(rows(interact.recyclerView).contains("说得对，夜市要多开几天！"));
        assertTrue(rows(interact.recyclerView).contains("关注了你"));

        // Selecting page 1 shows the system messages; its list is then waited on, like the first.
        page.viewPager.setCurrentItem(1);
        SystemMessageFragment system = (SystemMessageFragment) page.fragments.get(1);
        assertTrue(StartHarness.waitFor(() -> system.list.size() == 2, 30_000));
        assertTrue(rows(system.recyclerView).contains("投诉回复"));
        // The escaped quotes are part of the expected text; the whole row text must match exactly.
        assertTrue(rows(system.recyclerView).contains("您好，您的发帖\"周末一起海钓\"审核未通过，未通过原因：含联系方式"));
    }

    /** The texts each row of the list shows, bound through the list's adapter. */
    private static List<String> rows(RecyclerView list) {
        List<String> all = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating a holder of each position's view type and binding it directly reads every
            // item, including those not laid out on screen. The holders are never attached to the
            // list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            all.addAll(StartHarness.texts(holder.itemView));
        }
        return all;
    }

}
