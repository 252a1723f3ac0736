/*
 * Builds a SpecialNewsAdapter over a ViewTypeItem list and supplies the rule that maps each item's
 * viewType string to a holder layout. Every layout chosen here is one that
 * SpecialNewsAdapter.createHolder recognizes.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;

import java.util.List;

public class TwoColNewsAdapterUtil {

    public static SpecialNewsAdapter getNewsAdapter(List<ViewTypeItem> data) {
        SpecialNewsAdapter newsAdapter = new SpecialNewsAdapter(data, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getLayoutId(ViewTypeItem item, int position) {
                // The literal is compared against the item's value, so an item whose getViewType
                // returns null raises no error and falls through to the default branch.
                if ("1303".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_visual_fragment_recyclerview;
                }else if ("1305".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list_item;
                }else if ("1403".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_short_video_list_item;
                }else if ("1306".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_matrix_grid;
                }else if ("1314".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_matrix_two_grid;
                }else {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list_item;
                }
            }
        });

        return newsAdapter;
    }
}
