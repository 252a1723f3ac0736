/*
 * Fetches schedule data for the room through the TvDataService Retrofit interface obtained from
 * the repository manager. lives passes a channel id with a query map, and getProgramsInfo passes
 * app id, channel id, type and date. Both return the service's Observable directly, without
 * caching or transformation.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvProgram;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment-scoped, so one instance is shared within a fragment's component.
 */
@FragmentScope
public class ZhiBoRoomModel extends BaseModel implements ZhiBoRoomContract.Model {


    @Inject
    public ZhiBoRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<TvProgram>> lives(String chid, Map<String, String> params) {
        // The service is looked up again on each call, and the repository manager decides whether
        // that lookup is cached.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).lives(chid, params);
    }

    @Override
    public Observable<BaseEntity<FusionTvProgram>> getProgramsInfo(int appId, int channelId, String type, String date) {
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).getProgramsInfo(appId, channelId, type, date);
    }
}
