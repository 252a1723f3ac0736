package com.fenmevik.component.mine.mvp.aboutUs;

import android.support.annotation.NonNull;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.aboutUs.holder.AboutUsIntentItemHolder;
import com.fenmevik.component.mine.mvp.aboutUs.holder.AboutUsNoIntentItemHolder;

import java.util.List;

/**
 * The about-us rows: the arrow layout gets the holder that opens or checks, the other layout the
 * holder that shows information or dials.
 */
public class AboutUsAdapter<T> extends BaseRecyclerAdapter<T> {

    public AboutUsAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        super(data, multiTypeSupport);
    }

    @Override
    public BaseViewHolder createHolder(@NonNull View view, int layoutId, int viewType) {
        if (layoutId == R.layout.mine_item_intent_about_us_by_kaihua) {
            return new AboutUsIntentItemHolder(view);
        }
        return new AboutUsNoIntentItemHolder(view);
    }
}
