/*
 * Binds one town cell. The card shows the town's name, and its color is chosen from the category
 * level that FragmentMatrix.setData assigned from the block's position.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;

/**
 * The layout and the two views are looked up by resource name through the adapter's annotations.
 */
@LayoutId("matrix_item_town_recyclerview_home")
public class TownsSubscribeHolder extends CommonHolder<TownsDataBean.BlockBean.SubCategoryBean> {
    @ViewId("town_name")
    public AppCompatTextView name;
    @ViewId("town_bg")
    public CardView bg;

    @Override
    public void bindData(TownsDataBean.BlockBean.SubCategoryBean subCategoryBean) {
        name.setText(subCategoryBean.getName());
        // Levels 1, 2 and 3 map to pink, green and blue. Any other level leaves the card with
        // whatever color it already has, which for a reused holder is the color of the item it
        // showed before.
        switch (subCategoryBean.getCategoryLevel()){
            case 1:
                bg.setCardBackgroundColor(bg.getResources().getColor(R.color.matrix_town_pink));
                break;
            case 2:
                bg.setCardBackgroundColor(bg.getResources().getColor(R.color.matrix_town_green));
                break;
            case 3:
                bg.setCardBackgroundColor(bg.getResources().getColor(R.color.matrix_town_blue));
                break;
            default:
                break;
        }

    }
}
