/*
 * Turns a layout id into the matching view holder for a news list that mixes item kinds. Each
 * branch compares layoutId with one R.layout constant, the same five constants that
 * TwoColNewsAdapterUtil returns from its viewType mapping, so a new item kind needs a branch in
 * both places.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.VisualItemHolder;
import com.fenmevik.component.newstwo.mvp.list.matrix2.holder.MatrixTwoGridItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.MatrixGridItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo.ShortVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeRecommandListItemHolder;

import java.util.List;

public class SpecialNewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {
    /**
     * The data list and the layout chooser are passed unchanged to BaseRecyclerAdapter; this class
     * adds only holder creation.
     */
    public SpecialNewsAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        super(data, multiTypeSupport);
    }

    @Override public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
        if (R.layout.newstwo_holder_item_visual_fragment_recyclerview == layoutId) {
            return new VisualItemHolder(v);
        } else if (R.layout.newstwo_holder_town_subscribe_recommand_list_item == layoutId) {
            return new TownSubscribeRecommandListItemHolder(v);
        }else if (R.layout.newstwo_holder_short_video_list_item == layoutId) {
            return new ShortVideoItemHolder(v);
        }else if (R.layout.newstwo_holder_item_matrix_grid == layoutId) {
            return new MatrixGridItemHolder(v);
        }else if (R.layout.newstwo_holder_item_matrix_two_grid == layoutId) {
            return new MatrixTwoGridItemHolder(v);
        } else {
            return new TownSubscribeRecommandListItemHolder(v);
        }
    }
}
