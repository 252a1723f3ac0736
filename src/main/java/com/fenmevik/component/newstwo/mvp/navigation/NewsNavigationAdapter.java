/*
 * Supplies one pager page per menu entry in mData, using each entry's type string to pick an
 * ARouter route and the arguments passed to the fragment it builds. getPageTitle and getItem both
 * index into the same list by position, and getCount sizes the pager from it. Types matched by no
 * branch fall through to the same NewsUtil news list as "default" and "subscription". remove and
 * setData change the list. Because getItemPosition always answers POSITION_NONE, each
 * notifyDataSetChanged makes the pager drop and rebuild every current page rather than keep any.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.google.gson.Gson;

import java.util.List;

/**
 * tablayout viewpager Adapter
 */
public class NewsNavigationAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled by the ARouter.inject call in the constructor from the service registered under this
     * path.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Stored by reference, not copied, so remove and the multi_layer2 branch change the caller's
     * list; null gives zero pages in getCount.
     */
    private List<MenuEntity.SubBean> mData;

    public NewsNavigationAdapter(FragmentManager fm, List<MenuEntity.SubBean> mData) {
        super(fm);
        this.mData = mData;
        // Fills the @Autowired pointService field.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab label is the entry's name; a position outside the list throws
        // IndexOutOfBoundsException.
        return mData.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // The type string alone chooses the branch; for example an entry with type "tv" and name
        // "Live" yields the weekly live content fragment with name "Live" and page type 首页.
        MenuEntity.SubBean entity = mData.get(position);
        // "default" and "subscription" share the NewsUtil path with the final else, so a new or
        // misspelled type still gets a plain news list.
        if ("default".equals(entity.getType()) || "subscription".equals(entity.getType())) {
            return NewsUtil.GetNewsListFragment(entity.getId(), entity.getName(), entity.getType(), entity.isGs_report_state());
        } else if ("ping_hu_hao_list".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/ping_hu_hao_news_list_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", "ping_hu_hao_list")
                    .withBoolean("gs_report_state", entity.isGs_report_state())
                    .navigation();
        } else if ("multi_layer".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/news_sub_menu_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", entity.getType())
                    .withString("data", new Gson().toJson(entity))
                    .navigation();
        } else if ("multi_layer2".equals(entity.getType())) {//二级菜单
            // Writes into the child beans held in mData before serializing, so each later getItem
            // for this position sees the same values; a parent with id 12 and name "Sports" gives
            // every child GS_CHANNEL_ID "12", GS_CHANNEL_NAME "Sports" and a report state of true.
            for (MenuEntity.SubBean subBean : entity.getChild()) {//二级菜单列表，传入父节点的信息
                subBean.setGs_report_state(true);
                subBean.setGS_CHANNEL_ID(entity.getId() + "");
                subBean.setGS_CHANNEL_NAME(entity.getName());
            }
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/news_sub_menu_segment_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", entity.getType())
                    .withString("data", new Gson().toJson(entity))
                    .navigation();
        } else if ("tv_and_vod".equals(entity.getType())) {
            // The tv, tv_and_vod and radio branches pass no id, so the target fragment identifies
            // its content by route and name only.
            return (Fragment) ARouter.getInstance()
                    .build("/tv/tv_fragment")
                    .withString("gs_page_type", "首页")
                    .withString("name", entity.getName())
                    .navigation();
        } else if ("tv".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/tv/tv_live_content_fragment_week")
                    .withString("name", entity.getName())
                    .withString("gs_page_type", "首页")
                    .navigation();
        } else if ("vod_list".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/vod_list_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", entity.getType())
                    .navigation();
        } else if ("vod".equals(entity.getType())) {
            // Passes no arguments at all, not even the name.
            return (Fragment) ARouter.getInstance().build("/tv/tv_vod_fragment")
                    .navigation();
        } else if ("radio".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/tv/tv_broadcast_fragment_week")
                    .withString("gs_page_type", "首页")
                    .withString("name", entity.getName())
                    .navigation();
        } else if ("two_col".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/two_col_news_list_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", entity.getType())
                    .withBoolean("gs_report_state", entity.isGs_report_state())
                    .withString("gs_channel_name", entity.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", entity.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("service".equals(entity.getType())) {
            // The fixed "source" 0 is sent with the id.
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/news_service_fragment")
                    .withInt("id", entity.getId())
                    .withInt("source", 0)
                    .navigation();
        } else if ("map_matrix".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news/news_micromatrix_map_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("gs_channel_name", entity.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", entity.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("outer_link".equals(entity.getType())) {
            // mData.get(position) is the same object as entity, so every value here comes from
            // this entry; the id goes as a string, e.g. 7 becomes "7", and web_head_mode is fixed
            // at 1.
            return (Fragment) ARouter.getInstance()
                    .build("/common_page/common_page_webview_fragment")
                    .withString("id", "" + mData.get(position).getId())
                    .withString("url", mData.get(position).getLink())
                    .withString("title", mData.get(position).getName())
                    .withString("gs_page_type", "首页")
                    .withString("picture", mData.get(position).getCover())
                    .withInt("web_head_mode", 1)
                    .withBoolean("gs_report_state", mData.get(position).isGs_report_state())
                    .navigation();
        } else if ("auth_link".equals(entity.getType())) {
            // Unlike outer_link, no id or cover picture is forwarded here.
            return (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("gs_page_type", "首页")
                    .withString("url", mData.get(position).getLink())
                    .withString("title", mData.get(position).getName())
                    .withInt("web_head_mode", 1)
                    .withBoolean("gs_report_state", mData.get(position).isGs_report_state())
                    .navigation();
        } else if ("video_waterfall".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/short_video_news_list_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", entity.getType())
                    .navigation();
        } else if ("community".equals(entity.getType())) {
            // The id sent is always 0, whatever the entry's own id is.
            return (Fragment) ARouter.getInstance().build("/community/dynamic_list_fragment")
                    .withInt("id", 0)
                    .navigation();
        } else if ("matrix2".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/matrix_two_list_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", entity.getType())
                    .withBoolean("gs_report_state", entity.isGs_report_state())
                    .withString("gs_channel_name", entity.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", entity.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("multi_layer3".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/multi_layer_three_news_list_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", entity.getType())
                    .withBoolean("gs_report_state", entity.isGs_report_state())
                    .withString("gs_channel_name", entity.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", entity.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("pinghuhao".equals(entity.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news_two/ping_hu_hao_fragment")
                    .withInt("id", entity.getId())
                    .withString("name", entity.getName())
                    .withString("type", entity.getType())
                    .navigation();
        } else {
            // Same call as the first branch, used for every type not matched above.
            return NewsUtil.GetNewsListFragment(entity.getId(), entity.getName(), entity.getType(), entity.isGs_report_state());
        }
    }


    @Override
    public int getCount() {
        // Counts pages from the current list, so after setData the count follows the new list at
        // the next query.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Deletes from the shared list and notifies; with POSITION_NONE every page is rebuilt so
     * positions after the removed one shift left, and an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Only swaps the reference; the pager is not told, so the caller must call
     * notifyDataSetChanged for the new list to show.
     */
    public void setData(List<MenuEntity.SubBean> data) {
        mData = data;
    }

    /**
     * Returns the live list, so changes made through it change what the adapter serves.
     */
    public List<MenuEntity.SubBean> getData() {
        return mData;
    }


    @Override
    public int getItemPosition(Object object) {
        // Declaring every existing page gone makes the pager recreate all of them through getItem
        // after each notifyDataSetChanged.
        return POSITION_NONE;
    }
}
