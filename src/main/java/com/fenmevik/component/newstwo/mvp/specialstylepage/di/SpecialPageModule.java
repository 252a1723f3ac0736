/*
 * Supplies the page-level objects for SpecialPageComponent: the list model, two layout managers
 * built from the view's activity, two separate item lists, and an adapter that maps each item's
 * view type string to a layout. The adapter is built over the "NewData" list, so it receives the
 * same scoped instance that a fragment in the same component would be given.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class SpecialPageModule {

    /**
     * Any request for NewsListContract.Model is served by NewsFragmentModel.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        LinearLayoutManager manager = new LinearLayoutManager(view.getActivity());
        // Child views are handed back to the recycler when the RecyclerView detaches from its
        // window.
        manager.setRecycleChildrenOnDetach(true);
        return manager;
    }

    @FragmentScope
    @Provides
    @Named("VisualLayoutManager")
    static GridLayoutManager provideVisualLayoutManager(NewsListContract.View view) {
        // This manager lays out two columns per row, and the Named qualifier keeps it apart from
        // the linear manager so both can be injected.
        GridLayoutManager manager = new GridLayoutManager(view.getActivity(), 2);
        manager.setRecycleChildrenOnDetach(true);
        return manager;
    }


    /**
     * OldData and NewData are distinct lists of the same type, told apart only by their Named
     * qualifiers. Within one component, each name yields one shared instance.
     */
    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static SpecialNewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list) {
        return new SpecialNewsAdapter(list, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getLayoutId(ViewTypeItem item, int viewType) {
                // Checks run top to bottom and the first match wins. The string constants are on
                // the left, so a null view type matches none of them and falls through to the
                // instanceof test.
                if ("BLOCKnew32".equals(item.getViewType())) {
                    return R.layout.newstwo_new_micromatrix_list;
                } else if ("oldmatrix1".equals(item.getViewType())) {
                    return R.layout.newstwo_old_micromatrix_list_item;
                } else if ("BLOCKoldmatrix31".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_micro_matrix_round_navigation;
                } else if ("1".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_readpaper2;
                } else if ("BLOCK20".equals(item.getViewType())
                        || "BLOCK129".equals(item.getViewType())
                        || "BLOCK136".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_subjecttwo_item;
                } else if ("BLOCK1305".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list;
                } else if ("BLOCK42".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_list;
                }
                // Example: an item whose view type is "1403" fails every block check above, skips
                // this one, and gets the short video layout below.
                if ("25".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_visual_fragment_recyclerview;
                }
                if ("1403".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_short_video_list_item;
                }
                // A block item with any other view type still renders with the readpaper2 layout,
                // the same one used for view type "1".
                if (item instanceof NewsListEntity.BlockBean.ItemsBean) {
                    return R.layout.newstwo_holder_readpaper2;
                }
                // Everything else, such as a non-ItemsBean item with view type "99", gets the
                // subject item layout that BLOCK20, BLOCK129 and BLOCK136 also use.
                return R.layout.newstwo_holder_subjecttwo_item;
            }
        });
    }
}
