/*
 * Shows one invited user in a row whose layout and child views are found by name through the
 * LayoutId and ViewId annotations. bindData fills the three views from a single Invitee each time
 * the row is bound.
 */
package com.fenmevik.component.mine.mvp.inviteCode.holder;

import android.support.v7.widget.AppCompatTextView;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.lzy.widget.CircleImageView;

import me.bzcoder.easyglide.EasyGlide;

/**
 * One invited user: avatar, nickname and when they signed up.
 */
@LayoutId("mine_item_invite_history")
public class MyInviteHistoryListHolder extends CommonHolder<Invitee> {
    @ViewId("invitee_avatar")
    public CircleImageView avatar;
    @ViewId("invitee_name")
    public AppCompatTextView name;
    @ViewId("invitee_time")
    public AppCompatTextView time;

    @Override
    public void bindData(Invitee invitee) {
        // EasyGlide loads the avatar address into the circular view, using the view's own context.
        EasyGlide.loadImage(avatar.getContext(), invitee.getAvatar(), avatar);
        name.setText(invitee.getNickName());
        // createdTime is shown exactly as received, without reformatting.
        time.setText(invitee.getCreatedTime());
    }
}
