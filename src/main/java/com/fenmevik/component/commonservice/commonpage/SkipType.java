package com.fenmevik.component.commonservice.commonpage;

/**
 * <p>描述：内容跳转分类</p>
 */
public enum SkipType {
    /**
     * 主页
     */
    HOMEPAGE,

    /**
     * 话题页
     */
    TOPIC_PAGE,

    /**
     * 分类页面
     */
    CLASSIFY_PAGE,

    /**
     * 动态详情页
     */
    DYNAMIC_DETAIL,
}
