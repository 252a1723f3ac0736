/*
 * Fills one comment row from a PersonCommentItem: the comment text, its formatted time, the
 * author's avatar and nickname, and a block with the title of the item commented on when one is
 * given.
 */
package com.fenmevik.component.mine.mvp.myComments.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.lzy.widget.CircleImageView;

import me.bzcoder.easyglide.EasyGlide;

/**
 * The row layout and each view are named here by resource-name strings rather than generated ids.
 */
@LayoutId(value = "mine_item_recyclerview_activity_mycomment_by_lanxi")
public class MyCommentHolder extends CommonHolder<PersonComment.PersonCommentItem> {

    @ViewId(value = "mycomment_avatorId")
    CircleImageView avatorImageView;
    @ViewId(value = "ycomment_nicknameId")
    TextView nickNameTextView;

    @ViewId(value = "time")
    public AppCompatTextView time;
    @ViewId(value = "title")
    public AppCompatTextView title;
    @ViewId(value = "originTitle")
    public AppCompatTextView originTitle;
    @ViewId(value = "ll_upstairs")
    public LinearLayout llUpstairs;

    @Override
    public void bindData(PersonComment.PersonCommentItem data) {
        title.setText(data.content);
        time.setText(data.creatTimeFormat);

        EasyGlide.loadImage(avatorImageView.getContext(), data.avatar, avatorImageView);
        avatorImageView.setBorderWidth(0);
        nickNameTextView.setText(data.nickname);

        // Both branches set the visibility because holders are reused; without the GONE branch a
        // recycled row could keep an earlier item's title block.
        if (!TextUtils.isEmpty(data.dataTitle)) {
            llUpstairs.setVisibility(View.VISIBLE);
            originTitle.setText(data.dataTitle);
        } else {
            llUpstairs.setVisibility(View.GONE);
        }

    }
}
