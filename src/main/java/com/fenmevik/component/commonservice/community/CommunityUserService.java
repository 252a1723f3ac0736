/*
 * Exposes four community actions to other modules as an ARouter IProvider; each takes a map of
 * request parameters and reports back through the community OnResponseCallBack.
 */
package com.fenmevik.component.commonservice.community;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface CommunityUserService extends IProvider {
    void updateFollow(Map<String,Object> map,OnResponseCallBack responseCallBack);
    void addUserBlack(Map<String,Object> map,OnResponseCallBack responseCallBack);
    void addNumber(Map<String,Object> map,OnResponseCallBack responseCallBack);
    void support(Map<String,Object> map,OnResponseCallBack responseCallBack);
}
