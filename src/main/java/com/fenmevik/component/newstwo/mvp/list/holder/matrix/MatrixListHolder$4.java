package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;

import org.simple.eventbus.EventBus;

/**
 * Handles the result of one subscribe request for one row.
 */
class MatrixListHolder$4 implements OnResponseCallBack {
	final MatrixListHolder outer;
	final NewMyMatrixItemHolder holder;
	final boolean isSubscribe;

	MatrixListHolder$4(final MatrixListHolder outer, final NewMyMatrixItemHolder holder, final boolean isSubscribe) {
		this.outer = outer;
		this.holder = holder;
		this.isSubscribe = isSubscribe;
	}

	@Override
	public void success(String message) {
		// Only the tag matters to listeners; the payload is a bare Object.
		EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
		// Subscribed before the request (true) becomes 0 and unsubscribed becomes 1, matching
		// getIsSub() == 1 meaning subscribed.
		holder.updateSubscribe(isSubscribe == true ? 0 : 1);
	}

	@Override
	public void failure(String message) {
	}
}
