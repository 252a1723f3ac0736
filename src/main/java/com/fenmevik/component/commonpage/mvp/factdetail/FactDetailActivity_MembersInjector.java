/*
 * Static setters that write each dependency straight into FactDetailActivity's fields. Those
 * fields are package-visible rather than private so that this class, in the same package, can
 * assign them one by one after the activity exists.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;

import java.util.List;

public final class FactDetailActivity_MembersInjector {

  public static void injectMAdapter(FactDetailActivity instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(FactDetailActivity instance,
      RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(FactDetailActivity instance, List<TipDetail> mData) {
    instance.mData = mData;
  }

  public static void injectIwHelper(FactDetailActivity instance, ImageWatcherHelper iwHelper) {
    instance.iwHelper = iwHelper;
  }
}
