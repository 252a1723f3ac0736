/*
 * Shows a live-status badge on a TextView. A left drawable is chosen from the item's live value,
 * with optional participant-count text for status 2, and the view is hidden for any other value.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.utils;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.commonsdk.utils.ViewUtil;

import java.lang.ref.WeakReference;

public class LiveLayoutStatusUtil {

    /**
     * Neither argument may be null, because both references are read back at once and getLive is
     * called directly. isShowParticipation is only used for status 2.
     */
    public static void setLayout(TextView freeView , NewsListEntity.BlockBean.ItemsBean data , boolean isShowParticipation) {
        WeakReference<TextView> view = new WeakReference<>(freeView);
        WeakReference<NewsListEntity.BlockBean.ItemsBean> bean = new WeakReference<>(data);
        TextView freeViewFinal = view.get();
        NewsListEntity.BlockBean.ItemsBean dataFinal  = bean.get();

        int liveStatus = dataFinal.getLive();
        // The view is made visible first so that a recycled view hidden by an earlier unknown
        // status shows again; only the final else hides it.
        freeViewFinal.setVisibility(View.VISIBLE);
        if(liveStatus == 2){
            String prt = "";
            if(isShowParticipation){
                // The count is padded with two spaces on each side, so a count of 120 shows as two
                // spaces, 120, the suffix, then two spaces.
                prt = "  "+ dataFinal.getViewBaseNum()+"人参与  ";
                freeViewFinal.setText(prt);
            }else {
                // Text is cleared so a recycled view does not keep the count from an earlier item.
                freeViewFinal.setText("");
            }
            ViewUtil.setTextViewDrawPos(freeViewFinal.getContext(), freeViewFinal, R.drawable.newstwo_newversion_live, "left",  0);

        }
        else if(liveStatus == 3){
            freeViewFinal.setText("");
            ViewUtil.setTextViewDrawPos(freeViewFinal.getContext(), freeViewFinal, R.drawable.newstwo_newversion_end, "left",  0);
        }
        else if(liveStatus == 1){
            freeViewFinal.setText("");
            ViewUtil.setTextViewDrawPos(freeViewFinal.getContext(), freeViewFinal, R.drawable.newstwo_newversion_foreshow, "left",  0);
        }
        else{
            // Any value other than 1, 2 or 3, including 0, removes the badge from the layout.
            freeViewFinal.setVisibility(View.GONE);
        }
    }
}
