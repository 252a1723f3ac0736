package com.fenmevik.component.moduleactivity.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface DataService {
    /**
     * 活动详情 (the events paths of the "YuHang" domain, as the user's event list in mine)
     */
    @GET("/events/{id}")
    @Headers({"Domain-Name: " + Api.ACTIVITY_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity<ActivityDetail>> getEventsDetail(@Path("id") String id);
}
