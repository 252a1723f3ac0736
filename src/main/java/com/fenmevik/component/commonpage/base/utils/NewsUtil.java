/*
 * Static helpers that turn a news list item into navigation. The detail helpers build a
 * DispatchBean from an item and hand it to DispatchCommonPageService.startNewsDetailActivity. The
 * context-taking DispatchNewsDetail instead branches on the item type: it shows a dial dialog,
 * routes through ARouter paths or an EventBus tag, or falls through to the detail service. The
 * detail overloads share one derivation: a missing Link becomes an empty one, the ID comes from
 * the link content when that is an integer string and otherwise from the item id, and the block ID
 * falls back to 0. The class holds no state, so each call stands alone.
 */
package com.fenmevik.component.commonpage.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.simple.eventbus.EventBus;

public class NewsUtil {
    /**
     * Takes the item at position from data.getItems(), so position must be a valid index into that
     * list. A null block shows a toast and returns without navigating. Of the overloads, only this
     * one also records the position on the bean.
     */
    public static void DispatchNewsDetail(DispatchCommonPageService service, int position, NewsListEntity.BlockBean data) {
        if (data == null) {
            ToastUtils.showShort("数据异常，data为null");
            return;
        }

        NewsListEntity.BlockBean.ItemsBean item = data.getItems().get(position);
        NewsListEntity.BlockBean.ItemsBean.Link link = item.getLink();
        // The local empty Link only decides which branch each emptiness test takes below. The
        // values themselves are still read through item.getLink(), which is only reached when the
        // local link has a non-empty field.
        if (link == null) {
            link = new NewsListEntity.BlockBean.ItemsBean.Link();
        }
        service.startNewsDetailActivity(item.getType(), !TextUtils.isEmpty(link.getType()) ? item.getLink().getType() : "", new DispatchBean()
                .setID(Integer.parseInt(!TextUtils.isEmpty(link.getContent()) && AppUtil.isInteger(link.getContent()) ? item.getLink().getContent() : item.getId()))
                .setTitle(item.getTitle())
                .setPic(item.getSingleCover())
                .setURL((!TextUtils.isEmpty(link.getContent()) ? item.getLink().getContent() : ""))
                .setChannelName(item.getGsChannelName())
                .setChannelId(item.getGsChannelId())
                .setPosition(position)
                .setBlockID(Integer.parseInt(!TextUtils.isEmpty(item.getBlockId()) && AppUtil.isInteger(item.getBlockId()) ? item.getBlockId() : "0"))
                .setShareURL(item.getShareUrl()));
    }


    /**
     * Works like the position overload but takes the item directly, so no list lookup happens and
     * no position is set on the bean. A null item shows a toast and returns.
     */
    public static void DispatchNewsDetail(DispatchCommonPageService service, NewsListEntity.BlockBean.ItemsBean data) {
        if (data == null) {
            ToastUtils.showShort("数据异常，data为null");
            return;
        }

        NewsListEntity.BlockBean.ItemsBean item = data;
        NewsListEntity.BlockBean.ItemsBean.Link link = item.getLink();
        if (link == null) {
            link = new NewsListEntity.BlockBean.ItemsBean.Link();
        }
        service.startNewsDetailActivity(item.getType(), !TextUtils.isEmpty(link.getType()) ? item.getLink().getType() : "", new DispatchBean()
                .setID(Integer.parseInt(!TextUtils.isEmpty(link.getContent()) && AppUtil.isInteger(link.getContent()) ? item.getLink().getContent() : item.getId()))
                .setTitle(item.getTitle())
                .setPic(item.getSingleCover())
                .setURL((!TextUtils.isEmpty(link.getContent()) ? item.getLink().getContent() : ""))
                .setChannelName(item.getGsChannelName())
                .setChannelId(item.getGsChannelId())
                .setBlockID(Integer.parseInt(!TextUtils.isEmpty(item.getBlockId()) && AppUtil.isInteger(item.getBlockId()) ? item.getBlockId() : "0"))
                .setShareURL(item.getShareUrl()));
    }

    /**
     * 直接跳转具体的新闻详情
     *
     * @param service
     * @param position
     * @param data
     */
    public static void newDispatchUtil(DispatchCommonPageService service, int position, NewsListEntity.BlockBean data) {
        if (data == null) {
            ToastUtils.showShort("数据异常，data为null");
            return;
        }
        NewsListEntity.BlockBean.ItemsBean item = data.getItems().get(position);
        NewsListEntity.BlockBean.ItemsBean.Link link = item.getLink();
        if (link == null) {
            link = new NewsListEntity.BlockBean.ItemsBean.Link();
        }

        // Fills the same fields as DispatchNewsDetail through separate setter calls rather than
        // one chain. The ID and block ID fall back exactly as in the overloads above, and no
        // position is recorded.
        DispatchBean dispatchBean = new DispatchBean();
        dispatchBean.setID(Integer.parseInt(!TextUtils.isEmpty(link.getContent()) && AppUtil.isInteger(link.getContent()) ? item.getLink().getContent() : item.getId()));
        dispatchBean.setPic(item.getSingleCover());
        dispatchBean.setTitle(item.getTitle());
        dispatchBean.setBlockID(Integer.parseInt(!TextUtils.isEmpty(item.getBlockId()) && AppUtil.isInteger(item.getBlockId()) ? item.getBlockId() : "0"));
        dispatchBean.setURL((!TextUtils.isEmpty(link.getContent()) ? item.getLink().getContent() : ""));
        dispatchBean.setShareURL(item.getShareUrl()).setChannelName(item.getGsChannelName()).setChannelId(item.getGsChannelId()).setShareURL(item.getShareUrl());

        service.startNewsDetailActivity(item.getType(), !TextUtils.isEmpty(link.getType()) ? item.getLink().getType() : "", dispatchBean);
    }

    /**
     * Item-only form of newDispatchUtil. The resulting bean and service call match the position
     * form, minus the list lookup.
     */
    public static void newDispatchUtil(DispatchCommonPageService service, NewsListEntity.BlockBean.ItemsBean data) {
        if (data == null) {
            ToastUtils.showShort("数据异常，data为null");
            return;
        }
        NewsListEntity.BlockBean.ItemsBean item = data;
        NewsListEntity.BlockBean.ItemsBean.Link link = item.getLink();
        if (link == null) {
            link = new NewsListEntity.BlockBean.ItemsBean.Link();
        }

        DispatchBean dispatchBean = new DispatchBean();
        dispatchBean.setID(Integer.parseInt(!TextUtils.isEmpty(link.getContent()) && AppUtil.isInteger(link.getContent()) ? item.getLink().getContent() : item.getId()));
        dispatchBean.setPic(item.getSingleCover());
        dispatchBean.setTitle(item.getTitle());
        dispatchBean.setBlockID(Integer.parseInt(!TextUtils.isEmpty(item.getBlockId()) && AppUtil.isInteger(item.getBlockId()) ? item.getBlockId() : "0"));
        dispatchBean.setURL((!TextUtils.isEmpty(link.getContent()) ? item.getLink().getContent() : ""));
        dispatchBean.setShareURL(item.getShareUrl()).setChannelName(item.getGsChannelName()).setChannelId(item.getGsChannelId()).setShareURL(item.getShareUrl());

        service.startNewsDetailActivity(item.getType(), !TextUtils.isEmpty(link.getType()) ? item.getLink().getType() : "", dispatchBean);
    }

    /**
     * Channel name and channel ID on the bean come from the item's own getGsChannelName and
     * getGsChannelId.
     */
    public static void DispatchNewsDetail(DispatchCommonPageService service, String ChannelId, NewsListEntity.BlockBean.ItemsBean data) {
        if (data == null) {
            ToastUtils.showShort("数据异常，data为null");
            return;
        }

        NewsListEntity.BlockBean.ItemsBean item = data;
        NewsListEntity.BlockBean.ItemsBean.Link link = item.getLink();
        if (link == null) {
            link = new NewsListEntity.BlockBean.ItemsBean.Link();
        }
        service.startNewsDetailActivity(item.getType(), !TextUtils.isEmpty(link.getType()) ? item.getLink().getType() : "",
                new DispatchBean()
                        .setID(Integer.parseInt(!TextUtils.isEmpty(link.getContent()) && AppUtil.isInteger(link.getContent()) ? item.getLink().getContent() : item.getId()))
                        .setTitle(item.getTitle())
                        .setPic(item.getSingleCover())
                        .setBlockID(Integer.parseInt(!TextUtils.isEmpty(item.getBlockId()) && AppUtil.isInteger(item.getBlockId()) ? item.getBlockId() : "0"))
                        .setURL((!TextUtils.isEmpty(link.getContent()) ? item.getLink().getContent() : ""))
                        .setChannelName(item.getGsChannelName())
                        .setChannelId(item.getGsChannelId()).setShareURL(item.getShareUrl()));
    }


    /**
     * data is dereferenced at once, so it must not be null here, unlike the overloads above. The
     * type string picks one of three paths: "phone", "internallink", or anything else, which goes
     * to the detail service.
     */
    public static void DispatchNewsDetail(final Context context, DispatchCommonPageService service, NewsListEntity.BlockBean.ItemsBean data) {
        String type = data.getType();
        if ("phone".equals(type)) {
            final String phoneStr = data.getPhone();
            // With no phone number nothing happens: no dialog and no navigation.
            if (TextUtils.isEmpty(phoneStr)) {
                return;
            }

            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("")
                    .setMessage(phoneStr)
                    .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // The dialog is dismissed before the dial intent starts. ACTION_DIAL
                            // only opens the dialer with the number filled in; the user still
                            // places the call.
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phoneStr));
                            context.startActivity(intent);
                        }
                    })
                    .create(R.style.QMUI_Dialog).show();
        } else if ("internallink".equals(type)) {
            /** 内部链接 */
            switch ("BLOCK" + data.getInternaltype()) {
                // The switch key is "BLOCK" joined to the internal type, so an internal type of 6
                // yields "BLOCK6". Any value without a matching case does nothing.
                case "BLOCK6":/** 服务 */
                    // Posts a bare Object under this tag. Only subscribers registered for the tag
                    // react, and the payload carries no data.
                    EventBus.getDefault().post(new Object(), "news/news_menu_service_to_service_fragment");
                    break;
                case "BLOCK27":/** 我的报料 */
                    ARouter.getInstance().build("/report/report_my_list_activity")
                            .withString("title", data.getTitle())
                            .navigation();
                    break;
                case "BLOCK20":
                    ARouter.getInstance().build("/news_two/news_list_activity").
                            withString("id", data.getId())
                            .withString("title", data.getTitle())
                            .withString("picture", data.getThumb())
                            .navigation();
                    break;
                case "BLOCK102":
                    JustGoLink(service, -1, data.getRedirect_url() + (data.getRedirect_url() != null && data.getRedirect_url().contains("?") ? "&" : "?") + "stemFrom=Android&deviceId=" + AppUtil.getDeviceID(context) + "&token=" + UserConfigUtil.getSessionId());
                    break;
                case "BLOCK29":/**电视台*/
                    ARouter.getInstance().build("/tv/tv_activity").navigation();
                    break;

                case "BLOCK35":
                    ARouter.getInstance().build("/news_two/news_micromatrix_activity")
                            .withString("id", data.getId())
                            .withString("name", data.getTitle())
                            .withString("type", "" + "BLOCK" + data.getInternaltype())
                            .navigation();
                    break;
                case "BLOCK70":
                    ARouter.getInstance().build("/news_two/news_readpaper2_activity")
                            .withString("id", data.getId())
                            .withString("name", data.getTitle())
                            .withString("type", "" + "BLOCK" + data.getInternaltype())
                            .navigation();
                    break;
                case "BLOCK37":
                    // Prefers the internal link value as the list id and falls back to the item id
                    // when the link is empty.
                    String id = TextUtils.isEmpty(data.getInternallink()) ? data.getId() : data.getInternallink();
                    ARouter.getInstance().build("/news_two/news_list_activity").
                            withString("title", data.getTitle())
                            .withString("id", id)
                            .withString("picture", data.getImageURL())
                            .withString("type", data.getBlocktype())
                            .navigation();
                    break;
                case "BLOCK24":
                    ARouter.getInstance().build("/news_two/news_micromatrix_activity")
                            .withString("id", data.getId())
                            .withString("name", data.getTitle())
                            .withString("type", "" + "BLOCK" + data.getInternaltype())
                            .navigation();
                    break;

                case "BLOCK62":
                    String idOne = TextUtils.isEmpty(data.getInternallink()) ? data.getId() : data.getInternallink();
                    // Both the id and the category id switch to the internal link when it is
                    // present. Otherwise they use the item id and category_id respectively.
                    String categoryId = TextUtils.isEmpty(data.getInternallink()) ? data.getCategory_id() : data.getInternallink();
                    ARouter.getInstance().build("/common_page/common_page_early_broadcast_activity")
                            .withString("id", idOne)
                            .withString("category_id", categoryId)
                            .withString("name", data.getTitle())
                            .navigation();
                    break;

                case "BLOCK39":
                    // The video-on-demand detail page gets the internal link as its id, or the
                    // item id when the internal link is empty.
                    String tv_id = TextUtils.isEmpty(data.getInternallink()) ? data.getId() : data.getInternallink();
                    ARouter.getInstance().build("/tv/tv_detail_vod_activity")
                            .withString("id", tv_id)
                            .withString("title", data.getTitle())
                            .navigation();
                    break;

                case "BLOCK71":
                    // Passes the internal link as the list id with no fallback to the item id.
                    // BLOCK112 below uses getId() instead.
                    IntentNewsListActivity(data.getInternallink(), data.getTitle());
                    break;
                case "BLOCK30": /* 直播 */
                    ARouter.getInstance().build("/tv/tv_broadcast_activity").navigation();
                    break;

                case "BLOCK33":/* 网页 */
                    // The item id is parsed when it is numeric and otherwise becomes 0. The block
                    // key, here "BLOCK33", goes along as the link type string.
                    JustGoLink(service, "BLOCK" + data.getInternaltype(), Integer.parseInt(!TextUtils.isEmpty(data.getId()) && AppUtil.isInteger(data.getId()) ? data.getId() : "0"), data.getRedirect_url());
                    break;

                case "BLOCK112":
                    IntentNewsListActivity(data.getId(), data.getTitle());
                    break;

                case "BLOCK117":/* 新闻专题 */
                    ARouter.getInstance().build("/news_two/subject_news_list_activity")
                            .withString("id", data.getInternallink())
                            .withString("title", data.getTitle())
                            .navigation();
                    break;

                case "BLOCK127":/* 子菜单 */
                    // Submenu id follows the same preference as BLOCK37: the internal link first,
                    // then the item id.
                    String menuId = TextUtils.isEmpty(data.getInternallink()) ? data.getId() : data.getInternallink();
                    ARouter.getInstance().build("/news_two/news_sub_menu_activity")
                            .withString("title", data.getTitle())
                            .withString("id", menuId)
                            .withString("type", data.getBlocktype())
                            .navigation();
                    break;
            }
        } else {
            // Unlike the overloads above, this path checks getLink() for null directly. It passes
            // the link type and content through unchanged, and it also forwards the report page
            // type and the skip-current-report flag.
            service.startNewsDetailActivity(
                    data.getType(),
                    data.getLink() != null ? data.getLink().getType() : "",
                    new DispatchBean()
                            .setID(Integer.parseInt(data.getLink() != null && !TextUtils.isEmpty(data.getLink().getContent()) && AppUtil.isInteger(data.getLink().getContent())
                                    ? data.getLink().getContent() : data.getId()))
                            .setTitle(data.getTitle())
                            .setPic(data.getSingleCover())
                            .setURL(data.getLink() != null ? data.getLink().getContent() : "")
                            .setChannelName(data.getGsChannelName())
                            .setGsPageType(data.getGsPageType())
                            .setSkipCurrentReport(data.isSkipCurrentReport())
                            .setChannelId(data.getGsChannelId()).setShareURL(data.getShareUrl())
            );
        }
    }

    /**
     * 早班车跳转
     */
    public static void startEarlyBroadcast(String id, String name, String date) {
        // The same id is sent both as "id" and as "category_id" for the early broadcast page.
        ARouter.getInstance().build("/common_page/common_page_early_broadcast_activity")
                .withString("id", id)
                .withString("name", name)
                .withString("category_id", id)
                .withString("date", date)
                .navigation();
    }

    /**
     * 外链跳转
     *
     * @param service
     * @param type
     * @param url
     */
    public static void JustGoLink(DispatchCommonPageService service, int type, String url) {
        // Forwards the numeric link type and URL unchanged to the service.
        service.startLinkActivity(type, url);
    }

    public static void JustGoLink(DispatchCommonPageService service, String type, int id, String url) {
        // The parameters arrive as (type, id, url) but are forwarded in the service's order: id,
        // url, type.
        service.startLinkActivity(id, url, type);
    }

    /**
     * Opens the news list with title and id only. It reports no event and sends no category town
     * id.
     */
    public static void IntentNewsListActivity(String id, String title) {
        ARouter.getInstance().build("/news_two/news_list_activity").
                withString("title", title)
                .withString("id", id)
                .navigation();
    }

    public static void IntentNewsListActivity(String id, String title, String categoryTownId, String channelClassId, String channelClassName) {
        // Logs event 20002 with the channel class and item details before navigating, so the
        // report is sent even if the route fails to open.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("20002")
                .setEventName("新闻列表点击")
                .setPageType("首页")
                .setEventChannelClassId(channelClassId)
                .setEventChannelClassName(channelClassName)
                .setSelfObjectId(id)
                .setEventObjectName(title)
                .setEventObjectType("C01")
                .setExtraInfo(channelClassName)
                .setAction_type(NewBlueReportActionType.VIEW));
        ARouter.getInstance().build("/news_two/news_list_activity").
                withString("title", title)
                .withString("id", id)
                .withString("category_town_id", categoryTownId)
                .navigation();
    }

    /**
     * 新闻列表-无上报
     *
     * @param id
     * @param name
     * @param type
     * @return
     */
    public static Fragment GetNewsListFragmentWithoutReport(String id, String name, String type) {
        // An empty id becomes 0, and a non-empty non-numeric id makes Integer.parseInt throw.
        // gs_report_state is always passed as true here. The cast assumes the route resolves to a
        // support-library Fragment.
        return (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                .withInt("id", TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id))
                .withString("name", name)
                .withString("type", type)
                .withBoolean("gs_report_state", true)
                .navigation();
    }

    /**
     * 新闻列表-有上报
     *
     * @param id
     * @param name
     * @param type
     * @return
     */
    public static Fragment GetNewsListFragment(int id, String name, String type, boolean gsReportState) {
        // Same route as the method above, but the caller supplies a numeric id and chooses
        // gs_report_state.
        return (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                .withInt("id", id)
                .withString("name", name)
                .withString("type", type)
                .withBoolean("gs_report_state", gsReportState)
                .navigation();
    }

    public static void DispatchMatrixDetail(DispatchCommonPageService service, NewsListEntity.BlockBean.ItemsBean data) {
        // data must not be null. The matrix detail page always receives the fixed type "MATRIX"
        // along with the item's id and title.
        ARouter.getInstance().build("/matrix/detail_matrix")
                .withString("id", data.getId())
                .withString("title", data.getTitle())
                .withString("type", "MATRIX")
                .navigation();
    }

    public static void IntentNewsListActivityWithCategoryTownId(DispatchCommonPageService service, String id, String CategoryTownId, String title) {
        // Opens the news list with a category town id but, unlike the reporting overload, sends no
        // analytics event.
        ARouter.getInstance().build("/news_two/news_list_activity").
                withString("title", title)
                .withString("id", id)
                .withString("category_town_id", CategoryTownId)
                .navigation();
    }
}
