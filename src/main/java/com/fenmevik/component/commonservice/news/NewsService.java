/*
 * An ARouter provider that returns the news list page, as a support Fragment, for the column given
 * by id and name.
 */
package com.fenmevik.component.commonservice.news;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>新闻服务：按栏目取新闻列表页</p>
 */
public interface NewsService extends IProvider {
    Fragment getNewsListFragment(String id, String name);
}
