/*
 * ARouter service that navigates to dynamic content, with SkipType selecting the destination page
 * kind.
 */
package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>描述：动态内容跳转</p>
 */
public interface DynamicSkipService extends IProvider {
    void dynamicSkip(int isGlobalRequest, SkipType skipType, String id, String style, String styleActionName, String source);
}
