/*
 * Supplies the flow-layout tag views for a list of ClassifyMenu items. The base class holds the
 * list and asks getView for each position. Each call inflates the classify-menu item layout with
 * the stored context and shows the item's name.
 */
package com.fenmevik.component.community.mvp.classify;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ClassifyFlowLayoutAdapter extends TagAdapter<ClassifyMenu> {
    private Context ctx;
    public ClassifyFlowLayoutAdapter(Context ctx, List<ClassifyMenu> datas) {
        super(datas);
        this.ctx = ctx;
    }

    //正常状态
    @Override
    public View getView(FlowLayout parent, int position, ClassifyMenu value) {
        // A new layout is inflated on every call with no parent, so no view is reused. The view
        // returned is the name TextView found inside it, not the inflated root.
        View view = View.inflate(ctx, R.layout.community_holder_item_classify_menu,null);
        TextView tv_classifyName = (TextView) view.findViewById(R.id.tv_classifyName);
        tv_classifyName.setText(value.getName());
        return tv_classifyName;
    }


}
