/*
 * Shows a column's introduction and lets the reader share the related article. When lazily loaded,
 * it injects its route arguments and sets the heading to the title followed by "简介". It renders
 * the HTML content in a WebView after making every image fit the width, then fetches the article
 * detail. initData builds the ShareUtils used by the five share buttons. Those buttons only act
 * once the detail has arrived, because every share needs its link, intro, thumbnail and title.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@Route(path = "/matrix/intro_fragment")
public class IntroFragment extends BaseLazyLoadFragment {
    /**
     * Serves as the article id for the detail request and is passed again to every share call.
     */
    @Autowired(name = "id")
    String ID;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "content")
    String content;
    @BindView(R2.id.wv)
    WebView webView;
    @BindView(R2.id.title)
    AppCompatTextView titleTV;
    @BindView(R2.id.share_sinaweibo)
    ImageView share_sinaweibo;
    @BindView(R2.id.share_dingding)
    ImageView share_dingding;
    DataService service;
    ShareUtils mShareUtils;
    /**
     * Stays null until a detail request succeeds, and onViewClicked ignores clicks until then.
     */
    NewDetail mNewDetail;

    @Override
    public void lazyLoadData() {

        // Injection runs here rather than in initData, so ID, title and content are null until the
        // lazy load happens.
        ARouter.getInstance().inject(this);
        // Uses string concatenation, so a missing title shows as "null简介".
        titleTV.setText(title + "简介");
        String newContent = getNewContent(content);
        // Loads the processed content as an HTML string with UTF-8 encoding, with no base URL and
        // no history URL.
        webView.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
        requestData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment_intro;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mShareUtils = new ShareUtils(getActivity(), getChildFragmentManager());
    }

    /**
     * Loads the article's detail, whose link, intro, thumb and title the share buttons send.
     */
    public void requestData() {
        // Detail is requested with use_origin_content set to 0. An unsuccessful response or a
        // failure leaves mNewDetail null and shows nothing, so the share buttons stay inert.
        service.newDetail(ID, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewDetail>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewDetail> entity) {
                        if (entity.isSuccess()) {
                            mNewDetail = entity.getData();
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
    }


    /**
     * Parses the HTML with Jsoup, gives every img a width of 100% and a height of auto so it
     * scales to the WebView's width, and returns the re-serialized document, which Jsoup wraps in
     * html, head and body. If anything throws, the input is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");

            for (Element element : elements) {
                // attr returns the element, which lets the two calls chain. Any width or height
                // already on the tag is overwritten.
                element.attr("width", "100%").attr("height", "auto");
            }

            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    /**
     * One handler serves all five share buttons. Each button sends the same detail fields and
     * differs only in the platform name. Clicks before mNewDetail is loaded are ignored.
     */
    @OnClick({R2.id.share_wechat, R2.id.share_wechat_moments, R2.id.share_sinaweibo, R2.id.share_qq, R2.id.share_dingding})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (mNewDetail == null) {
            return;
        }
        // Arguments in order: point behavior, the route id, share link, intro, null, thumbnail,
        // title, the share platform name, then two empty strings.
        if (viewId == R.id.share_wechat) {   //微信
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(),
                    mNewDetail.getIntro(), null, mNewDetail.getThumb(),
                    mNewDetail.getTitle(), Wechat.NAME, "", "");
        } else if (viewId == R.id.share_wechat_moments) {   //朋友圈
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(),
                    mNewDetail.getIntro(), null, mNewDetail.getThumb(),
                    mNewDetail.getTitle(), WechatMoments.NAME, "", "");
        } else if (viewId == R.id.share_qq) {   //QQ
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(),
                    mNewDetail.getIntro(), null, mNewDetail.getThumb(),
                    mNewDetail.getTitle(), QQ.NAME, "", "");
        } else if (viewId == R.id.share_sinaweibo) {   //新浪微博
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(),
                    mNewDetail.getIntro(), null, mNewDetail.getThumb(),
                    mNewDetail.getTitle(), SinaWeibo.NAME, "", "");
        } else if (viewId == R.id.share_dingding) {   //钉钉
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(),
                    mNewDetail.getIntro(), null, mNewDetail.getThumb(),
                    mNewDetail.getTitle(), Dingding.NAME, "", "");
        }
    }
}
