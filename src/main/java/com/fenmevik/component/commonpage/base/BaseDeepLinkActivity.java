package com.fenmevik.component.commonpage.base;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * A page that can also be opened by a link (a VIEW intent with a URI): initData hands the link's
 * query parameters, still URL-encoded, to managerParams before the page uses its values.
 * Pages opened by route get no call.
 */
public abstract class BaseDeepLinkActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Uri uri = getIntent() == null ? null : getIntent().getData();
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        String query = uri.getEncodedQuery();
        if (!TextUtils.isEmpty(query)) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                } else if (!pair.isEmpty()) {
                    params.put(pair, "");
                }
            }
        }
        managerParams(params);
    }

    protected abstract void managerParams(Map<String, String> params);
}
