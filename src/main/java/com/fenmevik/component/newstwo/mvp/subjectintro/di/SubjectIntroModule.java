/*
 * Supplies the subject-intro graph: it binds the contract Model to SubjectIntroModel and hands out
 * empty lists, a recycler adapter and a ShareUtils, each held once per activity scope. The adapter
 * provider receives the same scoped BlockBean list that any other injection of that type in the
 * component gets. Adding to that list and then notifying the adapter therefore updates the rows.
 * ShareUtils is built from the bound view.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import android.view.View;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel;
import com.fenmevik.component.newstwo.mvp.subjectintro.holder.SubjectItemHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class SubjectIntroModule {

  @Binds
  abstract SubjectIntroContract.Model bindActivityModel(SubjectIntroModel model);


  @ActivityScope
  @Provides
  static List<String> sets() {
    return new ArrayList<>();
  }

  @ActivityScope
  @Provides
  static ArrayList<CustomTabEntity> tabEntityList() {
    return new ArrayList<>();
  }



  @ActivityScope
  @Provides
  static ArrayList<NewsListEntity.BlockBean> provideSubjectList() {
    return new ArrayList<>();
  }

  /**
   * Named "subject", so injection sites must use the same qualifier. Each row inflates
   * news_holder_subject_intro and is bound by a SubjectItemHolder.
   */
  @ActivityScope
  @Provides
  @Named("subject")
  static BaseRecyclerAdapter provideSubjectListAdapter(
      ArrayList<NewsListEntity.BlockBean> list) {


    return new BaseRecyclerAdapter<NewsListEntity.BlockBean>(list, R.layout.news_holder_subject_intro) {
      @Override
      public BaseViewHolder createHolder(View view, int viewType, int position) {
        return new SubjectItemHolder(view);
      }
    };
  }





  /**
   * Calls the view's getActivity and getSubjectFragmentManager when ShareUtils is first requested,
   * so the view must be able to answer both by then.
   */
  @ActivityScope
  @Provides
  static ShareUtils provideVodDetailShareUtils(SubjectIntroContract.View view) {
    return new ShareUtils(view.getActivity(), view.getSubjectFragmentManager());
  }
}
