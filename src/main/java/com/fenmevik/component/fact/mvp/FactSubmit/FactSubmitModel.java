/*
 * Forwards each submit-screen request to FactDataService with its arguments unchanged. It adds no
 * threading or error handling; the presenter subscribes and switches threads.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@FragmentScope
public class FactSubmitModel extends BaseModel implements FactSubmitContract.Model {
    @Inject
    public FactSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the Retrofit service up on every call rather than holding it in a field.
     */
    private FactDataService service() {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class);
    }

    @Override
    public Observable<BaseEntity<Osspolicy>> osspolicy() {
        return service().osspolicy();
    }

    @Override
    public Observable<BaseEntity<ArrayList<String>>> imageUpLoad(List<MultipartBody.Part> list) {
        return service().fileupload(list);
    }

    /**
     * picUrl goes to the service as its first argument; the presenter fills it with the upload
     * host, and builder with the form fields sent alongside the file part.
     */
    @Override
    public Observable<ResponseBody> upLoadVideoFile(String picUrl, Map<String, RequestBody> builder, MultipartBody.Part filePart) {
        return service().upLoadVideoFile(picUrl, builder, filePart);
    }

    /**
     * Returns a raw BaseEntity, so the envelope's data type is left open; the presenter reads only
     * its success flag.
     */
    @Override
    public Observable<BaseEntity> createtip(Map<String, Object> params) {
        return service().createtip(params);
    }
}
