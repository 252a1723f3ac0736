/*
 * Loads one page of news and sends the outcome to the view: data on success, the empty state when
 * the response reports failure, and the error view when the request fails. Both load methods reset
 * page to 1, call the model, and use the same retry, threading and lifecycle chain. The injected
 * handler, app manager and application are cleared in onDestroy after the base cleanup.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SubjectListPresenter extends BasePresenter<SubjectIntroContract.Model, SubjectIntroContract.View> {
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  AppManager mAppManager;
  @Inject
  Application mApplication;

  private boolean hasNext = false;
  /**
   * Reset to 1 by each load method before its request is made.
   */
  private int page = 1;
  private int recommendPos = -1;
  private int livePos = -1;
  private String loadMoreId;

  @Inject
  public SubjectListPresenter(SubjectIntroContract.Model model, SubjectIntroContract.View rootView) {
    super(model, rootView);
  }

  public void getMulTopic(int channelId) {
    page = 1;
    // The app id is fixed at 1036. RetryWithDelay(2, 1) retries a failed request up to twice,
    // one second apart, so there are at most three attempts. The first subscribeOn puts the
    // request on the io thread, and the later one only affects doOnSubscribe. Results arrive on
    // the main thread and are dropped once the view's lifecycle ends.
    mModel.getMulTopic(1036, channelId, page).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1)).doOnSubscribe(disposable -> {
    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
    }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
      @Override
      public void onNext(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
        // A response that arrives but reports failure shows the empty state. Only errors still
        // thrown after the retries reach onError.
        if(newsListEntityBaseEntity.isSuccess()) {
          mRootView.loadSubjectIntroData(newsListEntityBaseEntity.getData());
        }else {
          mRootView.showEmpty();
        }
      }

      @Override
      public void onError(Throwable t) {
        // super.onError passes the throwable to the RxErrorHandler before the view shows its error
        // state.
        super.onError(t);
        mRootView.showError();
      }
    });
  }

  public void getSubjectIntro(String subjectId) {
    page = 1;
    // Uses the same chain as getMulTopic, with articleId passed as null.
    mModel.getSubjectIntro(subjectId, null, page).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1)).doOnSubscribe(disposable -> {
    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
    }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
      @Override
      public void onNext(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
        if(newsListEntityBaseEntity.isSuccess()) {
          mRootView.loadSubjectIntroData(newsListEntityBaseEntity.getData());
        }else {
          mRootView.showEmpty();
        }
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
        mRootView.showError();
      }
    });
  }

  private void refreshRecyclerView() {
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy so that these references go no further than the presenter's
    // end.
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mApplication = null;
  }
}
