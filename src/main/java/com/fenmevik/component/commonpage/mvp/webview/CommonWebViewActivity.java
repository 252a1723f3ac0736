/*
 * A portrait activity with no fullscreen flags that hosts a web page fragment below its toolbar.
 * Router injection fills its fields from Intent extras, and managerParams can overwrite id, url,
 * title and type from deep-link parameters. initData then sets up the toolbar and builds the
 * fragment by route path, forwarding the fields under the same keys, before placing it in
 * containerId. The toolbar menu shares the page through ShareUtils, and the back button calls
 * onBackPressed.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.di.component.AppComponent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

@Route(path = "/common_page/common_page_webview_activity")
public class CommonWebViewActivity extends BaseDeepLinkActivity {
    public static String privacy="PRIVACY";

    /**
     * Setting required only makes injection log an error when the extra is missing; it does not
     * stop the activity.
     */
    @Autowired(name = "url",required = true)
    String url;
    @Autowired(name = "title",required = true)
    String title;
    @Autowired(name = "content",required = true)
    String content;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name= "userAgent")
    String userAgent;
    @Autowired(name= "source")
    String source;
    @Autowired(name= "picture")
    String pic;
    @Autowired(name= "unhide")
    boolean unHide;
    @Autowired(name= "qu_kan")
    boolean isQuKan;
    /**
     * When true, initData hides the whole toolbar; when false, the toolbar stays visible.
     */
    @Autowired(name= "toolbar_status")
    boolean toolbarStatus;

    /**
     * Filled by router lookup of this path, not from an Intent extra.
     */
    @Autowired(name= "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;
    @Autowired(name= "gs_channel_id")
    String gsChannelId;
    @Autowired(name= "gs_channel_name")
    String gsChannelName;
    @Autowired(name= "gs_report_state")
    boolean skipReport;
    @Autowired(name= "only_newblue_report_state")
    boolean only_newblue_report_state;
    @Autowired(name= "gs_page_type")
    String gsPageType;

    @BindView(R.id.public_toolbar)
    Toolbar public_toolbar;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    /**
     * Created in initData, so a menu click that reaches onViewClicked before initData has run
     * would find it null.
     */
    private ShareUtils shareUtils;


    /**
     * enable true sets FLAG_FULLSCREEN through the layout params and also adds
     * FLAG_LAYOUT_NO_LIMITS; false clears both flags, so the window returns to normal status-bar
     * layout.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection runs here and again in initView; both read the same Intent, so repeating it
        // yields the same values.
        ARouter.getInstance().inject(this);
    }
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Clears any fullscreen flags so the toolbar sits below the status bar, then locks the
        // screen to portrait.
        full(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout returned here must contain the toolbar ids bound by the view binding and the
        // containerId used in initData.
        return R.layout.commonpage_activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the toolbar is hidden; the title text and menu visibility below are still set on
        // its children.
        if(toolbarStatus) {
            public_toolbar.setVisibility(View.GONE);
        }
        publicToolbarTitle.setText(title);
        publicToolbarMenu.setVisibility(View.VISIBLE);
        shareUtils = new ShareUtils(this, getSupportFragmentManager());
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        // The fragment receives the activity's fields under the same extra keys it was launched
        // with, plus gs_report_delay fixed at -1; unHide, toolbarStatus and linkNewsViews are not
        // forwarded.
        Fragment  fragment = (Fragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
                .withString("type", type)
                .withString("title", title)
                .withString("content",content)
                .withString("id", id)
                .withString("userAgent", userAgent)
                .withString("source",source)
                .withString("url", url)
                .withString("picture",pic)
                .withBoolean("qu_kan",isQuKan)
                .withString("gs_channel_id",gsChannelId)
                .withString("gs_channel_name",gsChannelName)
                .withBoolean("gs_report_state",skipReport)
                .withString("gs_page_type",gsPageType)
                .withBoolean("only_newblue_report_state",only_newblue_report_state)
                .withInt("gs_report_delay",-1)
                .navigation();
        // replace rather than add means a repeated initData leaves a single fragment in
        // containerId; commit schedules the change and does not apply it immediately.
        fragmentTransaction.replace(R.id.containerId,fragment);
        fragmentTransaction.commit();
    }
    @OnClick({R.id.public_toolbar_menu, R.id.public_toolbar_back})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.public_toolbar_menu) { //分享
            // The call passes the page id, url, picture, title and channel fields, with null for
            // the two arguments between url and pic.
            shareUtils.doShare(PointBehavior.Share,id,url,null,null, pic,title,gsChannelId,gsChannelName);
        } else if (view.getId() == R.id.public_toolbar_back) { //返回
            onBackPressed();
        }
    }

    @Override
    protected void managerParams(Map deepLinkParams) {
        id = (String) deepLinkParams.get("id");
        // UTF-8 is a charset every Java platform must support, so the catch is not expected to
        // run; if it did, url and title would keep their earlier values.
        try {
            url = deepLinkParams.get("redirect_url") == null ? null : URLDecoder.decode((String) deepLinkParams.get("redirect_url"),"utf-8");
            title = deepLinkParams.get("title") == null ? null : URLDecoder.decode((String) deepLinkParams.get("title"),"utf-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        type =  (String) deepLinkParams.get("type");
        //----对token参数进行特殊处理，拼接到url上
        String token = (String) deepLinkParams.get("token");
        // The token is appended without encoding, using "&" when the url already has a query and
        // "?" otherwise: url "p?x=1" with token "t" becomes "p?x=1&token=t", and url "p" becomes
        // "p?token=t".
        if (!TextUtils.isEmpty(token)) {
            if (!TextUtils.isEmpty(url) && url.contains("?")) {
                url += "&token=" + token;
            } else {
                url += "?token=" + token;
            }
        }
    }
}
