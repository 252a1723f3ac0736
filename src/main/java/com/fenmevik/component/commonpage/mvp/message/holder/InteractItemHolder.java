/*
 * Draws one row of the interaction message list: a round avatar, then nickname, action and time
 * texts chosen by the entity's type code "1" to "4". Types "1" and "2" show a fixed action text
 * and hide the reply button. Types "3" and "4" show the message content and put a fixed label
 * before the time. The reply button opens the post detail route with the post and comment ids, or
 * shows a toast when the post id is not positive.
 */
package com.fenmevik.component.commonpage.mvp.message.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.message.entity.InteractMessageEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import me.bzcoder.easyglide.EasyGlide;

public class InteractItemHolder extends BaseViewHolder<InteractMessageEntity.Interact> {

    @BindView(R2.id.avatar) AppCompatImageView avatar;
    @BindView(R2.id.nickname) AppCompatTextView nickname;
    @BindView(R2.id.action) AppCompatTextView action;
    @BindView(R2.id.time) AppCompatTextView time;
    @BindView(R2.id.reply) AppCompatTextView reply;


    public InteractItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InteractMessageEntity.Interact entity, int position) {
        // Shows the default head drawable while the avatar loads or when it can't be loaded.
        EasyGlide.loadCircleImage(mContext, entity.getAvatar(),avatar, R.drawable.mine_ico_default_head);
        // A type outside "1" to "4" sets no text or visibility, so a recycled row keeps the
        // previous entity's values. A null type throws here, since a switch on a String needs a
        // non-null value.
        switch (entity.getType()){
            case "1":
                nickname.setText(entity.getNickname());
                action.setText("关注了你");
                // createdTime is divided by 1000 before formatting; the same conversion is used in
                // every branch.
                time.setText(DateFormatUtils.getNewsDateIndex20190610(entity.getCreatedTime()/1000));
                reply.setVisibility(View.GONE);
                break;

            case "2":
                nickname.setText(entity.getNickname());
                action.setText("赞了你的帖子");
                time.setText(DateFormatUtils.getNewsDateIndex20190610(entity.getCreatedTime()/1000));
                reply.setVisibility(View.GONE);
                break;

            // For comment-type rows the action line holds the comment text, and the fixed label
            // moves in front of the time.
            case "3":
                nickname.setText(entity.getNickname());
                action.setText(entity.getContent());
                time.setText( "评论了你的帖子 " + DateFormatUtils.getNewsDateIndex20190610(entity.getCreatedTime()/1000));
                reply.setVisibility(View.VISIBLE);
                break;

            case "4":
                nickname.setText(entity.getNickname());
                action.setText(entity.getContent());
                time.setText( "回复了我的评论 " + DateFormatUtils.getNewsDateIndex20190610(entity.getCreatedTime()/1000));
                reply.setVisibility(View.VISIBLE);
                break;
        }

        // A new listener is set on each bind, replacing the old one, so a click always uses the
        // entity bound last.
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A pushId of 0 or below stops here with a toast instead of opening a detail page
                // with no valid post.
                if (AppUtil.isInteger("" + entity.getPushId()) && entity.getPushId() <= 0){
                    ToastUtils.showShort("当前帖子不存在。");
                    return;
                }
                // The detail page gets the post id as "id" and the comment to show as
                // "comment_id".
                ARouter.getInstance()
                        .build("/community/dynamic_detail_activity")
                        .withInt("id",entity.getPushId())
                        .withInt("comment_id", entity.getCommentId())
                        .navigation();
            }
        });
    }
}
