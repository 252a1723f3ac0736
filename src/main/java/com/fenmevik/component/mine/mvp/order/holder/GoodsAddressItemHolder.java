/*
 * Fills one address list row. setData copies the receiver name and phone into text views, shows a
 * default badge only for flagged entries, and joins the region names with the street line into one
 * string. The view fields are assigned by the binding class before setData can use them.
 */
package com.fenmevik.component.mine.mvp.order.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.order.bean.AddressEntity;

public class GoodsAddressItemHolder extends BaseViewHolder<AddressEntity.ListBean> {

    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.tel)
    TextView tel;
    @BindView(R2.id.defaultAddress)
    TextView defaultAddress;
    /**
     * Public so outside code can attach its own click handling; setData never touches it.
     */
    @BindView(R2.id.edit)
    public TextView edit;
    @BindView(R2.id.address)
    TextView address;

    public GoodsAddressItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AddressEntity.ListBean data, int pos) {
        name.setText(data.getRecvUserName());
        tel.setText(data.getRecvMobile());

        // Only 1 counts as default; any other value hides the badge, and GONE frees its space.
        defaultAddress.setVisibility(data.getRecvDefault() == 1 ? View.VISIBLE : View.GONE);
        // Null parts print as "null"; for example A, B, C and "12 Rd" give "A B C  12 Rd", with
        // two spaces before the street.
        address.setText(data.getRecvProvince() + " " + data.getRecvCity() + " " + data.getRecvCounty() + "  " + data.getRecvAddr());
    }
}
