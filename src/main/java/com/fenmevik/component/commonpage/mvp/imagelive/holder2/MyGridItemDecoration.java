/*
 * Adds spacing around the cells of a grid RecyclerView. Every cell gets a 6dp top gap, and
 * horizontal gaps are split so adjacent columns sit a full space apart while the outer edges get
 * none. When the grid's first cell spans three columns, that cell gets only the top gap, and later
 * positions are shifted by one before their column is computed.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonsdk.utils.DisplayUtil;

/**
 * 自定义GridLayoutManager列表分隔符
 */
public class MyGridItemDecoration extends RecyclerView.ItemDecoration {

    int space; //顶部距离和列间距
    Context context;


    public MyGridItemDecoration(Context context) {
        space = DisplayUtil.dp2px(context, 6.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // The parent must use a GridLayoutManager, or this cast fails.
        final GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
        int count = layoutManager.getSpanCount();  //列数
        int currentPos = parent.getChildAdapterPosition(view);//获取当前位置
        // Each inner edge gets half the space, so two neighbouring cells together are one full
        // space apart; for example, 18px becomes 9px per side.
        int halfSpace = space/2;

        //如果具有全列跨越项
        if (layoutManager.getSpanSizeLookup() != null && layoutManager.getSpanSizeLookup().getSpanSize(0) == 3) {
            //第一个为全列跨越时
            if (currentPos == 0) {
                outRect.set(0, space, 0, 0);
            } else {
                //从第二行开始，重新按列数划分
                currentPos = currentPos - 1;
                // For example, with 4 photos, position 3 becomes 2, which is column 2 of 3, so it
                // is the right edge and gets halfSpace on its left only.
                int currentCol = currentPos % (count);
                if (currentCol == 0) {
                    //最左侧
                    outRect.set(0, space, halfSpace, 0);
                } else if (currentCol == (count - 1)) {
                    //最右侧
                    outRect.set(halfSpace, space, 0, 0);
                } else {
                    //中间
                    outRect.set(halfSpace, space, halfSpace, 0);
                }
            }
        } else {
            //当前列
            int currentCol = currentPos % (count);
            if (currentCol == 0) {
                //最左侧
                outRect.set(0, space, halfSpace, 0);
            } else if (currentCol == (count - 1)) {
                //最右侧
                outRect.set(halfSpace, space, 0, 0);
            } else {
                //中间
                outRect.set(halfSpace, space, halfSpace, 0);
            }
        }

    }
}
