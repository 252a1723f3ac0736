/*
 * Adapts a list of BlockBean items to a RecyclerView, inflating newstwo_holder_subject_list for
 * each row and filling its logo, cover image, name and intro. The adapter keeps the caller's list
 * by reference, so a caller that changes it must notify the adapter itself.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectNewsAdapter extends RecyclerView.Adapter<SubjectNewsAdapter.ViewHolder> {
    private LinkedList<NewsListEntity.BlockBean> list;

    public SubjectNewsAdapter(LinkedList<NewsListEntity.BlockBean> list){
        this.list = list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newstwo_holder_subject_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsListEntity.BlockBean subjectNewsBean = list.get(position);
        //图片
        EasyGlide.loadImage(holder.logo.getContext(),subjectNewsBean.getLogo(),holder.logo);
        // The cover shows zhengqing_default while loading, while the logo above gets no
        // placeholder.
        EasyGlide.loadImage(holder.img.getContext(),subjectNewsBean.getCover(),holder.img, R.drawable.zhengqing_default);
        //标题
        holder.intro.setText(subjectNewsBean.getIntro() == null ? "" : subjectNewsBean.getIntro()+"");
        holder.name.setText(subjectNewsBean.getName() == null ? "" : subjectNewsBean.getName()+"");
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return list == null? 0 : list.size();
    }

     /**
      * Looks the row's views up once per inflated row, so each bind only sets content.
      */
     class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView intro;
         private TextView name;
        private ImageView img;
        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logoId);
            intro = itemView.findViewById(R.id.introId);
            name = itemView.findViewById(R.id.nameId);
            img = itemView.findViewById(R.id.back_imgId);
        }
    }
}
