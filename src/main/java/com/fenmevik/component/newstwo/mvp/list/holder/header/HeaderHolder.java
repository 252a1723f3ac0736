/*
 * Binds a header block by handing the block bean and position straight to the shared common-head
 * base holder, adding no behavior of its own.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.header;

import android.view.View;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class HeaderHolder extends BaseHolderWithCommonHead {

    public HeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BlockBean blockBean, int position) {
        super.setData(blockBean, position);
    }

}
