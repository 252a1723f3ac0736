/*
 * Binds BroadcastDetailFragment's views from a root view and wires the toolbar back button to its
 * onClick, and unbind undoes both. Each required lookup throws if the id is missing or the view
 * has the wrong type, and the field name in the message shows which binding failed.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.moduletv.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BroadcastDetailFragment_ViewBinding implements Unbinder {
  private BroadcastDetailFragment target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view2131493274;

  @UiThread
  public BroadcastDetailFragment_ViewBinding(final BroadcastDetailFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.tv_activity_vod_detail_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.commonMp3View = Utils.findRequiredViewAsType(source, R.id.mpId, "field 'commonMp3View'", CommonMp3View.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mTitle'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'share'", RelativeLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerId, "field 'headerView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onClick'");
    view2131493274 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastDetailFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views once its view is gone.
    target.rv = null;
    target.refresh = null;
    target.loadingLayout = null;
    target.commonMp3View = null;
    target.mTitle = null;
    target.share = null;
    target.headerView = null;

    // The listener captures target, so removing it leaves the button with no reference back to the
    // fragment.
    view2131493274.setOnClickListener(null);
    view2131493274 = null;
  }
}
