/*
 * Binds a row with a title and a value text, and shows a dial prompt for phone rows. For type
 * "phone" the value is the item's phone; for "information" it is the information text. Other types
 * leave the value text unchanged. Tapping a phone row that has a non-empty number opens a dialog
 * showing the number, whose "呼叫" action opens the dialer; taps on other rows do nothing.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class AboutUsNoIntentItemHolder extends BaseViewHolder<AboutUsIntent> {
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.txt)
    AppCompatTextView txt;
    RelativeLayout telRl;

    public AboutUsNoIntentItemHolder(View itemView) {
        super(itemView);
        // Found once in the constructor and reused on every bind.
        telRl = itemView.findViewById(R.id.rl_report_tel);
    }

    @Override
    public void setData(AboutUsIntent itemsBean, int position) {
        title.setText(itemsBean.getTitle());
        // Any type other than "phone" or "information" leaves txt untouched.
        if(TextUtils.equals(itemsBean.getType(),"phone")){
            txt.setText(itemsBean.getPhone());
        }else if(TextUtils.equals(itemsBean.getType(),"information")){
            txt.setText(itemsBean.getInformation());
        }
        telRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog appears only for phone rows with a non-empty phone value.
                if(TextUtils.equals(itemsBean.getType(),"phone") && !TextUtils.isEmpty(itemsBean.getPhone())){
                    new QMUIDialog.MessageDialogBuilder(telRl.getContext())
                            .setTitle("")
                            .setMessage(itemsBean.getPhone())
                            .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // The number to dial is read back from txt, not from the item,
                                    // and an empty txt only closes the dialog.
                                    if (TextUtils.isEmpty(txt.getText().toString())) {
                                    } else {
                                        // With ACTION_DIAL the dialer opens with the number filled
                                        // in as "tel:" plus the text, and the user places the
                                        // call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + txt.getText().toString());
                                        intent.setData(data);
                                        telRl.getContext().startActivity(intent);
                                    }
                                }
                            }).create(SettingContainer.mCurrentDialogStyle).show();
                }
            }
        });
    }
}
