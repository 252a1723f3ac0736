package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;

import org.simple.eventbus.EventBus;

/**
 * Result callback for a single row's subscribe request.
 */
class MatrixListTwoHolder$4 implements OnResponseCallBack {
	final MatrixListTwoHolder outer;
	final MatrixListTwoItemHolder holder;
	final boolean isSubscribe;

	MatrixListTwoHolder$4(final MatrixListTwoHolder outer, final MatrixListTwoItemHolder holder, final boolean isSubscribe) {
		this.outer = outer;
		this.holder = holder;
		this.isSubscribe = isSubscribe;
	}

	@Override
	public void success(String message) {
		// Listeners react to the tag alone; the posted Object carries no data.
		EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
		// Passes the new state: true before the request gives 0, false gives 1, mirroring
		// getIsSub() == 1.
		holder.updateSubscribe(isSubscribe == true ? 0 : 1);
	}

	@Override
	public void failure(String message) {
	}
}
