/*
 * Stops ARouter navigation to a fixed set of route paths while UserInfoContainer reports no login,
 * starting the login flow and interrupting the route instead. Every other route, and every listed
 * route once logged in, passes on unchanged. The test here is a plain login flag, not the
 * session-id and user test that LoginAspect uses.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import java.util.Arrays;
import java.util.List;

@Interceptor(name = "登录拦截器", priority = 5)
public class LoginInterceptor implements IInterceptor {

    private String[] needLoginPath = {
            "/mine/personal_info_activity",
            "/mine/my_favorite_activity",
            "/mine/my_comments_activity",
            "/mine/my_activity_activity",
            "/report/report_submit_activity",
            "/report/report_my_list_activity",
            "/mine/invite_code_activity",
            "/news_two/sns_home_activity",
            "/mine/MyPointActivity",
            "/mine/NewMyPointActivity",
            "/sns/sns_mine_dynamic_publish_activity",
            "/sns/sns_user_personal_center",
            "/sns/sns_message_list",
            "/sns/sns_black_user_list",
            "/mine/MyOrderActivity",
            "/mine/wallet",
            "/mine/feedback_activity",
            "/community/fans_follow_black_activity",
            "/community/community_posting_activity",
            "/community/community_myhome_activity",
            "/common_page/message_activity",
            "/mine/input_invite_code_activity"

    };

    /**
     * Matching uses List.contains, so a path must equal an entry exactly, case included. Prefixes
     * and extra segments, such as a trailing slash, do not match.
     */
    private List<String> path = Arrays.asList(needLoginPath);

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        if (path.contains(postcard.getPath()) && !UserInfoContainer.isIsLogin()) {
            LoginUtil.login();
            // Each branch calls exactly one of onInterrupt or onContinue, and the return keeps the
            // continue call from also running after an interrupt.
            callback.onInterrupt(new RuntimeException("需要登录"));
            return;
        }

        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
