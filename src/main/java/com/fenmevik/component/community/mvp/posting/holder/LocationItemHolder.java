/*
 * Shows a map point of interest, a PoiItem from the AMap search services, as a row. Its title goes
 * into the title view and its snippet into the intro line.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R2;

public class LocationItemHolder extends BaseViewHolder<PoiItem> {
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.intro)
    TextView intro;

    public LocationItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PoiItem data, int position) {
        // A null title or snippet skips setText, so that view keeps whatever text it held before,
        // including text from an earlier item.
        if (data.getTitle() != null)
            title.setText(data.getTitle());

        if (data.getSnippet() != null)
            intro.setText(data.getSnippet());

    }
}
