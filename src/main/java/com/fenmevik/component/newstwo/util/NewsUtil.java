package com.fenmevik.component.newstwo.util;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

/**
 * Dispatch helpers of the news module: item and block taps, plain links, town pages and news list
 * pages. The item dispatch is the common page's own.
 */
public class NewsUtil {

    public static void DispatchNewsDetail(DispatchCommonPageService service, NewsListEntity.BlockBean.ItemsBean data) {
        com.fenmevik.component.commonpage.base.utils.NewsUtil.DispatchNewsDetail(service, data);
    }

    /**
     * A whole block (a subject) opens as its own news list page, with its cover as the picture.
     */
    public static void DispatchNewsDetailByBlock(DispatchCommonPageService service, NewsListEntity.BlockBean data) {
        if (data == null) {
            return;
        }
        service.startNewsListActivity(data.getId(), data.getName(), data.getCover());
    }

    /**
     * Opens the url in the web page, the block type going along as the page type.
     */
    public static void JustGoLink(DispatchCommonPageService service, String title, String blockType, int id, String url, String intro) {
        service.startLinkActivity(id, url, blockType);
    }

    public static Fragment GetNewsListFragment(String id, String name) {
        return com.fenmevik.component.commonpage.base.utils.NewsUtil.GetNewsListFragment(
                TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id), name, null, true);
    }

    public static void IntentNewsListActivity(DispatchCommonPageService service, String id, String title) {
        service.startNewsListActivity(id, title, null);
    }

    /**
     * A town or street opens its town page.
     */
    public static void DispatchTownshipStreets(DispatchCommonPageService service, String id, String name, String type) {
        ARouter.getInstance().build("/news_two/news_town_index_detail_activity")
                .withString("id", id)
                .withString("name", name)
                .navigation();
    }
}
