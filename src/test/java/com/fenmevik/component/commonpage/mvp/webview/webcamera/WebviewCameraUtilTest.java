/*
 * Opens a link web page and drives its file input through the platform web view's chrome client.
 * The request shows an options dialog in which item 1 picks from the album and item 0 takes a
 * photo. Each picked result is delivered back to the activity and must reach the callback the page
 * passed in. A camera shot answers with the file-provider URI given to the camera, and a cancelled
 * pick answers a single null.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebviewCameraUtilTest {

    /** A page's file input: 相册 opens the picker, and the picked image goes back to the page. */
    @Test
    public void albumPickGoesBackToThePage() throws Exception {
        CommonWebViewActivity page = openPage();
        // Item 1 of the options dialog is the album, which starts an ACTION_GET_CONTENT request
        // for a result.
        List<Uri[]> answers = askForFile(page, 1);
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Delivering the result to the activity passes the picked URI on to the page's callback,
        // so answers gets one array whose first element is the image.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(1, answers.size());
        assertEquals(image, answers.get(0)[0]);
    }

    /** 拍照 hands back the camera's file; a cancelled pick answers null, so the page can ask again. */
    @Test
    public void cameraGivesItsFileAndACancelAnswersNull() throws Exception {
        CommonWebViewActivity page = openPage();
        // Item 0 is the camera: the capture intent carries EXTRA_OUTPUT, a content URI from the
        // app's file provider.
        List<Uri[]> answers = askForFile(page, 0);
        ShadowActivity.IntentForResult shot = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri file = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(String.valueOf(file), file.toString().startsWith("content://com.veldazo.dongtou.fileprovider/"));
        // The camera returns no data intent, so the answer is the EXTRA_OUTPUT URI it was given.
        shadowOf(page).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals(file, answers.get(0)[0]);

        // A fresh request gets a fresh answers list; the cancelled pick must add exactly one null,
        // not an empty array.
        answers = askForFile(page, 1);
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    private static CommonWebViewActivity openPage() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("url", StubServer.ROOT + "fusion/news/pages/6003.html").withString("title", "意见征集").navigation();
        return StartHarness.started(CommonWebViewActivity.class);
    }

    /** The page's file input asks the platform web view's chrome client; item is the option chosen. */
    private static List<Uri[]> askForFile(CommonWebViewActivity page, int item) throws Exception {
        // The fragment's view is searched for its platform WebView, whose shadow holds the chrome
        // client.
        CommonWebViewFragment fragment = (CommonWebViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.containerId);
        WebView web = StartHarness.first(fragment.getView(), WebView.class);
        List<Uri[]> answers = new ArrayList<>();
        // answers::add is the page's callback, so each answer appends; the params are null, and
        // true means the client took the request.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null));
        StartHarness.idle(100);
        // The options appear as an AlertDialog list; performItemClick with item as both position
        // and id selects that option.
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, item, item);
        return answers;
    }
}
