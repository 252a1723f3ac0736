/*
 * Pairs the list screen's view callbacks with a single model call, where tipList takes a page
 * number and page size and emits the server envelope. The presenter passes that envelope's list to
 * loadTipListData or turns a failure into loadTipListError.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FactListContract {
    interface View extends IView {
        void loadTipListData(List<Tip> data);

        void loadTipListError();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<Tip>>> tipList(int page, int limit);
    }
}
