package com.fenmevik.component.app.util;

import com.veldazo.kaihua.R;

/**
 * The bottom navigation of this app (source id 36): tab titles and their local icons, and per
 * page title the list id and link URL that some pages open with. MainActivity picks each tab's
 * page by its title.
 */
public class NavigationResourceUtil {

    private static final String[] TITLES = {"新闻", "视听", "服务", "兑吧", "我的"};
    private static final int[] ICON_SELECT_IDS = {R.mipmap.tab_news_select, R.mipmap.tab_video_select,
            R.mipmap.tab_service_select, R.mipmap.tab_duiba_select, R.mipmap.tab_mine_select};
    private static final int[] ICON_UNSELECT_IDS = {R.mipmap.tab_news_unselect, R.mipmap.tab_video_unselect,
            R.mipmap.tab_service_unselect, R.mipmap.tab_duiba_unselect, R.mipmap.tab_mine_unselect};

    public static String[] getTabTitle() {
        return TITLES.clone();
    }

    public static int[] getIconSelectIds() {
        return ICON_SELECT_IDS.clone();
    }

    public static int[] getIconUnSelectIds() {
        return ICON_UNSELECT_IDS.clone();
    }

    /**
     * The list id of the page with this title. None of this app's tabs opens a fixed list, so it
     * is 0 for every title.
     */
    public static int getIdBySourceIdAndPageTitle(String title) {
        return 0;
    }

    /**
     * The link of the page with this title. None of this app's tabs is a link page, so it is ""
     * for every title.
     */
    public static String getLinkUrl(String title) {
        return "";
    }
}
