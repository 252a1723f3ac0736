/*
 * A NewsListFragment variant with a padded layout and a white top style chosen by position. After
 * the parent's onViewCreated, it copies its own injected id and name into the parent's fields, so
 * the parent's reporting and requests use them. Everything else works as in NewsListFragment.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.newstwo.R;

@Route(path = "/news_two/news_list_fragment_with_padding")
public class NewsListFragmentWithPadding extends NewsListFragment {
    @Autowired(name = "id")
    int idPadding;
    @Autowired(name = "name")
    String namePadding;
    @Autowired(name = "position")
    int position;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so it replaces whatever the parent's injection put in id
        // and name.
        this.id = idPadding;
        this.name = namePadding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_with_padding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Applies the white top style only after the parent has set up the list; position is read
        // from the "position" argument and is 0 when missing.
        AppStatusSettingUtils.setTopStyle(this, Color.WHITE, position);
    }
}
