/*
 * Binds one country row, showing remarkTwo as the name and the remark as a "+"-prefixed dialing
 * code.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R2;

public class CountryHolder extends BaseViewHolder<CountriesBean.DataBean.ListBean> {




    @BindView(R2.id.mine_item_dialog_fragment_country_nameId)
    TextView name;
    @BindView(R2.id.mine_item_dialog_fragment_country_keyId)
    TextView key;


    public CountryHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData( CountriesBean.DataBean.ListBean data, int position) {

        name.setText(data.getRemarkTwo());
        try {
            // Integer.valueOf normalises the code, e.g. "852" shows as "+852" and "086" as "+86";
            // a null remark also throws and lands in the catch.
            key.setText("+"+Integer.valueOf(data.getRemark()));
        }catch (Exception ex){
            // non-numeric dialing code: clear the key text
            key.setText("");
        }
    }
}
