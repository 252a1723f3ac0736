/*
 * Lets other modules request CommunityUserData through an ARouter IProvider, with the result
 * delivered to a FansFollowBlackCallBack.
 */
package com.fenmevik.component.commonservice.fansfollowblack;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FansFollowBlackService extends IProvider {
    void getFansFollowBlackData(FansFollowBlackCallBack callBack);
}
