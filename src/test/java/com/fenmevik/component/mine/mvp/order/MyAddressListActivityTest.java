/*
 * Exercises adding, editing and deleting delivery addresses for the seed user against the stub
 * server. After each step the address list is reopened to read what the server now holds. Adding
 * goes through the region picker dialog for province, city and district, then submits the form
 * from the toolbar menu. Editing and deleting start from the first row's edit button, which opens
 * the same form. Each success is recognised only by its exact toast text. The list starts with the
 * seed user's single address, so the row count goes from one to two and back to one.
 */
package com.fenmevik.component.mine.mvp.order;

import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.utils.MineLogin;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAddressListActivityTest {

    @Test
    public void anAddressIsAddedWithTheRegionPickerAndOneIsEditedAndDeleted() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        MyAddressListActivity list = MineLogin.open(ARouter.getInstance().build("/mine/MyAddressListActivity"), MyAddressListActivity.class);
        // The expected row text has two spaces between the district and the street, and it must
        // match the row text exactly.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(list.recyclerView)
                .contains("浙江省 温州市 洞头区  北岙街道1号"), 10_000));

        // add: the region picker, then the form
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.findViewById(R.id.add_address).performClick();
        // The add button starts the form as an activity, and the test takes that started instance
        // of OperateAddressActivity rather than building its own.
        OperateAddressActivity add = StartHarness.started(OperateAddressActivity.class);
        StartHarness.idle(50);
        add.pcc.performClick();
        // The latest dialog is looked up again on every pass, so each name is searched in whatever
        // list the previous pick left showing; the names run from province down.
        for (String region : new String[]{"浙江省", "温州市", "鹿城区"}) {
            pick(ShadowDialog.getLatestDialog().findViewById(R.id.listView), region);
        }
        // The three picked names are expected in pcc joined by single spaces.
        assertEquals("浙江省 温州市 鹿城区", add.pcc.getText().toString());
        add.name.setText("渔港老陈");
        add.tel.setText("13800000002");
        add.detail.setText("五马街8号");
        StartHarness.idle(50);
        add.findViewById(R.id.public_toolbar_menu).performClick();
        assertTrue(StartHarness.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        // A fresh list page is opened instead of refreshing the old one. Two rows are expected:
        // the seed address and the one just added.
        MyAddressListActivity two = MineLogin.open(ARouter.getInstance().build("/mine/MyAddressListActivity"), MyAddressListActivity.class);
        assertTrue(StartHarness.waitFor(() -> two.recyclerView.getAdapter().getItemCount() == 2, 5_000));

        // edit and delete the first
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Row 0 is the seed user's own address, as the mobile check on the opened form shows.
        two.recyclerView.getChildAt(0).findViewById(R.id.edit).performClick();
        OperateAddressActivity edit = StartHarness.started(OperateAddressActivity.class);
        assertEquals("13800000001", edit.tel.getText().toString());
        edit.detail.setText("北岙街道2号");
        edit.findViewById(R.id.public_toolbar_menu).performClick();
        assertTrue(StartHarness.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        // The edited detail must show in a newly opened list, which proves the change was saved on
        // the server and not only on the form.
        MyAddressListActivity again = MineLogin.open(ARouter.getInstance().build("/mine/MyAddressListActivity"), MyAddressListActivity.class);
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(again.recyclerView)
                .contains("浙江省 温州市 洞头区  北岙街道2号"), 10_000));

        again.recyclerView.getChildAt(0).findViewById(R.id.edit).performClick();
        // The delete button sits on the edit form, so the first row is opened for editing again
        // and deleted from there.
        StartHarness.started(OperateAddressActivity.class).findViewById(R.id.delete_address).performClick();
        assertTrue(StartHarness.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        MyAddressListActivity emptied = MineLogin.open(ARouter.getInstance().build("/mine/MyAddressListActivity"), MyAddressListActivity.class);
        // After the delete only the address added earlier is left, so its text must appear and the
        // count must fall back to one.
        assertTrue(StartHarness.waitFor(() -> StartHarness.texts(emptied.recyclerView).contains("浙江省 温州市 鹿城区  五马街8号"), 10_000));
        assertEquals(1, emptied.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Clicks the first adapter item equal to name through performItemClick. It builds that row
     * with getView so the listener receives a real view, and passes the position as the id too. If
     * no item matches, it throws an AssertionError naming the region, so a changed region list
     * fails at once with a clear message instead of at a later timeout.
     */
    private static void pick(ListView regions, String name) {
        for (int i = 0; i < regions.getAdapter().getCount(); i++) {
            if (name.equals(regions.getAdapter().getItem(i))) {
                regions.performItemClick(regions.getAdapter().getView(i, null, regions), i, i);
                return;
            }
        }
        throw new AssertionError("no region " + name);
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }
}
