/*
 * Looks up the NewsMediaService and LinkNewsViews providers by ARouter path and drives them for
 * media 6005 as the seed user. It sends a like, reads back the like and favourite state, uploads a
 * comment, fetches the first comment page and reports a view. Each result comes through a
 * callback, so it is stored in a one-element array and polled for up to 30 seconds.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.service.DispatchCommonPageServiceImplTest;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.ServiceCallBack;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The providers the list holders call: media like / comments, and the view count. */
@RunWith(RobolectricTestRunner.class)
public class NewsMediaServiceImplTest {

    @After
    public void logout() {
        // Clears the user and the session id so later tests start logged out.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void likeCommentAndViewCountReachTheServerAndReadBack() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        StartHarness.logInSeedUser();
        NewsMediaService media = (NewsMediaService) ARouter.getInstance()
                .build("/common_page/service/media_assets_like").navigation();

        Boolean[] liked = {null};
        media.likeMediaAssets(6005, 1, 0, isLike -> liked[0] = isLike);
        // The wait needs the reported like state to be true; an answer of false or null keeps it
        // waiting.
        assertTrue(StartHarness.waitFor(() -> Boolean.TRUE.equals(liked[0]), 30_000));
        Object[] state = {null, null, null};
        media.requestLikeData("6005", (likes, favorites, count) -> {
            state[0] = likes;
            state[1] = favorites;
            state[2] = count;
        });
        assertTrue(StartHarness.waitFor(() -> state[0] != null, 30_000));
        // Read back after the like: liked, not favourited and a count of 1 show the server kept
        // exactly this one like.
        assertEquals(true, state[0]);
        assertEquals(false, state[1]);
        assertEquals(1, state[2]);

        Boolean[] posted = {null};
        // The content is sent with surrounding spaces; the page check below expects the trimmed
        // text.
        media.uploadComment("6005", "c6005", "本周台风对海岛影响不大", "news", " 渔船已回港避风 ", ok -> posted[0] = ok);
        // Any answer, success or failure, ends this wait; only the comment page below proves the
        // comment was stored.
        assertTrue(StartHarness.waitFor(() -> posted[0] != null, 30_000));
        Object[] page = {null};
        media.getComment(6005, "c6005", 1, new ServiceCallBack<CommentEntity>() {
            @Override
            public void onSuccess(CommentEntity entity) {
                page[0] = entity.getList();
            }

            @Override
            public void onFail() {
            }
        });
        assertTrue(StartHarness.waitFor(() -> page[0] != null, 30_000));
        // The new comment is first on page 1, and its nickname is the seed user's.
        assertEquals("渔船已回港避风", ((List<CommentEntity.ListDTO>) page[0]).get(0).getContent());
        assertEquals("县城读者", ((List<CommentEntity.ListDTO>) page[0]).get(0).getNickname());

        LinkNewsViews views = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
        // The view report is checked only as a POST /visit? line reaching the stub server.
        views.linkViews("6005");
        assertTrue(StartHarness.waitFor(() -> {
            try {
                return StubServer.received().stream().anyMatch(r -> r.startsWith("POST /visit?"));
            } catch (Exception e) {
                return false;
            }
        }, 30_000));
    }
}
