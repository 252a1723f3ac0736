package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>用户行为积分上报</p>
 */
public interface PointService extends IProvider {
    /**
     * @param pointBehavior 用户行为
     * @param id            相关内容 id（dataId），可为空
     */
    void track(PointBehavior pointBehavior, String id);
}
