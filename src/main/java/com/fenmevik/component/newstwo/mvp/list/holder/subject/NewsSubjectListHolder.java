/*
 * Renders one block as a page in an MZBanner carousel. createView inflates
 * newstwo_holder_subject_list and keeps its logo, intro, name and background image views in
 * fields. onBind then fills those cached views from a NewsListEntity.BlockBean, so createView must
 * have run on the same instance first.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class NewsSubjectListHolder implements MZViewHolder<NewsListEntity.BlockBean> {
    private ImageView logo;
    private TextView intro;
    private TextView name;
    private ImageView img;

    @Override
    public View createView(Context context) {
        // Inflating with a null parent means the XML root's layout params are not applied here;
        // whoever adds the view to the banner sets them.
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_holder_subject_list, null);
        logo = view.findViewById(R.id.logoId);
        intro = view.findViewById(R.id.introId);
        name = view.findViewById(R.id.nameId);
        img = view.findViewById(R.id.back_imgId);
        return view;
    }

    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean data) {
        EasyGlide.loadImage(logo.getContext(), data.getLogo(), logo);
        // Only the cover load passes R.drawable.zhengqing_default as an extra drawable argument;
        // the logo load above has none.
        EasyGlide.loadImage(img.getContext(), data.getCover(), img, R.drawable.zhengqing_default);
        // A null intro or name is shown as an empty label.
        intro.setText(data.getIntro() == null ? "" : data.getIntro() + "");
        name.setText(data.getName() == null ? "" : data.getName() + "");

    }
}
