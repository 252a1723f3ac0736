/*
 * Fills one row of a fans, following or blacklist list from a FansData.ListDTO. The type passed to
 * the constructor picks which avatar and nickname fields are read and what the click view says.
 * Type 1 reads fansAvatar and fansNickName, while types 2 and 3 read avatar and nickName. Every
 * shown type sets both the text and the selected state of click, so a reused row never keeps the
 * previous item's button state.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.posting.bean.FansData;
import com.lzy.widget.CircleImageView;

import me.bzcoder.easyglide.EasyGlide;

public class FansFollowBlackHolder extends BaseViewHolder<FansData.ListDTO> {
    @BindView(R2.id.image)
    CircleImageView circleImageView;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.click)
    public TextView click;
    /**
     * Row kind, fixed per holder: 1 fans, 2 following, 3 blacklist. Any other value leaves every
     * view untouched except the border width.
     */
    private int type;

    public FansFollowBlackHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setData(FansData.ListDTO data, int position) {
        // Reset on every bind, before and regardless of the type branch.
        circleImageView.setBorderWidth(0);

        /*1粉丝 2关注 3黑名单*/
        if (type == 1) {
            /* follow 为2表示互相关注 */
            if (data.follow == 2) {
                // follow == 2 marks a mutual follow and leaves the button unselected. Any other
                // value shows the follow-back label with the button selected.
                click.setText("互相关注");
                click.setSelected(false);
            } else {
                click.setText("回关");
                click.setSelected(true);
            }

            EasyGlide.loadImage(circleImageView.getContext(), data.fansAvatar, circleImageView, R.drawable.mine_ico_head);
            title.setText(data.fansNickName);
        } else if (type == 2) {
            // Following rows always show the same followed label, unselected, and ignore
            // data.follow.
            click.setText("已关注");
            click.setSelected(false);
            EasyGlide.loadImage(circleImageView.getContext(), data.avatar, circleImageView, R.drawable.mine_ico_head);
            title.setText(data.nickName);
        } else if (type == 3) {
            // Blacklist rows show the remove label selected, the same selected state as the
            // follow-back case.
            click.setText("移除");
            click.setSelected(true);
            EasyGlide.loadImage(circleImageView.getContext(), data.avatar, circleImageView, R.drawable.mine_ico_head);
            title.setText(data.nickName);
        }

    }
}
