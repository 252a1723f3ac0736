/*
 * Binds one block item to a logo image and a title, and wires a click that opens either a town
 * index detail screen or a news list, depending on the item's type.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class DepartmentSubjectListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.imageviewId)
    ImageView imageView;

    @BindView(R2.id.textviewId)
    TextView textView;

    public DepartmentSubjectListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(mContext, data.getLogo(), imageView);
        textView.setText(data.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prefixing "BLOCK" and comparing is the same as testing for type 49 or 44. For
                // example, type 44 builds "BLOCK44" and takes the town detail route.
                if (("BLOCK" + data.getType()).equals("BLOCK49")
                        || ("BLOCK" + data.getType()).equals("BLOCK44")) {
                    // The id is passed in its string form, so 7 becomes "7", and the title travels
                    // under the key name.
                    ARouter.getInstance().build("/news_two/news_town_index_detail_activity")
                            .withString("id", data.getId() + "")
                            .withString("name", data.getTitle())
                            .navigation();
                } else {
                    // Every other type opens the news list with the id, title, town category id,
                    // channel id and channel name.
                    NewsUtil.IntentNewsListActivity("" + data.getId(), data.getTitle(), data.getCategory_town_id(), data.getGsChannelId(), data.getGsChannelName());
                }
            }
        });
    }
}
