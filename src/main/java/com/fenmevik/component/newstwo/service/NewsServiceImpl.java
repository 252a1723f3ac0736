/*
 * Exposes a router-registered news service whose working method builds the news list fragment
 * through ARouter, passing the id as an int and the name as a string; init does nothing.
 */
package com.fenmevik.component.newstwo.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

@Route(path = "/news_two/service/news_setting",name = "新闻服务")
public class NewsServiceImpl implements NewsService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getNewsListFragment(String id, String name) {
        // Integer.parseInt throws NumberFormatException when id is null or not numeric, and the
        // cast throws if the routed target is not a support Fragment.
        return (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                .withInt("id", Integer.parseInt(id))
                .withString("name", name)
                .navigation();
    }
}
