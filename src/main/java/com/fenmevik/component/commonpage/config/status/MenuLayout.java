/*
 * Builds a horizontal top-bar strip from a server layout config: setMenu walks a list of integer
 * type codes and, for each code, reads the matching bean from the Status object, creates or
 * inflates a view, sizes and tints it, wires a click action and appends it as a child. Children
 * appear left to right in list order. Most entries open ARouter routes on click, while the phone
 * entry shows a dialog and the scan entry asks for permissions before starting a capture screen.
 * The weather entry also reads the injected WeatherService, so initView's injection must run
 * before setMenu.
 */
package com.fenmevik.component.commonpage.config.status;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherBean;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.bzcoder.easyglide.EasyGlide;

/**
 * A horizontal LinearLayout whose children are added only by setMenu; it has no content of its own
 * until that method runs.
 */
public class MenuLayout extends LinearLayout {
    /**
     * Fixed dp size used for every single-icon entry (user image, search, phone, report, matrix
     * image); only the two big-search entries take their size from the config instead.
     */
    private int width = 18;
    private int height = 20;
    /**
     * Filled by ARouter.inject in initView from the route path in the annotation; it stays null if
     * no provider is registered for that path, and the weather entry then skips fetching data.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;


    public MenuLayout(Context context) {

        super(context);
        initView(context);
    }

    public MenuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so orientation, gravity and service injection are set
     * however the view is created, whether from code or from XML.
     */
    private void initView(Context context) {
        // Must run before setMenu, because the weather branch reads weatherService; without it the
        // field stays null and the weather view gets no data or click action.
        ARouter.getInstance().inject(this);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

    }


    /**
     * Appends one child per recognised code in menu, in list order. Codes 1 to 9 are handled and
     * any other value adds nothing. Earlier children are not removed, so calling this twice
     * doubles the bar. A null menu list throws in the for-each loop.
     */
    public void setMenu(List<Integer> menu, LayoutConfigEntity2.Status status) {
        // A null status adds nothing at all, not even for codes that need no bean.
        if (status == null) {
            return;
        }


        // Each code reads its own bean from status. A missing bean stops the whole method with
        // return, so entries after it in the list are not added either.
        for (final int type : menu) {
            // Code 1 is the user entry, shown either as a tinted icon or as text, depending on
            // user.getType().
            if (type == 1) {
                LayoutConfigEntity2.Status.UserBean user = status.getUser();
                if (user == null) return;
                // Only the exact strings "img" and "text" are handled; any other type, including
                // null, adds nothing for this code, and the loop moves on.
                if (TextUtils.equals(user.getType(), "img")) {
                    AppCompatImageView imageView = new AppCompatImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // RelativeLayout params are created and then overwritten with fixed dp width
                    // and height, so the WRAP_CONTENT values passed here never take effect for
                    // this icon.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width = DisplayUtil.dp2px(getContext(), width);
                    params.height = DisplayUtil.dp2px(getContext(), height);
                    // The margin string is four comma-separated dp numbers in left, top, right,
                    // bottom order. For example "6,0,6,0" gives s[0]="6" and s[2]="6", so there
                    // are 6 dp left and right margins and none above or below. Fewer than four
                    // parts throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException.
                    String[] s = user.getCommon().getMargin().split(",");
                    params.setMargins(
                            (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[0])),
                            (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[1])),
                            (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[2])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[3])));
                    imageView.setLayoutParams(params);
                    EasyGlide.loadImage(getContext(), R.drawable.commonpage_personal,imageView);
                    // The config colour tints the bundled drawable through a colour filter, so one
                    // asset serves any theme colour; an unparsable colour string makes
                    // Color.parseColor throw.
                    imageView.setColorFilter(Color.parseColor(user.getCommon().getColor()));
                    imageView.setOnClickListener(v -> ARouter.getInstance().build("/mine/personal_info_activity").navigation());
                    addView(imageView);
                } else if (TextUtils.equals(user.getType(), "text")) {
                    AppCompatTextView textView = new AppCompatTextView(getContext());
                    textView.setTextColor(Color.parseColor(user.getCommon().getColor()));
                    // The single-argument setTextSize treats the config number as sp.
                    textView.setTextSize(user.getTextSize());
                    // Empty or null text leaves the view blank, but it is still added and still
                    // clickable.
                    if (!TextUtils.isEmpty(user.getText())) {
                        textView.setText(user.getText());
                    }
                    textView.setOnClickListener(v -> ARouter.getInstance().build("/mine/personal_info_activity").navigation());
                    addView(textView);
                }
            } else if (type == 2) {
                // 搜索
                LayoutConfigEntity2.Status.SearchBean searchBean = status.getSearch();
                // Code 2 is a small search icon with fixed size, tint and margins, which opens the
                // search route on click.
                if (searchBean == null) return;
                AppCompatImageView imageView = new AppCompatImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dp2px(getContext(), width);
                params.height = DisplayUtil.dp2px(getContext(), height);
                // Same four-part left, top, right, bottom dp margin format as the user icon; a
                // null common bean throws here.
                String [] s = searchBean.getCommon().getMargin().split(",");
                params.setMargins((int) ViewUtil.dip2px(getContext(), Float.valueOf(s[0])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[1])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[2])),(int) ViewUtil.dip2px(getContext(),  Float.valueOf(s[3])));
                imageView.setLayoutParams(params);
                EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_search,imageView);
                imageView.setColorFilter(Color.parseColor(searchBean.getCommon().getColor()));
                imageView.setOnClickListener(v -> ARouter.getInstance().build("/search/search_activity").navigation());
                addView(imageView);
            } else if (type == 3) {
                // 大搜索
                LayoutConfigEntity2.Status.BigSearchBean bigSearchBean = status.getBigSearch();
                if (bigSearchBean == null) return;
                // Inflated with a null parent, so the root's XML layout params are not applied;
                // that is why params are built and set explicitly below.
                ViewGroup layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_view_big_search, null);
                // The inner search box is looked up once, because only it, not the outer layout,
                // receives the rounded background below.
                LinearLayout searchBox = layout.findViewById(R.id.iv_top_search);

                LayoutConfigEntity2.Status.BigSearchBean.SizeBean size = bigSearchBean.getSize();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A width or height of 0 or less keeps WRAP_CONTENT. For example, a size of 200 by
                // 0 sets a 200 dp width and lets the height follow the content.
                if (size.getWidth() > 0)
                    params.width = DisplayUtil.dp2px(getContext(), size.getWidth());
                if (size.getHeight() > 0)
                    params.height = DisplayUtil.dp2px(getContext(), size.getHeight());
                String [] s = bigSearchBean.getCommon().getMargin().split(",");
                params.setMargins(
                        (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[0])),
                         (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[1])),
                         (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[2])),
                         (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[3])));
                layout.setLayoutParams(params);
                layout.setOnClickListener(v -> ARouter.getInstance().build("/search/search_activity").navigation());
                // The single common colour tints both the magnifier icon and the hint text, so
                // they always match.
                if (bigSearchBean.getCommon() != null) {
                    ImageView imageView = layout.findViewById(R.id.lalId);
                    imageView.setColorFilter(Color.parseColor(bigSearchBean.getCommon().getColor()));
                    TextView tvsearch = layout.findViewById(R.id.fragment_index_searchtextviewId);
                    tvsearch.setTextColor(Color.parseColor(bigSearchBean.getCommon().getColor()));
                    // The background is drawn only when a bgColor is given, as a filled shape with
                    // 12 dp corners; otherwise the box keeps the background from its layout XML.
                    if (!TextUtils.isEmpty(bigSearchBean.getCommon().getBgColor())) {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(Color.parseColor(bigSearchBean.getCommon().getBgColor()));
                        drawable.setCornerRadius((int)  ViewUtil.dip2px(getContext(),12.0F));
                        searchBox.setBackground(drawable);
                    }
                }
                addView(layout);
            } else if (type == 4) {
                //电话
                LayoutConfigEntity2.Status.MobileBean mobileBean = status.getMobile();
                // Code 4 is a phone icon; tapping it shows the number in a dialog before any
                // dialer is opened.
                if (mobileBean == null) return;
                AppCompatImageView imageView = new AppCompatImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dp2px(getContext(), width);
                params.height = DisplayUtil.dp2px(getContext(), height);
                String [] s =mobileBean.getCommon().getMargin().split(",");
                params.setMargins((int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[0])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[1])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[2])),(int)  ViewUtil.dip2px(getContext(),  Float.valueOf(s[3])));
                imageView.setLayoutParams(params);
                EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_tel,imageView);
                imageView.setColorFilter(Color.parseColor(mobileBean.getCommon().getColor()));
                imageView.setOnClickListener(v -> {
                    // Read at click time, not at build time, so the dialog shows the bean's text
                    // as it is on each tap, with a fixed fallback string when the text is empty.
                    String phone = TextUtils.isEmpty(mobileBean.getText()) ? "0000-0000000" : mobileBean.getText();

                    // The title is empty, so the dialog shows only the number and a single call
                    // action; there is no cancel action.
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("")
                            .setMessage(phone)
                            .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call itself, so no call permission is
                                    // needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + phone);
                                    intent.setData(data);
                                    getContext().startActivity(intent);
                                }
                            })
                            .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
                });

                addView(imageView);
            } else if (type == 5) {
                //投稿
                LayoutConfigEntity2.Status.ReportBean reportBean = status.getReport();

                // Code 5 is a report icon, built the same way as the search icon, that opens the
                // news and report route.
                if (reportBean == null) return;

                AppCompatImageView imageView = new AppCompatImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dp2px(getContext(), width);
                params.height = DisplayUtil.dp2px(getContext(), height);
                String[] s = reportBean.getCommon().getMargin().split(",");
                params.setMargins((int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[0])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[1])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[2])),(int)  ViewUtil.dip2px(getContext(),  Float.valueOf(s[3])));
                imageView.setLayoutParams(params);
                EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_report,imageView);
                imageView.setColorFilter(Color.parseColor(reportBean.getCommon().getColor()));

                imageView.setOnClickListener(v -> ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation());
                addView(imageView);
            } else if (type == 6) {
                // 天气
                LayoutConfigEntity2.Status.WeatherBean weatherBean = status.getWeather();
                // Code 6 is a weather widget, inflated from a layout holding an icon and a
                // temperature label, and filled in asynchronously by the service callback.
                if (weatherBean == null) return;
                LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_weather_layout, null);
                AppCompatImageView iv_weather_logo = layout.findViewById(R.id.iv_weather_logo);
                AppCompatTextView tv_weather_logo = layout.findViewById(R.id.tv_weather_logo);
                // Without the injected service, no fetch or click handler is set up, but the
                // widget is still styled and added below with whatever its layout shows by
                // default.
                if (weatherService != null) {
                    if (!TextUtils.isEmpty("洞头")) {
                        // Only loadNewWeatherData is implemented on this callback; the other two
                        // callback methods are left empty, so data delivered through them is
                        // ignored.
                        weatherService.getWeatherData(new OnWeatherCallBack() {
                            @Override
                            public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                            }

                            @Override
                            public void loadNewWeatherData(WeatherBean weatherBean) {
                                try {
                                    if (weatherBean == null) return;
                                    //当前温度：
                                    int weatherValue = (int) Math.round(Double.valueOf(weatherBean.getData().get(1).getValue()));
                                    String weatherLogo = weatherBean.getIcon();
                                    tv_weather_logo.setText(weatherValue + " °C");
                                    // The icon here is a string loaded by EasyGlide from the
                                    // callback's weather bean, which is a different object from
                                    // the config bean of the same name outside this callback.
                                    EasyGlide.loadImage(MenuLayout.this.getContext(), weatherLogo,iv_weather_logo);

                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {

                            }
                        });
                        // Tapping the widget opens the common web view route with a fixed url
                        // extra and the toolbar flag set to true.
                        layout.setOnClickListener(v -> ARouter.getInstance().build("/common_page/common_page_webview_activity")
                                .withString("url", "http://h5.example/h5/weather/#/?area=洞头")
                                .withBoolean("toolbar_status", true).navigation());
                    } else {
                        // This callback fills the widget only from loadBaseWeatherData: the
                        // temperature and icon come from the first lives entry, and the icon is
                        // set as a resource id rather than loaded by URL.
                        weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                            @Override
                            public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                            }

                            @Override
                            public void loadNewWeatherData(WeatherBean weatherBean) {

                            }

                            @Override
                            public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
                                try {
                                    if (baseWeatherBean == null) return;

                                    tv_weather_logo.setText(baseWeatherBean.getLives().get(0).getTemperature() + " °C");

                                    iv_weather_logo.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIcon());
                                } catch (Exception e) {
                                }
                            }
                        });
                        // The icon tint is applied only on this path; the label colour below is
                        // applied on every path.
                        iv_weather_logo.setColorFilter(Color.parseColor(weatherBean.getCommon().getColor()));
                        layout.setOnClickListener(v -> ARouter.getInstance().build("/weather/weather_activity").navigation());
                    }
                }
                // Runs whether or not the service exists, so the label always takes the config
                // colour and size.
                tv_weather_logo.setTextColor(Color.parseColor(weatherBean.getCommon().getColor()));
                tv_weather_logo.setTextSize(weatherBean.getTextSize());
                String[] s = weatherBean.getCommon().getMargin().split(",");
                // The margin string is applied as inner padding on the inflated layout, not as
                // layout margins, using the same four-part left, top, right, bottom order.
                layout.setPadding( (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[0])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[1])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[2])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[3])));
                addView(layout);
            } else if (type == 7) {
                LayoutConfigEntity2.Status.TitleBean titleBean = status.getTitle();
                // Code 7 is a title shown either as an image or as text, switched by toggling the
                // visibility of two views in the inflated layout.
                if (titleBean == null) return;
                // Inflated with no parent, so the root keeps no XML layout params when added to
                // this bar.
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_title_layout, null);
                AppCompatImageView img_title = layout.findViewById(R.id.img_title);
                AppCompatTextView text_title = layout.findViewById(R.id.text_title);
                // Types other than "img" and "text" leave both views at their layout XML
                // visibility, but padding is still applied and the layout is still added.
                if (TextUtils.equals(titleBean.getType(), "img")) {
                    img_title.setVisibility(VISIBLE);
                    text_title.setVisibility(GONE);
                    String imageSize = titleBean.getImageSize();
                    if (!TextUtils.isEmpty(imageSize)) {
                        String[] s = imageSize.split(",");
                        ViewGroup.LayoutParams layoutParams = img_title.getLayoutParams();
                        // imageSize is "width,height" in whole dp. For example "120,30" gives a
                        // 120 dp wide, 30 dp tall image. The params object is changed in place and
                        // not set again, and a decimal value throws NumberFormatException.
                        layoutParams.width = DisplayUtil.dp2px(img_title.getContext(), Integer.parseInt(s[0]));
                        layoutParams.height = DisplayUtil.dp2px(img_title.getContext(), Integer.parseInt(s[1]));
                        // The image loads only when imageSize is given; with no size the image
                        // view is shown but no image is requested.
                        EasyGlide.loadImage(getContext(), titleBean.getUrl(),img_title);
                    }
                } else if (TextUtils.equals(titleBean.getType(), "text")) {
                    img_title.setVisibility(GONE);
                    text_title.setVisibility(VISIBLE);
                    // In text mode the colour, size in sp and optional text come from the bean;
                    // empty text keeps the layout's default text.
                    text_title.setTextColor(Color.parseColor(titleBean.getCommon().getColor()));
                    text_title.setTextSize(titleBean.getTextSize());
                    if (!TextUtils.isEmpty(titleBean.getText())) {
                        text_title.setText(titleBean.getText());
                    }
                }

                // The title margin is applied as padding on the inflated root, in the same
                // four-part format as the other entries.
                String[] s = titleBean.getCommon().getMargin().split(",");
                layout.setPadding((int) ViewUtil.dip2px(getContext(), Float.valueOf(s[0])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[1])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[2])), (int) ViewUtil.dip2px(getContext(), Float.valueOf(s[3])));
                addView(layout);

            } else if (type == 8) {
                // 带扫一扫的大搜索
                LayoutConfigEntity2.Status.BigSearchWithScan bigSearchBean = status.getBigSearchWithScan();
                // Code 8 is a large search box with a scan button. The search text and the scan
                // icon each get their own click handler, and the outer layout gets none.
                if (bigSearchBean == null) return;
                LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_view_big_search_with_scan, null);
                // A CardView, so the corner radius and background are set through card methods
                // rather than through a drawable.
                CardView searchBox = layout.findViewById(R.id.iv_top_search);
                LayoutConfigEntity2.Status.BigSearchWithScan.SizeBean size = bigSearchBean.getSize();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (size.getWidth() > 0)
                    params.width = DisplayUtil.dp2px(getContext(), size.getWidth());
                if (size.getHeight() > 0)
                    params.height = DisplayUtil.dp2px(getContext(), size.getHeight());
                String[] s = bigSearchBean.getCommon().getMargin().split(",");
                params.setMargins((int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[0])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[1])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[2])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[3])));
                layout.setLayoutParams(params);
                // The corner value is converted from dp to pixels; a value of 0 gives square
                // corners.
                searchBox.setRadius(DisplayUtil.dp2px(getContext(), bigSearchBean.getCorner()));
                if (bigSearchBean.getCommon() != null && !TextUtils.isEmpty(bigSearchBean.getCommon().getBgColor())) {
                    searchBox.setCardBackgroundColor(Color.parseColor(bigSearchBean.getCommon().getBgColor()));
                }

                ImageView imageView = layout.findViewById(R.id.san_a_san);
                TextView tvsearch = layout.findViewById(R.id.fragment_index_searchtextviewId);
                if (bigSearchBean.getCommon() != null && !TextUtils.isEmpty(bigSearchBean.getCommon().getColor()))
                    tvsearch.setTextColor(Color.parseColor(bigSearchBean.getCommon().getColor()));
                // The scan icon takes the status-level background colour, not the entry's own
                // colour, and falls back to a colour resource when that string is empty.
                int color = TextUtils.isEmpty(status.getBgColor()) ? ContextCompat.getColor(getContext(), R.color.player_global_color) : Color.parseColor(status.getBgColor());
                imageView.setColorFilter(color);
                imageView.setOnClickListener(v -> {
                    // The context must be a FragmentActivity; hosting this view in any other
                    // context throws ClassCastException when the scan icon is tapped.
                    RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getContext());
                    // RxPermissions emits a single true only when both camera and storage
                    // permission are granted, and false if either is denied.
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // Started for a result from the hosting activity, so the scan
                                // result is returned to that activity's onActivityResult with the
                                // request code from Constant.SCAN_RESULT_CODE, not to this view.
                                Intent openCameraIntent = new Intent(getContext(), MyCaptureActivity.class);
                                ((FragmentActivity) getContext()).startActivityForResult(openCameraIntent, Constant.SCAN_RESULT_CODE);
                            } else {
                                ToastUtils.showShort("请允许开启相应的权限");
                            }
                        }
                    });

                });
                // Only the text is clickable for search, which keeps taps on the scan icon from
                // also opening the search screen.
                tvsearch.setOnClickListener(v -> ARouter.getInstance().build("/search/search_activity").navigation());
                addView(layout);

            } else if (type == 9) {
                //矩阵
                LayoutConfigEntity2.Status.MatrixBean matrixBean = status.getMatrix();
                // Code 9 is a matrix entry, either a fixed-size image loaded from the bean's URL
                // or a text label that opens a subject list.
                if (matrixBean == null) return;
                if (TextUtils.equals(matrixBean.getType(), "img")) {
                    AppCompatImageView imageView = new AppCompatImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width = DisplayUtil.dp2px(getContext(), width);
                    params.height = DisplayUtil.dp2px(getContext(), height);
                    String [] s = matrixBean.getCommon().getMargin().split(",");
                    params.setMargins((int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[0])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[1])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[2])), (int)  ViewUtil.dip2px(getContext(),  Float.valueOf(s[3])));
                    imageView.setLayoutParams(params);
                    // Unlike the other icons, the image is loaded from the config URL rather than
                    // a bundled drawable, but it is still tinted with the config colour.
                    EasyGlide.loadImage(getContext(), matrixBean.getUrl(),imageView);
                    imageView.setColorFilter(Color.parseColor(matrixBean.getCommon().getColor()));
                    imageView.setOnClickListener(v -> ARouter.getInstance().build("/mine/personal_info_activity").navigation());
                    addView(imageView);
                } else if (TextUtils.equals(matrixBean.getType(), "text")) {
                    AppCompatTextView textView = new AppCompatTextView(getContext());
                    textView.setTextColor(Color.parseColor(matrixBean.getCommon().getColor()));
                    textView.setTextSize(matrixBean.getTextSize());
                    if (!TextUtils.isEmpty(matrixBean.getText())) {
                        textView.setText(matrixBean.getText());
                    }
                    // The text entry keeps WRAP_CONTENT size and takes only margins from the
                    // config, in the same left, top, right, bottom dp format.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    String [] s = matrixBean.getCommon().getMargin().split(",");
                    params.setMargins((int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[0])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[1])), (int)  ViewUtil.dip2px(getContext(), Float.valueOf(s[2])), (int)  ViewUtil.dip2px(getContext(),  Float.valueOf(s[3])));
                    textView.setLayoutParams(params);
                    textView.setOnClickListener(v -> {
                        // The click does nothing unless ext exists and its id is positive; the id
                        // is sent as a string extra along with fixed title and type extras.
                        if (matrixBean.getExt() != null && matrixBean.getExt().getId() > 0) {
                            ARouter.getInstance().build("/news_two/subject_news_list_activity")
                                    .withString("id", matrixBean.getExt().getId() + "")
                                    .withString("title", "矩阵").withString("type", "矩阵").navigation();
                        }
                    });
                    addView(textView);
                }

            }
        }
    }
}
