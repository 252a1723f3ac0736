/*
 * Builds the view holder for each row of a multi-type RecyclerView list. BaseRecyclerAdapter
 * receives the items and a MultiTypeSupport, then calls createHolder with an inflated view and its
 * layout id. The layout id alone selects one of thirteen holder classes, covering micro-matrix
 * lists and grids, read-paper, subject, town subscription, visual, video and photo rows. Each
 * holder then binds its own bean type in setData.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.MatrixGridItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMicromatrixListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicroMatrixRoundNavigationGridHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicromatrixListItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.qingtianvideo.QingTianVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper.ReadPaper2Holder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo.ShortVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject.SubjectItemHolderTwo;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeRecommandListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.visual.VisualItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.visualphoto.VisualPhotoHolder;

import java.util.List;

public class SpecialNewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    /**
     * Both constructor arguments go unchanged to the base class; this subclass adds only the
     * layout-to-holder mapping.
     */
    public SpecialNewsAdapter(List<T> items, MultiTypeSupport<T> mMultiTypeSupport) {
        super(items, mMultiTypeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
        BaseViewHolder holder;
        if (R.layout.newstwo_new_micromatrix_list == layoutId) {
            holder = new NewMicromatrixListHolder(view);
        } else if (R.layout.newstwo_old_micromatrix_list_item == layoutId) {
            holder = new OldMicromatrixListItemHolder(view);
        } else if (R.layout.newstwo_holder_micro_matrix_round_navigation == layoutId) {
            holder = new OldMicroMatrixRoundNavigationGridHolder(view);
        } else if (R.layout.newstwo_holder_readpaper2 == layoutId) {
            holder = new ReadPaper2Holder(view);
        } else if (R.layout.newstwo_holder_subjecttwo_item == layoutId) {
            holder = new SubjectItemHolderTwo(view);
        } else if (R.layout.newstwo_holder_town_subscribe_recommand_list == layoutId) {
            holder = new TownSubscribeRecommandListHolder(view);
        } else if (R.layout.newstwo_holder_town_subscribe_list == layoutId) {
            holder = new TownSubscribeListHolder(view);
        } else if (R.layout.newstwo_holder_item_visual_fragment_recyclerview == layoutId) {
            holder = new VisualItemHolder(view);
        } else if (R.layout.newstwo_holder_item_video_list_fragment_recyclerview == layoutId) {
            holder = new QingTianVideoItemHolder(view);
        } else if (R.layout.newstwo_holder_item_matrix_grid == layoutId) {
            holder = new MatrixGridItemHolder(view);
        } else if (R.layout.newstwo_holder_short_video_list_item == layoutId) {//短视频
            holder = new ShortVideoItemHolder(view);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua == layoutId) {//短视频
            holder = new RecommendShortVideoByKaiHuaHolder(view);
        } else if (R.layout.newstwo_holder_visual_photo_item == layoutId) {
            holder = new VisualPhotoHolder(view);
        } else {
            holder = new VisualPhotoHolder(view);
        }
        return holder;
    }

}
