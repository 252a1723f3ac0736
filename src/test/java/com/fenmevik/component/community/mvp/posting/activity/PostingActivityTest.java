/*
 * Walks the whole posting flow under Robolectric against the stub server. The board's send button
 * opens the section dialog and the chosen section opens the posting page. A generated PNG comes
 * back from the media picker, a topic is picked from the topic sheet, and a place is picked on a
 * place page fed a simulated GPS fix. Sending opens the result page, and a direct GET of user 1's
 * posts proves the stub stored the text, place, image, section and topic.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.list.DynamicListFragmentTest;
import com.fenmevik.component.community.mvp.posting.fragment.ClassifySelectFragment;
import com.fenmevik.component.community.mvp.posting.fragment.TopicListFrasgment;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostingActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void sectionPhotoTopicAndPlaceGoIntoTheSentPostAndTheResultPageOpens() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        // Location permission is granted and the GPS provider enabled before the fix is simulated,
        // so the place page has a position to search around.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(27.836);
        here.setLongitude(121.157);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);

        // The board's send button opens the section dialog; 渔港摄影 (302) is picked.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.support.v4.app.Fragment board = (android.support.v4.app.Fragment) ARouter.getInstance()
                .build("/community/dynamic_list_fragment").withInt("id", 0).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        board.getView().findViewById(R.id.dynamic_send).performClick();
        StartHarness.idle(200);
        // The dialog is found by the tag the board shows it under; its list lives in the dialog's
        // view tree, not the activity's.
        ClassifySelectFragment sections = (ClassifySelectFragment) host.getSupportFragmentManager().findFragmentByTag("classiFy");
        RecyclerView sectionList = sections.getDialog().findViewById(R.id.fragemnt_classify_rv);
        // Position 1 is waited for and clicked because the section expected as 302 sits second in
        // the list.
        assertTrue(StartHarness.waitFor(() -> sectionList.findViewHolderForAdapterPosition(1) != null, 10_000));
        StartHarness.idle(200);
        sectionList.findViewHolderForAdapterPosition(1).itemView.performClick();
        sections.getDialog().findViewById(R.id.fragemnt_classify_send).performClick();
        Intent open = StartHarness.nextStartedActivity(5_000);
        assertNotNull(open);
        PostingActivity posting = Robolectric.buildActivity(PostingActivity.class, open).setup().get();
        assertEquals(302, posting.categoryId);

        posting.editText.setText("海边的新长椅装好了。");
        // The add tile opens the media picker; a photo comes back from it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Position 0 of the media grid is the add tile; storage permissions are granted first so
        // the tap reaches the picker.
        posting.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartHarness.idle(200);
        Intent picker = shadowOf(posting).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bench.png");
        // A 40 by 30 RGB image is written as PNG to the cache dir and returned as a file Uri, as a
        // picker result would carry it.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(posting).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(2, posting.mData.size());
        // Drops the picker intent so the place page's intent is the next one read.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The topic sheet lists social/getTopicList; 东头早市 (401) is picked.
        posting.findViewById(R.id.activity_posting_talk_more1).performClick();
        StartHarness.idle(200);
        TopicListFrasgment topics = (TopicListFrasgment) posting.getSupportFragmentManager().findFragmentByTag("topList");
        RecyclerView topicList = topics.getDialog().findViewById(R.id.fragemnt_toplist_rv);
        assertTrue(StartHarness.waitFor(() -> topicList.findViewHolderForAdapterPosition(0) != null, 10_000));
        topicList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tag layout turns visible once a topic is set, which shows the pick reached the
        // posting page.
        assertTrue(StartHarness.waitFor(() -> posting.tagFlowLayout.getVisibility() == View.VISIBLE, 5_000));

        // The place page searches around the device's location; its second row is a place.
        posting.findViewById(R.id.activity_posting_location_root).performClick();
        Intent place = StartHarness.nextStartedActivity(5_000);
        LocationSelectActivity places = Robolectric.buildActivity(LocationSelectActivity.class, place).setup().get();
        assertTrue(StartHarness.waitFor(() -> places.locationRecyclerView.findViewHolderForAdapterPosition(1) != null, 10_000));
        places.locationRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The place page reports back to the posting page; the title is kept to match it against
        // the stored post.
        assertTrue(StartHarness.waitFor(() -> posting.poiItem != null, 5_000));
        String placeName = posting.poiItem.getTitle();

        posting.findViewById(R.id.activity_posting_head_send).performClick();
        // The wait is longer than for the other starts because the send goes through the stub
        // before the result page opens.
        Intent result = StartHarness.nextStartedActivity(10_000);
        assertNotNull(result);
        assertEquals(PostingResultActivity.class.getName(), result.getComponent().getClassName());

        // The server kept the post with its section, topic and place: user 1's posts list it.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.ROOT
                + "activity/social/getSocialDatas?appId=1036&userId=1&menu=1&page=1").openConnection(Proxy.NO_PROXY);
        try (InputStream in = c.getInputStream()) {
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // content and position must be adjacent and in this order, so the check depends on the
            // stub's field order as well as on the values.
            assertTrue(json, json.contains("\"content\":\"海边的新长椅装好了。\",\"position\":\"" + placeName + "\""));
            // The image path must lie under the stub's uploads path, showing the picked file was
            // uploaded and its stored URL was used.
            assertTrue(json, json.contains("\"images\":[{\"path\":\"" + StubServer.ROOT + "activity/social/uploads/"));
            assertTrue(json, json.contains("\"classifyId\":302") && json.contains("{\"topicId\":401,\"topicName\":\"东头早市\"}"));
        }
    }
}
