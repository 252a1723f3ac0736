/*
 * ARouter IProvider service whose one method reports, through an OnLocationCallBack, whether the
 * location is an appointed address.
 */
package com.fenmevik.component.commonservice.location;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LocationService extends IProvider {

    /**
     * 是否是指定地址
     *
     * @param listener 是或者否
     */
    void isAppointAddress(OnLocationCallBack listener);
}
