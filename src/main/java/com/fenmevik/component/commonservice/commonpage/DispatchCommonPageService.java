package com.fenmevik.component.commonservice.commonpage;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.point.PointBehavior;

/**
 * 精华拆分出来的Activity跳转 IProvider
 */
public interface DispatchCommonPageService extends IProvider {

    /**
     * 跳转新闻详情Activity
     *
     * @param style    新闻style
     * @param newsId   新闻id
     * @param bean
     */
    void startNewsDetailActivity(String newsId, String style, DispatchBean bean);

    /**
     * 跳转新闻详情Activity
     *
     * @param style     新闻style
     * @param newsId    新闻id
     * @param context   上下文操作
     * @param pageTitle 点击上一层标题
     * @param backType  返回类型
     * @param source 页面来源 分享使用
     */
    void startNewsDetailActivity(String newsId, String style, String context, String pageTitle, String backType, String source);

    /**
     * 跳转新闻详情Activity
     *
     * @param style    新闻style
     * @param newsId   新闻id
     * @param context  上下文操作
     * @param pageTitle 点击上一层标题
     * @param backType 返回类型
     */
    void startNewsDetailActivity(String newsId, String style, String context, String pageTitle, String backType);

    /**
     * 跳转链接Activity
     *
     * @param linkType 链接类型
     * @param linkCode 链接地址
     */
    void startLinkActivity(int linkType, String linkCode);

    /**
     * 跳转链接Activity
     *
     * @param linkType  链接类型
     * @param linkCode  链接地址
     * @param linkTitle 链接标题
     */
    void startLinkActivity(int linkType, String linkCode, String linkTitle);

    /**
     * 跳转链接Activity
     *
     * @param linkType     链接类型
     * @param linkCode     链接地址
     * @param linkTitle    链接标题
     * @param stickyPageId 置顶区域ID(用于分享右上角有分享的界面)
     */
    void startLinkActivity(int linkType, String linkCode, String linkTitle, String stickyPageId);

    /**
     * 跳转链接Activity
     *
     * @param linkType     链接类型
     * @param linkCode     链接地址
     * @param linkTitle    链接标题
     * @param stickyPageId 置顶区域ID(用于分享右上角有分享的界面)
     * @param source       页面来源
     */
    void startLinkActivity(int linkType, String linkCode, String linkTitle, String stickyPageId, String source);

    /**
     * 跳转评论列表页
     */
    void startCommentListActivity(String data);

    /**
     * 跳转直播间
     *
     * @param liveId data
     */
    void startLiveRoomActivity(String liveId);

    /**
     * 投诉界面
     *
     * @param relationId
     * @param style
     */
    void startComplainActivity(String relationId, String style);

    /**
     * 短视频列表跳转
     */
    void startShortVideoDetailActivity(String categoryId, int position, int page, String type, String tagName);

    /**
     * 跳新的新闻列表页面
     */
    void startNewsListActivity(String categoryId, String title, String tags);

    /**
     * 跳转乡镇/部门列表页面
     */
    void startTownByQinTian(String id, String name);

    /**
     * 分享
     *
     * @param shareBehavior
     * @param title
     * @param shareContext
     * @param fragmentManager 宿主界面的 FragmentManager 用于 展示
     * @param content
     * @param url
     * @param id
     * @param style
     * @param imgUrl
     */
    void doShare(PointBehavior shareBehavior, String title, Context shareContext, FragmentManager fragmentManager, String content, String url, String id, String style, String imgUrl);
}
