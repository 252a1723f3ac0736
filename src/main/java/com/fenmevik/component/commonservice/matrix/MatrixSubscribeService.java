/*
 * Exposes a subscribe call that takes an id and an isSubscribe flag through an ARouter IProvider;
 * the result arrives through the matrix package's OnResponseCallBack.
 */
package com.fenmevik.component.commonservice.matrix;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MatrixSubscribeService extends IProvider {
    void matrixSubscribe(int id,boolean isSubscribe, OnResponseCallBack callback);
}
