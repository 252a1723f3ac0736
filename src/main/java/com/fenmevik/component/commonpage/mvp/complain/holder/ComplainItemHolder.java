/*
 * Grid cell for one complaint category. The cell's layout and checkbox are declared by name, and
 * bindData sets the box's label and checked state from the entity.
 */
package com.fenmevik.component.commonpage.mvp.complain.holder;

import android.widget.CheckBox;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainEntity;

@LayoutId("commonpage_item_complain_check_recyclerview")
public class ComplainItemHolder extends CommonHolder<ComplainEntity> {

    @ViewId("complain_check")
    public CheckBox cb;


    @Override
    public void bindData(ComplainEntity data) {
        // The state comes from the entity, so a recycled cell shows this item's own choice and not
        // the one from the item it showed before.
        cb.setChecked(data.isChecked());
        cb.setText(data.getName());
    }
}
