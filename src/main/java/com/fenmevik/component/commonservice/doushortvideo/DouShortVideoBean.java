package com.fenmevik.component.commonservice.doushortvideo;

/**
 * <p>短视频条目：点赞状态刷新事件的列表元素类型</p>
 */
public class DouShortVideoBean {
}
