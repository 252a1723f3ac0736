package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows the user agreement or the privacy policy that PrivacyPolicyDialog links to: "title" in the
 * toolbar and "url" in a plain web view. The splash's consent is still pending while this is
 * open, so it starts no third-party SDK (see the app's AppLifecyclesImpl).
 */
@Route(path = "/common_page/common_page_privacy_webview_activity")
public class PrivacyPolicyWebActivity extends BaseActivity {

    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_privacy_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(getIntent().getStringExtra("title"));
        publicToolbarMenu.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }
}
