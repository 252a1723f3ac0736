/*
 * Provides the scoped objects of the image-live screen. A single list feeds the adapter, whose
 * layout chooser reads thumbnails from that list by position, and the Model interface is bound to
 * ImageLiveModel.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveListAdapter;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class ImageLiveModule {

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(ImageLiveContract.View view) {
        // Built from the view's activity, so the component must be built with a view that can
        // supply one.
        return new LinearLayoutManager(view.getActivity());
    }


    @FragmentScope
    @Provides
    static ArrayList<LiveRoomDetailEntity.NewslistBean> provideList(){
        // One list per component; the adapter, presenter and fragment all work on this instance.
        return  new ArrayList<LiveRoomDetailEntity.NewslistBean>();
    }

    @FragmentScope
    @Provides
    static ArrayList<String> provideImageList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static SparseArray<Integer> provideimagesPosition() {
        return new SparseArray<>();
    }
    @FragmentScope
    @Provides
    static ImageLiveListAdapter provideAdapter( ArrayList<LiveRoomDetailEntity.NewslistBean> list){
        // Picks the layout from the captured list, not from the data argument, so the list must
        // hold the index. Position 0 gets a top layout, and more than one thumbnail gets a
        // multiple-image layout. Example: position 2 with 3 thumbnails gives
        // commonpage_item_multiple_image_live, while null or one thumbnail gives
        // commonpage_item_image_live.
        return new ImageLiveListAdapter(list, (data, position) -> {
            if (position == 0) {
                List<String> imageList = list.get(position).getThumbs();
                if (imageList != null && imageList.size() > 1) {
                    return R.layout.commonpage_item_multiple_image_live_top;
                } else {
                    return R.layout.commonpage_item_image_live_top;
                }
            } else {
                List<String> imageList = list.get(position).getThumbs();
                if (imageList != null && imageList.size() > 1) {
                    return R.layout.commonpage_item_multiple_image_live;
                } else {
                    return R.layout.commonpage_item_image_live;
                }
            }
        });
    }

    /**
     * Lets the presenter ask for the contract's Model and receive ImageLiveModel, built through
     * its Inject constructor.
     */
    @Binds
    abstract ImageLiveContract.Model bindImageLiveModel(ImageLiveModel model);
}
