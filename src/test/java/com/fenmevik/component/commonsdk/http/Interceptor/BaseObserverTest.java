/*
 * Calls the column subscription service through the router against a LoopbackServer bound as the
 * activity domain. The first call gets the server's default reply and must toast a success
 * message, hand the raw JSON body to success, and hit /activity/matrixSub/editData. The server is
 * then set to answer 500, and the second call must toast a message starting with HTTP 500 and pass
 * that same text to failure. The user is cleared in finally so later tests start logged out.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.JsonParser;
import com.veldazo.dongtou.host.StartHarness;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * BaseObserver as the column subscription (the matrix_subscribe service) uses it: a reply reaches
 * onSuccess, a failed request onFail.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @Test
    public void aReplyReachesOnSuccessAndAFailureOnFail() throws Exception {
        StartHarness.attachRouter();
        try (LoopbackServer server = new LoopbackServer()) {
            RetrofitUrlManager.getInstance().putDomain("activity", server.url("activity/"));
            // The session id and the user are both set before the call; LoginGateTest shows the
            // login page opening instead when either is missing.
            UserConfigUtil.setSessionId("s-7");
            UserInfoContainer.setPeople(new PersonalInfo());
            MatrixSubscribeService subscribe = (MatrixSubscribeService) ARouter.getInstance()
                    .build("/news_two/service/matrix_subscribe").navigation();
            // Copy-on-write because the callbacks may append on another thread while the test
            // thread reads.
            List<String> results = new CopyOnWriteArrayList<>();
            OnResponseCallBack callBack = new OnResponseCallBack() {
                @Override
                public void success(String unStatus) {
                    results.add(unStatus);
                }

                @Override
                public void failure(String errorMessage) {
                    results.add("failure " + errorMessage);
                }
            };

            subscribe.matrixSubscribe(7, false, callBack);
            assertTrue(StartHarness.waitFor(() -> !results.isEmpty(), 10_000));
            assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
            // The default reply carries code 200, so finding it shows that success received the
            // raw body unchanged.
            assertEquals(200, new JsonParser().parse(results.get(0)).getAsJsonObject().get("code").getAsInt());
            assertEquals("/activity/matrixSub/editData", server.next().path);

            // reply changes the status and body for every later request, not only the next one.
            server.reply(500, "{}");
            subscribe.matrixSubscribe(7, true, callBack);
            assertTrue(StartHarness.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 500"), 10_000));
            assertEquals("failure " + ShadowToast.getTextOfLatestToast(), results.get(results.size() - 1));
            // Exactly one result per call, so the failing call must not also reach success.
            assertEquals(2, results.size());
        } finally {
            UserInfoContainer.setPeople(null);
        }
    }
}
