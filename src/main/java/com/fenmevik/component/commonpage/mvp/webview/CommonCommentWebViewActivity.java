/*
 * Shows a web page with a comment entry fragment below it, opened through a route that supplies
 * title, url and content. initView injects those arguments, leaves fullscreen, locks portrait and
 * returns the layout. initData fills the toolbar, loads the url, prepares sharing and places the
 * fragment from the commit-comment route in the container. The toolbar menu shares url, content
 * and title, while the toolbar back button and a double press of the back key close the page.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/common_page_webview_comment_activity")
public class CommonCommentWebViewActivity extends BaseActivity {


    @Autowired(name = "title")
    String title;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;

    @Autowired(name = "url")
    String  url;

    private ShareUtils shareUtils;
    public static final String DATA="确定退出当前页面吗？";
    CommitCommentFragment commitCommentFragment;


    /**
     * Returns true for a back key down so the default back handling does not run. A press more
     * than 2000 ms after the last prompt shows the DATA toast and records the time; a press within
     * 2000 ms finishes. Example: presses at 10000 and 11500 ms give a toast and then finish, while
     * presses at 10000 and 12500 give two toasts.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 两秒内连按返回键才关闭页面
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()== KeyEvent.ACTION_DOWN) {
            if((System.currentTimeMillis()-exitTime)>2000){
                Toast.makeText(this, DATA,Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last prompt in ms; starting at 0 makes the first press always prompt.
     */
    private long exitTime = 0;
    /**
     * Sets or clears the fullscreen and layout-no-limits window flags together.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            // AND with the inverted mask clears only the fullscreen bit and keeps every other
            // flag.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills title, url and content from the route arguments.
        ARouter.getInstance().inject(this);
        full(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.commonpage_activity_common_comment_webview;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {



        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarTitle.setText(title);
        webView.loadUrl(url);


        //分享
        shareUtils=new ShareUtils(this,getSupportFragmentManager());


        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // navigation() returns the fragment registered at that route, and the cast throws
        // ClassCastException if it is not a CommitCommentFragment.
        commitCommentFragment= (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        fragmentTransaction.replace(R.id.commpnpage_comment_webview_containerId, commitCommentFragment);
        fragmentTransaction.commit();


    }
    @Autowired(name="content")
    String content;


    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        if(view.getId()==R.id.public_toolbar_menu){
            shareUtils.doShare(PointBehavior.Share,"",url,content,null,null,title,"","");

        } else if (view.getId() == R.id.public_toolbar_back) {
            onBackPressed();
        }


    }

}
