/*
 * Binds comment entries into list rows: for each row the avatar is loaded as a circle, falling
 * back to a default small avatar, and nickname, content and formatted creation time fill their
 * text views.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class DouCommentAdapter extends BaseQuickAdapter<CommentEntity.ListDTO, BaseViewHolder> {
    public DouCommentAdapter(int layoutResId, @Nullable List<CommentEntity.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity.ListDTO item) {
        ImageView imageView = helper.getView(R.id.head);
        EasyGlide.loadCircleImage(mContext, item.getAvatar(), imageView, R.drawable.default_avatar_small);
        helper.setText(R.id.nickname, item.getNickname());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.time, item.getCreatTimeFormat());
    }
}
