/*
 * Fills one comment row. The adapter calls setData with a comment item, and its avatar, nickname,
 * text and creation time are copied into views that ButterKnife binds from the R2 ids.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class CommentHolder extends BaseViewHolder<CommentEntity.ListDTO> {

    @BindView(R2.id.head)
    public ImageView mHead;
    @BindView(R2.id.nickname)
    public AppCompatTextView mNickname;
    @BindView(R2.id.content)
    public AppCompatTextView mContent;
    @BindView(R2.id.time)
    public AppCompatTextView mTime;

    public CommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CommentEntity.ListDTO data, int position) {
        // The avatar is loaded as a circle, with default_avatar_small as its placeholder resource.
        EasyGlide.loadCircleImage(mHead.getContext(),data.getAvatar(),mHead,R.drawable.default_avatar_small);
        mNickname.setText(data.getNickname());
        mContent.setText(data.getContent());
        mTime.setText(data.getCreatTime());
    }
}
