package com.fenmevik.component.commonpage.mvp.webview.entity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

/**
 * The column list (columns_new/{id}) as the web and about pages read it: the same bean as the
 * channel list, so its BlockBean, ItemsBean and SettingBean are NewsListEntity's.
 */
public class CommonPageNewsListEntity extends NewsListEntity {
}
