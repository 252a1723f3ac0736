package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 导航页
 */
public interface NewsNavigationContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        FragmentManager getViewFragmentManager();

        Context getViewActivity();

        void refreshTabLayout();

        void getStatusViewImg(AdvertTopBean top);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * type selects which navigation set is returned; the result is a list of top-level
         * menus.
         */
        Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String type);

        /**
         * The sort list and the removed ids both travel as single JSON strings.
         */
        Observable<BaseEntity> sort(String sortData, String removedIds, String type);

        /**
         * channelId is passed as an int alongside the group.
         */
        Observable<BaseEntity<MenuEntity>> getMenuInfo(int appId, String group, int channelId);

        Observable<BaseEntity<List<AdvertTopBean>>> advertTop();

        Observable<BaseEntity<LayoutConfigEntity2>> appTemplate();


        /**
         * The app id is an int, while the version and app type are strings.
         */
        Observable<BaseEntity<LayoutConfigEntity2>> newAppTemplate(int appId, String version, String appType);

    }
}
