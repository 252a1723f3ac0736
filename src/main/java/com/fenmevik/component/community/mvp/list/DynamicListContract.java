package com.fenmevik.component.community.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * MVP contract for the dynamic list. The View exposes its Activity and receives empty, error and
 * end-of-loading notices. The Model returns the list data as an Observable built from a parameter
 * map.
 */
public interface DynamicListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        /**
         * showEmpty and hideLoading default to no-ops, so an implementer only has to supply
         * getActivity and showError.
         */
        default void showEmpty() {
        }

        void showError();

        default void hideLoading(boolean isRefresh) {
        }
    }

    //Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否从网络获取数据
    interface Model extends IModel {

        Observable<BaseEntity<DynamicList>> getSocialDataS(Map<String, Object> entryParam);
    }
}
