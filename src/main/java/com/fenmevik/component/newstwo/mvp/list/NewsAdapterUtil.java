/*
 * Builds the news list adapter along with the rule that picks a layout for each item.
 * getNewsAdapter wraps the given list in a NewsAdapter whose anonymous MultiTypeSupport reads
 * item.getViewType(). It tests that value against block codes such as BLOCK1001 and numeric item
 * codes such as 240, and NewsAdapter.createHolder maps each returned layout back to a holder
 * class. Unknown codes fall back to the right-image layout for ItemsBean entries and to the header
 * layout for everything else.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;

import java.util.List;

public class NewsAdapterUtil {


    /**
     * Each call creates a new adapter and a new MultiTypeSupport. The declared return type is the
     * raw NewsAdapter, so callers do not see the ViewTypeItem type argument.
     */
    public static NewsAdapter getNewsAdapter(List<ViewTypeItem> viewTypeItemList) {

        NewsAdapter adapter = new NewsAdapter<ViewTypeItem>(viewTypeItemList, new MultiTypeSupport<ViewTypeItem>() {

            // Checks run from top to bottom and the first match wins. Each code is tested with the
            // constant on the left, so a null view type matches nothing and reaches the fallbacks
            // at the end instead of throwing. The item itself must not be null, because
            // getViewType is called on it. Each check calls getViewType again, so that method
            // should return the same value on every call.
            @Override
            public int getLayoutId(ViewTypeItem item, int position) {
                if ("BLOCK1001".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_express;
                }
                if ("BLOCK1002".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_head_rotary;
                }
                if ("BLOCK1003".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_marquee_express;
                }
                if ("BLOCK1004".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_express_job;
                }
                if ("BLOCK1101".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_banner;
                }
                if ("BLOCK1102".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_carousel_banner;
                }
                // BLOCK1104 is tested before BLOCK1103, but the codes are distinct, so this order
                // does not affect the result.
                if ("BLOCK1104".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_banner_title_outside;
                }
                if ("BLOCK1103".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_carousel;
                }
                if ("BLOCK1201".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_title_outside;
                }
                if ("BLOCK1202".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_title_inside;
                }
                if ("BLOCK1203".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_political_situation_subject_list;
                }
                if ("BLOCK1204".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_complex;
                }
                if ("BLOCK1301".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_service;
                }
                // Two codes share one layout and so one holder, ServiceTwoHolder.
                if ("BLOCK1302".equals(item.getViewType()) || "BLOCK1313".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_service_two;
                }
                if ("BLOCK1303".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_visual_list;
                }
                if ("BLOCK1305".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list;
                }
                if ("BLOCK1304".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua;
                }
                if ("BLOCK1307".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_subject_left_recyclerview_by_kaihua;
                }
                if ("BLOCK1309".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_two_subject_living_button;
                }
                // BLOCK1308 gets a menu layout that createHolder binds with
                // PoliticalSituationSubjectListTwoHolder, not with a subject holder.
                if ("BLOCK1308".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_two_column_menu_recyclerview_by_kaihua;
                }
                if ("BLOCK1310".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_menu;
                }
                if ("BLOCK1311".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_two_leader_by_xihu;
                }
                if ("BLOCK1312".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_grid_list;
                }
                if ("BLOCK1602".equals(item.getViewType())) {
                    return R.layout.news_holder_matrix_street_list;
                }
                if ("BLOCK1601".equals(item.getViewType())) {
                    return R.layout.news_holder_matrix_subscribe;
                }
                if ("BLOCK1603".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix_list_list;
                }
                if ("BLOCK1606".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix_list_list_two;
                }
                if ("BLOCK1607".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix_news;
                }
                if ("BLOCK1501".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_player;
                }
                if ("BLOCK1401".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_version_holder_recommend_2n;
                }
                // Numeric item codes start here; 240 selects the plain text layout.
                if ("240".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_text;
                }
                if ("220".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                }
                if ("221".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }
                if ("231".equals(item.getViewType())) {//多图标题在上
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top;
                }
                if ("230".equals(item.getViewType())) {//多图标题在下面
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image;
                }
                // Codes 200 to 203 each pick their own large-image layout. In createHolder, 201 to
                // 203 share one holder class and 200 has its own.
                if ("200".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_big_image;
                }
                if ("201".equals(item.getViewType())) {//大图标题在下面
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image;
                }
                if ("202".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_top;
                }
                if ("203".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_inside;
                }
                // Codes 204 and 205 select the two activity layouts, each with its own holder.
                if ("204".equals(item.getViewType())) {
                    return R.layout.newstwo_activity_item_activity_list;
                }
                if ("205".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_activity_by_kaihua;
                }
                if ("206".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_only;
                }
                // Codes 212 and 211 pick the two short-video layouts, whose holders are also given
                // the adapter.
                if ("212".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua;
                }
                if ("211".equals(item.getViewType())) {//短视频。标题在上
                    return R.layout.newstwo_holder_recommend_sub_holder_video_title_top;
                }
                // BLOCK1306 is tested after the numeric codes, but no other check matches it, so
                // its place in the chain does not matter.
                if ("BLOCK1306".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix_list;
                }
                // Code 901 selects the vod share layout, which createHolder binds to VodHolder.
                if ("901".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_vod_share;
                }

                // Gov-affair categories loaded for a type 52 block carry that type.
                if ("52".equals(item.getViewType())) {
                    return R.layout.home_holder_gov_affair;
                }

                // 未识别类型的列表条目按右图样式显示
                if (item instanceof NewsListEntity.BlockBean.ItemsBean) {
                    // Reached only when no code above matched, so an ItemsBean with a known code
                    // such as 231 still gets its own layout. An ItemsBean whose view type is null
                    // lands here.
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }


                // Every other item, for example a non-ItemsBean with an unknown or null view type,
                // gets the header layout, which createHolder binds to HeaderHolder.
                return R.layout.newstwo_holder_header;
            }
        });

        return adapter;
    }
}
