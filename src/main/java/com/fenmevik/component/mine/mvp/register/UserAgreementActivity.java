/*
 * Shows the user agreement in a MineBaseWebView under a toolbar with a separate title text.
 * initView supplies the layout, initData fills the bound views and loads the agreement page, and
 * the toolbar's home button goes back.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.widget.webview.MineBaseWebView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 用户协议页面
 */
@Route(path = "/mine/user_agreement_activity")
public class UserAgreementActivity extends BaseActivity{
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.webView)
    MineBaseWebView mWebView;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_user_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar's own title is cleared so the heading comes from tvTitle alone.
        toolbar.setTitle("");
        tvTitle.setText("用户协议");
        setSupportActionBar(toolbar);
        mWebView.loadUrl("http://portal.example/agreement");
    }

    /**
     * Left empty because the activity uses no injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id =item.getItemId();
        // The home (up) button acts like the back key. The event is still passed to the superclass
        // afterwards.
        if(id == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
