/*
 * Fetches both lists for the screen from TvDataService through the repository manager. vod()
 * returns the left list, and getIndexData passes the selected id and page to columnsNew. Each
 * method only builds the observable; the presenter subscribes to it and picks the threads.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.LinkedList;

import javax.inject.Inject;

/**
 * One instance per fragment scope. vod() reads the columns_new/vod list; vod(int) is inherited
 * from VodModel.
 */
@FragmentScope
public class VodTwoModel extends VodModel implements VodTwoContract.Model {

    @Inject
    public VodTwoModel(IRepositoryManager repositoryManager) {
        // mRepositoryManager, used by both methods, is taken over from the superclass.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<VodBean>>> vod() {
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).vod();
    }

    @Override
    public Observable<BaseEntity<IndexTabData>> getIndexData(int checkedId, int page) {
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).columnsNew(checkedId, page);
    }
}
