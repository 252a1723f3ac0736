/*
 * Configures a Tencent X5 web view and prepares HTML for it. The static factories return a Builder
 * that holds weak references to the view and context, plus optional HTML content. Callers chain
 * Builder calls such as setDefaultWebSettings, openPageZoom and setTextSize, then finish with
 * loadData or loadUrl. The static helpers rewrite img tags with Jsoup, pull image addresses out
 * with a regex, inject an image click script and remove three named JavaScript interfaces on
 * Android API 11 to 16.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewMyX5Util {

    public static NewMyX5Util.Builder getInstance(MyX5WebView webView, Context context, String content) {
        return new Builder(webView, context, content);
    }
    /**
     * Content stays null with this factory, so chain it with loadUrl rather than loadData or
     * addJavascriptInterface.
     */
    public static NewMyX5Util.Builder getInstance(MyX5WebView webView, Context context) {
        return new Builder(webView, context);
    }

    // 图片 自适应手机
    public static String getNewContent(String htmltext){
        try {
            // Jsoup wraps a fragment in html, head and body, so the string returned is a full
            // document even when the input was only a fragment.
            Document doc= Jsoup.parse(htmltext);
            Elements elements=doc.getElementsByTag("img");
            for (Element element : elements) {
                // Each image is stretched to the page width with automatic height, and any
                // existing style attribute is replaced outright.
                element.attr("width","100%").attr("height","auto").attr("style","box-sizing: border-box; padding: 0px; margin: 0px; -webkit-tap-highlight-color: rgba(255, 0, 0, 0); height: auto;");
            }
            return doc.toString();
        } catch (Exception e) {
            // On any parsing failure the original HTML is returned unchanged.
            return  htmltext;
        }
    }

    // 给每张图片注册点击事件，回调 window.imagelistener.openImage
    private static void addImageClickListener(WebView webView) {
        // The script binds only the img elements present when it runs. The page must expose a
        // window.imagelistener object, registered under that exact name.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistener.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    // 从HTML的img标签中提取图片地址
    private static List<String> returnImageUrlsFromHtml(String html) {
        List<String> imgUrls = new ArrayList<>();
        Pattern p_image;
        Matcher m_image;

        //获取img标签正则
        String IMGURL_REG = "<img\\b[^>]*\\ssrc\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";

        // Case-insensitive, so <IMG SRC=...> also matches.
        p_image = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(html);
        while (m_image.find()) {
            String quote = m_image.group(1);
            // 没有引号时地址后面可能跟着其它属性，只取第一段
            imgUrls.add(quote != null && quote.trim().length() != 0 ? m_image.group(2) : m_image.group(2).split("\\s+")[0]);
        }
        // Returns null, not an empty list, when nothing matches, so callers must null-check.
        if(imgUrls.size()==0){
            return null;
        }else {
            return imgUrls;
        }
    }


    /**
     * The weak references keep the builder from holding the view or context alive. Every method
     * dereferences webView.get() directly, so the chain must run while the view is still
     * reachable.
     */
    public static class Builder{
        private WeakReference<MyX5WebView> webView;
        private String content;
        private WeakReference<Context> context;
        private String url;
        public Builder(MyX5WebView webView, Context context) {
            this.webView = new WeakReference<MyX5WebView>(webView);
            this.context = new WeakReference<Context>(context);
        }
        public Builder(MyX5WebView webView, Context context,String content) {
            this.webView = new WeakReference<MyX5WebView>(webView);
            this.content = content;
            this.context = new WeakReference<Context>(context);
        }
        public Builder openPageZoom() {
            WebSettings settings = webView.get().getSettings();
            settings.setDisplayZoomControls(true);
            settings.setBuiltInZoomControls(true);
            return this;
        }

        public Builder setDefaultWebSettings() {
            // Page script reaches NewMyX5JsInterface as window.AndroidJsInterface. The client set
            // below replaces any WebViewClient set earlier.
            webView.get().addJavascriptInterface(new NewMyX5JsInterface(context.get(), webView.get()), "AndroidJsInterface");

            webView.get().setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView webView, String s) {
                    // JavaScript is switched on again at both the start and the finish of every
                    // page load.
                    webView.getSettings().setJavaScriptEnabled(true);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    webView.getSettings().setJavaScriptEnabled(true);
                    super.onPageStarted(webView, s, bitmap);
                }
            });
            return this;
        }

        public Builder loadData(){
            // Loads content as UTF-8 HTML with no base URL.
            webView.get().loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            return this;
        }
        public Builder loadUrl(String url){
            this.url = url;
            webView.get().loadUrl(this.url);
            return this;
        }

        public Builder addJavascriptInterface(){
            // Scans content for image addresses, so content must come from the three-argument
            // factory.
            List<String> imgList = returnImageUrlsFromHtml(content);

            if (imgList != null) {
                int size = imgList.size();
            }
            return this;
        }

        public Builder setTextSize(int dp) {
            webView.get().getSettings().setSupportZoom(true);
            // Maps 0, 1 and 2 to text zoom of 250, 300 and 350 percent; for example, dp 1 gives
            // 300. Any other value enables zoom support but leaves text zoom as it was.
            switch (dp) {
                case 0:
                    webView.get().getSettings().setTextZoom(250);
                    break;
                case 1:
                    webView.get().getSettings().setTextZoom(300);
                    break;
                case 2:
                    webView.get().getSettings().setTextZoom(350);
                    break;
            }
            return this;
        }


    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static final void removeJavascriptInterfaces(WebView webView) {
        try {
            // Applies only from API 11 up to, but not including, API 17. Any Throwable is caught
            // and printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

}
