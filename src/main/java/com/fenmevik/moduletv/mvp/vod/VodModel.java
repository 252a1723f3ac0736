/*
 * Fetches one page of replay data and reshapes it into the type the presenter expects. Each
 * FusionVodBean in the reply expands into its VodBean items, and these are joined in order into
 * one LinkedList. The message and code are copied over, so the presenter's success check sees the
 * server's values.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vod.entity.FusionVodBean;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class VodModel extends BaseModel implements VodContract.Model

{
    @Inject
    public VodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<LinkedList<VodBean>>> vod(int page) {


        // The 1036 and "tv" arguments are fixed, and only page changes between calls.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).getReplay(1036, "tv", page)
                .map(new Function<BaseEntity<List<FusionVodBean>>, BaseEntity<LinkedList<VodBean>>>() {
                    @Override
                    public BaseEntity<LinkedList<VodBean>> apply(BaseEntity<List<FusionVodBean>> baseEntity) throws Exception {
                        BaseEntity<LinkedList<VodBean>> newEntity = new BaseEntity<>();
                        newEntity.setMsg(baseEntity.getMsg());
                        newEntity.setCode(baseEntity.getCode());

                        LinkedList<VodBean> vodBeanList = new LinkedList<>();
                        // E.g. two entries expanding to 3 and 2 items give a list of 5, with the
                        // first entry's items first.
                        for (FusionVodBean fusionVodBean : baseEntity.getData()) {
                            vodBeanList.addAll(fusionVodBean.toVodBeanList());
                        }
                        newEntity.setData(vodBeanList);
                        return newEntity;
                    }
                });
    }


}
