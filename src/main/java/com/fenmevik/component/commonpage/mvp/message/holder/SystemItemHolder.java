/*
 * Draws one row of the system message list according to its type code. Type "1" is a post review
 * notice whose content depends on status 0, 1 or 2, type "2" is a complaint reply that shows the
 * detail link and border, and type "3" sets nothing. The time in both handled types is createdTime
 * divided by 1000, then formatted.
 */
package com.fenmevik.component.commonpage.mvp.message.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.message.entity.SystemMessageEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

public class SystemItemHolder extends BaseViewHolder<SystemMessageEntity.System> {

    @BindView(R2.id.title) AppCompatTextView title;
    @BindView(R2.id.time) AppCompatTextView time;
    @BindView(R2.id.content) AppCompatTextView content;
    @BindView(R2.id.check_detail) AppCompatTextView checkDetail;
    @BindView(R2.id.border) View border;

    public SystemItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SystemMessageEntity.System system, int position) {

        // A null type throws here, since a switch on a String needs a non-null value.
        switch (system.getType()) {
            case "1":
                title.setText("帖子审核通知");
                time.setText(DateFormatUtils.getNewsDateIndex20190610(system.getCreatedTime()/1000));
                // A status other than 0, 1 or 2 leaves the content text from the previous row that
                // used this holder.
                if (system.getStatus() == 0){
                    content.setText("审核结果：待审核" + "\n" +"发帖内容：" + system.getContent());
                }else if(system.getStatus() == 1){
                    content.setText("审核结果：已审核" + "\n" +"发帖内容：" + system.getContent());
                }else if (system.getStatus() == 2){
                    // Rejected posts quote the post content and add the refusal reason.
                    content.setText("您好，您的发帖\"" + system.getContent() + "\"审核未通过，未通过原因：" + system.getRefusalCause());
                }
                // Types "1" and "2" set the visibility of checkDetail and border. The other types
                // keep whatever the recycled holder had before.
                checkDetail.setVisibility(View.GONE);
                border.setVisibility(View.GONE);
                break;

            case "2":
                title.setText("投诉回复");
                time.setText(DateFormatUtils.getNewsDateIndex20190610(system.getCreatedTime()/1000));
                content.setText("您好，你的投诉" + system.getContent() + "有了新的回复!");
                checkDetail.setVisibility(View.VISIBLE);
                border.setVisibility(View.VISIBLE);
                break;

            case "3":
                // Type "3" also sets no title, time or content, so the row shows whatever a
                // recycled holder showed before.
                break;
        }

    }
}
