/*
 * Submits tips through the login-gated form with one picked attachment and checks which requests
 * the stub server got, and in what order. openForm starts the server, logs in the seed user,
 * grants storage permissions, opens the form by route and types the tip. pick then answers the
 * form's picker with a cache file and returns the grid's cell count. The picture test checks the
 * upload, create and points requests, and the video test checks that the policy fetch comes before
 * the storage upload and the upload before the create call. tearDown clears the container's user
 * so later tests start without one.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.fact.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FactSubmitActivityTest {


    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void tipWithAPictureIsUploadedAndCreatedThenTheFormCloses() throws Exception {
        FactSubmitActivity submit = openForm("码头护栏破损", "东岙码头的护栏断了一截。");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "harbour.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 image is enough for a valid PNG, and none of the checks depend on its
            // size.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture and the "add" cell after it.
        assertEquals(2, pick(submit, picture));

        // The toolbar's menu text acts as the submit button. The wait then takes the page
        // finishing as the end of the whole submit.
        submit.findViewById(R.id.public_toolbar_menu_textId).performClick();
        assertTrue(StartHarness.waitFor(submit::isFinishing, 10_000));
        assertEquals("发表爆料成功", ShadowToast.getTextOfLatestToast());
        List<String> sent = StubServer.received();
        // Only prefixes are matched, so query strings and bodies play no part. These three checks
        // fix no order among the requests, unlike the video test.
        assertTrue(sent.stream().anyMatch(r -> r.startsWith("POST /fusion/products/updateImg")));
        assertTrue(sent.stream().anyMatch(r -> r.startsWith("POST /activity/baoliao/addData")));
        assertTrue(sent.stream().anyMatch(r -> r.startsWith("POST /points/doAction")));
    }

    @Test
    public void aVideoGoesToTheStorageHostUnderTheOssPolicy() throws Exception {
        FactSubmitActivity submit = openForm("台风天渔船回港", "渔船正在有序回港避风。");
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "harbour.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        // A video takes the whole grid: no "add" cell follows it.
        assertEquals(1, pick(submit, video));

        submit.findViewById(R.id.public_toolbar_menu_textId).performClick();
        assertTrue(StartHarness.waitFor(submit::isFinishing, 10_000));
        List<String> sent = StubServer.received();
        // last returns -1 when a request is absent, so policy >= 0 requires the policy fetch.
        // upload > policy and create > upload fix the order: indexes 3, 4, 5 pass, while 4, 3, 5
        // fail.
        int policy = last(sent, "GET /fusion/products/osspolicy");
        int upload = last(sent, "POST /oss");
        assertTrue(policy >= 0 && upload > policy && last(sent, "POST /activity/baoliao/addData") > upload);
    }

    /** The index of the last request that starts with prefix, or -1. */
    private static int last(List<String> sent, String prefix) {
        // Scanning from the end returns the latest match when a prefix occurs more than once in
        // the log.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the login-gated form by its route as the logged-in seed user and types the tip. */
    private static FactSubmitActivity openForm(String title, String content) throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/report/report_submit_activity").navigation();
        // The route starts the activity only as an intent, so the test takes that intent and
        // builds the activity from it. assertNotNull fails if nothing was started within the 5_000
        // limit.
        Intent opened = StartHarness.nextStartedActivity(5_000);
        assertNotNull(opened);
        FactSubmitActivity submit = Robolectric.buildActivity(FactSubmitActivity.class, opened).setup().get();
        // Idling after setup lets work posted during creation finish before the text fields are
        // filled.
        StartHarness.idle(100);
        ((EditText) submit.findViewById(R.id.et_fact_title)).setText(title);
        ((EditText) submit.findViewById(R.id.et_fact_content)).setText(content);
        return submit;
    }

    /** Taps the "add" cell of the page's form and answers the picker with the file; returns the cell count. */
    public static int pick(Activity submit, File file) throws Exception {
        RecyclerView grid = submit.findViewById(R.id.recyclerView);
        // Child 0 is the add cell only while the grid is empty, so each form gets one pick.
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(submit).getNextStartedActivityForResult();
        assertNotNull(picker);
        // The form's own picker intent goes back with RESULT_OK and the file's URI as data, the
        // shape a picker result takes.
        shadowOf(submit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        StartHarness.idle(100);
        return grid.getAdapter().getItemCount();
    }
}
