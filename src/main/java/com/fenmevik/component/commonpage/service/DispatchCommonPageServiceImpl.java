/*
 * Turns a click on a list item, menu entry or link into navigation to one of the app's screens
 * through ARouter path strings, choosing the screen from a type and a linkType string. The main
 * dispatcher takes a DispatchBean. It may send an analytics event, then opens the matching route
 * or shows a toast when the id check fails, and finally saves a history entry. The string-based
 * overload covers fewer screens and sends no analytics event and saves no history. The other
 * methods open single screens such as comments, complaints, short-video detail and web pages, and
 * several of them first pass the id to linkNewsViews.linkViews. init must run before the other
 * calls, because it injects linkNewsViews and stores the Context that the mini-program launch
 * needs.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.histroy.HistoryUtil;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * Registers the class as an ARouter service under this path, so other modules can reach it through
 * the DispatchCommonPageService interface without a direct class reference.
 */
@Route(path = "/common_page/service/dispatch_page", name = "页面跳转")
public class DispatchCommonPageServiceImpl implements DispatchCommonPageService {
    /**
     * Filled only by ARouter.getInstance().inject(this) in init and null until then, so
     * startNewsListActivity, the startLinkActivity overloads and startLiveRoomActivity depend on
     * init having run first.
     */
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;
    /**
     * Stored by init and read only when the wechat_mp branch creates the WeChat API object.
     */
    private Context context;

    /**
     * type picks a family of screens and linkType picks the screen within it, while fields of bean
     * become the route extras. Any non-null bean ends with a history entry, even when no branch
     * matched or an id check failed.
     */
    @Override
    public void startNewsDetailActivity(String type, String linkType, DispatchBean bean) {
        // A null bean returns here, so nothing is reported, opened or saved.
        if (bean == null) {
            ToastUtils.showShort("数据错误");
            return;
        }
        // The list-click event is sent unless the bean asks to skip it, and the bean's id, title
        // and channel plus the type as news type are reported.
        if (bean != null && (!bean.isSkipCurrentReport())) {
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setEventCode("20002")
                    .setEventName("新闻列表点击")
                    .setPageType("首页")
                    .setSelfObjectId(bean.getIDStr())
                    .setEventObjectName(bean.getTitle())
                    .setEventObjectType("C01")
                    .setEventChannelClassId(bean.getChannelId())
                    .setEventChannelClassName(TextUtils.equals("搜索", bean.getChannelName()) ? "" : bean.getChannelName())//节目所属频道或栏目
                    .setAction_type(NewBlueReportActionType.VIEW)
                    .setExtraInfo(bean.getChannelName()//栏目名称
                    )
                    .setNewsType(type));
            // The channel name "搜索" is reported as an empty class name, and it is cleared here
            // only after the event is built. That way the extra info keeps "搜索", but the route
            // extras below carry "".
            if (TextUtils.equals("搜索", bean.getChannelName())) {
                bean.setChannelName("");
            }
        }
        AppUtil.isIdEffective(bean.getID());
        // "news" is tested in its own if, outside the else-if chain below, but because the strings
        // differ at most one of the two blocks runs for a given type.
        if (TextUtils.equals(type, "news")) {
            // The int id is validated with AppUtil.isIdEffective, while the route receives the
            // string form from getIDStr.
            if (AppUtil.isIdEffective(bean.getID())) {
                ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                        .withString("id", bean.getIDStr())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .navigation();
            } else {
                ToastUtils.showShort("ID值错误");
            }
        }

        // A message link ignores the bean's fields and forwards linkType as the type extra of the
        // message screen.
        if (TextUtils.equals(type, "message")) {
            ARouter.getInstance().build("/common_page/message_activity")
                    .withString("type", linkType)
                    .navigation();
        } else if (TextUtils.equals(type, "video")) {
            if (AppUtil.isIdEffective(bean.getID())) {
                // With linkType "2" a video opens the short-video detail page with the int id and
                // list position. Any other linkType falls back to the news detail page.
                if (TextUtils.equals(linkType, "2")) {
                    ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                            .withInt("primary_id", bean.getID())
                            .withInt("position", bean.getPosition())
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("gs_channel_name", bean.getChannelName())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                            .withString("id", bean.getIDStr())
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("gs_channel_name", bean.getChannelName())
                            .navigation();
                }
            } else {
                ToastUtils.showShort("ID值错误");
            }
        } else if (TextUtils.equals(type, "album")) {
            if (AppUtil.isIdEffective(bean.getID())) {
                ARouter.getInstance().build("/common_page/common_page_album_two_activity")
                        .withString("id", bean.getIDStr())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .navigation();
            } else {
                ToastUtils.showShort("ID值错误");
            }
        } else if (TextUtils.equals(type, "broadcast")) {
            if (AppUtil.isIdEffective(bean.getID())) {
                // With linkType "2" a broadcast opens the short live-streaming page. "1" or "3"
                // opens the live room and passes linkType on as its type. Any other value opens
                // nothing, but the history entry is still saved.
                if (TextUtils.equals(linkType, "2")) {
                    ARouter.getInstance().build("/common_page/common_page_dou_short_video_live_streaming_detail_activity")
                            .withString("id", bean.getIDStr())
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("gs_channel_name", bean.getChannelName())
                            .navigation();
                } else if (TextUtils.equals(linkType, "1")
                        || TextUtils.equals(linkType, "3")) {
                    ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                            .withString("id", bean.getIDStr())
                            .withString("type", linkType)
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("gs_channel_name", bean.getChannelName())
                            .navigation();
                }
            } else {
                ToastUtils.showShort("ID值错误");
            }
        } else if (TextUtils.equals(type, "outer_link")) {
            // For outer_link the linkType picks one of many screens. An unmatched linkType opens
            // nothing and shows no toast.
            if (TextUtils.equals(linkType, "outer_link")
                    || TextUtils.equals(linkType, "newspaper")) {
                // gs_report_state is true only when the bean's GsPageType equals "服务". For example
                // a bean with page type "首页" opens the web page with that flag false.
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", bean.getIDStr())
                        .withString("url", bean.getURL())
                        .withString("type", linkType)
                        .withString("title", bean.getTitle())
                        .withString("picture", bean.getPic())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .withBoolean("gs_report_state", TextUtils.equals(bean.getGsPageType(), "服务"))
                        .withBoolean("only_newblue_report_state", bean.isNextPageOnlyNewBlueReport())
                        .navigation();
            } else if (TextUtils.equals(linkType, "matrix")) {
                // The matrix page always gets the fixed type "MATRIX", whatever the bean holds.
                if (AppUtil.isIdEffective(bean.getID())) {
                    ARouter.getInstance().build("/matrix/detail_matrix")
                            .withString("id", bean.getIDStr())
                            .withString("title", bean.getTitle())
                            .withString("type", "MATRIX")
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "topic")) {
                if (AppUtil.isIdEffective(bean.getID())) {
                    // The topic list receives the outer type, here "outer_link", as its type
                    // extra, together with the share URL and channel fields.
                    ARouter.getInstance().build("/news_two/news_list_activity")
                            .withString("id", bean.getIDStr())
                            .withString("title", bean.getTitle())
                            .withString("picture", bean.getPic())
                            .withString("share_url", bean.getShareURL())
                            .withString("gs_channel_name", bean.getChannelName())
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("type", type)
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "multi_model_topic")) {
                if (AppUtil.isIdEffective(bean.getID())) {
                    // The multi-model topic intro page gets id, title, picture, share URL and
                    // channel, but no type extra.
                    ARouter.getInstance().build("/news/subject_intro_detail_activity")
                            .withString("id", bean.getIDStr())
                            .withString("title", bean.getTitle())
                            .withString("picture", bean.getPic())
                            .withString("share_url", bean.getShareURL())
                            .withString("gs_channel_name", bean.getChannelName())
                            .withString("gs_channel_id", bean.getChannelId())
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "tv")) {
                // The tv and radio screens take no extras, so the bean's id and title are not
                // forwarded.
                ARouter.getInstance().build("/tv/tv_activity")
                        .navigation();
            } else if (TextUtils.equals(linkType, "radio")) {
                ARouter.getInstance().build("/tv/tv_broadcast_activity")
                        .navigation();
            } else if (TextUtils.equals(linkType, "auth_link")
                    || TextUtils.equals(linkType, "activity")) {
                // auth_link and activity share the ask-policy page and pass the outer type rather
                // than linkType.
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                        .withString("url", bean.getURL())
                        .withString("title", bean.getTitle())
                        .withString("type", type)
                        .withString("picture", bean.getPic())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .withBoolean("only_newblue_report_state", bean.isNextPageOnlyNewBlueReport())
                        .navigation();
            } else if (TextUtils.equals(linkType, "m_level")) {
                // m_level opens without an id check and sends the int id instead of the string
                // form.
                ARouter.getInstance().build("/news_two/news_navigation_activity")
                        .withInt("id", bean.getID())
                        .withString("title", bean.getTitle())
                        .navigation();
            } else if (TextUtils.equals(linkType, "vod_list")) {
                if (AppUtil.isIdEffective(bean.getID())) {
                    // The vod list takes the int id plus title, picture and share URL once the id
                    // check passes.
                    ARouter.getInstance().build("/news_two/vod_list_activity")
                            .withInt("id", bean.getID())
                            .withString("title", bean.getTitle())
                            .withString("picture", bean.getPic())
                            .withString("share_url", bean.getShareURL())
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "morning_news")) {
                if (AppUtil.isIdEffective(bean.getID())) {
                    // The morning-news page receives only the string id.
                    ARouter.getInstance().build("/common_page/common_page_early_broadcast_activity")
                            .withString("id", bean.getIDStr())
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "tip-off")) {
                // The tip-off list opens with just the title, without an id.
                ARouter.getInstance().build("/report/report_my_list_activity")
                        .withString("title", bean.getTitle())
                        .navigation();
            } else if (TextUtils.equals(linkType, "map")) {
                // The map and scan pages both send the title under "name" and the int id, and they
                // open without an id check.
                ARouter.getInstance().build("/news_two/news_micromatrix_map_activity")
                        .withString("name", bean.getTitle())
                        .withInt("id", bean.getID())
                        .navigation();
            } else if (TextUtils.equals(linkType, "scan")) {
                ARouter.getInstance().build("/common_page/my_scan_activity")
                        .withString("name", bean.getTitle())
                        .withInt("id", bean.getID())
                        .navigation();
            } else if (TextUtils.equals(linkType, "leader")) {
                // After the int id passes the check, getIDStr is parsed to an int again for the
                // route, so the string form must also be numeric.
                if (AppUtil.isIdEffective(bean.getID())) {
                    //领导主题
                    ARouter.getInstance().build("/news/subject_news_list_activity")
                            .withString("title", bean.getTitle())
                            .withInt("id", Integer.parseInt(bean.getIDStr()))
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "weather")) {
                String areaDesc = "洞头";
                if (!TextUtils.isEmpty(areaDesc)) {
                    // The weather page loads a fixed weather URL with the area name formatted into
                    // its query, and toolbar_status true asks the web page to show its toolbar.
                    ARouter.getInstance().build("/common_page/common_page_webview_activity")
                            .withString("url", String.format("http://h5.news.example/batrix-h5/h5/weather/#/?area=%s", areaDesc))
                            .withBoolean("toolbar_status", true)
                            .navigation();
                } else {
                    ToastUtils.showShort("地区参数为空");
                }
            }
        } else if (TextUtils.equals(type, "service")) {
            // The service linkTypes are tested with separate ifs rather than else-if, but because
            // each value is distinct at most one of them runs.
            if (TextUtils.equals(linkType, "auth_link")) {
                // Unlike the outer_link family, service sends only auth_link, not activity, to the
                // ask-policy page.
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                        .withString("url", bean.getURL())
                        .withString("title", bean.getTitle())
                        .withString("type", type)
                        .withString("picture", bean.getPic())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .withBoolean("only_newblue_report_state", bean.isNextPageOnlyNewBlueReport())
                        .navigation();
            }
            if (TextUtils.equals(linkType, "outer_link")) {
                // This web page route has no gs_report_state extra, unlike the outer_link family's
                // web page route.
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", bean.getIDStr())
                        .withString("url", bean.getURL())
                        .withString("type", type)
                        .withString("title", bean.getTitle())
                        .withString("picture", bean.getPic())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .withBoolean("only_newblue_report_state", bean.isNextPageOnlyNewBlueReport())
                        .navigation();
            }
            if (TextUtils.equals(linkType, "alipay")) {
                try {
                    // The bean URL is opened with ACTION_VIEW so that another installed app can
                    // handle it. Any exception from parsing or starting the activity ends in the
                    // catch below.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getURL()));
                    ArmsUtils.startActivity(intent);
                } catch (Exception e) {
                    if (linkType.contains("alipay")) {
                        // The dialog is built on AppManager's top activity because the service
                        // holds no activity of its own. Its single action only dismisses it, and R
                        // here is QMUI's R, used for the dialog style.
                        new QMUIDialog.MessageDialogBuilder(AppManager.getAppManager().getTopActivity())
                                .setTitle("")
                                .setMessage("您还未安装支付宝")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.QMUI_Dialog).show();
                    } else {
                        ToastUtils.showShort("该链接无法响应");
                    }
                    // The stack trace is printed only after the user has been shown the dialog or
                    // the toast.
                    e.printStackTrace();
                }

            }
            if (TextUtils.equals(linkType, "wechat_mp")) {
                // Uses the Context stored by init and the app id from ShareUtils, so this branch
                // needs init to have been called.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, ShareUtils.getWxAppid());
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // The mini program is named by the bean's origin id and always launched as the
                // release build.
                req.userName = bean.getOriginId();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                iwxapi.sendReq(req);
            }
        }
        //app内点击链接时记录历史
        HistoryUtil.HistoryItem historyItem = new HistoryUtil.HistoryItem();
        // Title, id, type, picture, link type, URL and share URL are copied into the history
        // entry. Channel fields are not stored, so the "搜索" clearing above does not affect
        // history.
        historyItem.title = bean.getTitle();
        historyItem.id = bean.getIDStr();
        historyItem.type = type;
        historyItem.pic = bean.getPic();
        historyItem.linkType = linkType;
        historyItem.url = bean.getURL();
        historyItem.shareUrl = bean.getShareURL();
        HistoryUtil.saveHistory(historyItem);
    }

    @Override
    public void startNewsDetailActivity(String type, String linkType, String idOrUrl, String title, String picture) {
        // This delegates with an empty id, so the newBlue report is skipped, and broadcast links
        // use idOrUrl as their id.
        startNewsDetailActivity(type, linkType, idOrUrl, title, picture, "");
    }

    /**
     * Does the same kind of dispatch as the bean version but with plain strings. idOrUrl is the id
     * for id-based screens and the URL for web screens, and checks use AppUtil.isInteger instead
     * of isIdEffective. There is no message, m_level, vod_list, morning_news, map, scan, leader,
     * weather, alipay or wechat_mp branch, and no Gs event or history entry.
     */
    @Override
    public void startNewsDetailActivity(String type, String linkType, String idOrUrl, String title, String picture, String id) {
        // The newBlue menu report runs only for a non-empty integer id. For example id "123"
        // pushes 123 with the VIEW action, while "abc" is silently skipped.
        if (!TextUtils.isEmpty(id)) {
            //上报newBlue菜单数据
            if (AppUtil.isInteger(id)) {
                NewsBlueReportUtil.pushAction(Integer.parseInt(id), ReportActionType.VIEW.getValue(), type);
            }
        }
        // Here a video always opens the news detail page whatever linkType is, unlike the bean
        // version, which picks the short-video page for "2".
        if (TextUtils.equals(type, "news")
                || TextUtils.equals(type, "video")) {
            if (AppUtil.isInteger(idOrUrl)) {
                ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                        .withString("id", idOrUrl)
                        .navigation();
            } else {
                ToastUtils.showShort("ID值错误");
            }
        } else if (TextUtils.equals(type, "album")) {
            if (AppUtil.isInteger(idOrUrl)) {
                ARouter.getInstance().build("/common_page/common_page_album_two_activity")
                        .withString("id", idOrUrl)
                        .navigation();
            } else {
                ToastUtils.showShort("ID值错误");
            }
        } else if (TextUtils.equals(type, "broadcast")) {
            // Broadcast validates and forwards the trailing id argument, or idOrUrl when that id
            // is empty.
            String liveId = TextUtils.isEmpty(id) ? idOrUrl : id;
            // For example, with id "" and idOrUrl "88" liveId becomes "88", and linkType "1" opens
            // the live room with id "88" and type "1".
            if (AppUtil.isInteger(liveId)) {
                if (TextUtils.equals(linkType, "2")) {
                    ARouter.getInstance().build("/common_page/common_page_dou_short_video_live_streaming_detail_activity")
                            .withString("id", liveId)
                            .navigation();
                } else if (TextUtils.equals(linkType, "1")
                        || TextUtils.equals(linkType, "3")) {
                    ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                            .withString("id", liveId)
                            .withString("type", linkType)
                            .navigation();
                }
            } else {
                ToastUtils.showShort("ID值错误");
            }
        } else if (TextUtils.equals(type, "outer_link")) {
            if (TextUtils.equals(linkType, "outer_link")
                    || TextUtils.equals(linkType, "newspaper")) {
                // The web page gets the trailing id as its id and idOrUrl as its URL, so the
                // five-argument overload sends an empty id.
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", id)
                        .withString("url", idOrUrl)
                        .withString("type", type)
                        .withString("title", title)
                        .withString("picture", picture)
                        .navigation();
            } else if (TextUtils.equals(linkType, "matrix")) {
                if (AppUtil.isInteger(idOrUrl)) {
                    ARouter.getInstance().build("/matrix/detail_matrix")
                            .withString("id", idOrUrl)
                            .withString("title", title)
                            .withString("type", "MATRIX")
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "topic")) {
                if (AppUtil.isInteger(idOrUrl)) {
                    ARouter.getInstance().build("/news_two/news_list_activity")
                            .withString("id", idOrUrl)
                            .withString("title", title)
                            .withString("picture", picture)
                            .withString("type", type)
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "multi_model_topic")) {
                if (AppUtil.isInteger(idOrUrl)) {
                    // The multi-model topic page receives only the id here, without the title,
                    // picture or share URL that the bean version sends.
                    ARouter.getInstance().build("/news/subject_intro_detail_activity")
                            .withString("id", idOrUrl)
                            .navigation();
                } else {
                    ToastUtils.showShort("ID值错误");
                }
            } else if (TextUtils.equals(linkType, "tv")) {
                ARouter.getInstance().build("/tv/tv_activity")
                        .navigation();
            } else if (TextUtils.equals(linkType, "radio")) {
                ARouter.getInstance().build("/tv/tv_broadcast_activity")
                        .navigation();
            } else if (TextUtils.equals(linkType, "auth_link")) {
                // outer_link with auth_link passes the outer type, while the service branch below
                // sends only url and title.
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                        .withString("url", idOrUrl)
                        .withString("title", title)
                        .withString("type", type)
                        .withString("picture", picture)
                        .navigation();
            } else if (TextUtils.equals(linkType, "tip-off")) {
                ARouter.getInstance().build("/report/report_my_list_activity")
                        .withString("title", title)
                        .navigation();
            }
        } else if (TextUtils.equals(type, "service")) {
            if (TextUtils.equals(linkType, "auth_link")) {
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                        .withString("url", idOrUrl)
                        .withString("title", title)
                        .navigation();
            }
            // Service outer_link pages get the same extras as outer_link pages in this overload,
            // with type set to "service".
            if (TextUtils.equals(linkType, "outer_link")) {
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", id)
                        .withString("url", idOrUrl)
                        .withString("type", type)
                        .withString("title", title)
                        .withString("picture", picture)
                        .navigation();
            }
        }
    }

    /**
     * A null or empty id shows the "not supported" toast. A non-empty id must be numeric, because
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    @Override
    public void startComplainActivity(String id, String title) {
        if (!TextUtils.isEmpty(id)) {
            ARouter.getInstance().build("/common_page/complain_activity")
                    .withInt("id", Integer.parseInt(id))
                    .withString("title", title)
                    .navigation();
        } else {
            ToastUtils.showShort("当前文章不支持投诉");
        }
    }

    /**
     * 短视频列表点击带员子汇数据进入短视频详情
     *
     * @param data     短视频列表数据
     * @param page     页码参数
     * @param position 适配器中的位置position
     */
    @Override
    public void startShortVideoDetailActivity(String data, int page, int position, String id, String type) {
        // data must be a JSON array of list items, and position must be a valid index into it,
        // because the item at that index supplies the reported id, title and channel.
        List<NewsListEntity.BlockBean.ItemsBean> itemsBeans = new Gson().fromJson(data, new TypeToken<List<NewsListEntity.BlockBean.ItemsBean>>() {
        }.getType());
        // Sends the same list-click event as the bean dispatcher but reads the channel from the
        // item's Gs fields and does not clear "搜索".
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("20002")
                .setEventName("新闻列表点击")
                .setPageType("首页")
                .setSelfObjectId(itemsBeans.get(position).getId())
                .setEventObjectName(itemsBeans.get(position).getTitle())
                .setEventObjectType("C01")
                .setEventChannelClassId(itemsBeans.get(position).getGsChannelId())
                .setEventChannelClassName(itemsBeans.get(position).getGsChannelName())//节目所属频道或栏目
                .setAction_type(NewBlueReportActionType.VIEW)
                .setExtraInfo(itemsBeans.get(position).getGsChannelName()//栏目名称
                )
                .setNewsType(type));
        // The raw JSON string is forwarded unchanged together with page, position, id and type, so
        // the detail page gets the whole list rather than a single item.
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withString("data", data)
                .withInt("page", page)
                .withInt("position", position)
                .withString("id", id)
                .withString("type", type)
                .navigation();
    }

    /**
     * 分享操作
     *
     * @param shareBehavior 分享行为类型
     * @param id            标识id
     */
    @Override
    public void doShare(PointBehavior shareBehavior, String id, Context context, FragmentManager fragmentManager, String most_share_type, String title, String url, String picture, String shareURL) {
        // A new ShareUtils is made on each call from the caller's context and fragment manager,
        // not the context stored by init. The last two arguments are always empty strings.
        ShareUtils shareUtils = new ShareUtils(context, fragmentManager);
        shareUtils.doShare(shareBehavior, id, most_share_type, title, url, picture, shareURL, "", "");
    }

    /**
     * 跳转至评论列表页面
     *
     * @param id 标识参数
     */
    @Override
    public void startCommentListActivity(String id) {
        // The id is parsed to an int, so it must be a numeric string.
        ARouter.getInstance().build("/common_page/common_page_comment_activity")
                .withInt("id", Integer.parseInt(id))
                .navigation();
    }

    @Override
    public void startNewsListActivity(String id, String title, String picture) {
        // linkViews is skipped for a null or empty id, but the news list opens either way.
        if (!TextUtils.isEmpty(id)) {
            linkNewsViews.linkViews(id);
        }
        ARouter.getInstance()
                .build("/news_two/news_list_activity")
                .withString("title", title)
                .withString("id", id)
                .withString("picture", picture)
                .navigation();
    }

    @Override
    public void startTownByQinTian(String id, String name) {
        // Forwards id and name unchanged to the town and branch screen.
        ARouter.getInstance()
                .build("/news/more_town_and_branch_activity")
                .withString("id", id)
                .withString("name", name)
                .navigation();
    }

    @Override
    public void startLinkActivity(int id, String url) {
        // Delegates with an empty type.
        startLinkActivity(id, url, "");
    }

    @Override
    public void startLinkActivity(int id, String url, String type) {
        // The int is turned into its decimal string for linkViews and the page, for example 42
        // becomes "42".
        if (!TextUtils.isEmpty(id + "")) {
            linkNewsViews.linkViews(id + "");
        }
        // Only this overload sets gs_report_state to true. The userAgent overloads below leave it
        // unset and send no type.
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("type", type)
                .withBoolean("gs_report_state", true)
                .navigation();
    }

    /**
     * Adds userAgent and source extras for the web page in place of type and the report flag.
     */
    @Override
    public void startLinkActivity(int id, String url, String userAgent, String source) {
        if (!TextUtils.isEmpty(id + "")) {
            linkNewsViews.linkViews(id + "");
        }
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("userAgent", userAgent)
                .withString("source", source)
                .navigation();
    }

    /**
     * Same as the userAgent overload, plus a title extra.
     */
    @Override
    public void startLinkActivity(int id, String url, String title, String userAgent, String source) {
        if (!TextUtils.isEmpty(id + "")) {
            linkNewsViews.linkViews(id + "");
        }
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("title", title)
                .withString("userAgent", userAgent)
                .withString("source", source)
                .navigation();
    }

    @Override
    public void startLiveRoomActivity(String id) {
        // Unlike startNewsListActivity, linkViews is called here with no emptiness check before
        // the live room opens.
        linkNewsViews.linkViews("" + id);
        ARouter.getInstance()
                .build("/common_page/common_page_live_room_detail_activity")
                .withString("id", id)
                .navigation();
    }

    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
        this.context = context;
    }
}
