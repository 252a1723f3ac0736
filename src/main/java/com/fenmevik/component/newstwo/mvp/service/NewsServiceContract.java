/*
 * Declares the MVP contract for the news service screens: the View receives a list of
 * government-affairs items, and the Model offers three Observable requests, for a service list by
 * app and parent id, a navigation menu by type string, and a government-affairs list from a
 * caller-given URL with query parameters.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface NewsServiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getGovAffairList( List<GovAffairListBean2.DataGovaffair> data);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceList(int appId, int fatherId);
        Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String type);
        Observable<GovAffairListBean2> getGovAffairList2(String acceptUrl,Map<String, String> param);

    }
}
