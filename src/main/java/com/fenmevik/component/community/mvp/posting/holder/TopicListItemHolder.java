/*
 * Shows one topic from TopicListData in a list row. Its logo is loaded into the image view. Its
 * name, prefixed with a hash sign, and its intro go into two text views.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;

import me.bzcoder.easyglide.EasyGlide;

public class TopicListItemHolder extends BaseViewHolder<TopicListData.TopicItemData> {
    @BindView(R2.id.toplist_rv_item_img)
    ImageView imageView;

    @BindView(R2.id.toplist_rv_item_title)
    TextView title;
    @BindView(R2.id.toplist_rv_item_intro)
    TextView intro;

    public TopicListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TopicListData.TopicItemData data, int position) {
        // The logo is loaded on every bind, even when data.logo is empty or null. What appears
        // then is up to EasyGlide.
        EasyGlide.loadImage(imageView.getContext(), data.logo, imageView);

        // An empty or null name or intro skips setText, so that view keeps any earlier text. A
        // name of "Food" is shown as "#Food".
        if(!TextUtils.isEmpty(data.name)){
            title.setText("#" + data.name);

        }

        if(!TextUtils.isEmpty(data.intro)){
            intro.setText(data.intro);
        }
    }
}
