/*
 * Static setters that assign FactDetailTwoActivity's package-visible injected fields one by one
 * after the activity exists. The setters do nothing else.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;

import java.util.List;

public final class FactDetailTwoActivity_MembersInjector {

  public static void injectLinearLayoutManager(FactDetailTwoActivity instance,
      RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(FactDetailTwoActivity instance, List<TipDetail> mData) {
    instance.mData = mData;
  }

  public static void injectIwHelper(FactDetailTwoActivity instance, ImageWatcherHelper iwHelper) {
    instance.iwHelper = iwHelper;
  }
}
