/*
 * Retrofit interface for the app module's network calls. A call with a Domain-Name header goes to
 * the base URL registered under that key in AppLifecyclesImpl ("fusion" or Api.START_DOMAIN_NAME).
 * advertTop and both downloads carry no such header, and the downloads take a full URL through
 * @Url. All calls return RxJava Observables except the first downloadApk, which returns a Call.
 */
package com.fenmevik.component.app.app;

import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.app.bean.ClientEntity;
import com.fenmevik.component.app.bean.ReportData;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonpage.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.save.UIBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DataService {


  @GET("advert/top")
  Observable<BaseEntity<List<UIBean>>> advertTop();


  /**
   * appId and adType are sent as query parameters, along with an extra "type:fusion" header.
   */
  @GET(Api.advert)
  @Headers({"Domain-Name: fusion", "type:fusion"})
  Observable<BaseEntity<ArrayList<Advert>>> advert(@Query("appId") int appId, @Query("adType") int adType);

  @GET(Api.app)
  @Headers("Domain-Name: fusion")
  Observable<BaseEntity<AppUpgrade>> app();

  @GET(Api.privacy)
  @Headers("Domain-Name: fusion")
  Observable<BaseEntity<PrivacyEntity>> privacy();

  @GET
  @Streaming
  Call<ResponseBody> downloadApk(@Url String url);

  @GET
  @Streaming
  Observable<ResponseBody> downloadApk(@Header("Range") String ranger,  @Url String url);


  /**
   * Form-encoded POST; each map entry becomes one form field.
   */
  @FormUrlEncoded
  @POST("/client")
  @Headers("Domain-Name: " + Api.START_DOMAIN_NAME)
  Observable<ClientEntity> getHashId(@FieldMap Map<String, String> map);

  /**
   * Sends a "token:true" header together with the domain key.
   */
  @GET("/visit/report")
  @Headers({"Domain-Name: " + Api.START_DOMAIN_NAME, "token:true"})
  Observable<BaseEntity<ReportData>> getReport();

}
