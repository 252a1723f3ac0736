/*
 * Provides the screen's network data through a Retrofit service taken from the repository manager.
 * vodDetail returns the service call unchanged. getIndexData fetches a flat list of entries and
 * reshapes it into an IndexTabData that always has exactly one block. It copies the code and
 * message across so the presenter's success check still works on the reshaped result.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VodDetailModel extends BaseModel implements VodDetailContract.Model {
    @Inject
    public VodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewDetail>> vodDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).newDetail(id);
    }

    @Override
    public Observable<BaseEntity<IndexTabData>> getIndexData(final int id, int page) {
        // The first two arguments are fixed for every call; only id and page vary.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).getReplayItem(1036, "tv", id, page)
                .map(new Function<BaseEntity<List<FusionVodDetailBean>>, BaseEntity<IndexTabData>>() {
                    @Override
                    public BaseEntity<IndexTabData> apply(BaseEntity<List<FusionVodDetailBean>> listBaseEntity) throws Exception {
                        BaseEntity<IndexTabData> ret = new BaseEntity<>();
                        ret.setCode(listBaseEntity.getCode());
                        ret.setMsg(listBaseEntity.getMsg());
                        IndexTabData tabData = new IndexTabData();
                        // The result carries the requested id. A single block holds every kept
                        // entry, and it has an empty item list when nothing is kept.
                        tabData.setId(id);
                        IndexTabData.BlockBean blockBean = new IndexTabData.BlockBean();
                        LinkedList<IndexTabData.BlockBean.ItemsBean> items = new LinkedList<>();
                        for (FusionVodDetailBean fusionVodDetailBean : listBaseEntity.getData()) {
                            IndexTabData.BlockBean.ItemsBean itemsBean = fusionVodDetailBean.toItemsBean();
                            // 只保留有地址且不是音频的条目
                            if (!TextUtils.isEmpty(itemsBean.getUrl()) && !itemsBean.getUrl().endsWith(".mp3")) {
                                items.add(itemsBean);
                            }
                        }
                        blockBean.setItems(items);
                        LinkedList<IndexTabData.BlockBean> blocks = new LinkedList<>();
                        blocks.add(blockBean);
                        tabData.setBlock(blocks);
                        ret.setData(tabData);
                        return ret;
                    }
                });
    }
}
